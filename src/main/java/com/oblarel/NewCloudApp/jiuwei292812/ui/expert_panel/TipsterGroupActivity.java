/*
 * Shows an expert group screen with its header details, leader, members and list of rounds, and
 * routes taps to related screens. Loading happens in two chained steps. logicAfterInitView shows
 * the loading state and asks the presenter for the group home data, then onExpretMemberHome fills
 * the header and requests the round list. onExpretMemberUnitList hides the loading state and
 * builds that list, and fail ends the chain at either step. An UpdateExpertHomeBean event on the
 * EventBus restarts the chain without the loading indicator.
 */
package com.oblarel.NewCloudApp.jiuwei292812.ui.expert_panel;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.solvanex.zorelib.mvp.presenter.BasePresenterCml;
import com.solvanex.zorelib.mvp.view.BaseActivity;
import com.solvanex.zorelib.utils.view.MyCircleImageView;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.adapter.MembersListAdapter;
import com.oblarel.NewCloudApp.jiuwei292812.adapter.TipsterRoundsAdapter;
import com.oblarel.NewCloudApp.jiuwei292812.bean.ExpertUnitListBean;
import com.oblarel.NewCloudApp.jiuwei292812.bean.ExpretMemberBean;
import com.oblarel.NewCloudApp.jiuwei292812.bean.event_bean.UpdateExpertHomeBean;
import com.oblarel.NewCloudApp.jiuwei292812.common.util.FontIconView;
import com.oblarel.NewCloudApp.jiuwei292812.presenter.TipsterGroupPresenter;
import com.oblarel.NewCloudApp.jiuwei292812.ui.expert_panel.units_details.UnitsDetailsActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_tipsters.RankDesActivity;
import com.oblarel.NewCloudApp.jiuwei292812.view.TipsterGroupUi;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class TipsterGroupActivity extends BaseActivity implements TipsterGroupUi {
    @BindView(R.id.tv_top_title)
    TextView tvTopTitle;
    @BindView(R.id.iv_photo)
    MyCircleImageView ivPhoto;
    @BindView(R.id.tv_gropu_leader_name)
    TextView tvGropuLeaderName;
    @BindView(R.id.iv_icon)
    MyCircleImageView ivIcon;
    @BindView(R.id.tv_group_name)
    TextView tvGroupName;
    @BindView(R.id.tv_steeak)
    TextView tvSteeak;
    @BindView(R.id.tv_income_conins)
    TextView tvIncomeConins;
    @BindView(R.id.tv_last_profit)
    TextView tvLastProfit;
    @BindView(R.id.tv_followers)
    TextView tvFollowers;
    @BindView(R.id.tv_group_des)
    TextView tvGroupDes;
    @BindView(R.id.tv_create_new_unit)
    TextView tvCreateNewUnit;
    @BindView(R.id.rv_members_list)
    RecyclerView rvMembersList;
    @BindView(R.id.rv_units)
    RecyclerView rvUnits;
    @BindView(R.id.ll_base_empty)
    LinearLayout llBaseEmpty;
    @BindView(R.id.font_top_right)
    FontIconView tvTopRight;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.font_up_down)
    FontIconView fontUpDown;
    @BindView(R.id.view_new_red)
    View viewNewRed;
    /**
     * Assigned only in getPresenter, so every presenter call in this class depends on getPresenter
     * having run first.
     */
    private TipsterGroupPresenter presenter;
    /**
     * Hex id of the expert, set in onExpretMemberHome before the round list is requested so the
     * rounds adapter receives it. It keeps its previous value, initially null, when a response has
     * no expert_detail.
     */
    private String expetrHexid;

    @Override
    protected void logicBeforeInitView() {
        registerEventBus();
    }

    /**
     * Called for each UpdateExpertHomeBean event, because the activity registered itself in
     * logicBeforeInitView. It reloads only the first step, and onExpretMemberHome then chains the
     * round list reload.
     */
    @Subscribe
    public void onMessageEvent(UpdateExpertHomeBean entity) {
        presenter.getExpertHome();
    }

    @Override
    protected BasePresenterCml getPresenter() {
        // Creates the presenter and keeps it in the field in one expression. The same instance is
        // returned to the base class.
        return presenter = new TipsterGroupPresenter(this);
    }

    @Override
    protected void logicAfterInitView() {
        tvTopTitle.setText(R.string.expert_group);
        tvTopRight.setVisibility(View.VISIBLE);
        loading();
        presenter.getExpertHome();
    }

    @OnClick({R.id.tv_top_left, R.id.tv_create_new_unit, R.id.rl_user_data, R.id.rv_members_list, R.id.ll_my_units, R.id.font_up_down, R.id.font_top_right, R.id.rv_income_coins})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_top_left:
                finish();
                break;
            case R.id.tv_create_new_unit:
                startActivity(new Intent(this, GreatNewUnitActivity.class));
                break;
            case R.id.rl_user_data:
            case R.id.rv_members_list:
                startActivity(new Intent(this, GroupMemberListActivity.class));
                break;
            case R.id.ll_my_units:
                startActivity(new Intent(this, HistoryUnitsActivity.class));
                break;
            case R.id.font_up_down:
                // Toggles the description between 2 and 20 max lines and flips the arrow glyph to
                // match. Text longer than 20 lines stays cut off even when expanded.
                if (tvGroupDes.getMaxLines() == 2) {
                    tvGroupDes.setMaxLines(20);
                    fontUpDown.setText(R.string.icon_up_bold);
                } else {
                    tvGroupDes.setMaxLines(2);
                    fontUpDown.setText(R.string.icon_down_bold);
                }
                break;
            case R.id.rv_income_coins:
                startActivity(new Intent(this, IncomeCoinsActivity.class));
                break;
            case R.id.font_top_right:
                // Compares the icon text with the setting glyph string. onExpretMemberHome sets
                // that glyph only when is_expert is 1, so experts open group settings and everyone
                // else opens the ranking description with type tipsters_group.
                if (TextUtils.equals(tvTopRight.getText().toString(), getString(R.string.icon_setting))) {
                    startActivity(new Intent(this, ExpertGroupSettingActivity.class));
                } else {
                    startActivity(new Intent(this, RankDesActivity.class).putExtra("type", "tipsters_group"));
                }
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tipster_group;
    }

    @Override
    public void onExpretMemberHome(ExpretMemberBean expretMemberBean) {
        // An is_expert of exactly 1 shows the create-unit button and the setting icon. Any other
        // value hides the button and shows the question icon.
        tvCreateNewUnit.setVisibility(expretMemberBean.getIs_expert() == 1 ? View.VISIBLE : View.GONE);
        if (expretMemberBean.getIs_expert() == 1) {
            tvTopRight.setText(R.string.icon_setting);
        } else {
            tvTopRight.setText(R.string.icon_question);
        }
        if (expretMemberBean.getExpert_detail() != null) {
            ExpretMemberBean.ExpertDetailBean ex = expretMemberBean.getExpert_detail();
            Glide.with(this).load(ex.getAvatar()).into(ivIcon);
            tvGroupName.setText(ex.getNick_name());
            tvNum.setText(getString(R.string.num_add, ex.getExpert_HexId()));
            expetrHexid = ex.getExpert_HexId();
            // The streak text is hidden when recommend_count is 0 or less. When
            // is_continuous_award is 0 it shows success over recommend counts. Otherwise a
            // continuous success count of 3 or more shows the winning-streak text, while a count
            // of 2 falls back to the success over recommend text.
            tvSteeak.setVisibility(ex.getRecommend_count() > 0 ? View.VISIBLE : View.GONE);
            if (ex.getIs_continuous_award() == 0) {
                tvSteeak.setText(getString(R.string.steeak_text, ex.getSuccess_count(), ex.getRecommend_count()));
            } else {
                if (ex.getContinuous_success_count() >= 3) {
                    tvSteeak.setText(getString(R.string.add_winning_steeak, ex.getContinuous_success_count()));
                } else {
                    tvSteeak.setText(getString(R.string.steeak_text, ex.getSuccess_count(), ex.getRecommend_count()));
                }
            }
            tvIncomeConins.setText(String.valueOf(ex.getIncome_count()));
            tvLastProfit.setText(ex.getLast_round_profit());
            // Follower counts above 9999 are capped for display, so 12000 shows as 9999+ while
            // 9999 shows as is.
            tvFollowers.setText(ex.getFollower() > 9999 ? "9999+" : String.valueOf(ex.getFollower()));
            tvGroupDes.setText("");
            tvGroupDes.setText(ex.getIntroduction());
            //布局完成后根据行数决定是否显示展开按钮
            tvGroupDes.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    if (tvGroupDes.getLineCount() > 2) {
                        fontUpDown.setText(R.string.icon_down_bold);
                        fontUpDown.setVisibility(View.VISIBLE);
                    } else {
                        fontUpDown.setVisibility(View.GONE);
                    }
                    //移除监听
                    tvGroupDes.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
        }

        if (expretMemberBean.getLeader_detail() != null) {
            ExpretMemberBean.LeaderDetailBean ex = expretMemberBean.getLeader_detail();
            Glide.with(this).load(ex.getAvatar()).placeholder(R.mipmap.photo_icon).into(ivPhoto);
            tvGropuLeaderName.setText(ex.getNickname());
        }

        // A new horizontal layout manager and adapter are created on every response, replacing the
        // previous member list rather than updating it.
        List<ExpretMemberBean.MembersListBean> data = expretMemberBean.getMembers_list();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        rvMembersList.setLayoutManager(linearLayoutManager);
        MembersListAdapter adapter = new MembersListAdapter(R.layout.tipster_members_item, data);
        rvMembersList.setAdapter(adapter);
        viewNewRed.setVisibility(expretMemberBean.getIs_new() == 1 ? View.VISIBLE : View.GONE);
        // Second step of the load chain. The loading indicator stays up until this result or a
        // failure arrives.
        presenter.getExpertUnitList();
    }

    @Override
    public void onExpretMemberUnitList(ExpertUnitListBean expertUnitListBean) {
        dismissLoad();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rvUnits.setLayoutManager(linearLayoutManager);
        // Passes the hex id stored by the previous step and the is_member flag to the adapter.
        TipsterRoundsAdapter adapter = new TipsterRoundsAdapter(R.layout.tipster_unit_item, expertUnitListBean.getRounds_list(), expetrHexid, expertUnitListBean.getIs_member());
        rvUnits.setAdapter(adapter);
        adapter.addChildClickViewIds(R.id.tv_publish);
        // A tap on a row's publish button opens the round details with type tips, while a tap
        // elsewhere on the row opens the same screen without a type extra. Both pass the row's
        // round_id and state.
        adapter.setOnItemChildClickListener((baseQuickAdapter, view, i) -> {
            if (view.getId() == R.id.tv_publish) {
                startActivity(new Intent(this, UnitsDetailsActivity.class)
                        .putExtra("type","tips")
                        .putExtra("round_id", adapter.getItem(i).getRound_id())
                        .putExtra("state", adapter.getItem(i).getState()));
            }
        });
        adapter.setOnItemClickListener((baseQuickAdapter, view, i) -> startActivity(new Intent(this, UnitsDetailsActivity.class)
                .putExtra("round_id", adapter.getItem(i).getRound_id())
                .putExtra("state", adapter.getItem(i).getState())));
        // The empty-state view shows only when the round list has no items.
        llBaseEmpty.setVisibility(adapter.getData().size() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void fail(int code, String msg) {
        // A failure at either step hides the loading state and shows msg as a short toast.
        dismissLoad();
        toastShort(msg);
    }


}
