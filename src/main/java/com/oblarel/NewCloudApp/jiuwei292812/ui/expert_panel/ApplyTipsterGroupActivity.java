/*
 * Collects an application to join the expert group (avatar, nickname, country, introduction,
 * reason and an opt-in flag) and sends it through ApplyTipsterGroupPresenter. The text watchers,
 * photo picker, country dialog and opt-in toggle each re-run initSubBtn, which turns on the
 * confirm view only when every check passes. The initFont* checks also copy the current text into
 * the nickName, briefIntroduction and reasonApplication fields that submission reads. When a
 * "detailBean" extra is present, the form is prefilled and submission goes through subAgainApply
 * instead of subApply. A newly picked photo is uploaded first with subPhoto, and subPhotoSuccess
 * then sends the application with the returned file.
 */
package com.oblarel.NewCloudApp.jiuwei292812.ui.expert_panel;

import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.solvanex.zorelib.mvp.presenter.BasePresenterCml;
import com.solvanex.zorelib.mvp.view.BaseActivity;
import com.solvanex.zorelib.utils.GlideImageEngine;
import com.solvanex.zorelib.utils.MyLanguageUtil;
import com.solvanex.zorelib.utils.view.MyCircleImageView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.bean.ApplyResultBean;
import com.oblarel.NewCloudApp.jiuwei292812.bean.CountryBean;
import com.oblarel.NewCloudApp.jiuwei292812.common.util.FontIconView;
import com.oblarel.NewCloudApp.jiuwei292812.common.util.MyDialogUtils;
import com.oblarel.NewCloudApp.jiuwei292812.presenter.ApplyTipsterGroupPresenter;
import com.oblarel.NewCloudApp.jiuwei292812.ui.login_register.LoginActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_tipsters.RankDesActivity;
import com.oblarel.NewCloudApp.jiuwei292812.view.ApplyTipsterGroupUi;

import java.util.List;

