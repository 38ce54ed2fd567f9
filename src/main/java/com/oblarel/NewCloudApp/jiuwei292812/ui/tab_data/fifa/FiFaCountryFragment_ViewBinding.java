/*
 * Connects the fragment's annotated fields to views looked up by ID in the inflated layout, and
 * routes clicks from six views to its single onClick method. Each click passes through a
 * DebouncingOnClickListener. Every clickable view is kept in a field so that unbind can remove its
 * listener. The constructor must run before the fragment touches any bound field, and unbind
 * clears both the fragment's fields and these references.
 */
package com.oblarel.NewCloudApp.jiuwei292812.ui.tab_data.fifa;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.common.util.FontIconView;

/**
 * 足球-世界杯-国家队
 */

public class FiFaCountryFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind sets it to null, which is what makes a second unbind call fail.
   */
  private FiFaCountryFragment target;

  /**
   * These clickable views are kept only so that unbind can detach their listeners.
   */
  private View view7f080558;
  private View view7f080559;
  private View view7f080164;
  private View view7f080172;
  private View view7f080225;
  private View view7f080438;

  /**
   * findRequiredView fails when an ID is missing from the layout, and its message names the field
   * and method. A layout without one of these views therefore fails at bind time, not at first
   * use.
   */
  @UiThread
  public FiFaCountryFragment_ViewBinding(final FiFaCountryFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_select_regional, "field 'tvSelectRegional' and method 'onClick'");
    target.tvSelectRegional = Utils.castView(view, R.id.tv_select_regional, "field 'tvSelectRegional'", TextView.class);
    view7f080558 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_time, "field 'tvSelectTime' and method 'onClick'");
    target.tvSelectTime = Utils.castView(view, R.id.tv_select_time, "field 'tvSelectTime'", TextView.class);
    view7f080559 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rvList, llEmpty and rvCountry get no click handling, so no reference to them is kept here.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.font_man, "field 'fontMan' and method 'onClick'");
    target.fontMan = Utils.castView(view, R.id.font_man, "field 'fontMan'", FontIconView.class);
    view7f080164 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.font_woman, "field 'fontWoman' and method 'onClick'");
    target.fontWoman = Utils.castView(view, R.id.font_woman, "field 'fontWoman'", FontIconView.class);
    view7f080172 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_country_select, "field 'llCountrySelect' and method 'onClick'");
    target.llCountrySelect = Utils.castView(view, R.id.ll_country_select, "field 'llCountrySelect'", LinearLayout.class);
    view7f080225 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvCountry = Utils.findRequiredViewAsType(source, R.id.rv_country, "field 'rvCountry'", RecyclerView.class);
    // tv_cancel gets a click listener but no fragment field, because the fragment only reacts to
    // its clicks.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    view7f080438 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FiFaCountryFragment target = this.target;
    // Calling unbind a second time throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSelectRegional = null;
    target.tvSelectTime = null;
    target.rvList = null;
    target.fontMan = null;
    target.fontWoman = null;
    target.llEmpty = null;
    target.llCountrySelect = null;
    target.rvCountry = null;

    // Removing the listeners stops these views from keeping the fragment reachable through the
    // anonymous click classes.
    view7f080558.setOnClickListener(null);
    view7f080558 = null;
    view7f080559.setOnClickListener(null);
    view7f080559 = null;
    view7f080164.setOnClickListener(null);
    view7f080164 = null;
    view7f080172.setOnClickListener(null);
    view7f080172 = null;
    view7f080225.setOnClickListener(null);
    view7f080225 = null;
    view7f080438.setOnClickListener(null);
    view7f080438 = null;
  }
}
