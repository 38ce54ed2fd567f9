/*
 * Connects TodayTipsFragment to its inflated view. The constructor looks up each annotated view by
 * id and casts it into the matching fragment field, then gives the two tab views, the retry button
 * and the clear icon a click listener that forwards to onClick. unbind reverses all of this and
 * may run only once per instance.
 */
package com.oblarel.NewCloudApp.jiuwei292812.ui.tab_ai_tips;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei292812.R;

public class TodayTipsFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private TodayTipsFragment target;

  /**
   * Clickable views are kept only so unbind can remove their listeners.
   */
  private View tvOut4hClick;
  private View llWithin4hClick;
  private View tvRefreshClick;
  private View ivClearClick;

  public TodayTipsFragment_ViewBinding(final TodayTipsFragment target, View source) {
    this.target = target;

    // Each required lookup throws, with the field name in its message, if the layout lacks the id
    // or the view has another type.
    target.rvToadyTips = Utils.findRequiredViewAsType(source, R.id.rv_today_tips, "field 'rvToadyTips'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    target.llBaseError = Utils.findRequiredViewAsType(source, R.id.ll_base_error, "field 'llBaseError'", LinearLayout.class);
    target.llBaseEmpty = Utils.findRequiredViewAsType(source, R.id.ll_base_empty, "field 'llBaseEmpty'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_out_4h, "field 'tvOut4h' and method 'onClick'");
    target.tvOut4h = Utils.castView(view, R.id.tv_out_4h, "field 'tvOut4h'", TextView.class);
    tvOut4hClick = view;
    // The debouncing listener ignores further clicks until the main thread has run its posted
    // reset, so a fast double tap on a tab calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvWithin4h = Utils.findRequiredViewAsType(source, R.id.tv_within_4h, "field 'tvWithin4h'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_within_4h, "field 'llWithin4h' and method 'onClick'");
    target.llWithin4h = Utils.castView(view, R.id.ll_within_4h, "field 'llWithin4h'", LinearLayout.class);
    llWithin4hClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llTodayTipsDes = Utils.findRequiredViewAsType(source, R.id.ll_today_tips_des, "field 'llTodayTipsDes'", LinearLayout.class);
    // tv_refresh and iv_clear have no fragment field; they are only wired to onClick.
    view = Utils.findRequiredView(source, R.id.tv_refresh, "method 'onClick'");
    tvRefreshClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_clear, "method 'onClick'");
    ivClearClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TodayTipsFragment target = this.target;
    // Guards against a second unbind, which would otherwise dereference the already-nulled click
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing fields and listeners drops the references between the fragment and the old view
    // hierarchy.
    target.rvToadyTips = null;
    target.refresh = null;
    target.llBaseError = null;
    target.llBaseEmpty = null;
    target.tvOut4h = null;
    target.tvWithin4h = null;
    target.llWithin4h = null;
    target.llTodayTipsDes = null;

    tvOut4hClick.setOnClickListener(null);
    tvOut4hClick = null;
    llWithin4hClick.setOnClickListener(null);
    llWithin4hClick = null;
    tvRefreshClick.setOnClickListener(null);
    tvRefreshClick = null;
    ivClearClick.setOnClickListener(null);
    ivClearClick = null;
  }
}
