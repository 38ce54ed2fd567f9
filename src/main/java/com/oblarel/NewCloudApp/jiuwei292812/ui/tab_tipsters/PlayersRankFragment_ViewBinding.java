/*
 * Binds PlayersRankFragment's three period tabs, their underline images, the list, the refresh
 * layout and the error/empty panels from a given root view. It points the tabs and the refresh
 * layout at onViewClicked. Every lookup is required, so a layout missing any of these ids fails at
 * binding time with an exception naming the field. unbind reverses the work: it first nulls the
 * fragment's fields, then detaches the four stored click listeners.
 */
package com.oblarel.NewCloudApp.jiuwei292812.ui.tab_tipsters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei292812.R;

public class PlayersRankFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings were already released.
   */
  private PlayersRankFragment target;

  private View tvWeekClick;

  private View tvMonthClick;

  private View tvSeasonClick;

  private View refreshClick;

  @UiThread
  public PlayersRankFragment_ViewBinding(final PlayersRankFragment target, View source) {
    this.target = target;

    View view;
    // Each tab needs both a field and a listener, so it is fetched once as a plain view, cast into
    // its field and remembered for unbind.
    view = Utils.findRequiredView(source, R.id.tv_week, "field 'tvWeek' and method 'onViewClicked'");
    target.tvWeek = Utils.castView(view, R.id.tv_week, "field 'tvWeek'", TextView.class);
    tvWeekClick = view;
    // Every listener here forwards the tapped view, and onViewClicked tells the targets apart by
    // id. The debounce ignores a click that comes before the previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_month, "field 'tvMonth' and method 'onViewClicked'");
    target.tvMonth = Utils.castView(view, R.id.tv_month, "field 'tvMonth'", TextView.class);
    tvMonthClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_season, "field 'tvSeason' and method 'onViewClicked'");
    target.tvSeason = Utils.castView(view, R.id.tv_season, "field 'tvSeason'", TextView.class);
    tvSeasonClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivWeekLine = Utils.findRequiredViewAsType(source, R.id.iv_week_line, "field 'ivWeekLine'", ImageView.class);
    target.ivMonthLine = Utils.findRequiredViewAsType(source, R.id.iv_month_line, "field 'ivMonthLine'", ImageView.class);
    target.ivSeasonLine = Utils.findRequiredViewAsType(source, R.id.iv_season_line, "field 'ivSeasonLine'", ImageView.class);
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    // The SwipeRefreshLayout also gets a click listener, which onViewClicked treats as a reload of
    // the current period.
    view = Utils.findRequiredView(source, R.id.refresh, "field 'refresh' and method 'onViewClicked'");
    target.refresh = Utils.castView(view, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    refreshClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBaseError = Utils.findRequiredViewAsType(source, R.id.ll_base_error, "field 'llBaseError'", LinearLayout.class);
    target.llBaseEmpty = Utils.findRequiredViewAsType(source, R.id.ll_base_empty, "field 'llBaseEmpty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayersRankFragment target = this.target;
    // Calling unbind twice throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWeek = null;
    target.tvMonth = null;
    target.tvSeason = null;
    target.ivWeekLine = null;
    target.ivMonthLine = null;
    target.ivSeasonLine = null;
    target.rvData = null;
    target.refresh = null;
    target.llBaseError = null;
    target.llBaseEmpty = null;

    // Removing each listener drops its captured reference to the fragment.
    tvWeekClick.setOnClickListener(null);
    tvWeekClick = null;
    tvMonthClick.setOnClickListener(null);
    tvMonthClick = null;
    tvSeasonClick.setOnClickListener(null);
    tvSeasonClick = null;
    refreshClick.setOnClickListener(null);
    refreshClick = null;
  }
}
