/*
 * Shows finished matches (status 3) for a chosen date range, grouped under league headers, with
 * pull-to-refresh, paging and a favourite toggle on each match row. A tab tap, a filter event or a
 * refresh resets paging state and asks EndedPresenter for a page. The presenter answers through
 * onMatchList or fail, which rebuild or extend the adapter. Each successful page also restarts a
 * one-minute row refresh and re-attaches a socket listener that patches scores and odds in place.
 * Favourite changes go out over EventBus and are applied to matching rows through the same bus.
 */
package com.oblarel.NewCloudApp.jiuwei292812.ui.tab_matches;

import android.content.Intent;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solvanex.zorelib.mvp.presenter.BasePresenterCml;
import com.solvanex.zorelib.mvp.view.BaseFragment;
import com.solvanex.zorelib.utils.MyTimeUtils;
import com.solvanex.zorelib.utils.view.PerfactCustomDatePicker;
import com.oblarel.NewCloudApp.jiuwei292812.MyApplication;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.adapter.tab_matches_adapter.TabMatchesAdapter;
import com.oblarel.NewCloudApp.jiuwei292812.bean.MatchListBean;
import com.oblarel.NewCloudApp.jiuwei292812.bean.NewScheduleBean;
import com.oblarel.NewCloudApp.jiuwei292812.bean.ScheduleOddsOnBean;
import com.oblarel.NewCloudApp.jiuwei292812.bean.event_bean.CollectChangeBean;
import com.oblarel.NewCloudApp.jiuwei292812.bean.event_bean.FilterResultBean;
import com.oblarel.NewCloudApp.jiuwei292812.bean.tab_matches_node.FirstNode;
import com.oblarel.NewCloudApp.jiuwei292812.bean.tab_matches_node.SecondNode;
import com.oblarel.NewCloudApp.jiuwei292812.common.util.FontIconView;
import com.oblarel.NewCloudApp.jiuwei292812.common.util.MyDialogUtils;
import com.oblarel.NewCloudApp.jiuwei292812.common.util.UserInfoHelper;
import com.oblarel.NewCloudApp.jiuwei292812.presenter.EndedPresenter;
import com.oblarel.NewCloudApp.jiuwei292812.ui.login_register.LoginActivity;
import com.oblarel.NewCloudApp.jiuwei292812.view.EndedUi;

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
 * 完场
 */
public class EndedFragment extends BaseFragment implements EndedUi {
    @BindView(R.id.tv_refresh)
    TextView tvRefresh;
    @BindView(R.id.tv_date)
    FontIconView tvDate;
    @BindView(R.id.tv_lately)
    TextView tvLately;
    @BindView(R.id.tv_today)
    TextView tvToday;
    @BindView(R.id.tv_yesterday)
    TextView tvYesterday;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    private EndedPresenter presenter;
    private TabMatchesAdapter mAdapter;
    /**
     * Fixed at 3 and sent with every list request. A FilterResultBean is only applied when its
     * status equals this value.
     */
    private int mStatus = 3;//比赛场次
    /**
     * The date picker path adds type 4, which uses the picked date as mDateTime.
     */
    private int mType = 1;//日期 1-7 最近、2 今天、3 昨日
    /**
     * 1-based page of the current query. Any value other than 1 makes onMatchList append instead
     * of rebuilding the list.
     */
    private int mPage = 1;
    /**
     * Cleared on every date tab change, so a league filter only lasts until the user switches
     * date.
     */
    private String mClassids = "";//联赛id,逗号隔开
    /**
     * Besides being sent to the presenter, this is the picker's initial value when the date tab is
     * opened.
     */
    private String mDateTime;
    private Socket mSocket;
    /**
     * Kept so the same listener instance can be detached before re-registering and in onDestroy.
     */
    private Emitter.Listener mNewMsgListener;
    @BindView(R.id.ll_base_empty)
    LinearLayout llBaseEmpty;
    @BindView(R.id.ll_base_error)
    LinearLayout llBaseError;

    @Override
    protected void logicBeforInitView() {
        registerEventBus();
        presenter = new EndedPresenter(this);
    }

