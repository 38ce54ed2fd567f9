/*
 * Shows one round of an expert's plan. It reads round_id from the launching intent, shows a
 * loading indicator and asks NumDetailPresenter for the round. The result comes back through
 * onRouindDetail, or through fail when the request fails. The success path fills the expert
 * header, the round figures, a horizontal round-state strip and a schedule list whose rows open
 * match details or a remark dialog. The expert from the response is kept in mExpert, so the user
 * header click can later open ExpertDetailActivity. The share icon captures ll_base as a bitmap
 * and hands it to MyShotShareUtils with a Handler that hides the loading indicator.
 */
package com.oblarel.NewCloudApp.jiuwei292812.ui.tab_tipsters;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.solvanex.zorelib.mvp.presenter.BasePresenterCml;
import com.solvanex.zorelib.mvp.view.BaseActivity;
import com.solvanex.zorelib.utils.MyTimeUtils;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.adapter.NumDetailAdapter;
import com.oblarel.NewCloudApp.jiuwei292812.adapter.RoundStateAdapter;
import com.oblarel.NewCloudApp.jiuwei292812.bean.NumDetailBean;
import com.oblarel.NewCloudApp.jiuwei292812.common.util.MyDialogUtils;
import com.oblarel.NewCloudApp.jiuwei292812.common.util.MyShotShareUtils;
import com.oblarel.NewCloudApp.jiuwei292812.presenter.NumDetailPresenter;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_matches.matches_details.MatchesDetailsActivity;
import com.oblarel.NewCloudApp.jiuwei292812.view.NumDetailUi;

import java.util.List;

public class NumDetailActivity extends BaseActivity implements NumDetailUi {
    @BindView(R.id.tv_top_title)
    TextView tvTitle;

