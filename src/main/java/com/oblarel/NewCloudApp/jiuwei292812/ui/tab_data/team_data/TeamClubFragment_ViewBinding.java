/*
 * Connects TeamClubFragment's annotated fields to the views in its layout by id, and sends clicks
 * on five of those views to the fragment's single onClick method. The constructor does all the
 * lookups and attaches the listeners. unbind undoes this by clearing the fields and listeners and
 * dropping the fragment reference, and it may be called only once.
 */
package com.oblarel.NewCloudApp.jiuwei292812.ui.tab_data.team_data;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei292812.R;

public class TeamClubFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a non-null value means the bindings are still live.
   */
  private TeamClubFragment target;

  /**
   * The clickable views are kept here so unbind can remove their listeners, including views that
   * have no field in the fragment.
   */
  private View tvCollectTypeView;
  private View ivCoachPhotoView;
  private View tvCoachNameView;
  private View llMatcherView;
  private View llLineUpView;

  public TeamClubFragment_ViewBinding(final TeamClubFragment target, View source) {
    this.target = target;

    // Reused for each clickable view so the one lookup serves both the field and the listener.
    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type, so a layout change fails at bind time rather than later.
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
    target.ivHomeIcon = Utils.findRequiredViewAsType(source, R.id.iv_home_icon, "field 'ivHomeIcon'", ImageView.class);
    target.tvHomeName = Utils.findRequiredViewAsType(source, R.id.tv_home_name, "field 'tvHomeName'", TextView.class);
    target.tvAhAdd = Utils.findRequiredViewAsType(source, R.id.tv_ah_add, "field 'tvAhAdd'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.llTime = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'llTime'", LinearLayout.class);
    target.ivAwayIcon = Utils.findRequiredViewAsType(source, R.id.iv_away_icon, "field 'ivAwayIcon'", ImageView.class);
    target.tvAwayName = Utils.findRequiredViewAsType(source, R.id.tv_away_name, "field 'tvAwayName'", TextView.class);
    target.tvGlAdd = Utils.findRequiredViewAsType(source, R.id.tv_gl_add, "field 'tvGlAdd'", TextView.class);
    // Fetched first as a plain View so the same instance can be cast into the field and also given
    // a listener.
    view = Utils.findRequiredView(source, R.id.tv_collect_type, "field 'tvCollectType' and method 'onClick'");
    target.tvCollectType = Utils.castView(view, R.id.tv_collect_type, "field 'tvCollectType'", TextView.class);
    tvCollectTypeView = view;
    // The debouncing listener ignores further clicks until the main thread has handled the first
    // one, which prevents double starts or double collect requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener forwards to the same onClick, which chooses the action by view id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_coach_photo, "field 'ivCoachPhoto' and method 'onClick'");
    target.ivCoachPhoto = Utils.castView(view, R.id.iv_coach_photo, "field 'ivCoachPhoto'", ImageView.class);
    ivCoachPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_coach_name, "field 'tvCoachName' and method 'onClick'");
    target.tvCoachName = Utils.castView(view, R.id.tv_coach_name, "field 'tvCoachName'", TextView.class);
    tvCoachNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvTeamMember = Utils.findRequiredViewAsType(source, R.id.rv_team_member, "field 'rvTeamMember'", RecyclerView.class);
    target.tvHeadCoach = Utils.findRequiredViewAsType(source, R.id.tv_head_coach, "field 'tvHeadCoach'", TextView.class);
    target.tvEstablishedTime = Utils.findRequiredViewAsType(source, R.id.tv_established_time, "field 'tvEstablishedTime'", TextView.class);
    target.tvCountry = Utils.findRequiredViewAsType(source, R.id.tv_country, "field 'tvCountry'", TextView.class);
    target.tvStadium = Utils.findRequiredViewAsType(source, R.id.tv_stadium, "field 'tvStadium'", TextView.class);
    target.tvCapacity = Utils.findRequiredViewAsType(source, R.id.tv_capacity, "field 'tvCapacity'", TextView.class);
    target.llNextWill = Utils.findRequiredViewAsType(source, R.id.ll_next_will, "field 'llNextWill'", LinearLayout.class);
    // ll_matcher and ll_line_up have no field in the fragment; they are looked up only so they can
    // take clicks.
    view = Utils.findRequiredView(source, R.id.ll_matcher, "method 'onClick'");
    llMatcherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_line_up, "method 'onClick'");
    llLineUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TeamClubFragment target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped first so this binding no longer holds the fragment.
    this.target = null;

    // Clearing the view fields stops the fragment from holding views after its layout is gone.
    target.tv1 = null;
    target.tvType = null;
    target.tv2 = null;
    target.ivHomeIcon = null;
    target.tvHomeName = null;
    target.tvAhAdd = null;
    target.tvTime = null;
    target.llTime = null;
    target.ivAwayIcon = null;
    target.tvAwayName = null;
    target.tvGlAdd = null;
    target.tvCollectType = null;
    target.ivCoachPhoto = null;
    target.tvCoachName = null;
    target.rvTeamMember = null;
    target.tvHeadCoach = null;
    target.tvEstablishedTime = null;
    target.tvCountry = null;
    target.tvStadium = null;
    target.tvCapacity = null;
    target.llNextWill = null;

    // Removing each listener releases the anonymous class that holds the fragment reference.
    tvCollectTypeView.setOnClickListener(null);
    tvCollectTypeView = null;
    ivCoachPhotoView.setOnClickListener(null);
    ivCoachPhotoView = null;
    tvCoachNameView.setOnClickListener(null);
    tvCoachNameView = null;
    llMatcherView.setOnClickListener(null);
    llMatcherView = null;
    llLineUpView.setOnClickListener(null);
    llLineUpView = null;
  }
}
