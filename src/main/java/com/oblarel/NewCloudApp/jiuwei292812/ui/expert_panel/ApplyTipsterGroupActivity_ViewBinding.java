/*
 * Connects ApplyTipsterGroupActivity's annotated fields and its onClick method to views in its
 * layout, and later detaches them. The constructor finds each view by id under a root view and
 * casts it into the matching activity field. For the seven clickable ids it installs a listener
 * that forwards to target.onClick, and keeps those views in fields so unbind can remove the
 * listeners. unbind clears every field and listener, and rejects a second call.
 */
package com.oblarel.NewCloudApp.jiuwei292812.ui.expert_panel;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvanex.zorelib.utils.view.MyCircleImageView;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.common.util.FontIconView;

public class ApplyTipsterGroupActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is how a repeated unbind is detected.
   */
  private ApplyTipsterGroupActivity target;

  /**
   * These clickable views are held only so unbind can remove their listeners; the back view has no
   * activity field but is still held here.
   */
  private View ivQuestionClick;

  private View ivPhotoClick;

  private View tvAgreementClick;

  private View ivAgreeSelectClick;

  private View tvConfirmClick;

  private View tvCountryClick;

  private View tvTopLeftClick;

  public ApplyTipsterGroupActivity_ViewBinding(ApplyTipsterGroupActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ApplyTipsterGroupActivity_ViewBinding(final ApplyTipsterGroupActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with the given description if the id is missing or the view is
    // not of the stated type, so layout ids and field types must stay in step.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTitle'", TextView.class);
    View view;
    // A view that is both a field and a click target is found once, then cast into the field and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.font_top_right, "field 'ivQuestion' and method 'onClick'");
    target.ivQuestion = Utils.castView(view, R.id.font_top_right, "field 'ivQuestion'", FontIconView.class);
    ivQuestionClick = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so onClick can switch on its id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_photo, "field 'ivPhoto' and method 'onClick'");
    target.ivPhoto = Utils.castView(view, R.id.iv_photo, "field 'ivPhoto'", MyCircleImageView.class);
    ivPhotoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTipsterNicknameTitle = Utils.findRequiredViewAsType(source, R.id.tv_tipster_nickname_title, "field 'tvTipsterNicknameTitle'", TextView.class);
    target.etTipsterNickname = Utils.findRequiredViewAsType(source, R.id.et_tipster_nickname, "field 'etTipsterNickname'", EditText.class);
    target.tvYourCountryTitle = Utils.findRequiredViewAsType(source, R.id.tv_your_country_title, "field 'tvYourCountryTitle'", TextView.class);
    target.tvBriefIntroductionTitle = Utils.findRequiredViewAsType(source, R.id.tv_brief_introduction_title, "field 'tvBriefIntroductionTitle'", TextView.class);
    target.tvReasonApplicateionTitle = Utils.findRequiredViewAsType(source, R.id.tv_reason_application_title, "field 'tvReasonApplicateionTitle'", TextView.class);
    target.etBriefIntroduction = Utils.findRequiredViewAsType(source, R.id.et_brief_introduction, "field 'etBriefIntroduction'", EditText.class);
    target.etReasonApplication = Utils.findRequiredViewAsType(source, R.id.et_reason_application, "field 'etReasonApplication'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_agreement, "field 'tvAgreement' and method 'onClick'");
    target.tvAgreement = Utils.castView(view, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
    tvAgreementClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_agree_select, "field 'ivAgreeSelect' and method 'onClick'");
    target.ivAgreeSelect = Utils.castView(view, R.id.iv_agree_select, "field 'ivAgreeSelect'", ImageView.class);
    ivAgreeSelectClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClick'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_country, "field 'tvCountry' and method 'onClick'");
    target.tvCountry = Utils.castView(view, R.id.tv_country, "field 'tvCountry'", TextView.class);
    tvCountryClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.fontNickName = Utils.findRequiredViewAsType(source, R.id.font_nickname, "field 'fontNickName'", FontIconView.class);
    target.fontIntroduction = Utils.findRequiredViewAsType(source, R.id.font_introduction, "field 'fontIntroduction'", FontIconView.class);
    target.fontReason = Utils.findRequiredViewAsType(source, R.id.font_reason, "field 'fontReason'", FontIconView.class);
    // The back view is bound only for its click, which onClick handles by finishing the activity.
    view = Utils.findRequiredView(source, R.id.tv_top_left, "method 'onClick'");
    tvTopLeftClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ApplyTipsterGroupActivity target = this.target;
    // target is cleared before anything else, so a second call reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.tvTitle = null;
    target.ivQuestion = null;
    target.ivPhoto = null;
    target.tvTipsterNicknameTitle = null;
    target.etTipsterNickname = null;
    target.tvYourCountryTitle = null;
    target.tvBriefIntroductionTitle = null;
    target.tvReasonApplicateionTitle = null;
    target.etBriefIntroduction = null;
    target.etReasonApplication = null;
    target.tvAgreement = null;
    target.ivAgreeSelect = null;
    target.tvConfirm = null;
    target.tvCountry = null;
    target.fontNickName = null;
    target.fontIntroduction = null;
    target.fontReason = null;

    // Removing each listener detaches the views from the listeners that call back into the
    // activity.
    ivQuestionClick.setOnClickListener(null);
    ivQuestionClick = null;
    ivPhotoClick.setOnClickListener(null);
    ivPhotoClick = null;
    tvAgreementClick.setOnClickListener(null);
    tvAgreementClick = null;
    ivAgreeSelectClick.setOnClickListener(null);
    ivAgreeSelectClick = null;
    tvConfirmClick.setOnClickListener(null);
    tvConfirmClick = null;
    tvCountryClick.setOnClickListener(null);
    tvCountryClick = null;
    tvTopLeftClick.setOnClickListener(null);
    tvTopLeftClick = null;
  }
}
