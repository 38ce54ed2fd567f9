/*
 * Binds a MatchesOddsCompanyFragment's views from an inflated hierarchy into its fields and sends
 * clicks on four of them to the fragment's onViewClicked. unbind later clears those fields and
 * listeners. The constructor runs once per source view, and unbind may run only once after it,
 * because a second call finds target already null and throws. Each clickable view is also kept in
 * a field of this binding, so unbind can still reach it to detach the listener after the
 * fragment's own field is nulled.
 */
package com.oblarel.NewCloudApp.jiuwei292812.ui.tab_matches.matches_details.odds;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei292812.R;

public class MatchesOddsCompanyFragment_ViewBinding implements Unbinder {
  private MatchesOddsCompanyFragment target;

  /**
   * Kept apart from the fragment's field so unbind can remove this view's click listener.
   */
  private View tvAsiaHandicapView;

  private View tv1x2View;

  private View tvGoalLineView;

  private View llNowDataView;

  /**
   * findRequiredView throws if an id is missing from source, and castView throws if the view is
   * not of the given class. A layout lacking any of these ids therefore fails here, not at first
   * use.
   */
  public MatchesOddsCompanyFragment_ViewBinding(final MatchesOddsCompanyFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_asia_handicap, "field 'tvAsiaHandicap' and method 'onViewClicked'");
    target.tvAsiaHandicap = Utils.castView(view, R.id.tv_asia_handicap, "field 'tvAsiaHandicap'", TextView.class);
    tvAsiaHandicapView = view;
    // The debouncing listener ignores a rapid repeat click, so a quick double tap reaches
    // onViewClicked once. The clicked view is passed on so the fragment can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_1x2, "field 'tv1x2' and method 'onViewClicked'");
    target.tv1x2 = Utils.castView(view, R.id.tv_1x2, "field 'tv1x2'", TextView.class);
    tv1x2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_goal_line, "field 'tvGoalLine' and method 'onViewClicked'");
    target.tvGoalLine = Utils.castView(view, R.id.tv_goal_line, "field 'tvGoalLine'", TextView.class);
    tvGoalLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views get no listener, so unbind only nulls their fields.
    target.rvListData = Utils.findRequiredViewAsType(source, R.id.rv_list_data, "field 'rvListData'", RecyclerView.class);
    target.llEmptyListData = Utils.findRequiredViewAsType(source, R.id.ll_empty_list_data, "field 'llEmptyListData'", LinearLayout.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv3'", TextView.class);
    target.tvSN = Utils.findRequiredViewAsType(source, R.id.tv_s_n, "field 'tvSN'", TextView.class);
    target.rvLeft = Utils.findRequiredViewAsType(source, R.id.rv_left, "field 'rvLeft'", RecyclerView.class);
    target.rvRight = Utils.findRequiredViewAsType(source, R.id.rv_right, "field 'rvRight'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_now_data, "field 'llNowData' and method 'onViewClicked'");
    target.llNowData = Utils.castView(view, R.id.ll_now_data, "field 'llNowData'", LinearLayout.class);
    llNowDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MatchesOddsCompanyFragment target = this.target;
    // A repeated unbind throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the views, so the guard above trips on any later call.
    this.target = null;

    target.tvAsiaHandicap = null;
    target.tv1x2 = null;
    target.tvGoalLine = null;
    target.rvListData = null;
    target.llEmptyListData = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tvSN = null;
    target.rvLeft = null;
    target.rvRight = null;
    target.llNowData = null;

    // Detaching the anonymous listeners stops these views from keeping a reference to the fragment
    // through them.
    tvAsiaHandicapView.setOnClickListener(null);
    tvAsiaHandicapView = null;
    tv1x2View.setOnClickListener(null);
    tv1x2View = null;
    tvGoalLineView.setOnClickListener(null);
    tvGoalLineView = null;
    llNowDataView.setOnClickListener(null);
    llNowDataView = null;
  }
}
