/*
 * Shows the details of one member of an expert group and a paged list of that member's
 * recommendations. It reads user_id and status from the launching intent and asks
 * GroupMemberPresenter for the member's details. The presenter answers through the GroupMemberUi
 * callbacks: onGroupMember fills the header and the stats rows, then fires the "all" tab, which
 * starts the list request answered by onExpertRecommend. mType and mPage are shared by the tab
 * clicks, the load-more listener and fail, so switching tabs always restarts paging at page 1.
 * Refuse and agree send presenter requests; onDeleteMember and onReviewMember then either close
 * the screen or reload the details.
 */
package com.oblarel.NewCloudApp.jiuwei292812.ui.expert_panel;

import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.solvanex.zorelib.mvp.presenter.BasePresenterCml;
import com.solvanex.zorelib.mvp.view.BaseActivity;
import com.solvanex.zorelib.utils.MyMaskImageView;
import com.solvanex.zorelib.utils.view.MyCircleImageView;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.adapter.GroupMemberDetailsAdapter;
import com.oblarel.NewCloudApp.jiuwei292812.adapter.GroupMemberTopAdapter;
import com.oblarel.NewCloudApp.jiuwei292812.bean.ExpertRecommendListBean;
import com.oblarel.NewCloudApp.jiuwei292812.bean.GroupMemberBean;
import com.oblarel.NewCloudApp.jiuwei292812.bean.GroupMemberTopBean;
import com.oblarel.NewCloudApp.jiuwei292812.bean.event_bean.UpdateGroupMemberListBean;
import com.oblarel.NewCloudApp.jiuwei292812.common.util.FontIconView;
import com.oblarel.NewCloudApp.jiuwei292812.presenter.GroupMemberPresenter;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_matches.matches_details.MatchesDetailsActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_tipsters.RankDesActivity;
import com.oblarel.NewCloudApp.jiuwei292812.view.GroupMemberUi;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 专家小组的成员详情
 */
public class GroupMemberDetailsActivity extends BaseActivity implements GroupMemberUi {