    @BindView(R.id.iv_photo)
    ImageView ivPhoto;
    @BindView(R.id.tv_expert_name)
    TextView tvExpertName;
    @BindView(R.id.tv_profit)
    TextView tvProfit;
    @BindView(R.id.tv_period)
    TextView tvPeriod;
    @BindView(R.id.tv_coins_num)
    TextView tvCoinsNum;
    @BindView(R.id.tv_plan_predict)
    TextView tvPlanPredict;
    @BindView(R.id.tv_predicted)
    TextView tvPredicted;
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.tv_loss_refund_type)
    TextView tvLossRefundType;
    @BindView(R.id.rv_round_state)
    RecyclerView rvRoundState;
    @BindView(R.id.iv_top_right)
    ImageView iv_top_right;
    @BindView(R.id.ll_base)
    LinearLayoutCompat ll_base;

    /**
     * Created in logicBeforeInitView and returned by getPresenter. It must exist before
     * logicAfterInitView sends the request.
     */
    private NumDetailPresenter presenter;
    /**
     * Null until a response containing an expert arrives. While it is null, the ll_user click
     * returns without doing anything.
     */
    private NumDetailBean.ExpertBean mExpert;

    @Override
    protected void logicBeforeInitView() {
        presenter = new NumDetailPresenter(this);
    }

    @Override
    protected BasePresenterCml getPresenter() {
        return presenter;
    }

    @Override
    protected void logicAfterInitView() {
        // If the intent has no round_id extra, -1 is sent to the presenter as the round id.
        int roundId = getIntent().getIntExtra("round_id", -1);
        // The loading indicator shown here is hidden by whichever callback runs: onRouindDetail or
        // fail.
        loading();
        presenter.getRouindDetail(roundId);
    }

    @Override
    public void onRouindDetail(NumDetailBean numDetailBean) {
        dismissLoad();
        mExpert = numDetailBean.getExpert();
        if (mExpert != null) {
            tvExpertName.setText(mExpert.getNick_name());
            // The share icon is set and made visible only when the response includes an expert.
            iv_top_right.setImageResource(R.mipmap.share_icon);
            iv_top_right.setVisibility(View.VISIBLE);
            Glide.with(this).load(mExpert.getAvatar()).placeholder(R.mipmap.photo_icon).into(ivPhoto);
            // Only an is_refund value of exactly 1 shows yes. Any other value, such as 0 or 2,
            // shows no.
            if (mExpert.getIs_refund() == 1) {
                tvLossRefundType.setText(R.string.yes);
            } else {
                tvLossRefundType.setText(R.string.no);
            }
        }
        NumDetailBean.RoundBean round = numDetailBean.getRound();
        if (round != null) {
            tvTitle.setText(getString(R.string.num_add, round.getRound_no()));
            // The round's start_date and end_date both go through MyTimeUtils.getTime with the
            // pattern MM/dd HH:mm, and are then placed into the start_end string resource.
            tvPeriod.setText(getString(R.string.start_end, MyTimeUtils.getTime("MM/dd HH:mm", round.getStart_date())
                    , MyTimeUtils.getTime("MM/dd HH:mm", round.getEnd_date())));
            tvCoinsNum.setText(String.valueOf(round.getFee()));
            tvPlanPredict.setText(getString(R.string.add_tips, round.getPlan_count()));
            tvProfit.setText(round.getProfit_rate());
            // The formatted predicted_add string goes through Html.fromHtml, so any markup in that
            // resource is rendered rather than shown as text.
            tvPredicted.setText(Html.fromHtml(getString(R.string.predicted_add, round.getRecommend_count()
                    , round.getEnd_count())));

            LinearLayoutManager manager = new LinearLayoutManager(this);
            manager.setOrientation(RecyclerView.HORIZONTAL);
            rvRoundState.setLayoutManager(manager);
            RoundStateAdapter stateAdapter = new RoundStateAdapter(R.layout.round_state_item, round.getRound_state());
            rvRoundState.setAdapter(stateAdapter);
            // The strip is hidden when the adapter holds no round states. For example, zero
            // entries sets GONE, and three entries sets VISIBLE.
            int visibility = stateAdapter.getData().size() == 0 ? View.GONE : View.VISIBLE;
            rvRoundState.setVisibility(visibility);
            List<NumDetailBean.RoundBean.ScheduleListBean> scheduleList = round.getSchedule_list();
            // The schedule list is set up only when it has at least one entry. With an empty list,
            // rvData is left as it was.
            if (scheduleList.size() > 0) {
                rvData.setLayoutManager(new LinearLayoutManager(this));
                NumDetailAdapter detailAdapter = new NumDetailAdapter(R.layout.num_detail_item, scheduleList);
                rvData.setAdapter(detailAdapter);
                // Child clicks fire only for registered ids. The listener below handles exactly
                // ll_top and ll_describe, and other child views in the row are ignored.
                detailAdapter.addChildClickViewIds(R.id.ll_top, R.id.ll_describe);
                detailAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        // The row's bean is read from the adapter by position. ll_top starts
                        // MatchesDetailsActivity with that match's sch_id and state, and
                        // ll_describe shows its remark in a text dialog.
                        NumDetailBean.RoundBean.ScheduleListBean bean = detailAdapter.getItem(position);
                        switch (view.getId()) {
                            case R.id.ll_top:
                                startActivity(new Intent(NumDetailActivity.this, MatchesDetailsActivity.class)
                                        .putExtra("sch_id", bean.getScheduleId()).putExtra("state", bean.getMatch_state()));
                                break;
                            case R.id.ll_describe:
                                MyDialogUtils.showTextDialog(NumDetailActivity.this, bean.getRemark());
                                break;
                        }
                    }
                });
            }

        }
    }

    @Override
    public void fail(int code, String msg) {
        dismissLoad();
        toastShort(msg);
    }

    /**
     * One handler serves the user header, the back button and the share icon, told apart by view
     * id.
     */
    @OnClick({R.id.ll_user, R.id.tv_top_left, R.id.iv_top_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_user:
                if (mExpert == null) {
                    return;
                }
                startActivity(new Intent(this, ExpertDetailActivity.class).putExtra("id", mExpert.getId()));
                break;
            case R.id.tv_top_left:
                finish();
                break;
            case R.id.iv_top_right:
                // Loading is shown before the page is captured. It is hidden only when
                // MyShotShareUtils posts a message to the handler.
                loading();
                // Screenshot of the page content is shared; the callback hides the loading indicator
                Bitmap bitmap = MyShotShareUtils.getViewBitmap(ll_base);
                // The callback runs on the thread that created the Handler, here the UI thread, so
                // dismissLoad can touch views. Returning false lets the message reach Handler's
                // own handleMessage as well.
                Handler handler = new Handler(msg -> {
                    dismissLoad();
                    return false;
                });
                MyShotShareUtils.showShotShare(this, bitmap, handler);
                break;
        }

    }

    /**
     * Tells BaseActivity which layout to inflate. Every id bound above must exist in
     * activity_num_detail.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_num_detail;
    }
}
