/*
 * Shows one player's page inside a tipster group. logicAfterInitView asks the presenter for the
 * member data. onGroupMember fills the group header, the player's profile and four stat rows, then
 * calls onClick(tvAll) to request page 1 of the tip list. onExpertRecommend rebuilds the list on
 * page 1 and appends rows on later pages. fail rolls back a pending page. mType and mPage hold the
 * current tab and page, and are shared by the click handler, the load-more listener and fail.
 */
package com.oblarel.NewCloudApp.jiuwei292812.ui.playser;

import android.content.Intent;
import android.text.Html;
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
import com.solvanex.zorelib.utils.view.MyCircleImageView;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.adapter.GroupMemberDetailsAdapter;
import com.oblarel.NewCloudApp.jiuwei292812.adapter.GroupMemberTopAdapter;
import com.oblarel.NewCloudApp.jiuwei292812.bean.ExpertRecommendListBean;
import com.oblarel.NewCloudApp.jiuwei292812.bean.GroupMemberBean;
import com.oblarel.NewCloudApp.jiuwei292812.bean.GroupMemberTopBean;
import com.oblarel.NewCloudApp.jiuwei292812.common.util.FontIconView;
import com.oblarel.NewCloudApp.jiuwei292812.presenter.GroupMemberPresenter;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_matches.matches_details.MatchesDetailsActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_tipsters.ExpertDetailActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_tipsters.RankDesActivity;
import com.oblarel.NewCloudApp.jiuwei292812.view.GroupMemberUi;

import java.util.ArrayList;
import java.util.List;

/**
 * A player's own page in the tipster group they belong to: the group, the player's stats there and
 * the tips they gave it (all or released). Opened with the int extra "user_id".
 */
public class PlayerGroupDetailsActivity extends BaseActivity implements GroupMemberUi {

    @BindView(R.id.tv_top_title)
    TextView tvTopTitle;
    @BindView(R.id.font_top_right)
    TextView tvTopRight;
    @BindView(R.id.iv_photo)
    MyCircleImageView ivPhoto;
    @BindView(R.id.tv_name)
    TextView tvName;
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
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;

    private GroupMemberPresenter presenter;
    /**
     * A missing extra gives 0, and that value is still sent with both requests.
     */
    private int user_id;
    // expert_id of the group, 0 until the group is known
    private int mExpertId;
    private GroupMemberDetailsAdapter memberAdapter;
    //type 0-全部 1-已发布
    private int mType;
    /**
     * The tip list's page, counted from 1: a tab tap resets it to 1, a load-more raises it before
     * the request, and a failed load-more lowers it again.
     */
    private int mPage = 1;

