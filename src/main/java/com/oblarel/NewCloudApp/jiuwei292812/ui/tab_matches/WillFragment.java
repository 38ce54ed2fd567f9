/*
 * Shows upcoming and live matches grouped by league for one of four date windows: recent, today,
 * tomorrow or a picked date. Each load goes through WillPresenter, which calls back onMatchList,
 * onCollect or fail. The request is built from the shared fields mStatus, mPage, mClassids,
 * mDateTime and mType. Every tab switch resets the page to 1 and clears the filter. After each
 * list arrives, a one-minute redraw timer is restarted. The first arrival also registers a
 * "new_msg" socket listener that patches scores and odds into existing rows in place. EventBus
 * keeps collect flags in step with other screens and delivers league filter results.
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
import com.oblarel.NewCloudApp.jiuwei292812.presenter.WillPresenter;
import com.oblarel.NewCloudApp.jiuwei292812.ui.login_register.LoginActivity;
import com.oblarel.NewCloudApp.jiuwei292812.view.WillUi;

import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WillFragment extends BaseFragment implements WillUi {
    @BindView(R.id.tv_lately)
    TextView tvLately;
    @BindView(R.id.tv_today)
    TextView tvToday;
    @BindView(R.id.tv_tomorrow)
    TextView tvTomorrow;
    @BindView(R.id.tv_date)
    FontIconView tvDate;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.ll_base_empty)
    LinearLayout llBaseEmpty;
    @BindView(R.id.tv_refresh)
    TextView tvRefresh;
    @BindView(R.id.ll_base_error)
    LinearLayout llBaseError;
    private WillPresenter presenter;
    private TabMatchesAdapter mAdapter;
    /**
     * Constant request status; the FilterResultBean subscriber also ignores any event whose status
     * is not 2.
     */
    private int mStatus = 2;
    private String mDateTime;
    /**
     * Query mode sent to the presenter: 1 for the recent tab, 2 for today, 3 for tomorrow, 4 for a
     * picked date.
     */
    private int mType = 1;
    /**
     * One-based page number. Every new query resets it to 1, load-more raises it and a failed
     * load-more lowers it back.
     */
    private int mPage = 1;
    /**
     * Empty means no league filter. Tab switches clear it; only the filter event sets it.
     */
    private String mClassids = "";

    @Override
    protected void logicBeforInitView() {
        // Registers for EventBus so both @Subscribe handlers below receive events for this
        // fragment's lifetime.
        registerEventBus();
        presenter = new WillPresenter(this);
    }

    @Override
    protected BasePresenterCml setPresenter() {
        return presenter;
    }

    @Override
    protected View setView() {
        return View.inflate(getActivity(), R.layout.will_fragment, null);
    }

    @Override
    protected void logicAfterInitView() {
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Page 1 makes onMatchList build a fresh adapter, so a refresh replaces the list
                // instead of appending to it. The date, mode and filter are kept.
                mPage = 1;
                presenter.getMatchList(mStatus, mPage, mClassids, mDateTime, mType);
            }
        });
        // Nothing is selected yet, so the recent-tab guard passes and this triggers the first
        // load.
        onViewClicked(tvLately);
    }

    @OnClick({R.id.tv_lately, R.id.tv_today, R.id.tv_tomorrow, R.id.tv_date, R.id.tv_refresh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_lately:
                // Tapping the tab that is already selected does nothing; only a different tab
                // reloads.
                if (tvLately.isSelected()) {
                    return;
                }
                mDateTime = MyTimeUtils.getCurrentTime();
                initTopView(tvLately);
                mType = 1;
                mPage = 1;
                mClassids = "";
                loading();
                presenter.getMatchList(mStatus, mPage, mClassids, mDateTime, mType);
                break;
            case R.id.tv_today:
                if (tvToday.isSelected()) {
                    return;
                }
                mDateTime = MyTimeUtils.getTodayTime();
                initTopView(tvToday);
                mType = 2;
                mPage = 1;
                mClassids = "";
                loading();
                presenter.getMatchList(mStatus, mPage, mClassids, mDateTime, mType);
                break;
            case R.id.tv_tomorrow:
                if (tvTomorrow.isSelected()) {
                    return;
                }
                mDateTime = MyTimeUtils.getTomorrowDay();
                initTopView(tvTomorrow);
                mType = 3;
                mPage = 1;
                mClassids = "";
                loading();
                presenter.getMatchList(mStatus, mPage, mClassids, mDateTime, mType);
                break;
            case R.id.tv_date:
                // The picker has no selected-tab check, so picking a date always reloads, even if
                // the date is unchanged. Its range is bounded by MyTimeUtils.getCurrentTime() and
                // MyTimeUtils.getOneMonthAhead().
                PerfactCustomDatePicker datePicker = new PerfactCustomDatePicker(getActivity(), new PerfactCustomDatePicker.ResultHandler() {
                    @Override
                    public void handle(String time) {
                        initTopView(tvDate);
                        mDateTime = time;
                        mType = 4;
                        mPage = 1;
                        mClassids = "";
                        loading();
                        presenter.getMatchList(mStatus, mPage, mClassids, mDateTime, mType);
                    }
                }, MyTimeUtils.getCurrentTime(), MyTimeUtils.getOneMonthAhead());
                datePicker.showSpecificTime(false);
                datePicker.show(mDateTime);
                break;
            // Retry from the error layout keeps the current date, mode and filter and restarts at
            // page 1.
            case R.id.tv_refresh:
                loading();
                mPage = 1;
                presenter.getMatchList(mStatus, mPage, mClassids, mDateTime, mType);
                break;
        }
    }

    /**
     * Selects exactly one of the four date controls. Its isSelected state is what the tab guards
     * in onViewClicked check.
     */
    private void initTopView(TextView textView) {
        tvLately.setSelected(false);
        tvToday.setSelected(false);
        tvTomorrow.setSelected(false);
        tvDate.setSelected(false);
        textView.setSelected(true);
    }

    /**
     * Created without a Looper argument, so it posts to the looper of the thread that constructs
     * the fragment.
     */
    Handler mHandler = new Handler();
    // Once a minute, redraws rows whose match state is "1" or "3" so their running time stays current
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // A tick that falls during a load-more or pull refresh skips the redraw but still
            // reschedules itself.
            if (mAdapter != null && refresh != null && !mAdapter.getLoadMoreModule().isLoading() && !refresh.isRefreshing()) {
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    BaseNode baseNode = mAdapter.getData().get(i);
                    if (baseNode instanceof SecondNode) {
                        SecondNode secondNode = (SecondNode) baseNode;
                        if (TextUtils.equals(secondNode.getListBean().getState(), "1") || TextUtils.equals(secondNode.getListBean().getState(), "3")) {
                            mAdapter.notifyItemChanged(i);
                        }
                    }
                }
            }
            // Reposts itself, so the tick repeats every 60 s until removeCallbacks in onMatchList
            // or onDestroyView.
            mHandler.postDelayed(this, 60 * 1000);
        }
    };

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
        List<FirstNode> data = new ArrayList<>();
        // contains relies on FirstNode's equals, so what counts as a duplicate header is decided
        // by that class.
        for (MatchListBean.ListBean listBean : matchListBean.getList()) {
            FirstNode firstNode = new FirstNode(new ArrayList<>(), listBean);
            if (!data.contains(firstNode)) {
                data.add(firstNode);
            }
        }
        // Each header collects every row whose league string equals its own, in response order.
        // For rows [A1, B1, A2] with A1 and A2 in league A, header A gets A1 and A2 and header B
        // gets B1, provided equals treats same-league headers as equal.
        for (FirstNode firstNode : data) {
            List<BaseNode> childNodes = new ArrayList<>();
            for (MatchListBean.ListBean listBean : matchListBean.getList()) {
                if (TextUtils.equals(firstNode.getListBean().getLeague(), listBean.getLeague())) {
                    SecondNode secondNode = new SecondNode(listBean);
                    childNodes.add(secondNode);
                }
            }
            firstNode.setChildNode(childNodes);
        }
        // Later pages append through addData without merging into earlier headers, so a league
        // that spans two pages gets a second header.
        if (mAdapter == null || mPage == 1) {
            mAdapter = new TabMatchesAdapter();
            rvList.setLayoutManager(new LinearLayoutManager(getContext()));
            rvList.setAdapter(mAdapter);
        }
        mAdapter.addData(data);
        // Replaced on every response, so the check uses the page count of the latest response.
        // With pageCount 3, load-more requests pages 2 and 3; at mPage 3 it calls loadMoreEnd.
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                if (mPage < matchListBean.getPageCount()) {
                    // The pre-increment advances mPage before the request. fail undoes this if the
                    // request fails.
                    presenter.getMatchList(mStatus, ++mPage, mClassids, mDateTime, mType);
                } else {
                    mAdapter.getLoadMoreModule().loadMoreEnd();
                }
            }
        });
        // The collect button needs a logged-in user. The row position travels through
        // presenter.collect and comes back in onCollect.
        mAdapter.addChildClickViewIds(R.id.tv_collect_type);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                if (view.getId() == R.id.tv_collect_type) {
                    if (UserInfoHelper.getInstance().getUser() == null) {
                        MyDialogUtils.showLoginDialog(getActivity());
                        return;
                    }
                    // Casts straight to SecondNode, which holds only while tv_collect_type exists
                    // solely in match rows.
                    SecondNode secondNode = (SecondNode) mAdapter.getItem(i);
                    loading();
                    presenter.collect(secondNode.getListBean().getMatchId(), i);
                }
            }
        });
        mHandler.postDelayed(runnable, 60 * 1000);
        if (mAdapter.getData().size() > 0) {
            llBaseEmpty.setVisibility(View.GONE);
        } else {
            llBaseEmpty.setVisibility(View.VISIBLE);
        }
        // initSocketIo returns early once a listener exists, so only the first successful load
        // registers on the socket.
        initSocketIo();
    }

    @Override
    public void onCollect(int position) {
        dismissLoad();
        SecondNode secondNode = (SecondNode) mAdapter.getItem(position);
        // Flips the flag: 0 becomes 1 and any other value becomes 0.
        if (secondNode.getListBean().getIsCollect() == 0) {
            secondNode.getListBean().setIsCollect(1);
        } else {
            secondNode.getListBean().setIsCollect(0);
        }
        // This fragment's own subscriber receives this event too; it writes the same flag and
        // redraws the row.
        EventBus.getDefault().post(new CollectChangeBean(secondNode.getListBean().getMatchId(), secondNode.getListBean().getIsCollect()));
    }

    @Subscribe
    public void onMessageEvent(CollectChangeBean changeBean) {
        // Updates only the first row whose match id matches, then stops.
        if (mAdapter != null) {
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                BaseNode baseNode = mAdapter.getItem(i);
                if (baseNode instanceof SecondNode) {
                    SecondNode secondNode = (SecondNode) baseNode;
                    if (TextUtils.equals(secondNode.getListBean().getMatchId(), changeBean.getId())) {
                        secondNode.getListBean().setIsCollect(changeBean.getType());
                        mAdapter.notifyItemChanged(i);
                        break;
                    }
                }
            }
        }
    }

    @Subscribe
    public void onMessageEvent(FilterResultBean filterResultBean) {
        // Applies the chosen league ids and reloads from page 1 through the retry path, keeping
        // the current date and mode.
        if (filterResultBean.getStatus() == 2) {
            mClassids = filterResultBean.getClassids();
            onViewClicked(tvRefresh);
        }
    }

    /**
     * Socket obtained from MyApplication. Only this fragment's listener is detached on teardown.
     */
    private Socket mSocket;
    private Emitter.Listener mNewMsgListener;

    @Override
    public void onDestroyView() {
        // Stops the redraw timer and detaches the socket listener so neither touches views after
        // they are unbound.
        mHandler.removeCallbacks(runnable);
        if (mSocket != null && mNewMsgListener != null) {
            mSocket.off("new_msg", mNewMsgListener);
        }
        // Cleared so that initSocketIo registers again if the view is recreated.
        mNewMsgListener = null;
        super.onDestroyView();
    }

    private void initSocketIo() {
        if (mNewMsgListener != null) {
            return;
        }
        try {
            mSocket = MyApplication.getSocket();
            mSocket.on("new_msg", mNewMsgListener = new Emitter.Listener() {
                @Override
                public void call(final Object... args) {
                    // Returns early once the view has been unbound.
                    if (rvList == null) return;
                    // Socket callbacks may arrive off the main thread, so adapter changes are
                    // posted to the list's thread.
                    rvList.post(new Runnable() {
                        @Override
                        public void run() {
                            // The payload string may contain HTML entities; Html.fromHtml turns
                            // them back into plain characters before JSON parsing.
                            String data = Html.fromHtml((String) args[0]).toString();
                            try {
                                JSONObject jsonObject = new JSONObject(data);
                                String type = jsonObject.getString("type");
                                JSONArray jsonArray = jsonObject.getJSONArray("list");
                                // Only "new_schedule" and the two odds types change rows; other
                                // message types are ignored.
                                switch (type) {
                                    case "new_schedule":
                                        List<NewScheduleBean> scheduleBeans = new Gson().fromJson(jsonArray.toString(), new TypeToken<List<NewScheduleBean>>() {
                                        }.getType());
                                        List<BaseNode> nodeList = mAdapter.getData();
                                        for (int i = 0; i < nodeList.size(); i++) {
                                            BaseNode baseNode = nodeList.get(i);
                                            if (baseNode instanceof SecondNode) {
                                                SecondNode secondNode = (SecondNode) baseNode;
                                                for (NewScheduleBean newScheduleBean : scheduleBeans) {
                                                    if (TextUtils.equals(newScheduleBean.getMatchId(), secondNode.getListBean().getMatchId())) {
                                                        secondNode.getListBean().setEvent_list(newScheduleBean.getEvent_list());
                                                        secondNode.getListBean().setHomeScore(newScheduleBean.getHomeScore());
                                                        secondNode.getListBean().setAwayScore(newScheduleBean.getAwayScore());
                                                        secondNode.getListBean().setHomered(newScheduleBean.getHomered());
                                                        secondNode.getListBean().setAwayRed(newScheduleBean.getAwayRed());
                                                        secondNode.getListBean().setHomeCorner(newScheduleBean.getHomeCorner());
                                                        secondNode.getListBean().setGuestCorner(newScheduleBean.getGuestCorner());
                                                        secondNode.getListBean().setState(newScheduleBean.getState());
                                                        secondNode.getListBean().setStart_time(newScheduleBean.getStart_time());
                                                        secondNode.getListBean().setMatch_time(newScheduleBean.getMatch_time());
                                                        // States "1", "2" and "3" set is_status to 1; any
                                                        // other state leaves is_status unchanged.
                                                        switch (newScheduleBean.getState()) {
                                                            case "1":
                                                            case "2":
                                                            case "3":
                                                                secondNode.getListBean().setIs_status(1);
                                                                break;
                                                        }
                                                        mAdapter.notifyItemChanged(i);
                                                    }
                                                }
                                            }
                                        }
                                        break;
                                    case "schedule_odds":
                                    // Both odds message types update rows in the same way,
                                    // matching ScheduleID against the row's match id.
                                    case "schedule_odds_on":
                                        List<ScheduleOddsOnBean> oddsBeans = new Gson().fromJson(jsonArray.toString(), new TypeToken<List<ScheduleOddsOnBean>>() {
                                        }.getType());
                                        List<BaseNode> nodeLists = mAdapter.getData();
                                        for (int i = 0; i < nodeLists.size(); i++) {
                                            BaseNode baseNode = nodeLists.get(i);
                                            if (baseNode instanceof SecondNode) {
                                                SecondNode secondNode = (SecondNode) baseNode;
                                                for (ScheduleOddsOnBean oddsOnBean : oddsBeans) {
                                                    if (TextUtils.equals(oddsOnBean.getScheduleID(), secondNode.getListBean().getMatchId())) {
                                                        // Only the parts present in the message are copied.
                                                        // Each copied part notifies the row, so one row can
                                                        // be redrawn twice.
                                                        if (oddsOnBean.getY_odds() != null) {
                                                            secondNode.getListBean().getY_odds().setY_down(oddsOnBean.getY_odds().getY_down());
                                                            secondNode.getListBean().getY_odds().setY_goal(oddsOnBean.getY_odds().getY_goal());
                                                            secondNode.getListBean().getY_odds().setY_up(oddsOnBean.getY_odds().getY_up());
                                                            mAdapter.notifyItemChanged(i);
                                                        }
                                                        if (oddsOnBean.getTotal_score_odds() != null) {
                                                            secondNode.getListBean().getTotal_score_odds().setTotal_score_down(oddsOnBean.getTotal_score_odds().getTotal_score_down());
                                                            secondNode.getListBean().getTotal_score_odds().setTotal_score_goal(oddsOnBean.getTotal_score_odds().getTotal_score_goal());
                                                            secondNode.getListBean().getTotal_score_odds().setTotal_score_up(oddsOnBean.getTotal_score_odds().getTotal_score_up());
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
            });
        } catch (Exception e) {
            // Any exception while getting the socket or registering the listener is logged, and
            // the list keeps working without live updates.
            e.printStackTrace();
        }
    }

    @Override
    public void fail(int code, String msg) {
        dismissLoad();
        if (refresh.isRefreshing()) {
            refresh.setRefreshing(false);
        }
        if (mAdapter != null && mAdapter.getLoadMoreModule().isLoading()) {
            // Rolls back the page that load-more pre-incremented, so the next load-more asks for
            // the same page again.
            if (mPage > 1) {
                mPage--;
            }
            mAdapter.getLoadMoreModule().loadMoreComplete();
        }
        // The error layout is shown for every failure, including a failed load-more over an
        // existing list.
        llBaseError.setVisibility(View.VISIBLE);
        // Code 401 also opens the login screen after the message.
        if (code == 401) {
            toastShort(msg);
            startActivity(new Intent(getActivity(), LoginActivity.class));
        } else {
            toastShort(msg);
        }
    }
}
