/*
 * Binds DataSearchActivity's view fields to the views found under a root view, and routes taps on
 * nine of those views to the activity's single onClick method. The constructor does all lookups
 * and listener wiring, and unbind undoes it by nulling the activity's fields and detaching every
 * listener. The private View fields exist only so that unbind can reach the clickable views again,
 * including the three that have no field on the activity. Binding must happen after the layout is
 * in place, and unbind may run only once.
 */
package com.oblarel.NewCloudApp.jiuwei292812.ui.tab_data;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.common.util.FontIconView;

public class DataSearchActivity_ViewBinding implements Unbinder {
  private DataSearchActivity target;

  /**
   * Each of these fields holds a clickable view so that unbind can remove its listener; none of
   * them is read anywhere else.
   */
  private View fontClearView;

  private View tvRecentLeagueView;

  private View tvHotMatchesView;

  private View tvLeaguesView;

  private View tvClubView;

  private View tvPlayerView;

  private View tvTopLeftView;

  private View fontDeleteView;

  private View tvRefreshView;

  public DataSearchActivity_ViewBinding(DataSearchActivity target) {
    // Uses the window's decor view as the search root, so this constructor only works once the
    // activity's content view has been set; otherwise the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public DataSearchActivity_ViewBinding(final DataSearchActivity target, View source) {
    this.target = target;

    // A scratch variable reused for every view that needs both a field and a click listener.
    View view;
    target.tvTopTitle = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTopTitle'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    // The description string only feeds the error message that is raised when the id is absent
    // from the layout.
    view = Utils.findRequiredView(source, R.id.font_clear, "field 'fontClear' and method 'onClick'");
    target.fontClear = Utils.castView(view, R.id.font_clear, "field 'fontClear'", FontIconView.class);
    fontClearView = view;
    // The debouncing listener keeps rapid repeated taps from each reaching onClick; every listener
    // here forwards to the same onClick, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvRecordsList = Utils.findRequiredViewAsType(source, R.id.rv_records_list, "field 'rvRecordsList'", RecyclerView.class);
    // The field tvRecentMeaches is bound to the tv_recent_league id, so renaming either side must
    // keep the two paired.
    view = Utils.findRequiredView(source, R.id.tv_recent_league, "field 'tvRecentMeaches' and method 'onClick'");
    target.tvRecentMeaches = Utils.castView(view, R.id.tv_recent_league, "field 'tvRecentMeaches'", TextView.class);
    tvRecentLeagueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hot_matches, "field 'tvHotMatches' and method 'onClick'");
    target.tvHotMatches = Utils.castView(view, R.id.tv_hot_matches, "field 'tvHotMatches'", TextView.class);
    tvHotMatchesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llSearchInit = Utils.findRequiredViewAsType(source, R.id.ll_search_init, "field 'llSearchInit'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_leagues, "field 'tvLeagues' and method 'onClick'");
    target.tvLeagues = Utils.castView(view, R.id.tv_leagues, "field 'tvLeagues'", TextView.class);
    tvLeaguesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_club, "field 'tvClub' and method 'onClick'");
    target.tvClub = Utils.castView(view, R.id.tv_club, "field 'tvClub'", TextView.class);
    tvClubView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_player, "field 'tvPlayer' and method 'onClick'");
    target.tvPlayer = Utils.castView(view, R.id.tv_player, "field 'tvPlayer'", TextView.class);
    tvPlayerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llSearchData = Utils.findRequiredViewAsType(source, R.id.ll_search_data, "field 'llSearchData'", LinearLayout.class);
    target.rvListData = Utils.findRequiredViewAsType(source, R.id.rv_list_data, "field 'rvListData'", RecyclerView.class);
    target.llBaseEmpty = Utils.findRequiredViewAsType(source, R.id.ll_base_empty, "field 'llBaseEmpty'", LinearLayout.class);
    target.llBaseError = Utils.findRequiredViewAsType(source, R.id.ll_base_error, "field 'llBaseError'", LinearLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    // These three views get a click handler but no activity field, so this binding holds the only
    // reference to them.
    view = Utils.findRequiredView(source, R.id.tv_top_left, "method 'onClick'");
    tvTopLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.font_delete, "method 'onClick'");
    fontDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_refresh, "method 'onClick'");
    tvRefreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DataSearchActivity target = this.target;
    // A second call to unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail fast instead of nulling fields twice.
    this.target = null;

    target.tvTopTitle = null;
    target.etSearch = null;
    target.fontClear = null;
    target.rvRecordsList = null;
    target.tvRecentMeaches = null;
    target.tvHotMatches = null;
    target.llSearchInit = null;
    target.tvLeagues = null;
    target.tvClub = null;
    target.tvPlayer = null;
    target.llSearchData = null;
    target.rvListData = null;
    target.llBaseEmpty = null;
    target.llBaseError = null;
    target.refresh = null;

    // Detaching the listeners stops the views from calling back into an activity whose fields are
    // now null.
    fontClearView.setOnClickListener(null);
    fontClearView = null;
    tvRecentLeagueView.setOnClickListener(null);
    tvRecentLeagueView = null;
    tvHotMatchesView.setOnClickListener(null);
    tvHotMatchesView = null;
    tvLeaguesView.setOnClickListener(null);
    tvLeaguesView = null;
    tvClubView.setOnClickListener(null);
    tvClubView = null;
    tvPlayerView.setOnClickListener(null);
    tvPlayerView = null;
    tvTopLeftView.setOnClickListener(null);
    tvTopLeftView = null;
    fontDeleteView.setOnClickListener(null);
    fontDeleteView = null;
    tvRefreshView.setOnClickListener(null);
    tvRefreshView = null;
  }
}
