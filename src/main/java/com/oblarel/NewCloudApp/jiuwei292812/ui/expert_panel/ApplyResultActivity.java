/*
 * Displays the review result of an expert-group application. After setup it shows a loading
 * indicator and asks ApplyResultPresenter for the application. The presenter answers through
 * onApplyType with the details or through fail with a message. onApplyType fills the form fields,
 * shows the panel that matches the status code and keeps the details. The edit button can then
 * hand those details to ApplyTipsterGroupActivity.
 */
package com.oblarel.NewCloudApp.jiuwei292812.ui.expert_panel;

import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.solvanex.zorelib.mvp.presenter.BasePresenterCml;
import com.solvanex.zorelib.mvp.view.BaseActivity;
import com.solvanex.zorelib.utils.view.MyCircleImageView;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.bean.ApplyResultBean;
import com.oblarel.NewCloudApp.jiuwei292812.common.util.FontIconView;
import com.oblarel.NewCloudApp.jiuwei292812.presenter.ApplyResultPresenter;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_tipsters.RankDesActivity;
import com.oblarel.NewCloudApp.jiuwei292812.view.ApplyResultUi;

public class ApplyResultActivity extends BaseActivity implements ApplyResultUi {
    @BindView(R.id.tv_top_title)
    TextView tvTitle;
    @BindView(R.id.font_top_right)
    FontIconView ivQuestion;
    @BindView(R.id.iv_photo)
    MyCircleImageView ivPhoto;
    @BindView(R.id.tv_tipster_nickname_title)
    TextView tvTipsterNicknameTitle;
    @BindView(R.id.tv_tipster_nickname)
    TextView tvTipsterNickname;
    @BindView(R.id.tv_your_country_title)
    TextView tvYourCountryTitle;
    @BindView(R.id.tv_brief_introduction_title)
    TextView tvBriefIntroductionTitle;
    @BindView(R.id.tv_brief_introduction)
    TextView tvBriefIntroduction;
    @BindView(R.id.tv_reason_application_title)
    TextView tvReasonApplicateionTitle;
    @BindView(R.id.tv_reason_application)
    TextView tvReasonApplicateion;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.ll_under_review)
    LinearLayout llUnderReview;
    @BindView(R.id.ll_not_approved)
    LinearLayout llNotApproved;
    @BindView(R.id.tv_not_des)
    TextView tvNotDes;
    @BindView(R.id.ll_success)
    LinearLayout llSuccess;
    /**
     * Assigned only inside getPresenter; logicAfterInitView uses it, so getPresenter must have run
     * first.
     */
    private ApplyResultPresenter presenter;
    /**
     * Null until onApplyType delivers data; until then the edit button does nothing.
     */
    private ApplyResultBean.DetailBean mDetailBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_apply_result_group;
    }

    @Override
    protected BasePresenterCml getPresenter() {
        return presenter = new ApplyResultPresenter(this);
    }

    @Override
    protected void logicBeforeInitView() {
    }

    @Override
    protected void logicAfterInitView() {
        tvTitle.setText(R.string.apply_expert_group);
        ivQuestion.setVisibility(View.VISIBLE);
        // Titles go through Html.fromHtml so markup in the string resources renders instead of
        // appearing as text.
        tvTipsterNicknameTitle.setText(Html.fromHtml(getString(R.string.expert_group_name_red)));
        tvYourCountryTitle.setText(Html.fromHtml(getString(R.string.your_country)));
        tvBriefIntroductionTitle.setText(Html.fromHtml(getString(R.string.brief_introduction_red)));
        tvReasonApplicateionTitle.setText(Html.fromHtml(getString(R.string.reason_application)));
        loading();
        presenter.getApplyType();
    }

    @OnClick({R.id.tv_top_left, R.id.font_top_right,R.id.tv_edit,R.id.tv_create_new_unit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_top_left:
                finish();
                break;
            case R.id.font_top_right:
                // The question icon opens RankDesActivity with type tipsters_group.
                startActivity(new Intent(this, RankDesActivity.class).putExtra("type", "tipsters_group"));
                break;
            case R.id.tv_edit:
                if (mDetailBean == null) {
                    return;
                }
                // The loaded details travel under the detailBean key, and this screen finishes so
                // going back does not return to an outdated result.
                startActivity(new Intent(this, ApplyTipsterGroupActivity.class).putExtra("detailBean", mDetailBean));
                finish();
                break;
            case R.id.tv_create_new_unit:
                startActivity(new Intent(this, GreatNewUnitActivity.class));
                finish();
                break;
        }
    }

    @Override
    public void onApplyType(ApplyResultBean applyResultBean) {
        dismissLoad();
        mDetailBean = applyResultBean.getDetail();
        Glide.with(this).load(mDetailBean.getAvatar()).placeholder(R.mipmap.photo_icon).into(ivPhoto);
        tvTipsterNickname.setText(mDetailBean.getNickname());
        tvCity.setText(mDetailBean.getCountry_name());
        tvBriefIntroduction.setText(mDetailBean.getIntroduction());
        tvReasonApplicateion.setText(mDetailBean.getReason_application());
        // All three panels are hidden first, so a repeated call never leaves an earlier panel
        // visible. Status 0 shows the under-review panel, 1 the success panel and 2 the
        // not-approved panel; any other value leaves all three hidden.
        llSuccess.setVisibility(View.GONE);
        llUnderReview.setVisibility(View.GONE);
        llNotApproved.setVisibility(View.GONE);
        switch (mDetailBean.getStatus()) {
            case 0:
                llUnderReview.setVisibility(View.VISIBLE);
                break;
            case 1:
                llSuccess.setVisibility(View.VISIBLE);
                break;
            case 2:
                llNotApproved.setVisibility(View.VISIBLE);
                // For status 2 with an empty or null remark, tvNotDes keeps the text it already
                // had.
                if (!TextUtils.isEmpty(mDetailBean.getRemark())) {
                    tvNotDes.setText(mDetailBean.getRemark());
                }
                break;
        }
    }

    @Override
    public void fail(int code, String msg) {
        // Both outcomes dismiss the loading indicator shown in logicAfterInitView.
        dismissLoad();
        toastShort(msg);
    }
}
