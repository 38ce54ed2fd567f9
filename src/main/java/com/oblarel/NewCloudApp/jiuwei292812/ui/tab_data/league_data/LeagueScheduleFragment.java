/*
 * Shows a league's or cup's match schedule as a paged list, with a selector for sub-class and
 * round on leagues (kind "1") or group on cups (kind "2"). The current filter lives in fields
 * (season, sclass id, sub-class id, rounds, grouping, page) that the arguments, picker dialogs and
 * presenter callbacks overwrite and that each schedule request reads. A season-change event
 * re-fetches sub-classes or groups, and their callbacks pick a default and reload from page 1.
 * Once the list has data, a socket listener patches scores, states and odds of listed matches in
 * place, and a handler rebinds in-play rows every minute.
 */
package com.oblarel.NewCloudApp.jiuwei292812.ui.tab_data.league_data;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solvanex.zorelib.mvp.presenter.BasePresenterCml;
import com.solvanex.zorelib.mvp.view.BaseFragment;
import com.solvanex.zorelib.utils.view.ScrollPickerView;
import com.oblarel.NewCloudApp.jiuwei292812.MyApplication;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.adapter.LeagueScheduleAdapter;
import com.oblarel.NewCloudApp.jiuwei292812.bean.LeaguerDetailBean;
import com.oblarel.NewCloudApp.jiuwei292812.bean.LeaguerScheduleBean;
import com.oblarel.NewCloudApp.jiuwei292812.bean.MatchListBean;
import com.oblarel.NewCloudApp.jiuwei292812.bean.NewScheduleBean;
import com.oblarel.NewCloudApp.jiuwei292812.bean.ScheduleOddsOnBean;
import com.oblarel.NewCloudApp.jiuwei292812.bean.UserInfo;
import com.oblarel.NewCloudApp.jiuwei292812.bean.event_bean.CollectChangeBean;
import com.oblarel.NewCloudApp.jiuwei292812.bean.event_bean.LeagueTablesUpdataBean;
import com.oblarel.NewCloudApp.jiuwei292812.common.util.MyDialogUtils;
import com.oblarel.NewCloudApp.jiuwei292812.common.util.UserInfoHelper;
import com.oblarel.NewCloudApp.jiuwei292812.presenter.LeaguerSchedulePresenter;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_matches.matches_details.MatchesDetailsActivity;
import com.oblarel.NewCloudApp.jiuwei292812.view.LeagueScheduleUi;

import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements LeagueScheduleUi so the presenter can report back with schedule pages, sub-class and
 * group lists, collect results and failures; the dialogs and callbacks share the filter fields
 * declared below.
 */
