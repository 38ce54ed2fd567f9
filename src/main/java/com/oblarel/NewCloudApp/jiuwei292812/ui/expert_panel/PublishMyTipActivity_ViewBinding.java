/*
 * Wires the views of a PublishMyTipActivity layout into the activity's fields and routes clicks on
 * fifteen views to its single onViewClicked handler, in the ButterKnife binder style. The
 * constructor looks up each view by id and casts it to the field's declared type. For each
 * clickable view it also keeps a private reference and attaches a DebouncingOnClickListener.
 * unbind reverses this: it clears the activity's view fields, detaches every listener it attached
 * and drops its own references. unbind may be called only once per binder instance.
 */
package com.oblarel.NewCloudApp.jiuwei292812.ui.expert_panel;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.common.util.FontIconView;

public class PublishMyTipActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields this binder fills. unbind sets it to null, and that null is how a
   * second unbind call is detected.
   */
  private PublishMyTipActivity target;

  /**
   * These View fields hold the views that received click listeners, so unbind can later detach
   * each one. They are never handed to the activity.
   */
  private View ivQuestionView;

  private View tv1x2View;

  private View tvAsiaHandicapView;

  private View tvGoalLineView;

  private View tvMyPersonalTipView;

  private View tvMyTipsterGroupView;

  private View tv1x21View;

  private View tv1x22View;

  private View tv1x23View;

  private View tvAsiaHandicap1View;

  private View tvAsiaHandicap2View;

  private View tvGoalLine1View;

  private View tvGoalLine2View;

  private View tvPublishView;

  private View tvTopLeftView;

  /**
   * Binds against the activity's window decor view, so every id below is searched in the whole
   * window content. The content view must already be set, or the first required lookup fails.
   */
  public PublishMyTipActivity_ViewBinding(PublishMyTipActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A findRequiredView or findRequiredViewAsType call throws if the id is missing from source, and
   * castView throws if the view is not of the requested class. The quoted description names the
   * field and method and only appears in that error message. So one missing or mistyped view in
   * the layout aborts the whole binding.
   */
  public PublishMyTipActivity_ViewBinding(final PublishMyTipActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTitle'", TextView.class);
    View view;
    // A clickable view is looked up once as a plain View, then cast for the activity field and
    // kept in ivQuestionView. This keeps the same instance available for unbind to detach.
    view = Utils.findRequiredView(source, R.id.font_top_right, "field 'ivQuestion' and method 'onViewClicked'");
    target.ivQuestion = Utils.castView(view, R.id.font_top_right, "field 'ivQuestion'", FontIconView.class);
    ivQuestionView = view;
    // Every listener forwards the clicked view to target.onViewClicked, so the activity must tell
    // the views apart by their ids. The debouncing base class drops clicks on any debounced view
    // until its reset is posted back to the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLeagueName = Utils.findRequiredViewAsType(source, R.id.tv_league_name, "field 'tvLeagueName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvHomeName = Utils.findRequiredViewAsType(source, R.id.tv_home_name, "field 'tvHomeName'", TextView.class);
    target.ivHomeIcon = Utils.findRequiredViewAsType(source, R.id.iv_home_icon, "field 'ivHomeIcon'", ImageView.class);
    target.ivGuestIcon = Utils.findRequiredViewAsType(source, R.id.iv_guest_icon, "field 'ivGuestIcon'", ImageView.class);
    target.tvGuestName = Utils.findRequiredViewAsType(source, R.id.tv_guest_name, "field 'tvGuestName'", TextView.class);
    // The same find, cast, store and listen sequence repeats for each clickable view below. The
    // stored View and the typed activity field always refer to the same object.
    view = Utils.findRequiredView(source, R.id.tv_1x2, "field 'tv1x2' and method 'onViewClicked'");
    target.tv1x2 = Utils.castView(view, R.id.tv_1x2, "field 'tv1x2'", TextView.class);
    tv1x2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_asia_handicap, "field 'tvAsiaHandicap' and method 'onViewClicked'");
    target.tvAsiaHandicap = Utils.castView(view, R.id.tv_asia_handicap, "field 'tvAsiaHandicap'", TextView.class);
    tvAsiaHandicapView = view;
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
    // Views that are not clickable are bound straight to the activity field, with no listener and
    // no private reference, so unbind only nulls them.
    target.tvConsumePoints = Utils.findRequiredViewAsType(source, R.id.tv_consume_points, "field 'tvConsumePoints'", TextView.class);
    target.etReasonAnalysis = Utils.findRequiredViewAsType(source, R.id.et_reason_analysis, "field 'etReasonAnalysis'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_my_personal_tip, "field 'tvMyPersonalTip' and method 'onViewClicked'");
    target.tvMyPersonalTip = Utils.castView(view, R.id.tv_my_personal_tip, "field 'tvMyPersonalTip'", TextView.class);
    tvMyPersonalTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_tipster_group, "field 'tvMyTipsterGroup' and method 'onViewClicked'");
    target.tvMyTipsterGroup = Utils.castView(view, R.id.tv_my_tipster_group, "field 'tvMyTipsterGroup'", TextView.class);
    tvMyTipsterGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvCoins = Utils.findRequiredViewAsType(source, R.id.rv_coins, "field 'rvCoins'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_1x2_1, "field 'tv1x21' and method 'onViewClicked'");
    target.tv1x21 = Utils.castView(view, R.id.tv_1x2_1, "field 'tv1x21'", TextView.class);
    tv1x21View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_1x2_2, "field 'tv1x22' and method 'onViewClicked'");
    target.tv1x22 = Utils.castView(view, R.id.tv_1x2_2, "field 'tv1x22'", TextView.class);
    tv1x22View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_1x2_3, "field 'tv1x23' and method 'onViewClicked'");
    target.tv1x23 = Utils.castView(view, R.id.tv_1x2_3, "field 'tv1x23'", TextView.class);
    tv1x23View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll1x2 = Utils.findRequiredViewAsType(source, R.id.ll_1x2, "field 'll1x2'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_asia_handicap1, "field 'tvAsiaHandicap1' and method 'onViewClicked'");
    target.tvAsiaHandicap1 = Utils.castView(view, R.id.tv_asia_handicap1, "field 'tvAsiaHandicap1'", TextView.class);
    tvAsiaHandicap1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_asia_handicap2, "field 'tvAsiaHandicap2' and method 'onViewClicked'");
    target.tvAsiaHandicap2 = Utils.castView(view, R.id.tv_asia_handicap2, "field 'tvAsiaHandicap2'", TextView.class);
    tvAsiaHandicap2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llAsiaHandicap = Utils.findRequiredViewAsType(source, R.id.ll_asia_handicap, "field 'llAsiaHandicap'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_goal_line1, "field 'tvGoalLine1' and method 'onViewClicked'");
    target.tvGoalLine1 = Utils.castView(view, R.id.tv_goal_line1, "field 'tvGoalLine1'", TextView.class);
    tvGoalLine1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_goal_line2, "field 'tvGoalLine2' and method 'onViewClicked'");
    target.tvGoalLine2 = Utils.castView(view, R.id.tv_goal_line2, "field 'tvGoalLine2'", TextView.class);
    tvGoalLine2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llGoalLine = Utils.findRequiredViewAsType(source, R.id.ll_goal_line, "field 'llGoalLine'", LinearLayout.class);
    target.tvChargesDes = Utils.findRequiredViewAsType(source, R.id.tv_charges_des, "field 'tvChargesDes'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_publish, "field 'tvPublish' and method 'onViewClicked'");
    target.tvPublish = Utils.castView(view, R.id.tv_publish, "field 'tvPublish'", TextView.class);
    tvPublishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The top-left view gets a click listener but no activity field. It is looked up without a
    // cast, and tvTopLeftView is its only reference here.
    view = Utils.findRequiredView(source, R.id.tv_top_left, "method 'onViewClicked'");
    tvTopLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied into a local before the field is cleared, so the view fields can still
    // be nulled through it.
    PublishMyTipActivity target = this.target;
    // A second call throws instead of silently succeeding, because the first call already cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field the constructor set, so the activity holds no references into the
    // detached view hierarchy.
    target.tvTitle = null;
    target.ivQuestion = null;
    target.tvLeagueName = null;
    target.tvTime = null;
    target.tvHomeName = null;
    target.ivHomeIcon = null;
    target.ivGuestIcon = null;
    target.tvGuestName = null;
    target.tv1x2 = null;
    target.tvAsiaHandicap = null;
    target.tvGoalLine = null;
    target.tvConsumePoints = null;
    target.etReasonAnalysis = null;
    target.tvMyPersonalTip = null;
    target.tvMyTipsterGroup = null;
    target.rvCoins = null;
    target.tv1x21 = null;
    target.tv1x22 = null;
    target.tv1x23 = null;
    target.ll1x2 = null;
    target.tvAsiaHandicap1 = null;
    target.tvAsiaHandicap2 = null;
    target.llAsiaHandicap = null;
    target.tvGoalLine1 = null;
    target.tvGoalLine2 = null;
    target.llGoalLine = null;
    target.tvChargesDes = null;
    target.tvPublish = null;

    // Each listener is removed before its reference is dropped. The anonymous listeners capture
    // target, so leaving them on the views would keep the activity reachable through those views.
    ivQuestionView.setOnClickListener(null);
    ivQuestionView = null;
    tv1x2View.setOnClickListener(null);
    tv1x2View = null;
    tvAsiaHandicapView.setOnClickListener(null);
    tvAsiaHandicapView = null;
    tvGoalLineView.setOnClickListener(null);
    tvGoalLineView = null;
    tvMyPersonalTipView.setOnClickListener(null);
    tvMyPersonalTipView = null;
    tvMyTipsterGroupView.setOnClickListener(null);
    tvMyTipsterGroupView = null;
    tv1x21View.setOnClickListener(null);
    tv1x21View = null;
    tv1x22View.setOnClickListener(null);
    tv1x22View = null;
    tv1x23View.setOnClickListener(null);
    tv1x23View = null;
    tvAsiaHandicap1View.setOnClickListener(null);
    tvAsiaHandicap1View = null;
    tvAsiaHandicap2View.setOnClickListener(null);
    tvAsiaHandicap2View = null;
    tvGoalLine1View.setOnClickListener(null);
    tvGoalLine1View = null;
    tvGoalLine2View.setOnClickListener(null);
    tvGoalLine2View = null;
    tvPublishView.setOnClickListener(null);
    tvPublishView = null;
    tvTopLeftView.setOnClickListener(null);
    tvTopLeftView = null;
  }
}