    @Override
    protected void logicBeforeInitView() {
        user_id = getIntent().getIntExtra("user_id", 0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_player_group_details;
    }

    @Override
    protected BasePresenterCml getPresenter() {
        // The presenter is kept in the field as well as returned, because every later request goes
        // through this field.
        return presenter = new GroupMemberPresenter(this);
    }

    @Override
    protected void logicAfterInitView() {
        tvTopRight.setVisibility(View.VISIBLE);
        loading();
        // No reply handler dismisses the loading dialog until the tip list reply or a failure
        // arrives.
        presenter.getGroupMember(user_id, 0);
    }

    @Override
    public void onGroupMember(GroupMemberBean bean) {
        GroupMemberBean.ExpertDetailBean expert_detail = bean.getExpert_detail();
        if (expert_detail != null) {
            // Kept so a tap on ll_group can open this group's expert page; if the group is missing
            // it stays 0 and the tap does nothing.
            mExpertId = expert_detail.getExpert_id();
            llGroup.setVisibility(View.VISIBLE);
            Glide.with(this).load(expert_detail.getAvatar()).placeholder(R.mipmap.photo_icon).into(ivGroupIcon);
            tvGroupName.setText(expert_detail.getNickname());
            tvGroupNum.setText(getString(R.string.num_add, expert_detail.getExpert_hexId()));
        } else {
            llGroup.setVisibility(View.GONE);
        }
        GroupMemberBean.ExpertUserDetailBean user = bean.getExpert_user_detail();
        if (user != null) {
            Glide.with(this).load(user.getAvatar()).placeholder(R.mipmap.photo_icon).into(ivPhoto);
            tvName.setText(user.getNickname());
            tvTopTitle.setText(user.getNickname());
            tvDays.setText(Html.fromHtml(getString(R.string.add_days, ((int) user.getDays()))));
            tvGroups.setText(Html.fromHtml(getString(R.string.add_groups, user.getGroups())));
            tvFollwers.setText(Html.fromHtml(getString(R.string.add_follwers, user.getFollow_count())));

            // Same four rows as the group member page: 7 days, 30 days, all, selected.
            List<GroupMemberTopBean> beans = new ArrayList<>();
            beans.add(new GroupMemberTopBean(getString(R.string._7_days), String.valueOf(user.getWeek_tips()),
                    user.getWeek_rate(), user.getWeek_profit(), String.valueOf(user.getWeek_avg_odds())));
            beans.add(new GroupMemberTopBean(getString(R.string._30_days), String.valueOf(user.getMonth_tips()),
                    user.getMonth_rate(), user.getMonth_profit(), String.valueOf(user.getMonth_avg_odds())));
            beans.add(new GroupMemberTopBean(getString(R.string.select_all), String.valueOf(user.getAll_tips()),
                    user.getAll_rate(), user.getAll_profit(), String.valueOf(user.getAll_avg_odds())));
            beans.add(new GroupMemberTopBean(getString(R.string.selected), String.valueOf(user.getExpert_tips()),
                    user.getExpert_rate(), user.getExpert_profit(), String.valueOf(user.getExpert_avg_odds())));
            // The stat rows get an adapter only when the user detail is present; otherwise
            // rvTopData stays empty.
            rvTopData.setLayoutManager(new LinearLayoutManager(this));
            rvTopData.setAdapter(new GroupMemberTopAdapter(R.layout.group_member_top_item, beans));
        }
        // The tip list starts on "all", page 1; its reply dismisses the loading dialog.
        onClick(tvAll);
    }

    @Override
    public void onReviewMember() {
    }

    @Override
    public void onExpertRecommend(ExpertRecommendListBean bean) {
        // Called for every tip list reply, including load-more pages, where no dialog may be
        // showing.
        dismissLoad();
        // A pending load-more is marked complete before new rows arrive, so the module can fire
        // again.
        if (memberAdapter != null && memberAdapter.getLoadMoreModule().isLoading()) {
            memberAdapter.getLoadMoreModule().loadMoreComplete();
        }
        // A page-1 reply, whether the first load or a tab switch, replaces the adapter with a
        // fresh empty one, so the rows of the other tab are dropped rather than appended to.
        if (mPage == 1 || memberAdapter == null) {
            rvListData.setLayoutManager(new LinearLayoutManager(this));
            memberAdapter = new GroupMemberDetailsAdapter(R.layout.group_member_details_item, new ArrayList<>());
            rvListData.setAdapter(memberAdapter);
            memberAdapter.addChildClickViewIds(R.id.ll_home_guest, R.id.ll_analysis);
            memberAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                ExpertRecommendListBean.ListBean listBean = memberAdapter.getItem(position);
                int id = view.getId();
                if (id == R.id.ll_analysis) {
                    // getViewByPosition can return null when the row is not bound on screen; the
                    // check then skips the toggle.
                    TextView tv = (TextView) memberAdapter.getViewByPosition(position, R.id.tv_analysis_des);
                    FontIconView fontIconView = (FontIconView) memberAdapter.getViewByPosition(position, R.id.font_up_down);
                    if (tv != null && fontIconView != null) {
                        tv.setVisibility(tv.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                        // The icon is chosen after the toggle: description now shown gives the up
                        // icon, hidden gives the down icon.
                        fontIconView.setText(tv.getVisibility() == View.VISIBLE ? R.string.icon_up_bold : R.string.icon_down_bold);
                    }
                } else if (id == R.id.ll_home_guest) {
                    // sch_id travels as a String, built from the numeric schedule id, and state
                    // carries the match state as it is.
                    startActivity(new Intent(this, MatchesDetailsActivity.class)
                            .putExtra("sch_id", String.valueOf(listBean.getScheduleID()))
                            .putExtra("state", listBean.getMatchState()));
                }
            });
        }
        // On page 1 these rows go into the empty adapter just made; on later pages they are added
        // after the earlier pages.
        memberAdapter.addData(bean.getList());
        // A full page of 10 asks for the next one; a shorter page ends paging.
        memberAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            // The listener is set again on each reply, so it sees the size of the latest page: if
            // page 2 returns 10 rows, the next scroll asks for page 3; if it returns 7, paging
            // ends.
            if (bean.getList().size() == 10) {
                mPage++;
                presenter.getExpertRecommendList(user_id, mType, mPage);
            } else {
                memberAdapter.getLoadMoreModule().loadMoreEnd();
            }
        });
        // Counts every row loaded so far, not only this page, so a short last page never shows the
        // empty view.
        llEmpty.setVisibility(memberAdapter.getData().size() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDeleteMember() {
    }

    @Override
    public void fail(int code, String msg) {
        dismissLoad();
        toastShort(msg);
        // Only a pending load-more is rolled back: if page 3 fails, mPage returns to 2 and the
        // next scroll asks for page 3 again. A failed page-1 request leaves the current list
        // unchanged.
        if (memberAdapter != null && memberAdapter.getLoadMoreModule().isLoading()) {
            if (mPage > 1) {
                mPage--;
            }
            memberAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    @OnClick({R.id.font_top_right, R.id.ll_group, R.id.tv_all, R.id.tv_released, R.id.tv_top_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.font_top_right:
                // The rank description opens with type "tipsters_group".
                startActivity(new Intent(this, RankDesActivity.class).putExtra("type", "tipsters_group"));
                break;
            case R.id.ll_group:
                // Guards the tap until onGroupMember has stored a group.
                if (mExpertId > 0) {
                    startActivity(new Intent(this, ExpertDetailActivity.class).putExtra("id", mExpertId));
                }
                break;
            case R.id.tv_all:
                // Tapping a tab again also reloads it from page 1, since mPage is reset and the
                // reply rebuilds the adapter.
                mType = 0;
                mPage = 1;
                tvAll.setSelected(true);
                tvReleased.setSelected(false);
                // The "all" tab sends type 0 for page 1; onGroupMember reaches this same branch
                // through onClick(tvAll).
                presenter.getExpertRecommendList(user_id, mType, mPage);
                break;
            case R.id.tv_released:
                mType = 1;
                mPage = 1;
                tvAll.setSelected(false);
                tvReleased.setSelected(true);
                // The released tab sends type 1, with the same page-1 reset, so its reply replaces
                // the rows of the "all" tab.
                presenter.getExpertRecommendList(user_id, mType, mPage);
                break;
            case R.id.tv_top_left:
                finish();
                break;
        }
    }
}
