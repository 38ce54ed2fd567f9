/*
 * Connects the fragment's annotated fields and click handler to views in its inflated layout. The
 * constructor looks up each view by id, casts it and assigns it to the fragment. It routes clicks
 * on the four tabs and the league name to the fragment's onClick. unbind reverses this by nulling
 * every fragment view field and detaching the listeners. It may run only once per binding.
 */
package com.oblarel.NewCloudApp.jiuwei292812.ui.tab_data.league_data;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei292812.R;

public class LeagueTablesFragment_ViewBinding implements Unbinder {
  private LeagueTablesFragment target;

  /**
   * Kept so that unbind can remove the listeners from the exact views they were set on.
   */
  private View totalClickView;
  private View halfClickView;
  private View homeClickView;
  private View awayClickView;
  private View leagueNameClickView;

  public LeagueTablesFragment_ViewBinding(final LeagueTablesFragment target, View source) {
    this.target = target;

    View view;
    // The text names the field and method, and it appears in the error raised when the id is
    // missing from the layout.
    view = Utils.findRequiredView(source, R.id.tv_total, "field 'tvTotal' and method 'onClick'");
    target.tvTotal = Utils.castView(view, R.id.tv_total, "field 'tvTotal'", TextView.class);
    totalClickView = view;
    // The debouncing listener drops a second click that comes before its reset runs, so a fast
    // double tap fires only one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_half, "field 'tvHalf' and method 'onClick'");
    target.tvHalf = Utils.castView(view, R.id.tv_half, "field 'tvHalf'", TextView.class);
    halfClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home, "field 'tvHome' and method 'onClick'");
    target.tvHome = Utils.castView(view, R.id.tv_home, "field 'tvHome'", TextView.class);
    homeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_away, "field 'tvAway' and method 'onClick'");
    target.tvAway = Utils.castView(view, R.id.tv_away, "field 'tvAway'", TextView.class);
    awayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_league_name, "field 'tvLeagueName' and method 'onClick'");
    target.tvLeagueName = Utils.castView(view, R.id.tv_league_name, "field 'tvLeagueName'", TextView.class);
    leagueNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views only get field assignments because they have no click handler.
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.llLeague = Utils.findRequiredViewAsType(source, R.id.ll_league, "field 'llLeague'", LinearLayout.class);
    target.tvDesName = Utils.findRequiredViewAsType(source, R.id.tv_des_name, "field 'tvDesName'", TextView.class);
  }

  @Override
  public void unbind() {
    LeagueTablesFragment target = this.target;
    // A second unbind call throws, because the target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields is what makes the fragment's refreshLayout null checks stop late
    // presenter replies.
    target.tvTotal = null;
    target.tvHalf = null;
    target.tvHome = null;
    target.tvAway = null;
    target.tvLeagueName = null;
    target.tvDes = null;
    target.rvData = null;
    target.llEmpty = null;
    target.refreshLayout = null;
    target.llLeague = null;
    target.tvDesName = null;

    // Clearing the listeners drops their references to the fragment, so clicks after unbind no
    // longer reach onClick.
    totalClickView.setOnClickListener(null);
    totalClickView = null;
    halfClickView.setOnClickListener(null);
    halfClickView = null;
    homeClickView.setOnClickListener(null);
    homeClickView = null;
    awayClickView.setOnClickListener(null);
    awayClickView = null;
    leagueNameClickView.setOnClickListener(null);
    leagueNameClickView = null;
  }
}