    @BindView(R.id.tv_top_title)
    TextView tvTopTitle;
    @BindView(R.id.font_top_right)
    TextView tvTopRight;
    @BindView(R.id.iv_photo)
    MyCircleImageView ivPhoto;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_leader)
    TextView tvLeader;
    @BindView(R.id.tv_refuse)
    TextView tvRefuse;
    @BindView(R.id.tv_agree)
    TextView tvAgree;
    @BindView(R.id.tv_group_num)
    TextView tvGroupNum;
    @BindView(R.id.tv_group_name)
    TextView tvGroupName;
    @BindView(R.id.iv_group_icon)
    MyCircleImageView ivGroupIcon;
    @BindView(R.id.ll_group)
    LinearLayout llGroup;
    @BindView(R.id.tv_days)
    TextView tvDays;
    @BindView(R.id.tv_groups)
    TextView tvGroups;
    @BindView(R.id.tv_follwers)
    TextView tvFollwers;
    @BindView(R.id.rv_top_data)
    RecyclerView rvTopData;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_released)
    TextView tvReleased;
    @BindView(R.id.rv_list_data)
    RecyclerView rvListData;
    @BindView(R.id.iv_top_bg)
    MyMaskImageView ivTopBg;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;

    /**
     * Set inside getPresenter, and used by every request in this class, so it must be assigned
     * before logicAfterInitView runs.
     */
    private GroupMemberPresenter presenter;
    //传入的userId;跟成员列表有关
    private int user_id;
    //状态，审核状态
    private int status;
    //下面的adapter
    private GroupMemberDetailsAdapter memberAdapter;
    //type 0-全部 1-已发布
    private int mType;
    //分页
    private int mPage = 1;

    @Override
    protected void logicBeforeInitView() {
        // Both extras fall back to 0 when missing, and 0 is then sent to the presenter as is.
        user_id = getIntent().getIntExtra("user_id", 0);
        status = getIntent().getIntExtra("status", 0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_group_member_details;
    }

    @Override
    protected BasePresenterCml getPresenter() {
        // The assignment also keeps the instance in the presenter field, so later calls reach the
        // same presenter that the base class holds.
        return presenter = new GroupMemberPresenter(this);
    }

    @Override
    protected void logicAfterInitView() {
        tvTopRight.setVisibility(View.VISIBLE);
        // The spinner is not closed in onGroupMember; it stays until the list request started from
        // there answers in onExpertRecommend or fail.
        loading();
        presenter.getGroupMember(user_id, status);
    }

    @Override
    public void onGroupMember(GroupMemberBean bean) {
        // When this block is null, the group icon, name and number keep whatever the layout shows
        // by default.
        if (bean.getExpert_detail() != null) {
            GroupMemberBean.ExpertDetailBean expert_detail = bean.getExpert_detail();
            Glide.with(this).load(expert_detail.getAvatar()).placeholder(R.mipmap.photo_icon).into(ivGroupIcon);
            tvGroupName.setText(expert_detail.getNickname());
            tvGroupNum.setText(getString(R.string.num_add, expert_detail.getExpert_hexId()));
        }
        if (bean.getExpert_user_detail() != null) {
            GroupMemberBean.ExpertUserDetailBean expert_user_detail = bean.getExpert_user_detail();
            Glide.with(this).load(expert_user_detail.getAvatar()).placeholder(R.mipmap.photo_icon).into(ivPhoto);
            // A member flag of 1 shows the leader label; any other value hides it.
            tvLeader.setVisibility(expert_user_detail.getIs_member() == 1 ? View.VISIBLE : View.GONE);
            // An empty avatar URL falls back to the local placeholder, so the blurred header
            // background always has an image.
            if (TextUtils.isEmpty(expert_user_detail.getAvatar()))
                Glide.with(this).load(R.mipmap.photo_icon).apply(ivTopBg.setGaussBlur()).into(ivTopBg);
            else
                Glide.with(this).load(expert_user_detail.getAvatar()).apply(ivTopBg.setGaussBlur()).into(ivTopBg);
            tvName.setText(expert_user_detail.getNickname());
            tvTopTitle.setText(expert_user_detail.getNickname());
            // Refuse and agree appear only for a pending member (expert_status 0) when is_expert
            // is 1. For example, expert_status 0 with is_expert 0 hides both buttons.
            tvRefuse.setVisibility(bean.getExpert_user_detail().getExpert_status() == 0 && bean.getIs_expert() == 1 ? View.VISIBLE : View.GONE);
            tvAgree.setVisibility(bean.getExpert_user_detail().getExpert_status() == 0 && bean.getIs_expert() == 1 ? View.VISIBLE : View.GONE);
            // The group row stays hidden while the member's expert_status is 0.
            llGroup.setVisibility(bean.getExpert_user_detail().getExpert_status() == 0 ? View.GONE : View.VISIBLE);

            // The (int) cast drops any fractional part of the day count before formatting.
            // Html.fromHtml renders markup held in the format strings.
            tvDays.setText(Html.fromHtml(getString(R.string.add_days, ((int) expert_user_detail.getDays()))));
            tvGroups.setText(Html.fromHtml(getString(R.string.add_groups, expert_user_detail.getGroups())));
            tvFollwers.setText(Html.fromHtml(getString(R.string.add_follwers, expert_user_detail.getFollow_count())));

            // Builds four stat rows in a fixed order: 7 days, 30 days, all, then selected. The
            // numeric counts and odds are turned into strings with String.valueOf.
            List<GroupMemberTopBean> beans = new ArrayList<>();
            beans.add(new GroupMemberTopBean(getString(R.string._7_days),//标题
                    String.valueOf(expert_user_detail.getWeek_tips()),//贴单量
                    expert_user_detail.getWeek_rate(),//命中率
                    expert_user_detail.getWeek_profit(),//回报率
                    String.valueOf(expert_user_detail.getWeek_avg_odds())));//平均赔率
            beans.add(new GroupMemberTopBean(getString(R.string._30_days),
                    String.valueOf(expert_user_detail.getMonth_tips()),
                    expert_user_detail.getMonth_rate(),
                    expert_user_detail.getMonth_profit(),
                    String.valueOf(expert_user_detail.getMonth_avg_odds())));
            beans.add(new GroupMemberTopBean(getString(R.string.select_all),
                    String.valueOf(expert_user_detail.getAll_tips()),
                    expert_user_detail.getAll_rate(),
                    expert_user_detail.getAll_profit(),
                    String.valueOf(expert_user_detail.getAll_avg_odds())));
            beans.add(new GroupMemberTopBean(getString(R.string.selected),
                    String.valueOf(expert_user_detail.getExpert_tips()),
                    expert_user_detail.getExpert_rate(),
                    expert_user_detail.getExpert_profit(),
                    String.valueOf(expert_user_detail.getExpert_avg_odds())));
            // A new layout manager and adapter are made on each details response, so a reload
            // after onReviewMember replaces the old rows rather than adding to them.
            rvTopData.setLayoutManager(new LinearLayoutManager(this));
            GroupMemberTopAdapter adapter = new GroupMemberTopAdapter(R.layout.group_member_top_item, beans);
            rvTopData.setAdapter(adapter);
        }
        // Calling onClick directly runs the "all" branch: type 0, page 1, list request. This
        // happens even when the user detail block is null.
        onClick(tvAll);
    }

    //删除/拒绝成员成功
    @Override
    public void onDeleteMember() {
        dismissLoad();
        // The event is posted before finish so that subscribers refresh their member list.
        EventBus.getDefault().post(new UpdateGroupMemberListBean());
        finish();
    }

    //审核成功
    @Override
    public void onReviewMember() {
        // status is forced to 0 before the reload. No new spinner is shown; the one opened by the
        // agree click stays until the list response arrives.
        status = 0;
        presenter.getGroupMember(user_id, status);
    }

    //小组成员主推成功
    @Override
    public void onExpertRecommend(ExpertRecommendListBean bean) {
        dismissLoad();
        // Ends the footer spinner of a pending load-more before the new page is added.
        if (memberAdapter != null && memberAdapter.getLoadMoreModule().isLoading()) {
            memberAdapter.getLoadMoreModule().loadMoreComplete();
        }
        // On page 1, which covers the first load and any tab switch, the old adapter is dropped
        // for a new empty one, so items from the other tab are not mixed in.
        if (mPage == 1 || memberAdapter == null) {
            rvListData.setLayoutManager(new LinearLayoutManager(this));
            memberAdapter = new GroupMemberDetailsAdapter(R.layout.group_member_details_item, new ArrayList<>());
            rvListData.setAdapter(memberAdapter);
            memberAdapter.addChildClickViewIds(R.id.ll_home_guest, R.id.ll_analysis);
            memberAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                ExpertRecommendListBean.ListBean listBean = memberAdapter.getItem(position);
                int id = view.getId();
                if (id == R.id.ll_analysis) {
                    // getViewByPosition can return null for a row that is not currently bound,
                    // hence the null check below.
                    TextView tv = (TextView) memberAdapter.getViewByPosition(position, R.id.tv_analysis_des);
                    FontIconView fontIconView = (FontIconView) memberAdapter.getViewByPosition(position, R.id.font_up_down);
                    if (tv != null && fontIconView != null) {
                        // Toggles the analysis text and sets the arrow icon to match its new
                        // visibility.
                        tv.setVisibility(tv.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                        fontIconView.setText(tv.getVisibility() == View.VISIBLE ? R.string.icon_up_bold : R.string.icon_down_bold);
                    }
                } else if (id == R.id.ll_home_guest) {
                    // The schedule id is passed as a string, together with the match state.
                    startActivity(new Intent(GroupMemberDetailsActivity.this, MatchesDetailsActivity.class)
                            .putExtra("sch_id", String.valueOf(listBean.getScheduleID()))
                            .putExtra("state", listBean.getMatchState()));
                }
            });
        }
        memberAdapter.addData(bean.getList());
        // The listener is replaced on every response and checks this response's list size. A full
        // page of 10 requests the next page, so a full page 3 asks for page 4. A shorter page,
        // such as 7 items, marks the end of loading.
        memberAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            if (bean.getList().size() == 10) {
                mPage++;
                presenter.getExpertRecommendList(user_id, mType, mPage);
            } else {
                memberAdapter.getLoadMoreModule().loadMoreEnd();
            }
        });
        // The empty view depends on the total number of items in the adapter, not on the size of
        // this page.
        llEmpty.setVisibility(memberAdapter.getData().size() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void fail(int code, String msg) {
        dismissLoad();
        toastShort(msg);
        if (memberAdapter != null && memberAdapter.getLoadMoreModule().isLoading()) {
            // Only during load-more is the page rolled back, so the next scroll retries the page
            // that failed. A failure on page 1 leaves mPage unchanged.
            if (mPage > 1) mPage--;
            memberAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    @OnClick({R.id.font_top_right, R.id.ll_group, R.id.tv_all, R.id.tv_released, R.id.tv_refuse, R.id.tv_agree, R.id.tv_top_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.font_top_right:
                startActivity(new Intent(this, RankDesActivity.class).putExtra("type", "tipsters_group"));
                break;
            case R.id.ll_group:
                startActivity(new Intent(this, TipsterGroupActivity.class));
                break;
            // Both tabs reset mPage to 1 and swap their selected state before requesting, and
            // onExpertRecommend then rebuilds the list.
            case R.id.tv_all:
                mType = 0;
                tvAll.setSelected(true);
                tvReleased.setSelected(false);
                mPage = 1;
                presenter.getExpertRecommendList(user_id, mType, mPage);
                break;
            case R.id.tv_released:
                mType = 1;
                mPage = 1;
                tvAll.setSelected(false);
                tvReleased.setSelected(true);
                presenter.getExpertRecommendList(user_id, mType, mPage);
                break;
            case R.id.tv_top_left:
                finish();
                break;
            case R.id.tv_refuse:
                // The spinner shown here is dismissed by onDeleteMember or fail.
                loading();
                presenter.refuseMember(user_id);
                break;
            case R.id.tv_agree:
                // When the review succeeds, onReviewMember reloads the details without reopening
                // the spinner.
                loading();
                presenter.reviewMember(user_id);
                break;
        }
    }
}