    @Override
    protected BasePresenterCml setPresenter() {
        return presenter;
    }

    @Override
    protected View setView() {
        return View.inflate(getActivity(), R.layout.ended_fragment, null);
    }

    /**
     * A pull-to-refresh reloads page 1 with the current date, type and league filter. The
     * synthetic tvLately click then loads the first list, because no tab is selected yet and its
     * guard passes.
     */
    @Override
    protected void logicAfterInitView() {
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPage = 1;
                presenter.getMatchList(mStatus, mPage, mClassids, mDateTime, mType);
            }
        });

        onViewClicked(tvLately);
    }

    /**
     * Each date tab records its date and type, highlights itself, resets page and league filter,
     * shows the loading state and requests page 1. Tapping the tab that is already selected
     * returns early, so no duplicate request is made.
     */
    @OnClick({R.id.tv_refresh, R.id.tv_date, R.id.tv_lately, R.id.tv_today, R.id.tv_yesterday})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_lately:
                if (tvLately.isSelected()) return;
                mDateTime = MyTimeUtils.getCurrentTime();
                initTopView(tvLately);
                mType = 1;
                mPage = 1;
                mClassids = "";
                loading();
                presenter.getMatchList(mStatus, mPage, mClassids, mDateTime, mType);
                break;
            case R.id.tv_today:
                if (tvToday.isSelected()) return;
                mDateTime = MyTimeUtils.getTodayTime();
                initTopView(tvToday);
                mType = 2;
                mPage = 1;
                mClassids = "";
                loading();
                presenter.getMatchList(mStatus, mPage, mClassids, mDateTime, mType);
                break;
            case R.id.tv_yesterday:
                if (tvYesterday.isSelected()) return;
                mDateTime = MyTimeUtils.getYesterDay();
                initTopView(tvYesterday);
                mType = 3;
                mPage = 1;
                mClassids = "";
                loading();
                presenter.getMatchList(mStatus, mPage, mClassids, mDateTime, mType);
                break;

            case R.id.tv_date:
                // The date tab has no selected guard because the picker must open every time. The
                // choice is bounded from getTwoYearsAgo() to the current time.
                PerfactCustomDatePicker datePicker = new PerfactCustomDatePicker(getActivity(), new PerfactCustomDatePicker.ResultHandler() {
                    @Override
                    public void handle(String time) {//回调接口，获得选中的时间
                        initTopView(tvDate);
                        mDateTime = time;
                        mType = 4;
                        mPage = 1;
                        mClassids = "";
                        loading();
                        presenter.getMatchList(mStatus, mPage, mClassids, mDateTime, mType);
                    }
                }, MyTimeUtils.getTwoYearsAgo()
                        , MyTimeUtils.getCurrentTime());
                datePicker.showSpecificTime(false);
                datePicker.show(mDateTime);


                break;
            // Unlike the date tabs, this keeps mType, mDateTime and mClassids and only restarts at
            // page 1. The filter event relies on this to reload with new league ids.
            case R.id.tv_refresh:
                loading();
                mPage = 1;
                presenter.getMatchList(mStatus, 1, mClassids, mDateTime, mType);
                break;
        }
    }

    /**
     * Clears all four tabs before selecting one, so at most one is ever selected. The early-return
     * guards in onViewClicked depend on that.
     */
    private void initTopView(TextView textView) {

        tvLately.setSelected(false);
        tvToday.setSelected(false);
        tvYesterday.setSelected(false);
        tvDate.setSelected(false);

        textView.setSelected(true);
    }

    Handler mHandler = new Handler();
    /**
     * Every 60 seconds it rebinds match rows whose state is "1" or "3", so time-dependent text in
     * those rows is redrawn. It always re-posts itself, so the loop runs until removeCallbacks is
     * called.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (mAdapter != null && refresh != null) {
                // Rows are skipped while a page load or refresh is in progress, because the
                // adapter data may be about to be replaced or extended.
                if (!mAdapter.getLoadMoreModule().isLoading() && !refresh.isRefreshing()) {
                    for (int i = 0; i < mAdapter.getData().size(); i++) {
                        BaseNode baseNode = mAdapter.getData().get(i);
                        if (baseNode instanceof SecondNode) {
                            SecondNode node = (SecondNode) baseNode;
                            if (TextUtils.equals(node.getListBean().getState(), "1") || TextUtils.equals(node.getListBean().getState(), "3")) {
                                mAdapter.notifyItemChanged(i);
                            }
                        }
                    }
                }
            }
            mHandler.postDelayed(this, 60000);
        }
    };

    /**
     * Handles a successful page response. It first clears the loading, refreshing and load-more
     * states, and cancels the pending timer so only one copy is scheduled after the re-post below.
     */
    @Override
    public void onMatchList(MatchListBean matchListBean) {
        dismissLoad();
        llBaseError.setVisibility(View.GONE);
        mHandler.removeCallbacks(runnable);

        if (refresh.isRefreshing()) {
            refresh.setRefreshing(false);
        }

        if (mAdapter != null && mAdapter.getLoadMoreModule().isLoading()) {
            mAdapter.getLoadMoreModule().loadMoreComplete();
        }

        // One header is built per match, and contains() uses FirstNode's equals to drop repeats.
        // Headers on a later page are not merged with headers from earlier pages, because only
        // this page's list is grouped.
        List<BaseNode> addList = new ArrayList<>();
        for (MatchListBean.ListBean fisrt_node : matchListBean.getList()) {
            FirstNode sent = new FirstNode(new ArrayList<>(), fisrt_node);
            if (!addList.contains(sent)) {
                addList.add(sent);
            }
        }

        for (BaseNode baseNode : addList) {
            FirstNode firstNode = (FirstNode) baseNode;
            List<BaseNode> childNode = new ArrayList<>();

            // Each header collects every match on this page whose league string equals its own.
            // For example, matches A1, A2 (league A) and B1 give league-A headers with children A1
            // and A2, and a league-B header with B1.
            for (MatchListBean.ListBean listBean : matchListBean.getList()) {
                if (TextUtils.equals(firstNode.getListBean().getLeague(), listBean.getLeague())) {
                    childNode.add(new SecondNode(listBean));
                }
            }

            firstNode.setChildNode(childNode);
        }

        // Page 1, or the first response ever, discards the old adapter and its rows by creating a
        // new one. Later pages append to the existing data.
        if (mAdapter != null && mPage != 1) {
            mAdapter.addData(addList);
        } else {
            mAdapter = new TabMatchesAdapter();
            rvList.setLayoutManager(new LinearLayoutManager(getContext()));
            rvList.setAdapter(mAdapter);
            mAdapter.addData(addList);
        }

        // Set again on each response, so the page count checked is always the one from the latest
        // response. With pageCount 3 and mPage 2, the next scroll requests page 3. At mPage 3 it
        // ends load-more instead.
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                if (mPage < matchListBean.getPageCount()) {
                    mPage += 1;
                    presenter.getMatchList(mStatus, mPage, mClassids, mDateTime, mType);
                } else {
                    mAdapter.getLoadMoreModule().loadMoreEnd();
                }
            }
        });

        mAdapter.addChildClickViewIds(R.id.tv_collect_type);
        // Toggling a favourite needs a logged-in user. Otherwise the login dialog is shown and no
        // request is made. The adapter position is passed to the presenter and comes back in
        // onCollect.
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tv_collect_type) {
                    if (UserInfoHelper.getInstance().getUser() == null) {
                        MyDialogUtils.showLoginDialog(getActivity());
                        return;
                    }

                    // The cast expects the clicked row to be a match row, not a league header.
                    SecondNode node = (SecondNode) mAdapter.getItem(position);
                    loading();
                    presenter.collect(node.getListBean().getMatchId(), position);
                }
            }
        });

        mHandler.postDelayed(runnable, 60000);

        // The empty view checks all adapter data, not just this page. An empty later page
        // therefore keeps it hidden.
        if (mAdapter.getData().size() > 0) {
            llBaseEmpty.setVisibility(View.GONE);
        } else {
            llBaseEmpty.setVisibility(View.VISIBLE);
        }

        // Runs on every successful response, and initSocketIo detaches the previous listener
        // first.
        initSocketIo();
    }

    /**
     * Flips the flag at the given position: 0 becomes 1, and any other value becomes 0. No row is
     * redrawn here. The posted event carries the new value to subscribers, and this class's own
     * subscriber redraws the matching row.
     */
    @Override
    public void onCollect(int position) {
        dismissLoad();
        SecondNode node = (SecondNode) mAdapter.getItem(position);
        if (node.getListBean().getIsCollect() == 0) {
            node.getListBean().setIsCollect(1);
        } else {
            node.getListBean().setIsCollect(0);
        }

        EventBus.getDefault().post(new CollectChangeBean(node.getListBean().getMatchId(), node.getListBean().getIsCollect()));
    }

    @Subscribe
    public void onMessageEvent(CollectChangeBean bean) {
        if (mAdapter == null) return;
        // Only the first row with the same match id is updated and redrawn. The loop then stops.
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            BaseNode baseNode = mAdapter.getItem(i);
            if (baseNode instanceof SecondNode) {
                SecondNode node = (SecondNode) baseNode;
                if (TextUtils.equals(node.getListBean().getMatchId(), bean.getId())) {
                    node.getListBean().setIsCollect(bean.getType());

                    mAdapter.notifyItemChanged(i);
                    break;
                }
            }
        }
    }

    @Subscribe
    public void onMessageEvent(FilterResultBean filterResultBean) {
        if (filterResultBean.getStatus() == 3) {
            mClassids = filterResultBean.getClassids();
            onViewClicked(tvRefresh);
        }
    }

    private void initSocketIo() {
        // Detaching the old listener before creating the new one leaves one "new_msg" listener
        // from this fragment on the shared socket. Exceptions here are only printed, so the list
        // still works without live updates.
        try {
            mSocket = MyApplication.getSocket();
            if (mNewMsgListener != null) {
                mSocket.off("new_msg", mNewMsgListener);
            }

            //比赛实时数据监听
            mNewMsgListener = new Emitter.Listener() {
                @Override
                public void call(final Object[] args) {
                    // Socket callbacks come in off the main thread. Posting to rvList runs the
                    // adapter changes on the UI thread, and nothing is done once the view has been
                    // released.
                    if (rvList != null) {
                        rvList.post(new Runnable() {
                            @Override
                            public void run() {
                                // The payload is HTML-unescaped before parsing. A missing "type"
                                // or "list" throws JSONException, which is printed. Message types
                                // other than the three handled are ignored.
                                String data = Html.fromHtml((String) args[0]).toString();
                                JSONObject jsonObject = null;
                                try {
                                    jsonObject = new JSONObject(data);

                                    String string = jsonObject.getString("type");
                                    JSONArray jsonArray = jsonObject.getJSONArray("list");
                                    switch (string) {
                                        case "new_schedule":
                                            //比赛实时数据
                                            List<NewScheduleBean> newScheduleBeans = new Gson().fromJson(jsonArray.toString(), new TypeToken<List<NewScheduleBean>>() {
                                            }.getType());

                                            // Every match row is compared with every update in the
                                            // message. A match id that appears in several rows
                                            // updates each of them.
                                            List<BaseNode> adapterData = mAdapter.getData();
                                            for (int i = 0; i < adapterData.size(); i++) {
                                                BaseNode baseNode = adapterData.get(i);
                                                if (baseNode instanceof SecondNode) {
                                                    SecondNode node = (SecondNode) baseNode;
                                                    for (NewScheduleBean newScheduleBean : newScheduleBeans) {
                                                        if (TextUtils.equals(newScheduleBean.getMatchId(), node.getListBean().getMatchId())) {
                                                            node.getListBean().setEvent_list(newScheduleBean.getEvent_list());
                                                            node.getListBean().setHomeScore(newScheduleBean.getHomeScore());
                                                            node.getListBean().setAwayScore(newScheduleBean.getAwayScore());
                                                            node.getListBean().setHomered(newScheduleBean.getHomered());
                                                            node.getListBean().setAwayRed(newScheduleBean.getAwayRed());
                                                            node.getListBean().setHomeCorner(newScheduleBean.getHomeCorner());
                                                            node.getListBean().setGuestCorner(newScheduleBean.getGuestCorner());
                                                            node.getListBean().setState(newScheduleBean.getState());

                                                            node.getListBean().setStart_time(newScheduleBean.getStart_time());

                                                            node.getListBean().setMatch_time(newScheduleBean.getMatch_time());

                                                            // Only states "1", "2" and "3" change is_status,
                                                            // setting it to 1. Every other state leaves it as it
                                                            // was.
                                                            switch (newScheduleBean.getState()) {
                                                                case "1":
                                                                case "2":
                                                                case "3":
                                                                    node.getListBean().setIs_status(1);
                                                                    break;
                                                                case "4":
                                                                    break;
                                                                case "-1":

                                                                    break;
                                                                case "5":

                                                                    break;
                                                            }

                                                            mAdapter.notifyItemChanged(i);
                                                        }
                                                    }
                                                }
                                            }
                                            break;
                                        // Both odds message types share this handling. Each odds
                                        // group is copied into the row's existing odds object only
                                        // when the update carries it. The row may therefore be
                                        // notified twice for one update.
                                        case "schedule_odds":
                                        case "schedule_odds_on":
                                            List<ScheduleOddsOnBean> scheduleOddsOnBeans = new Gson().fromJson(jsonArray.toString(), new TypeToken<List<ScheduleOddsOnBean>>() {
                                            }.getType());

                                            List<BaseNode> adapterData2 = mAdapter.getData();
                                            for (int i = 0; i < adapterData2.size(); i++) {
                                                BaseNode baseNode = adapterData2.get(i);
                                                if (baseNode instanceof SecondNode) {
                                                    SecondNode node = (SecondNode) baseNode;
                                                    for (ScheduleOddsOnBean onBean : scheduleOddsOnBeans) {
                                                        if (TextUtils.equals(onBean.getScheduleID(), node.getListBean().getMatchId())) {
                                                            if (onBean.getY_odds() != null) {
                                                                node.getListBean().getY_odds().setY_down(onBean.getY_odds().getY_down());
                                                                node.getListBean().getY_odds().setY_goal(onBean.getY_odds().getY_goal());
                                                                node.getListBean().getY_odds().setY_up(onBean.getY_odds().getY_up());

                                                                mAdapter.notifyItemChanged(i);
                                                            }
                                                            if (onBean.getTotal_score_odds() != null) {
                                                                node.getListBean().getTotal_score_odds().setTotal_score_down(onBean.getTotal_score_odds().getTotal_score_down());
                                                                node.getListBean().getTotal_score_odds().setTotal_score_goal(onBean.getTotal_score_odds().getTotal_score_goal());
                                                                node.getListBean().getTotal_score_odds().setTotal_score_up(onBean.getTotal_score_odds().getTotal_score_up());

                                                                mAdapter.notifyItemChanged(i);
                                                            }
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
                }
            };
            mSocket.on("new_msg", mNewMsgListener);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Clears all loading indicators. If a load-more page failed, the page number is stepped back
     * so the next scroll asks for the same page again: a failed request for page 3 leaves mPage at
     * 2. It then shows the error view and message, and a 401 code opens the login screen.
     */
    @Override
    public void fail(int code, String doFailed) {
        dismissLoad();

        if (refresh.isRefreshing()) {
            refresh.setRefreshing(false);
        }

        if (mAdapter != null && mAdapter.getLoadMoreModule().isLoading()) {
            if (mPage > 1) {
                mPage -= 1;
            }
            mAdapter.getLoadMoreModule().loadMoreComplete();
        }

        llBaseError.setVisibility(View.VISIBLE);
        toastShort(doFailed);

        if (code == 401) {
            startActivity(new Intent(getActivity(), LoginActivity.class));
        }
    }

    @Override
    public void onDestroy() {
        mHandler.removeCallbacks(runnable);
        if (mSocket != null && mNewMsgListener != null) {
            mSocket.off("new_msg", mNewMsgListener);
        }
        super.onDestroy();
    }
}