public class ApplyTipsterGroupActivity extends BaseActivity implements ApplyTipsterGroupUi {
    @BindView(R.id.tv_top_title)
    TextView tvTitle;
    @BindView(R.id.font_top_right)
    FontIconView ivQuestion;
    @BindView(R.id.iv_photo)
    MyCircleImageView ivPhoto;
    @BindView(R.id.tv_tipster_nickname_title)
    TextView tvTipsterNicknameTitle;
    @BindView(R.id.et_tipster_nickname)
    EditText etTipsterNickname;
    @BindView(R.id.tv_your_country_title)
    TextView tvYourCountryTitle;
    @BindView(R.id.tv_brief_introduction_title)
    TextView tvBriefIntroductionTitle;
    @BindView(R.id.tv_reason_application_title)
    TextView tvReasonApplicateionTitle;
    @BindView(R.id.et_brief_introduction)
    EditText etBriefIntroduction;
    @BindView(R.id.et_reason_application)
    EditText etReasonApplication;
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;
    @BindView(R.id.iv_agree_select)
    ImageView ivAgreeSelect;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.tv_country)
    TextView tvCountry;
    @BindView(R.id.font_nickname)
    FontIconView fontNickName;
    @BindView(R.id.font_introduction)
    FontIconView fontIntroduction;
    @BindView(R.id.font_reason)
    FontIconView fontReason;

    /**
     * Set either from the prefilled detail or from the country dialog; initSubBtn refuses to
     * enable confirm while it is empty.
     */
    private String countryId;//国家id
    private String nickName;//专家昵称
    private String briefIntroduction;//简短介绍
    private String reasonApplication;//申请理由
    private ApplyTipsterGroupPresenter presenter;//网络请求逻辑处理类
    /**
     * Non-null only when the screen was opened with a "detailBean" extra; it selects the
     * resubmission path and lets the confirm check pass without a newly picked photo.
     */
    private ApplyResultBean.DetailBean mDetailBean;//申请的详细信息
    /**
     * Empty means no new image was picked, so submission keeps the existing avatar; non-empty
     * makes confirm upload this file before sending the application.
     */
    private String mPhotoPath;//照片地址

    @Override
    protected void logicBeforeInitView() {
        // Read before the views are set up so logicAfterInitView can prefill the form; null when
        // the extra is absent.
        mDetailBean = (ApplyResultBean.DetailBean) getIntent().getSerializableExtra("detailBean");
    }

    @Override
    protected BasePresenterCml getPresenter() {
        // Kept in a field because the click handler and subPhotoSuccess call it directly.
        presenter = new ApplyTipsterGroupPresenter(this);
        return presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_apply_tipster_group;
    }

    @Override
    protected void logicAfterInitView() {
        tvTitle.setText(R.string.apply_expert_group);//设置TabBar标题
        ivQuestion.setVisibility(View.VISIBLE);//显示问号按钮
        //表题的必须项
        tvTipsterNicknameTitle.setText(Html.fromHtml(getString(R.string.expert_group_name_red)));
        tvYourCountryTitle.setText(Html.fromHtml(getString(R.string.your_country)));
        tvBriefIntroductionTitle.setText(Html.fromHtml(getString(R.string.brief_introduction_red)));
        tvReasonApplicateionTitle.setText(Html.fromHtml(getString(R.string.reason_application)));
        //协议
        tvAgreement.setText(Html.fromHtml(getString(R.string.i_agree_expert_group_rules_agreement)));
        // A new application starts with the opt-in selected; the prefill below replaces this with
        // the stored is_push value.
        ivAgreeSelect.setSelected(true);

        // On every edit, each watcher first re-checks its own field (updating that field's icon)
        // and then re-checks the whole form.
        etTipsterNickname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                initFontNickName();
                initSubBtn();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etBriefIntroduction.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                initFontIntroduction();
                initSubBtn();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etReasonApplication.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                initFontReason();
                initSubBtn();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Setting the texts here fires the watchers above, so the icons update. The last
        // initSubBtn is still needed because those watchers ran before the opt-in state was
        // restored from is_push.
        if (mDetailBean != null) {
            //头像
            Glide.with(this).load(mDetailBean.getAvatar()).placeholder(R.mipmap.photo_icon).into(ivPhoto);
            //昵称
            etTipsterNickname.setText(mDetailBean.getNickname());
            //国家
            tvCountry.setText(mDetailBean.getCountry_name());
            countryId = String.valueOf(mDetailBean.getCountry_id());
            //简介
            etBriefIntroduction.setText(mDetailBean.getIntroduction());
            //申请理由
            etReasonApplication.setText(mDetailBean.getReason_application());
            //通知权限
            ivAgreeSelect.setSelected(mDetailBean.getIs_push() == 1);
            //提交按钮
            initSubBtn();
        }
    }

    @OnClick({R.id.tv_top_left, R.id.font_top_right, R.id.tv_agreement, R.id.tv_confirm, R.id.iv_photo, R.id.iv_agree_select, R.id.tv_country})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.font_top_right:
                Intent rankIntent = new Intent(this, RankDesActivity.class);
                rankIntent.putExtra("type", "tipsters_group");
                startActivity(rankIntent);
                break;
            case R.id.iv_agree_select://选中协议
                // The opt-in is one of the confirm conditions, so toggling it must re-check the
                // form.
                ivAgreeSelect.setSelected(!ivAgreeSelect.isSelected());
                initSubBtn();
                break;
            case R.id.tv_top_left://回退
                finish();
                break;
            case R.id.iv_photo://选择照片
                // Opens the gallery for a single image (selectionMode 1), with GIFs and cropping
                // off and compression on; the choice arrives in onResult.
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .selectionMode(1)
                        .imageEngine(GlideImageEngine.createGlideEngine())
                        .isGif(false)
                        .isPreviewImage(true)
                        .isEnableCrop(false)
                        .freeStyleCropEnabled(false)
                        .circleDimmedLayer(true)
                        .setCircleStrokeWidth(8)
                        .showCropFrame(false)
                        .showCropGrid(false)
                        .isCompress(true)
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(List<LocalMedia> result) {
                                // Only the first selected item is read.
                                LocalMedia localMedia = result.get(0);
                                mPhotoPath = localMedia.getCompressPath();
                                // The compressed path is used first. Only when both the compressed
                                // and cropped paths are empty does it fall back to the original
                                // path, and on Android Q and later to getAndroidQToPath instead.
                                if (TextUtils.isEmpty(mPhotoPath) && TextUtils.isEmpty(localMedia.getCutPath())) {
                                    mPhotoPath = localMedia.getPath();
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                        mPhotoPath = localMedia.getAndroidQToPath();
                                    }
                                }
                                // A picked photo satisfies the first condition in initSubBtn, so
                                // the form is re-checked after it is shown.
                                Glide.with(ApplyTipsterGroupActivity.this).load(mPhotoPath).into(ivPhoto);
                                initSubBtn();
                            }

                            @Override
                            public void onCancel() {
                            }
                        });
                break;
            case R.id.tv_confirm://提交
                // All three field checks run again so their icons appear and the stored fields are
                // current even if the user never typed; the confirm view's selected state then
                // decides whether anything is sent.
                initFontNickName();
                initFontIntroduction();
                initFontReason();
                if (tvConfirm.isSelected()) {
                    loading();
                    // Confirm can only be selected when a photo was picked or a detail exists, so
                    // one of these branches always runs after loading() starts. Without a new
                    // photo, the resubmission reuses the stored avatar URL.
                    if (!TextUtils.isEmpty(mPhotoPath)) {
                        presenter.subPhoto(mPhotoPath);
                    } else {
                        if (mDetailBean != null)
                            presenter.subAgainApply(mDetailBean.getId(), "", mDetailBean.getAvatar_url(), nickName, countryId, briefIntroduction, reasonApplication, ivAgreeSelect.isSelected() ? "1" : "0");
                    }
                }
                break;
            case R.id.tv_country://国家
                // The dialog reports the choice through a main-looper Handler: a message with what
                // == 1 carries the CountryBean in obj.
                MyDialogUtils.showCountrySelectDialog(this, tvCountry.getText().toString(), new Handler(Looper.getMainLooper(), msg -> {
                    if (msg.what == 1) {
                        CountryBean bean = (CountryBean) msg.obj;
                        countryId = bean.getCountry_id();
                        // The displayed name follows the app language: "zh_cn" uses the cn name,
                        // "zh_tw" the tw name, and anything else the English name.
                        switch (MyLanguageUtil.getAppLanguage(this)) {
                            case "zh_cn":
                                tvCountry.setText(bean.getCountry_cn());
                                break;
                            case "zh_tw":
                                tvCountry.setText(bean.getCountry_tw());
                                break;
                            default:
                                tvCountry.setText(bean.getCountry_en());
                                break;
                        }
                        initSubBtn();
                    }
                    // Returning false lets the Handler go on to its own handleMessage after this
                    // callback.
                    return false;
                }));
                break;
        }
    }

    @Override
    public void subPhotoSuccess(String photoFile) {
        // A resubmission sends both the old avatar URL and the newly uploaded file; a first
        // application sends only the file. The opt-in is sent as "1" when selected, otherwise "0".
        if (mDetailBean != null) {
            presenter.subAgainApply(mDetailBean.getId(), mDetailBean.getAvatar_url(), photoFile, nickName, countryId, briefIntroduction, reasonApplication, ivAgreeSelect.isSelected() ? "1" : "0");
        } else {
            presenter.subApply(photoFile, nickName, countryId, briefIntroduction, reasonApplication, ivAgreeSelect.isSelected() ? "1" : "0");
        }
    }

    @Override
    public void onCreatSuccess() {
        // The loading state started on confirm is cleared before the activity closes.
        dismissLoad();
        toastShort(R.string.under_review);
        finish();
    }

    //判断提交按钮
    private void initSubBtn() {
        // Reset first so that any early return below leaves confirm off. The checks run in order
        // and stop at the first failure; for example, a valid nickname but an empty countryId
        // returns before the introduction icon is touched.
        tvConfirm.setSelected(false);
        // Requires either a newly picked photo or an existing application whose avatar can be
        // reused.
        if (TextUtils.isEmpty(mPhotoPath) && mDetailBean == null) {
            return;
        }
        if (!initFontNickName()) {
            return;
        }
        if (TextUtils.isEmpty(countryId)) {
            return;
        }
        if (!initFontIntroduction()) {
            return;
        }
        if (!initFontReason()) {
            return;
        }
        if (!ivAgreeSelect.isSelected()) {
            return;
        }
        tvConfirm.setSelected(true);
    }

    /**
     * The nickname passes at 8 to 20 characters inclusive: 7 characters shows the red hint and
     * returns false, while 8 shows the green tick. The icon stays hidden until the first check
     * runs.
     */
    private boolean initFontNickName() {
        nickName = etTipsterNickname.getText().toString();
        fontNickName.setVisibility(View.VISIBLE);
        if (nickName.length() >= 8 && nickName.length() <= 20) {
            fontNickName.setText(R.string.icon_ok);
            fontNickName.setTextColor(getColor(R.color.color_green));
            return true;
        } else {
            fontNickName.setText(R.string.icon_hint);
            fontNickName.setTextColor(getColor(R.color.color_text_red));
            return false;
        }
    }

    private boolean initFontIntroduction() {
        briefIntroduction = etBriefIntroduction.getText().toString();
        fontIntroduction.setVisibility(View.VISIBLE);
        // The introduction passes at 50 to 500 characters inclusive; for example, 49 characters
        // fails and 50 passes.
        if (briefIntroduction.length() >= 50 && briefIntroduction.length() <= 500) {
            fontIntroduction.setText(R.string.icon_ok);
            fontIntroduction.setTextColor(getColor(R.color.color_green));
            return true;
        } else {
            fontIntroduction.setText(R.string.icon_hint);
            fontIntroduction.setTextColor(getColor(R.color.color_text_red));
            return false;
        }
    }

    private boolean initFontReason() {
        reasonApplication = etReasonApplication.getText().toString();
        fontReason.setVisibility(View.VISIBLE);
        // Same 50 to 500 inclusive range and icon handling as the introduction.
        if (reasonApplication.length() >= 50 && reasonApplication.length() <= 500) {
            fontReason.setText(R.string.icon_ok);
            fontReason.setTextColor(getColor(R.color.color_green));
            return true;
        } else {
            fontReason.setText(R.string.icon_hint);
            fontReason.setTextColor(getColor(R.color.color_text_red));
            return false;
        }
    }

    @Override
    public void fail(int code, String msg) {
        dismissLoad();
        // -1 shows the message in a dialog, -2 shows the login dialog, -3 shows the deposit
        // dialog, and any other code shows a toast.
        switch (code) {
            case -1:
                MyDialogUtils.showTextDialog(this, msg);
                break;
            case -2://提示未登陆
                MyDialogUtils.showLoginDialog(this);
                break;
            case -3://未充值
                MyDialogUtils.showDepositDialog(this, msg);
                break;
            default:
                toastShort(msg);
                break;
        }
        // 401 is not one of the cases above, so it first produces the default toast and then opens
        // the login screen.
        if (code == 401)
            startActivity(new Intent(this, LoginActivity.class));
    }
}
