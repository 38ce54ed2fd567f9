/*
 * Connects ApplyResultActivity's annotated fields to views looked up by id in a root view, using
 * ButterKnife. The views for the top-left button, top-right icon, edit button and create-new-unit
 * button get click listeners. All four listeners forward to the activity's single onClick. Those
 * four views are also held here so unbind can detach their listeners; unbind clears everything and
 * may be called only once.
 */
package com.oblarel.NewCloudApp.jiuwei292812.ui.expert_panel;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvanex.zorelib.utils.view.MyCircleImageView;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.common.util.FontIconView;

public class ApplyResultActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that is what makes a second unbind throw.
   */
  private ApplyResultActivity target;

  /**
   * Holds the font_top_right view, the same one assigned to ivQuestion, so its listener can be
   * removed on unbind.
   */
  private View tvQuestionView;

  private View tvTopLeftView;

  private View tvEditView;

  private View tvCreateNewUnitView;

  public ApplyResultActivity_ViewBinding(ApplyResultActivity target) {
    // Searches the activity's decor view; the layout must be set before this runs or required
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public ApplyResultActivity_ViewBinding(final ApplyResultActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTitle'", TextView.class);
    View view;
    // font_top_right is both a field and a click target, so it is found once, cast to FontIconView
    // and reused for the listener.
    view = Utils.findRequiredView(source, R.id.font_top_right, "field 'ivQuestion' and method 'onClick'");
    target.ivQuestion = Utils.castView(view, R.id.font_top_right, "field 'ivQuestion'", FontIconView.class);
    tvQuestionView = view;
    // The debouncing listener drops rapid repeat clicks before passing the view on; onClick then
    // switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views are field-only: a missing id or a view of the wrong type fails here with the
    // quoted description.
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", MyCircleImageView.class);
    target.tvTipsterNicknameTitle = Utils.findRequiredViewAsType(source, R.id.tv_tipster_nickname_title, "field 'tvTipsterNicknameTitle'", TextView.class);
    target.tvTipsterNickname = Utils.findRequiredViewAsType(source, R.id.tv_tipster_nickname, "field 'tvTipsterNickname'", TextView.class);
    target.tvYourCountryTitle = Utils.findRequiredViewAsType(source, R.id.tv_your_country_title, "field 'tvYourCountryTitle'", TextView.class);
    target.tvBriefIntroductionTitle = Utils.findRequiredViewAsType(source, R.id.tv_brief_introduction_title, "field 'tvBriefIntroductionTitle'", TextView.class);
    target.tvBriefIntroduction = Utils.findRequiredViewAsType(source, R.id.tv_brief_introduction, "field 'tvBriefIntroduction'", TextView.class);
    target.tvReasonApplicateionTitle = Utils.findRequiredViewAsType(source, R.id.tv_reason_application_title, "field 'tvReasonApplicateionTitle'", TextView.class);
    target.tvReasonApplicateion = Utils.findRequiredViewAsType(source, R.id.tv_reason_application, "field 'tvReasonApplicateion'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.llUnderReview = Utils.findRequiredViewAsType(source, R.id.ll_under_review, "field 'llUnderReview'", LinearLayout.class);
    target.llNotApproved = Utils.findRequiredViewAsType(source, R.id.ll_not_approved, "field 'llNotApproved'", LinearLayout.class);
    target.tvNotDes = Utils.findRequiredViewAsType(source, R.id.tv_not_des, "field 'tvNotDes'", TextView.class);
    target.llSuccess = Utils.findRequiredViewAsType(source, R.id.ll_success, "field 'llSuccess'", LinearLayout.class);
    // tv_top_left, tv_edit and tv_create_new_unit have no activity fields; the references held
    // here are the only ones kept for cleanup.
    view = Utils.findRequiredView(source, R.id.tv_top_left, "method 'onClick'");
    tvTopLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_edit, "method 'onClick'");
    tvEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_create_new_unit, "method 'onClick'");
    tvCreateNewUnitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ApplyResultActivity target = this.target;
    // Nulling target before clearing makes a repeated unbind fail at once instead of running on
    // cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivQuestion = null;
    target.ivPhoto = null;
    target.tvTipsterNicknameTitle = null;
    target.tvTipsterNickname = null;
    target.tvYourCountryTitle = null;
    target.tvBriefIntroductionTitle = null;
    target.tvBriefIntroduction = null;
    target.tvReasonApplicateionTitle = null;
    target.tvReasonApplicateion = null;
    target.tvCity = null;
    target.llUnderReview = null;
    target.llNotApproved = null;
    target.tvNotDes = null;
    target.llSuccess = null;

    // Detaching listeners ends their hold on the activity through the captured target.
    tvQuestionView.setOnClickListener(null);
    tvQuestionView = null;
    tvTopLeftView.setOnClickListener(null);
    tvTopLeftView = null;
    tvEditView.setOnClickListener(null);
    tvEditView = null;
    tvCreateNewUnitView.setOnClickListener(null);
    tvCreateNewUnitView = null;
  }
}
