/*
 * Binds WillFragment's annotated fields and click handler to the inflated layout. The constructor
 * looks up each view by id and assigns it to the fragment's package-private fields. It routes all
 * five clickable controls to onViewClicked through debouncing listeners. unbind reverses this by
 * nulling the fragment fields and detaching those listeners. It can run only once per binder.
 */
package com.oblarel.NewCloudApp.jiuwei292812.ui.tab_matches;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.common.util.FontIconView;

public class WillFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is what makes a second unbind throw.
   */
  private WillFragment target;

  /**
   * Keeps the clickable views separately so unbind can still detach their listeners after the
   * target's fields are cleared.
   */
  private View tvLatelyView;
  private View tvTodayView;
  private View tvTomorrowView;
  private View tvDateView;
  private View tvRefreshView;

  public WillFragment_ViewBinding(final WillFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent. The description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.tv_lately, "field 'tvLately' and method 'onViewClicked'");
    target.tvLately = Utils.castView(view, R.id.tv_lately, "field 'tvLately'", TextView.class);
    tvLatelyView = view;
    // A debouncing listener ignores clicks that arrive before it is re-enabled, so a quick double
    // tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_today, "field 'tvToday' and method 'onViewClicked'");
    target.tvToday = Utils.castView(view, R.id.tv_today, "field 'tvToday'", TextView.class);
    tvTodayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tomorrow, "field 'tvTomorrow' and method 'onViewClicked'");
    target.tvTomorrow = Utils.castView(view, R.id.tv_tomorrow, "field 'tvTomorrow'", TextView.class);
    tvTomorrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'onViewClicked'");
    target.tvDate = Utils.castView(view, R.id.tv_date, "field 'tvDate'", FontIconView.class);
    tvDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are looked up and cast in one step.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    target.llBaseEmpty = Utils.findRequiredViewAsType(source, R.id.ll_base_empty, "field 'llBaseEmpty'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_refresh, "field 'tvRefresh' and method 'onViewClicked'");
    target.tvRefresh = Utils.castView(view, R.id.tv_refresh, "field 'tvRefresh'", TextView.class);
    tvRefreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBaseError = Utils.findRequiredViewAsType(source, R.id.ll_base_error, "field 'llBaseError'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WillFragment target = this.target;
    // Guards against a second unbind, since the fields and listeners were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLately = null;
    target.tvToday = null;
    target.tvTomorrow = null;
    target.tvDate = null;
    target.rvList = null;
    target.refresh = null;
    target.llBaseEmpty = null;
    target.tvRefresh = null;
    target.llBaseError = null;

    // Removing the listeners stops the views from holding the fragment through the anonymous click
    // handlers.
    tvLatelyView.setOnClickListener(null);
    tvLatelyView = null;
    tvTodayView.setOnClickListener(null);
    tvTodayView = null;
    tvTomorrowView.setOnClickListener(null);
    tvTomorrowView = null;
    tvDateView.setOnClickListener(null);
    tvDateView = null;
    tvRefreshView.setOnClickListener(null);
    tvRefreshView = null;
  }
}
