/*
 * Connects TabDataFragment's @BindView fields to its layout and gives ll_search, tv_more,
 * tv_fifa_club and tv_fifa_country each a debounced listener that calls onClick(View). The
 * fragment's switch on view.getId() decides where to go, so every listener here forwards the same
 * way. The fragment holds no fields for these four views, so they are kept here for unbind(),
 * which clears the six fields and all four listeners and throws if the binding was already
 * cleared.
 */
package com.oblarel.NewCloudApp.jiuwei292812.ui.tab_data;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei292812.R;

public class TabDataFragment_ViewBinding implements Unbinder {
  private TabDataFragment target;

  private View view2131230301;

  private View view2131230302;

  private View view2131230303;

  private View view2131230304;

  public TabDataFragment_ViewBinding(final TabDataFragment target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws if the id is missing from source or the view is of
    // another class, so a layout that drops one of these ids fails at bind time rather than later.
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    target.tvAllLeagueCount = Utils.findRequiredViewAsType(source, R.id.tv_all_league_count, "field 'tvAllLeagueCount'", TextView.class);
    target.rvTodayLeague = Utils.findRequiredViewAsType(source, R.id.rv_today_league, "field 'rvTodayLeague'", RecyclerView.class);
    target.tvTodayEmpty = Utils.findRequiredViewAsType(source, R.id.tv_today_empty, "field 'tvTodayEmpty'", TextView.class);
    target.rvHotLeague = Utils.findRequiredViewAsType(source, R.id.rv_hot_league, "field 'rvHotLeague'", RecyclerView.class);
    target.rvRegionalLeague = Utils.findRequiredViewAsType(source, R.id.rv_regional_league, "field 'rvRegionalLeague'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_search, "method 'onClick'");
    view2131230301 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // view is reassigned for each clickable id; the field set just before keeps the previous one.
    view = Utils.findRequiredView(source, R.id.tv_more, "method 'onClick'");
    view2131230302 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fifa_club, "method 'onClick'");
    view2131230303 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fifa_country, "method 'onClick'");
    view2131230304 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TabDataFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind() fail at the check above.
    this.target = null;

    target.refresh = null;
    target.tvAllLeagueCount = null;
    target.rvTodayLeague = null;
    target.tvTodayEmpty = null;
    target.rvHotLeague = null;
    target.rvRegionalLeague = null;

    // Removing each listener drops the anonymous class that captured target, so the views no
    // longer reach the fragment.
    view2131230301.setOnClickListener(null);
    view2131230301 = null;
    view2131230302.setOnClickListener(null);
    view2131230302 = null;
    view2131230303.setOnClickListener(null);
    view2131230303 = null;
    view2131230304.setOnClickListener(null);
    view2131230304 = null;
  }
}
