/*
 * Wires TeamHomeActivity to its layout by finding each view by id and storing it in the matching
 * activity field. Clicks on six views are routed to the activity's single onClick. Required
 * lookups fail at bind time if an id is missing or has the wrong type. unbind reverses the work by
 * nulling the fields and detaching every listener it set. A second call to unbind throws.
 */
package com.oblarel.NewCloudApp.jiuwei292812.ui.tab_data.team_data;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvanex.zorelib.utils.view.CustomRoundAngleImageView;
import com.oblarel.NewCloudApp.jiuwei292812.R;

public class TeamHomeActivity_ViewBinding implements Unbinder {
  /**
   * Held only between binding and unbind; null afterwards marks the bindings as cleared.
   */
  private TeamHomeActivity target;

  /**
   * Each click target is kept here so unbind can remove its listener.
   */
  private View ivTopRightView;

  private View tvClubView;

  private View tvScheduleView;

  private View tvTablesView;

  private View tvTopLeftView;

  private View ivQuestionView;

  public TeamHomeActivity_ViewBinding(TeamHomeActivity target) {
    // Uses the window's decor view as the search root so any view in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public TeamHomeActivity_ViewBinding(final TeamHomeActivity target, View source) {
    this.target = target;

    target.tvTopTitle = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTopTitle'", TextView.class);
    View view;
    // Views that are both fields and click targets are looked up once, cast into the field, and
    // kept for unbinding.
    view = Utils.findRequiredView(source, R.id.iv_top_right, "field 'iv_top_right' and method 'onClick'");
    target.iv_top_right = Utils.castView(view, R.id.iv_top_right, "field 'iv_top_right'", ImageView.class);
    ivTopRightView = view;
    // The debouncing listener filters rapid repeat clicks before forwarding the view to onClick,
    // which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivTeamLogo = Utils.findRequiredViewAsType(source, R.id.iv_team_logo, "field 'ivTeamLogo'", CustomRoundAngleImageView.class);
    target.tvTeamName = Utils.findRequiredViewAsType(source, R.id.tv_team_name, "field 'tvTeamName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_club, "field 'tvClub' and method 'onClick'");
    target.tvClub = Utils.castView(view, R.id.tv_club, "field 'tvClub'", TextView.class);
    tvClubView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_schedule, "field 'tvSchedule' and method 'onClick'");
    target.tvSchedule = Utils.castView(view, R.id.tv_schedule, "field 'tvSchedule'", TextView.class);
    tvScheduleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tables, "field 'tvTables' and method 'onClick'");
    target.tvTables = Utils.castView(view, R.id.tv_tables, "field 'tvTables'", TextView.class);
    tvTablesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llQuestion = Utils.findRequiredViewAsType(source, R.id.ll_question, "field 'llQuestion'", LinearLayout.class);
    // The back and question views get only a click listener; no field in the activity holds them.
    view = Utils.findRequiredView(source, R.id.tv_top_left, "method 'onClick'");
    tvTopLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_question, "method 'onClick'");
    ivQuestionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TeamHomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before anything else so any later unbind call hits the exception
    // above.
    this.target = null;

    target.tvTopTitle = null;
    target.iv_top_right = null;
    target.ivTeamLogo = null;
    target.tvTeamName = null;
    target.tvClub = null;
    target.tvSchedule = null;
    target.tvTables = null;
    target.llQuestion = null;

    // Listeners are removed before dropping the references, so those views no longer call into the
    // activity.
    ivTopRightView.setOnClickListener(null);
    ivTopRightView = null;
    tvClubView.setOnClickListener(null);
    tvClubView = null;
    tvScheduleView.setOnClickListener(null);
    tvScheduleView = null;
    tvTablesView.setOnClickListener(null);
    tvTablesView = null;
    tvTopLeftView.setOnClickListener(null);
    tvTopLeftView = null;
    ivQuestionView.setOnClickListener(null);
    ivQuestionView = null;
  }
}