public class LeagueScheduleFragment extends BaseFragment implements LeagueScheduleUi {
    /**
     * Stays null until the first schedule response, which is why fail, onLeaguerSchedule and the
     * minute tick check it before use; it is rebuilt on each type 1 response.
     */
    LeagueScheduleAdapter mScheduleAdapter;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.ll_select)
    LinearLayoutCompat llSelect;
    @BindView(R.id.tv_select_name)
    TextView tvSelectName;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    /**
     * One-based page of the current list: set to 1 on every new selection or refresh, incremented
     * just before a load-more request, and stepped back by fail when that request errors.
     */
    private int mPage = 1;

    private LeaguerSchedulePresenter presenter;
    /**
     * An empty list means the selector offers plain rounds (showRoundDialog); a non-empty list
     * opens the sub-class and round picker (showSeasonDialog).
     */
    private List<LeaguerDetailBean.SubSclassListBean> mSubSclassList;
    private List<LeaguerDetailBean.GroupsListBean> mGroupsList;
    private String mSeason;
    private String mSclassId;
    private String mSubSclassId;
    /**
     * Round number sent with league requests; picker results are one-based, and it is set to 0
     * when the chosen sub-class has no round list.
     */
    private int mRounds;
    /**
     * Holds the group's name as returned by getGroupName, which is what requests send; the
     * selector text shows getGroupNameSign instead.
     */
    private String mGrouping;
    private LeaguerDetailBean mLeaguerDetailBean;
    /**
     * Kept so the exact same listener instance can be removed from mSocket before re-registering
     * and again in onDestroy.
     */
    private Emitter.Listener mNewMsgListener;
    private Socket mSocket;

    @Override
    protected void logicBeforInitView() {
        // onMessageEvent only receives season changes because of this registration.
        registerEventBus();

    }


    @Override
    protected BasePresenterCml setPresenter() {
        // Stored as well as returned so callbacks, dialogs and click handlers can issue requests.
        return presenter = new LeaguerSchedulePresenter(this);
    }

    @Override
    protected View setView() {

        return View.inflate(getActivity(), R.layout.league_schedule_fragment, null);
    }

    @Override
    protected void logicAfterInitView() {

        // Both arguments are needed here: without a LeaguerDetailBean the getSclassId call below
        // throws before anything loads.
        mLeaguerDetailBean = (LeaguerDetailBean) getArguments().getSerializable("LeaguerDetailBean");
        mSeason = getArguments().getString("season");
        mSclassId = mLeaguerDetailBean.getSclassId();
        // Only kinds "1" and "2" trigger a load; any other kind leaves the list empty and installs
        // just the refresh listener.
        switch (mLeaguerDetailBean.getKind()) {
            case "1"://联赛

                mSubSclassList = mLeaguerDetailBean.getSubSclassList(getActivity());
                // With no sub-classes the selector shows rounds only, and only when the detail
                // bean reports a current round above zero.
                if (mSubSclassList.size() == 0) {
                    if (mLeaguerDetailBean.getCurr_round() > 0) {
                        llSelect.setVisibility(View.VISIBLE);
                        mRounds = mLeaguerDetailBean.getCurr_round();
                        tvSelectName.setText(getString(R.string.add_round, mRounds));
                    } else {
                        llSelect.setVisibility(View.GONE);
                    }
                }
                if (TextUtils.equals(mSeason, mLeaguerDetailBean.getCurr_matchSeason())) {//是当前赛季
                    if (!TextUtils.isEmpty(mLeaguerDetailBean.getCurSuSclassNameEn())) {//子分级英文名
                        // The loop does not break, so when several sub-classes share the English
                        // name the last one wins; when none match, mSubSclassId keeps its previous
                        // value.
                        for (LeaguerDetailBean.SubSclassListBean bean : mSubSclassList) {
                            if (TextUtils.equals(mLeaguerDetailBean.getCurSuSclassNameEn(), bean.getSubNameEn())) {
                                mSubSclassId = bean.getSubSclassID();
                                if (TextUtils.equals(mSeason, mLeaguerDetailBean.getCurr_matchSeason())) {//是当前赛季
                                    mRounds = bean.getCurr_round();
                                } else {
                                    mRounds = bean.getCount_round();
                                }
                                if (mRounds > 0) {
                                    tvSelectName.setText(bean.getSubSclassName(getActivity()) + " " + getString(R.string.add_round, mRounds));
                                } else {
                                    tvSelectName.setText(bean.getSubSclassName(getActivity()));
                                }
                            }
                        }
                    } else {
                        if (mSubSclassList.size() > 0) {
                            LeaguerDetailBean.SubSclassListBean bean = mSubSclassList.get(0);
                            mSubSclassId = bean.getSubSclassID();
                            mRounds = bean.getCurr_round();
                            if (mRounds > 0) {
                                tvSelectName.setText(bean.getSubSclassName(getActivity()) + " " + getString(R.string.add_round, mRounds));
                            } else {
                                tvSelectName.setText(bean.getSubSclassName(getActivity()));
                            }
                        }
                    }
                } else {
                    // For a season other than the current one the first sub-class is chosen, still
                    // using its current round.
                    if (mSubSclassList.size() > 0) {
                        LeaguerDetailBean.SubSclassListBean bean = mSubSclassList.get(0);
                        mSubSclassId = bean.getSubSclassID();
                        mRounds = bean.getCurr_round();
                        if (mRounds > 0) {
                            tvSelectName.setText(bean.getSubSclassName(getActivity()) + " " + getString(R.string.add_round, mRounds));
                        } else {
                            tvSelectName.setText(bean.getSubSclassName(getActivity()));
                        }
                    }
                }
                // Type 1 asks for the first page; its response rebuilds the adapter in
                // onLeaguerSchedule.
                loading();
                presenter.getLeaguerSchedule(1, mSclassId, mSeason, mSubSclassId, mRounds, mPage);

                break;
            case "2"://杯赛
                mGroupsList = mLeaguerDetailBean.getGroupsList();
                // A cup without groups hides the selector; the request below then goes out with
                // mGrouping still null.
                if (mGroupsList.size() == 0) {
                    llSelect.setVisibility(View.GONE);
                }
                // When the detail bean names a current group, the matching entry sets the filter;
                // otherwise the first group is used.
                if (!TextUtils.isEmpty(mLeaguerDetailBean.getCurr_groupID())) {//分小组的杯赛
                    for (LeaguerDetailBean.GroupsListBean bean : mGroupsList) {
                        if (TextUtils.equals(mLeaguerDetailBean.getCurr_groupID(), bean.getGroupID())) {
                            mGrouping = bean.getGroupName();
                            tvSelectName.setText(bean.getGroupNameSign(getActivity()));
                        }
                    }
                } else {
                    if (mGroupsList.size() > 0) {
                        LeaguerDetailBean.GroupsListBean bean = mGroupsList.get(0);
                        mGrouping = bean.getGroupName();
                        tvSelectName.setText(bean.getGroupNameSign(getActivity()));
                    }
                }
                loading();
                presenter.getGroupSchedule(1, mSclassId, mSeason, mGrouping, mPage);
                break;
        }

        // Pull-to-refresh reuses whatever filter is current and restarts from page 1 with a type 1
        // request.
        refreshLayout.setOnRefreshListener(() -> {
            switch (mLeaguerDetailBean.getKind()) {
                case "1"://联赛
                    mPage = 1;
                    presenter.getLeaguerSchedule(1, mSclassId, mSeason, mSubSclassId, mRounds, 1);
                    break;
                case "2"://杯赛
                    mPage = 1;
                    presenter.getGroupSchedule(1, mSclassId, mSeason, mGrouping, 1);
                    break;
            }
        });

    }

    @Subscribe()
    public void onMessageEvent(LeagueTablesUpdataBean entity) {
        // An event carrying the season already shown is ignored, so repeated posts do not reload
        // the list.
        if (TextUtils.equals(mSeason, entity.getSeason())) {
            return;
        }

        mSeason = entity.getSeason();
        // Instead of reloading the schedule directly, the sub-class or group list is fetched for
        // the new season; onSubSclassList or onGroupList then picks a default and requests page 1.
        switch (mLeaguerDetailBean.getKind()) {
            case "1"://联赛
                loading();
                presenter.getSubSclass(mSclassId, mSeason);
                break;
            case "2"://杯赛
                loading();
                presenter.getGroupingList(mSclassId, mSeason);
                break;
        }
    }

    @Override
    public void onLeaguerSchedule(int type, LeaguerScheduleBean scheduleBean) {
        // Returns early if the bound views are gone, so nothing touches a released layout.
        dismissLoad();
        if (refreshLayout == null) {
            return;
        }
        // Cancels the pending minute tick so the postDelayed below leaves at most one tick queued.
        mHandler.removeCallbacks(runnable);
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }

        // Closes a running load-more so the adapter accepts the next trigger.
        if (mScheduleAdapter != null && mScheduleAdapter.getLoadMoreModule().isLoading()) {
            mScheduleAdapter.getLoadMoreModule().loadMoreComplete();
        }


        // A type 1 response always starts from a fresh adapter, so data from the previous filter
        // is dropped rather than mixed in.
        if (mScheduleAdapter == null || type == 1) {
            rvData.setLayoutManager(new LinearLayoutManager(getActivity()));
            mScheduleAdapter = new LeagueScheduleAdapter(R.layout.tab_matches_item_second, new ArrayList<>());
            rvData.setAdapter(mScheduleAdapter);
            mScheduleAdapter.addChildClickViewIds(R.id.tv_collect_type);
            // Collecting needs a logged-in user; otherwise a login dialog opens and nothing is
            // sent. The row position travels to onCollect to update the same row.
            mScheduleAdapter.setOnItemChildClickListener((adapter, view12, position) -> {
                if (view12.getId() == R.id.tv_collect_type) {
                    if (UserInfoHelper.getInstance().getUser() == null) {
                        MyDialogUtils.showLoginDialog(getActivity());
                        return;
                    }
                    MatchListBean.ListBean item = mScheduleAdapter.getItem(position);
                    loading();
                    presenter.collect(item.getMatchId(), position);
                }
            });
            // The match state is parsed as an integer for the extra, e.g. "-1" becomes -1.
            mScheduleAdapter.setOnItemClickListener((adapter, view1, position) -> {
                MatchListBean.ListBean item = mScheduleAdapter.getItem(position);
                getContext().startActivity(new Intent(getActivity(), MatchesDetailsActivity.class)
                        .putExtra("sch_id", item.getMatchId())
                        .putExtra("state", Integer.valueOf(item.getState())));
            });


        }
        // Appends the batch, so load-more pages accumulate below earlier ones.
        mScheduleAdapter.addData(scheduleBean.getList());
        // The listener is replaced on each response and captures that response's type and batch; a
        // listener set by a type 1 response does nothing when triggered.
        mScheduleAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            if (type == 0) {
                // A full batch of 10 means more may follow, so the next page is requested; a batch
                // of 7 marks the end of the list.
                if (scheduleBean.getList().size() == 10) {
                    switch (mLeaguerDetailBean.getKind()) {
                        case "1"://联赛
                            presenter.getLeaguerSchedule(0, mSclassId, mSeason, mSubSclassId, mRounds, ++mPage);
                            break;
                        case "2"://杯赛
                            presenter.getGroupSchedule(0, mSclassId, mSeason, mGrouping, ++mPage);
                            break;
                    }

                } else {
                    mScheduleAdapter.getLoadMoreModule().loadMoreEnd();
                }
            }

        });
        // Restarts the one-minute rebind tick after every response.
        mHandler.postDelayed(runnable, 60 * 1000);
        // Socket updates are only wired once there are rows to patch.
        if (mScheduleAdapter.getData().size() > 0) {
            initSocketIo();
        }

        // The empty view reflects the whole adapter, not just this batch.
        llEmpty.setVisibility(mScheduleAdapter.getData().size() == 0 ? View.VISIBLE : View.GONE);
        // After a type 1 response a type 0 request for the same filter and current page follows at
        // once, and its items are appended to the fresh adapter.
        if (type == 1) {
            switch (mLeaguerDetailBean.getKind()) {
                case "1"://联赛
                    loading();
                    presenter.getLeaguerSchedule(0, mSclassId, mSeason, mSubSclassId, mRounds, mPage);
                    break;
                case "2"://杯赛
                    loading();
                    presenter.getGroupSchedule(0, mSclassId, mSeason, mGrouping, mPage);
                    break;
            }
        }

    }

    @Override
    public void onCollect(int position) {
        dismissLoad();
        MatchListBean.ListBean item = mScheduleAdapter.getItem(position);
        // Flips locally without refetching: 0 becomes 1 and any other value becomes 0.
        item.setIsCollect(item.getIsCollect() == 0 ? 1 : 0);
        mScheduleAdapter.notifyItemChanged(position);
        // Broadcasts the new flag so other screens listing the same match can update theirs.
        EventBus.getDefault().post(new CollectChangeBean(item.getMatchId(), item.getIsCollect()));
    }

    @Override
    public void onSubSclassList(List<LeaguerDetailBean.SubSclassListBean> subSclassList) {
        dismissLoad();
        mSubSclassList = subSclassList;
        // With no sub-classes, a past season shows the league's total round count instead of the
        // current one, e.g. curr_round 12 and count_round 38 gives 38 for an old season.
        if (mSubSclassList.size() == 0) {
            if (mLeaguerDetailBean.getCurr_round() > 0) {
                llSelect.setVisibility(View.VISIBLE);
                if (TextUtils.equals(mSeason, mLeaguerDetailBean.getCurr_matchSeason())) {
                    mRounds = mLeaguerDetailBean.getCurr_round();
                } else {
                    mRounds = mLeaguerDetailBean.getCount_round();
                }
                tvSelectName.setText(getString(R.string.add_round, mRounds));
            } else {
                llSelect.setVisibility(View.GONE);
            }
        }
        // Same default rules as logicAfterInitView: match the current sub-class by English name
        // for the current season, else take the first one.
        if (TextUtils.equals(mSeason, mLeaguerDetailBean.getCurr_matchSeason())) {//是当前赛季
            if (!TextUtils.isEmpty(mLeaguerDetailBean.getCurSuSclassNameEn())) {//子分级英文名
                for (LeaguerDetailBean.SubSclassListBean bean : mSubSclassList) {
                    if (TextUtils.equals(mLeaguerDetailBean.getCurSuSclassNameEn(), bean.getSubNameEn())) {
                        mSubSclassId = bean.getSubSclassID();
                        mRounds = bean.getCurr_round();
                        if (mRounds > 0) {
                            tvSelectName.setText(bean.getSubSclassName(getActivity()) + " " + getString(R.string.add_round, mRounds));
                        } else {
                            tvSelectName.setText(bean.getSubSclassName(getActivity()));
                        }
                    }
                }
            } else {
                if (mSubSclassList.size() > 0) {
                    LeaguerDetailBean.SubSclassListBean bean = mSubSclassList.get(0);
                    mSubSclassId = bean.getSubSclassID();
                    mRounds = bean.getCurr_round();
                    if (mRounds > 0) {
                        tvSelectName.setText(bean.getSubSclassName(getActivity()) + " " + getString(R.string.add_round, mRounds));
                    } else {
                        tvSelectName.setText(bean.getSubSclassName(getActivity()));
                    }
                }
            }
        } else {
            if (mSubSclassList.size() > 0) {
                LeaguerDetailBean.SubSclassListBean bean = mSubSclassList.get(0);
                mSubSclassId = bean.getSubSclassID();
                mRounds = bean.getCurr_round();
                if (mRounds > 0) {
                    // Produces the same "name round" text as the concatenation used in the other
                    // branches.
                    String format = String.format("%s %s", bean.getSubSclassName(getActivity()), getString(R.string.add_round, mRounds));
                    tvSelectName.setText(format);
                } else {
                    tvSelectName.setText(bean.getSubSclassName(getActivity()));
                }
            }
        }
        // New sub-class data means a new filter, so paging restarts and the adapter is rebuilt by
        // the type 1 response.
        mPage = 1;
        loading();
        presenter.getLeaguerSchedule(1, mSclassId, mSeason, mSubSclassId, mRounds, mPage);
    }

    @Override
    public void onGroupList(List<LeaguerDetailBean.GroupsListBean> groupsListBeans) {
        dismissLoad();
        mGroupsList = groupsListBeans;
        // Unlike the initial load, the selector is shown again when the new season has groups.
        llSelect.setVisibility(groupsListBeans.size() == 0 ? View.GONE : View.VISIBLE);

        if (TextUtils.equals(mSeason, mLeaguerDetailBean.getCurr_matchSeason())) {
            if (!TextUtils.isEmpty(mLeaguerDetailBean.getCurr_groupID())) {//分小组的杯赛
                for (LeaguerDetailBean.GroupsListBean bean : mGroupsList) {
                    if (TextUtils.equals(mLeaguerDetailBean.getCurr_groupID(), bean.getGroupID())) {
                        mGrouping = bean.getGroupName();
                        tvSelectName.setText(bean.getGroupNameSign(getActivity()));
                    }
                }
            } else {
                if (mGroupsList.size() > 0) {
                    LeaguerDetailBean.GroupsListBean bean = mGroupsList.get(0);
                    mGrouping = bean.getGroupName();
                    tvSelectName.setText(bean.getGroupNameSign(getActivity()));
                }
            }
        } else {
            if (mGroupsList.size() > 0) {
                LeaguerDetailBean.GroupsListBean bean = mGroupsList.get(0);
                mGrouping = bean.getGroupName();
                tvSelectName.setText(bean.getGroupNameSign(getActivity()));
            }
        }
        // Reloads from page 1 for the chosen group.
        mPage = 1;
        loading();
        presenter.getGroupSchedule(1, mSclassId, mSeason, mGrouping, mPage);
    }

    @Override
    public void fail(int code, String msg) {
        dismissLoad();
        toastShort(msg);
        if (refreshLayout != null && refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
        if (mScheduleAdapter != null && mScheduleAdapter.getLoadMoreModule().isLoading()) {
            // The page was incremented before the request, so it is stepped back; e.g. a failed
            // request for page 3 leaves mPage at 2 and the next scroll asks for page 3 again.
            if (mPage > 1) {
                mPage--;
            }
            mScheduleAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    //分小组列表
    public void showGroupDialog(final List<LeaguerDetailBean.GroupsListBean> groupsListBeans) {
        // Labels are the groups' display signs; the one whose name equals mGrouping becomes the
        // preselected entry.
        List<String> list = new ArrayList<>();
        String defaultSt = "";
        for (LeaguerDetailBean.GroupsListBean bean : groupsListBeans) {
            if (TextUtils.equals(mGrouping, bean.getGroupName())) {
                defaultSt = bean.getGroupNameSign(getActivity());
            }
            list.add(bean.getGroupNameSign(getActivity()));
        }
        // A title-less dialog stuck to the bottom of the screen and stretched to the full display
        // width.
        Dialog dialog = new Dialog(getActivity(), R.style.date_picker);
        dialog.setCancelable(false);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.select_dialog_layout);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager windowManager = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        WindowManager.LayoutParams localLayoutParams = window.getAttributes();
        localLayoutParams.width = displayMetrics.widthPixels;
        window.setAttributes(localLayoutParams);
        dialog.show();
        ScrollPickerView view = dialog.findViewById(R.id.scroll_data);
        view.setData(list);
        // No matching group means the picker starts on the first row.
        if (TextUtils.isEmpty(defaultSt)) {
            view.setSelected(0);
        } else {
            view.setSelected(defaultSt);
        }
        dialog.findViewById(R.id.tv_cancle).setOnClickListener(v -> dialog.dismiss());
        dialog.findViewById(R.id.tv_ok).setOnClickListener(v -> {
            dialog.dismiss();
            // The picker index maps straight into groupsListBeans, whose order built the labels.
            LeaguerDetailBean.GroupsListBean bean = groupsListBeans.get(view.getCurrentSelected());
            mGrouping = bean.getGroupName();
            tvSelectName.setText(bean.getGroupNameSign(getActivity()));
            mPage = 1;
            loading();
            presenter.getGroupSchedule(1, mSclassId, mSeason, mGrouping, mPage);
        });
    }

    // 赛季列表
    public void showSeasonDialog(final List<LeaguerDetailBean.SubSclassListBean> subSclassList) {
        // Builds a two-column picker: sub-class names on the left and the rounds of the selected
        // sub-class on the right.
        List<String> list = new ArrayList<>();
        List<String> mRoundList = new ArrayList<>();
        String defaultSt = "";
        for (LeaguerDetailBean.SubSclassListBean bean : subSclassList) {
            if (TextUtils.equals(mSubSclassId, bean.getSubSclassID())) {
                defaultSt = bean.getSubSclassName(getActivity());
                // Rounds start from those of the sub-class currently filtered, so the right column
                // matches the preselected name.
                mRoundList = bean.getRoundList(getActivity());
            }
            // Sub-classes with an empty display name are left out of the name column.
            if (!TextUtils.isEmpty(bean.getSubSclassName(getActivity()))) {
                list.add(bean.getSubSclassName(getActivity()));
            }
        }
        Dialog dialog = new Dialog(getActivity(), R.style.date_picker);
        dialog.setCancelable(false);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.select_dialog_second_layout);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager windowManager = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        WindowManager.LayoutParams localLayoutParams = window.getAttributes();
        localLayoutParams.width = displayMetrics.widthPixels;
        window.setAttributes(localLayoutParams);
        dialog.show();
        ScrollPickerView view = dialog.findViewById(R.id.scroll_data1);
        view.setData(list);
        if (TextUtils.isEmpty(defaultSt)) {
            view.setSelected(0);
        } else {
            view.setSelected(defaultSt);
        }
        ScrollPickerView view1 = dialog.findViewById(R.id.scroll_data2);
        // A single blank row keeps the round picker from being empty when the sub-class has no
        // rounds.
        if (mRoundList.size() == 0) {
            mRoundList.add("");
        }
        view1.setData(mRoundList);
        // Preselects the current round if it fits, e.g. mRounds 5 with 38 rounds selects index 4;
        // otherwise the first row.
        if (mRounds > 0 && mRoundList.size() >= mRounds) {
            view1.setSelected(mRounds - 1);
        } else {
            view1.setSelected(0);
        }
        // Changing the sub-class swaps in its round list and resets the round to the first row,
        // adding the blank row when there are none.
        view.setOnSelectListener(text -> {
            List<String> roundList = subSclassList.get(view.getCurrentSelected()).getRoundList(getActivity());
            if (roundList.size() == 0) {
                roundList.add("");
            }
            view1.setData(roundList);
            view1.setSelected(0);
        });
        dialog.findViewById(R.id.tv_cancle).setOnClickListener(v -> dialog.dismiss());
        dialog.findViewById(R.id.tv_ok).setOnClickListener(v -> {
            dialog.dismiss();
            LeaguerDetailBean.SubSclassListBean bean = subSclassList.get(view.getCurrentSelected());
            mSubSclassId = bean.getSubSclassID();
            // With a real round list the picker index becomes a one-based round; a sub-class
            // without rounds sends 0, ignoring the blank placeholder row.
            if (bean.getRoundList(getActivity()).size() > 0) {
                mRounds = view1.getCurrentSelected() + 1;
            } else {
                mRounds = 0;
            }
            if (mRounds > 0) {
                tvSelectName.setText(bean.getSubSclassName(getActivity()) + " " + getString(R.string.add_round, mRounds));
            } else {
                tvSelectName.setText(bean.getSubSclassName(getActivity()));
            }
            mPage = 1;
            loading();
            presenter.getLeaguerSchedule(1, mSclassId, mSeason, mSubSclassId, mRounds, mPage);
        });
    }

    //比赛轮数
    public void showRoundDialog(int count_round, int curr_round) {

        // Offers rounds 1 to count_round with curr_round preselected; a count_round of 0 yields an
        // empty picker.
        List<String> list = new ArrayList<>();
        String defaultSt = "";

        // Labels are built one per round, so list index i-1 holds round i, e.g. 38 rounds give
        // indices 0 to 37.
        for (int i = 1; i <= count_round; i++) {
            if (curr_round == i) {
                defaultSt = getString(R.string.add_round, i);
            }
            list.add(getString(R.string.add_round, i));
        }
        Dialog dialog = new Dialog(getActivity(), R.style.date_picker);
        dialog.setCancelable(false);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.select_dialog_layout);
        dialog.setCanceledOnTouchOutside(true);

        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager windowManager = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);

        WindowManager.LayoutParams localLayoutParams = window.getAttributes();
        localLayoutParams.width = displayMetrics.widthPixels;
        window.setAttributes(localLayoutParams);
        dialog.show();

        ScrollPickerView view = dialog.findViewById(R.id.scroll_data);

        view.setData(list);
        if (TextUtils.isEmpty(defaultSt)) {
            view.setSelected(0);
        } else {
            view.setSelected(defaultSt);
        }

        dialog.findViewById(R.id.tv_cancle).setOnClickListener(v -> dialog.dismiss());
        dialog.findViewById(R.id.tv_ok).setOnClickListener(v -> {
            dialog.dismiss();
            // Confirming the round already shown closes the dialog without reloading.
            if (mRounds == view.getCurrentSelected() + 1) {
                return;
            }
            mRounds = view.getCurrentSelected() + 1;
            tvSelectName.setText(getString(R.string.add_round, mRounds));
            mPage = 1;
            loading();
            presenter.getLeaguerSchedule(1, mSclassId, mSeason, mSubSclassId, mRounds, mPage);
        });
    }

    /**
     * Joins the push groups on the shared app socket and installs a single listener that patches
     * listed matches from incoming "new_msg" payloads.
     */
    private void initSocketIo() {
        try {
            Socket socket = MyApplication.getSocket();
            mSocket = socket;
            // Groups are joined only while connected; the listener below is attached either way.
            // An absent user sends an empty id.
            if (socket.connected()) {
                UserInfo user = UserInfoHelper.getInstance().getUser();
                socket.emit("joinGroup", "new_schedule", MyApplication.ANDROID_ID, user == null ? "" : user.getId());

                socket.emit("joinGroup", "schedule_odds", MyApplication.ANDROID_ID, user == null ? "" : user.getId());

                socket.emit("joinGroup", "schedule_odds_on", MyApplication.ANDROID_ID, user == null ? "" : user.getId());
            }

            // Removes the earlier listener first, since this runs after every non-empty response
            // and would otherwise stack duplicates.
            if (mNewMsgListener != null) {
                socket.off("new_msg", mNewMsgListener);
            }
            mNewMsgListener = args -> {
                if (rvData != null) {
                    // Socket callbacks arrive off the main thread, so the update is posted to the
                    // list view to run on the UI thread.
                    rvData.post(new Runnable() {
                        @Override
                        public void run() {
                            // The payload is HTML-decoded before JSON parsing, so entity-escaped
                            // characters turn back into plain JSON.
                            String s = Html.fromHtml((String) args[0]).toString();
                            try {
                                JSONObject o = new JSONObject(s);
                                String type = o.getString("type");
                                JSONArray listJson = o.getJSONArray("list");
                                // Each message carries a type and a list; unknown types are
                                // ignored.
                                switch (type) {
                                    case "new_schedule":
                                        List<NewScheduleBean> newSchedulelList = new Gson().fromJson(listJson.toString(), new TypeToken<List<NewScheduleBean>>() {
                                        }.getType());

                                        // Every listed row is compared with every pushed entry by
                                        // match id, and each hit is overwritten in place and
                                        // rebound.
                                        List<MatchListBean.ListBean> mList = mScheduleAdapter.getData();

                                        for (int i = 0; i < mList.size(); i++) {
                                            MatchListBean.ListBean bean = mList.get(i);
                                            for (NewScheduleBean data : newSchedulelList) {
                                                if (TextUtils.equals(data.getMatchId(), bean.getMatchId())) {
                                                    bean.setEvent_list(data.getEvent_list());
                                                    bean.setHomeScore(data.getHomeScore());
                                                    bean.setAwayScore(data.getAwayScore());
                                                    bean.setHomered(data.getHomered());
                                                    bean.setAwayRed(data.getAwayRed());
                                                    bean.setHomeCorner(data.getHomeCorner());
                                                    bean.setGuestCorner(data.getGuestCorner());
                                                    bean.setState(data.getState());
                                                    bean.setStart_time(data.getStart_time());
                                                    bean.setMatch_time(data.getMatch_time());
                                                    // Only in-play states 1, 2 and 3 set the status
                                                    // flag; the other listed states leave it unchanged.
                                                    switch (data.getState()) {
                                                        case "-1"://未开赛
                                                            break;
                                                        case "1"://上半场
                                                        case "2"://中场
                                                        case "3"://下半场
                                                            bean.setIs_status(1);
                                                            break;
                                                        case "4"://推迟
                                                            break;
                                                        case "5"://腰斩
                                                            break;
                                                        case "-10"://取消--
                                                            break;
                                                        case "-11"://待定
                                                            break;
                                                        case "-12"://腰斩
                                                            break;
                                                    }
                                                    mScheduleAdapter.notifyItemChanged(i);
                                                }
                                            }
                                        }
                                        break;
                                    // Both odds messages share one handler, matching pushed
                                    // ScheduleID against the row's match id.
                                    case "schedule_odds":
                                    case "schedule_odds_on":
                                        List<ScheduleOddsOnBean> schedule_odds = new Gson().fromJson(listJson.toString(), new TypeToken<List<ScheduleOddsOnBean>>() {
                                        }.getType());
                                        List<MatchListBean.ListBean> mScheduleList = mScheduleAdapter.getData();
                                        for (int i = 0; i < mScheduleList.size(); i++) {
                                            MatchListBean.ListBean bean = mScheduleList.get(i);

                                            for (ScheduleOddsOnBean data : schedule_odds) {
                                                if (TextUtils.equals(data.getScheduleID(), bean.getMatchId())) {
                                                    // Each odds block is copied only when the push
                                                    // includes it, so a push with only total-score odds
                                                    // leaves the other odds as they were.
                                                    if (data.getY_odds() != null) {
                                                        bean.getY_odds().setY_down(data.getY_odds().getY_down());
                                                        bean.getY_odds().setY_goal(data.getY_odds().getY_goal());
                                                        bean.getY_odds().setY_up(data.getY_odds().getY_up());
                                                        mScheduleAdapter.notifyItemChanged(i);
                                                    }
                                                    if (data.getTotal_score_odds() != null) {
                                                        bean.getTotal_score_odds().setTotal_score_down(data.getTotal_score_odds().getTotal_score_down());
                                                        bean.getTotal_score_odds().setTotal_score_goal(data.getTotal_score_odds().getTotal_score_goal());
                                                        bean.getTotal_score_odds().setTotal_score_up(data.getTotal_score_odds().getTotal_score_up());
                                                        mScheduleAdapter.notifyItemChanged(i);
                                                    }
                                                }
                                            }
                                        }
                                        break;
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
            };
            socket.on("new_msg", mNewMsgListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the minute tick so it no longer posts after the fragment is destroyed.
        if (mHandler != null) {
            mHandler.removeCallbacks(runnable);
        }
        // A non-null listener means initSocketIo ran and set mSocket, so the listener is removed
        // from that same socket.
        if (mNewMsgListener != null) {
            mSocket.off("new_msg", mNewMsgListener);
            mNewMsgListener = null;
        }
    }

    /**
     * Created with the fragment and bound to the looper of the thread that constructs it.
     */
    Handler mHandler = new Handler();
    /**
     * Runs once a minute to rebind in-play rows so their displayed match time can advance between
     * socket pushes.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Skips rebinding while a load-more or refresh is running, yet still reschedules
            // itself below.
            if (mScheduleAdapter != null && refreshLayout != null && !mScheduleAdapter.getLoadMoreModule().isLoading() && !refreshLayout.isRefreshing()) {
                for (int i = 0; i < mScheduleAdapter.getData().size(); i++) {
                    MatchListBean.ListBean bean = mScheduleAdapter.getData().get(i);
                    // Only states "1" and "3" are rebound.
                    if (TextUtils.equals(bean.getState(), "1") || TextUtils.equals(bean.getState(), "3")) {
                        mScheduleAdapter.notifyItemChanged(i);
                    }
                }
            }
            // Reposts itself, so the tick continues until removeCallbacks in a response or
            // onDestroy.
            mHandler.postDelayed(this, 60 * 1000);
        }
    };

    /**
     * The label and its neighbouring view both open the picker suited to the competition kind.
     */
    @OnClick({R.id.font_select, R.id.tv_select_name})
    public void onClick(View view) {
        if (view.getId() == R.id.font_select || view.getId() == R.id.tv_select_name) {
            if (mLeaguerDetailBean == null) {
                return;
            }
            switch (mLeaguerDetailBean.getKind()) {
                case "1"://联赛
                    // Leagues without sub-classes get the plain round picker, preselected on the
                    // current mRounds.
                    if (mSubSclassList.size() == 0) {
                        showRoundDialog(mLeaguerDetailBean.getCount_round(), mRounds);
                    } else {
                        showSeasonDialog(mSubSclassList);
                    }
                    break;
                case "2"://杯赛
                    // Cups open the group picker only when groups exist; otherwise the tap does
                    // nothing.
                    if (mGroupsList.size() > 0) {
                        showGroupDialog(mGroupsList);
                    }
                    break;
            }
        }
    }
}
