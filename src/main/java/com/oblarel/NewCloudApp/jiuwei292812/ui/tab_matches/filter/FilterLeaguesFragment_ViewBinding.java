/*
 * Connects the fragment's annotated fields and click handler to its inflated layout. The
 * constructor looks up each required view by id, stores it in the matching fragment field, and
 * gives each of the seven clickable views a DebouncingOnClickListener that forwards to onClick.
 * The refresh and confirm views get listeners but have no field in the fragment. unbind clears the
 * fragment fields, removes every listener and drops the views it kept, and it may run only once.
 */
package com.oblarel.NewCloudApp.jiuwei292812.ui.tab_matches.filter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.common.util.SideBar;

public class FilterLeaguesFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private FilterLeaguesFragment target;

  /**
   * The clickable views are kept here so that unbind can remove their listeners.
   */
  private View tvAllView;

  private View tvPopularView;

  private View tvTopView;

  private View tvSelectAllView;

  private View tvReverseView;

  private View tvRefreshView;

  private View tvConfirmView;

  /**
   * source is the fragment's root view; findRequiredView throws with the given description text
   * when an id is missing from the layout.
   */
  public FilterLeaguesFragment_ViewBinding(final FilterLeaguesFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'onClick'");
    target.tvAll = Utils.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
    tvAllView = view;
    // The debouncing listener ignores a click that follows another too quickly, so a double tap
    // runs onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_popular, "field 'tvPopular' and method 'onClick'");
    target.tvPopular = Utils.castView(view, R.id.tv_popular, "field 'tvPopular'", TextView.class);
    tvPopularView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_top, "field 'tvTop' and method 'onClick'");
    target.tvTop = Utils.castView(view, R.id.tv_top, "field 'tvTop'", TextView.class);
    tvTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views only need a field and take no clicks, so they are looked up and cast in one
    // step.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.sideBar = Utils.findRequiredViewAsType(source, R.id.sidebar, "field 'sideBar'", SideBar.class);
    target.tvShowNum = Utils.findRequiredViewAsType(source, R.id.tv_show_num, "field 'tvShowNum'", TextView.class);
    target.llBaseEmpty = Utils.findRequiredViewAsType(source, R.id.ll_base_empty, "field 'llBaseEmpty'", LinearLayout.class);
    target.llBaseError = Utils.findRequiredViewAsType(source, R.id.ll_base_error, "field 'llBaseError'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_select_all, "field 'tvSelectAll' and method 'onClick'");
    target.tvSelectAll = Utils.castView(view, R.id.tv_select_all, "field 'tvSelectAll'", TextView.class);
    tvSelectAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvSelectDes = Utils.findRequiredViewAsType(source, R.id.tv_select_des, "field 'tvSelectDes'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_reverse, "field 'tvReverse' and method 'onClick'");
    target.tvReverse = Utils.castView(view, R.id.tv_reverse, "field 'tvReverse'", TextView.class);
    tvReverseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The refresh and confirm views have no field in the fragment and are wired for clicks only.
    view = Utils.findRequiredView(source, R.id.tv_refresh, "method 'onClick'");
    tvRefreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onClick'");
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FilterLeaguesFragment target = this.target;
    // Calling unbind a second time fails here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAll = null;
    target.tvPopular = null;
    target.tvTop = null;
    target.rvList = null;
    target.sideBar = null;
    target.tvShowNum = null;
    target.llBaseEmpty = null;
    target.llBaseError = null;
    target.tvSelectAll = null;
    target.tvSelectDes = null;
    target.tvReverse = null;

    // Removing the listeners stops a stale view from calling into the fragment after it is
    // unbound.
    tvAllView.setOnClickListener(null);
    tvAllView = null;
    tvPopularView.setOnClickListener(null);
    tvPopularView = null;
    tvTopView.setOnClickListener(null);
    tvTopView = null;
    tvSelectAllView.setOnClickListener(null);
    tvSelectAllView = null;
    tvReverseView.setOnClickListener(null);
    tvReverseView = null;
    tvRefreshView.setOnClickListener(null);
    tvRefreshView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
