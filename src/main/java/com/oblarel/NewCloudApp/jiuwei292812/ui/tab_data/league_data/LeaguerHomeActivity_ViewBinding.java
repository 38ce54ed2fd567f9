/*
 * Connects a LeaguerHomeActivity to the views of its layout and later disconnects them. The
 * constructor looks up each view under the given root and stores ten of them in the activity's
 * fields. It attaches debounced click listeners to seven views, each forwarding to the activity's
 * single onClick(View), and keeps every clickable view in a private field. unbind() can only
 * follow a completed construction and can succeed only once: it nulls the activity's fields and
 * removes every listener it attached, so the views no longer reach the activity.
 */
package com.oblarel.NewCloudApp.jiuwei292812.ui.tab_data.league_data;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei292812.R;

public class LeaguerHomeActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind(); once it is null, a second unbind() fails.
   */
  private LeaguerHomeActivity target;

  /**
   * Kept only so unbind() can take the listener off this view again; the six View fields below
   * serve the same purpose for the other clickable views.
   */
  private View view2131230801;

  private View view2131230802;

  private View view2131230803;

  private View view2131230804;

  private View view2131230805;

  private View view2131230806;

  private View view2131230807;

  public LeaguerHomeActivity_ViewBinding(LeaguerHomeActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set; otherwise the first required lookup throws IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  public LeaguerHomeActivity_ViewBinding(final LeaguerHomeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the quoted field if the id is
    // absent under source or the view is not a TextView, so a layout change fails here rather than
    // later with a null.
    target.tvTopTitle = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTopTitle'", TextView.class);
    // This view is both stored in a field and made clickable, so it is found once untyped and cast
    // separately; the quoted text names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.iv_top_right, "field 'iv_top_right' and method 'onClick'");
    target.iv_top_right = Utils.castView(view, R.id.iv_top_right, "field 'iv_top_right'", ImageView.class);
    view2131230801 = view;
    // The anonymous listener captures target, and the library's debouncing drops a click that
    // arrives before its posted re-enable has run on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener passes the clicked view, so onClick has to tell the seven views apart by
        // id.
        target.onClick(p0);
      }
    });
    target.ivLeagueLogo = Utils.findRequiredViewAsType(source, R.id.iv_league_logo, "field 'ivLeagueLogo'", ImageView.class);
    target.tvLeagueName = Utils.findRequiredViewAsType(source, R.id.tv_league_name, "field 'tvLeagueName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_season, "field 'tvSeason' and method 'onClick'");
    target.tvSeason = Utils.castView(view, R.id.tv_season, "field 'tvSeason'", TextView.class);
    view2131230802 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_schedule, "field 'tvSchedule' and method 'onClick'");
    target.tvSchedule = Utils.castView(view, R.id.tv_schedule, "field 'tvSchedule'", TextView.class);
    view2131230803 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tables, "field 'tvTables' and method 'onClick'");
    target.tvTables = Utils.castView(view, R.id.tv_tables, "field 'tvTables'", TextView.class);
    view2131230804 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_top_scorers, "field 'tvTopScorers' and method 'onClick'");
    target.tvTopScorers = Utils.castView(view, R.id.tv_top_scorers, "field 'tvTopScorers'", TextView.class);
    view2131230805 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llQuestion = Utils.findRequiredViewAsType(source, R.id.ll_question, "field 'llQuestion'", LinearLayout.class);
    target.rvQuestion = Utils.findRequiredViewAsType(source, R.id.rv_question, "field 'rvQuestion'", RecyclerView.class);
    // tv_top_left and iv_question only get listeners; the activity has no field for them, so they
    // are reachable only through the private fields here.
    view = Utils.findRequiredView(source, R.id.tv_top_left, "method 'onClick'");
    view2131230806 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_question, "method 'onClick'");
    view2131230807 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LeaguerHomeActivity target = this.target;
    // The first call nulls this.target, so any repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The local copy keeps the activity reachable for the clearing below while the binding itself
    // drops it at once.
    this.target = null;

    // Nulling the fields stops the activity from using stale views after unbind; the views
    // themselves are not touched.
    target.tvTopTitle = null;
    target.iv_top_right = null;
    target.ivLeagueLogo = null;
    target.tvLeagueName = null;
    target.tvSeason = null;
    target.tvSchedule = null;
    target.tvTables = null;
    target.tvTopScorers = null;
    target.llQuestion = null;
    target.rvQuestion = null;

    // Removing each listener drops the view's reference to the captured target; the View field is
    // then nulled so this binding holds no view either.
    view2131230801.setOnClickListener(null);
    view2131230801 = null;
    view2131230802.setOnClickListener(null);
    view2131230802 = null;
    view2131230803.setOnClickListener(null);
    view2131230803 = null;
    view2131230804.setOnClickListener(null);
    view2131230804 = null;
    view2131230805.setOnClickListener(null);
    view2131230805 = null;
    view2131230806.setOnClickListener(null);
    view2131230806 = null;
    view2131230807.setOnClickListener(null);
    view2131230807 = null;
  }
}
