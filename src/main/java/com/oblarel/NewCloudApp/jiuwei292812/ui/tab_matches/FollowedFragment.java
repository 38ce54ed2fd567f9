/*
 * Shows the list of followed matches for status 4, fetched page by page through FollowedPresenter
 * and grouped into league header nodes with match child nodes in a TabMatchesAdapter. A load
 * starts after view init, on pull-to-refresh, on the retry view and on EventBus events. Results
 * arrive in onMatchList and errors in fail, and both stop the refresh and load-more spinners. Each
 * successful response also restarts a one-minute redraw timer and re-registers a socket listener
 * that patches scores and odds in place. mPage is shared by refresh, load-more and fail, and mSign
 * keeps this fragment's own favorite toggle from triggering a reload.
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
import com.oblarel.NewCloudApp.jiuwei292812.common.util.MyDialogUtils;
import com.oblarel.NewCloudApp.jiuwei292812.common.util.UserInfoHelper;
import com.oblarel.NewCloudApp.jiuwei292812.presenter.FollowedPresenter;
import com.oblarel.NewCloudApp.jiuwei292812.ui.login_register.LoginActivity;
import com.oblarel.NewCloudApp.jiuwei292812.view.FollowedUi;

import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FollowedFragment extends BaseFragment implements FollowedUi {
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

    /**
     * Created in logicBeforInitView, and setPresenter returns this field, so it is null if read
     * before that method runs.
     */
    private FollowedPresenter presenter;
    /**
     * League filter sent with every request; empty until a FilterResultBean for this status
     * replaces it.
     */
    private String mClassids = "";
    /**
     * Taken once when the fragment is constructed and never updated here, so every request reuses
     * that value.
     */
    private String mDateTime = MyTimeUtils.getCurrentTime();
    /**
     * Sent with each request and compared with FilterResultBean.getStatus; filter events for any
     * other status are ignored.
     */
    private int mStatus = 4;
    /**
     * One-based page: reset to 1 by refresh and retry, raised by load-more, and lowered again by
     * fail when a load-more request fails.
     */
    private int mPage = 1;
    private TabMatchesAdapter mAdapter;
    /**
     * Set to 1 just before this fragment posts its own CollectChangeBean, so the echo of that
     * event delivered back to onMessageEvent is skipped once instead of reloading.
     */
    private int mSign;
    private Socket mSocket;
    /**
     * Kept so the same instance can be passed to off before a new listener is registered and when
     * the view is destroyed.
     */
    private Emitter.Listener mNewMsgListener;
    private int mType = 1;

    @Override
    protected void logicBeforInitView() {
        registerEventBus();
        presenter = new FollowedPresenter(this);
    }

    @Override
    protected BasePresenterCml setPresenter() {
        return presenter;
    }

    @Override
    protected View setView() {
        return View.inflate(getActivity(), R.layout.followed_fragment, null);
    }

    @Override
    protected void logicAfterInitView() {
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh restarts at page 1, so onMatchList builds a fresh adapter
                // instead of appending.
                mPage = 1;
                presenter.getMatchList(mStatus, mPage, mClassids,mDateTime,mType);
            }
        });
        loading();
        presenter.getMatchList(mStatus, mPage, mClassids,mDateTime,mType);
    }

    /**
     * Only tv_refresh is bound here; both EventBus handlers call this with tvRefresh to force a
     * full reload with the loading indicator.
     */
    @OnClick(R.id.tv_refresh)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_refresh:
                loading();
                mPage = 1;
                presenter.getMatchList(mStatus, mPage, mClassids,mDateTime,mType);
                break;
        }
    }

    @Override
    public void onMatchList(MatchListBean bean) {
        dismissLoad();
        // A success hides the error view that fail may have shown.
        llBaseError.setVisibility(View.GONE);
        if (refresh.isRefreshing()) {
            refresh.setRefreshing(false);
        }
        // Ends the load-more spinner when this response answers a load-more request; on the very
        // first response there is no adapter yet.
        if(mAdapter != null){
            if (mAdapter.getLoadMoreModule().isLoading()) {
                mAdapter.getLoadMoreModule().loadMoreComplete();
            }
        }
        // One header candidate per match entry, added only if contains finds no equal node, so how
        // many headers remain depends on FirstNode's equality.
        List<FirstNode> firstNodes = new ArrayList<>();
        for (MatchListBean.ListBean i : bean.getList()) {
            FirstNode firstNode = new FirstNode(new ArrayList<>(), i);
            if (!firstNodes.contains(firstNode)) {
                firstNodes.add(firstNode);
            }
        }

        // Each header gets as children every match on this page whose league string equals its
        // own; three matches of league A give the A header three SecondNodes.
        for (FirstNode i : firstNodes) {
            List<BaseNode> nodes = new ArrayList<>();
            for (MatchListBean.ListBean j : bean.getList()) {
                if (TextUtils.equals(i.getListBean().getLeague(), j.getLeague())) {
                    nodes.add(new SecondNode(j));
                }
            }
            i.setChildNode(nodes);
        }

        // Page 1 (first load, refresh, retry or filter change) replaces the adapter so old rows
        // disappear; later pages append to the existing adapter.
        if (mAdapter == null || mPage == 1) {
            mAdapter = new TabMatchesAdapter();
            rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
            rvList.setAdapter(mAdapter);
        }

        mAdapter.addData(firstNodes);

        // Re-set on each response so the check reads getPageCount from the latest bean; with
        // pageCount 3 and mPage 3 it calls loadMoreEnd instead of requesting page 4.
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                if(mPage < bean.getPageCount()){
                    mPage ++;
                    presenter.getMatchList(mStatus, mPage, mClassids,mDateTime,mType);
                }else{
                    mAdapter.getLoadMoreModule().loadMoreEnd();
                }
            }
        });

        // 收藏
        mAdapter.addChildClickViewIds(R.id.tv_collect_type);
        // A guest gets the login dialog and nothing is sent. Otherwise the tapped row's match id
        // and adapter position go to collect, and onCollect uses that position later. The item is
        // cast to SecondNode, so tv_collect_type is expected only on match rows.
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_collect_type:
                        if (UserInfoHelper.getInstance().getUser() == null) {
                            MyDialogUtils.showLoginDialog(getActivity());
                            return;
                        }
                        SecondNode secondNode = (SecondNode) mAdapter.getItem(position);
                        loading();
                        presenter.collect(secondNode.getListBean().getMatchId(), position);
                        break;
                }
            }
        });
        // Emptiness is judged on the whole adapter, so an empty page 2 keeps the earlier rows and
        // leaves the empty view hidden.
        if (mAdapter.getData().size() > 0) {
            llBaseEmpty.setVisibility(View.GONE);
        } else {
            llBaseEmpty.setVisibility(View.VISIBLE);
        }
        // Removing first keeps a single timer chain, even though every successful response reaches
        // this point.
        mHandler.removeCallbacks(runnable);
        mHandler.postDelayed(runnable, 60 * 1000);

        // Runs on every response; initSocketIo detaches the previous listener first, so each
        // socket message is applied once.
        initSocketIo();
    }


    @Override
    public void onCollect(int pos) {
        dismissLoad();
        // pos is the position handed to collect. The flag flips locally from 0 to 1, or from any
        // other value to 0, and only that row is redrawn, with no reload.
        SecondNode secondNode = (SecondNode) mAdapter.getItem(pos);
        if (secondNode.getListBean().getIsCollect() == 0) {
            secondNode.getListBean().setIsCollect(1);
        } else {
            secondNode.getListBean().setIsCollect(0);
        }
        mAdapter.notifyItemChanged(pos);
        mSign = 1;
        // Other subscribers learn the new state; this fragment's own handler sees mSign and skips
        // the reload.
        EventBus.getDefault().post(new CollectChangeBean(secondNode.getListBean().getMatchId(), secondNode.getListBean().getIsCollect()));
    }

    @Subscribe
    public void onMessageEvent(CollectChangeBean bean) {
        // Only a change posted by something other than this fragment reaches here, and it reloads
        // from page 1.
        if (mSign == 1) {
            mSign = 0;
            return;
        }
        onViewClicked(tvRefresh);
    }

    @Subscribe
    public void onMessageEvent(FilterResultBean bean) {
        if (bean.getStatus() == mStatus) {
            mClassids = bean.getClassids();
            onViewClicked(tvRefresh);
        }
    }

    Handler mHandler = new Handler();
    /**
     * Every 60 seconds, redraws rows whose state is "1" or "3", skipping the pass while a refresh
     * or load-more is running. It reposts itself whether or not it redrew anything, so only
     * removeCallbacks stops it.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if(mAdapter != null){
                if(refresh != null){
                    if(!mAdapter.getLoadMoreModule().isLoading() && !refresh.isRefreshing()){
                        for(int i = 0; i < mAdapter.getData().size(); i++){
                            BaseNode baseNode = mAdapter.getData().get(i);
                            if(baseNode instanceof  SecondNode){
                                SecondNode secondNode = (SecondNode) baseNode;
                                if(TextUtils.equals(secondNode.getListBean().getState(), "1") || TextUtils.equals(secondNode.getListBean().getState(), "3")){
                                    mAdapter.notifyItemChanged(i);
                                }
                            }
                        }
                    }
                }
            }
            mHandler.postDelayed(runnable, 60 * 1000);
        }
    };

    @Override
    public void onDestroyView() {
        // Stops the timer and the socket listener before the views go, since both touch rvList,
        // refresh and mAdapter.
        mHandler.removeCallbacks(runnable);
        if (mSocket != null && mNewMsgListener != null) {
            mSocket.off("new_msg", mNewMsgListener);
        }
        super.onDestroyView();
    }

    /**
     * Swaps the fragment's listener on the application socket's "new_msg" event, so at most one
     * listener from this fragment stays registered.
     */
    private void initSocketIo() {
        try {
            if (mSocket != null && mNewMsgListener != null) {
                mSocket.off("new_msg", mNewMsgListener);
            }
            mSocket = MyApplication.getSocket();
            mNewMsgListener = args -> {
                if (rvList != null) {
                    // Work is posted to rvList so that adapter changes run on the UI thread; a
                    // message that arrives while rvList is null is dropped.
                    rvList.post(() -> {
                        // Html.fromHtml followed by toString turns HTML markup or entities in the
                        // message into plain text before JSON parsing; a JSON error is printed and
                        // the message is skipped.
                        String s = Html.fromHtml((String) args[0]).toString();
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            String type = jsonObject.getString("type");
                            JSONArray jsonArray = jsonObject.getJSONArray("list");
                            // Any other message type is ignored.
                            switch (type) {
                                case "new_schedule": {
                                    List<NewScheduleBean> list = new Gson().fromJson(jsonArray.toString(), new TypeToken<List<NewScheduleBean>>() {
                                    }.getType());
                                    List<BaseNode> nodes = mAdapter.getData();
                                    for (int i = 0; i < nodes.size(); i++) {
                                        BaseNode node = nodes.get(i);
                                        if (node instanceof SecondNode) {
                                            SecondNode secondNode = (SecondNode) node;
                                            // Every entry is compared with every match row, and an
                                            // entry whose match id equals the row's match id
                                            // overwrites that row's score, card, corner, state and
                                            // time fields in place.
                                            for (NewScheduleBean bean : list) {
                                                if (TextUtils.equals(bean.getMatchId(), secondNode.getListBean().getMatchId())) {
                                                    secondNode.getListBean().setEvent_list(bean.getEvent_list());
                                                    secondNode.getListBean().setHomeScore(bean.getHomeScore());
                                                    secondNode.getListBean().setAwayScore(bean.getAwayScore());
                                                    secondNode.getListBean().setHomered(bean.getHomered());
                                                    secondNode.getListBean().setAwayRed(bean.getAwayRed());
                                                    secondNode.getListBean().setHomeCorner(bean.getHomeCorner());
                                                    secondNode.getListBean().setGuestCorner(bean.getGuestCorner());
                                                    secondNode.getListBean().setState(bean.getState());
                                                    secondNode.getListBean().setStart_time(bean.getStart_time());
                                                    secondNode.getListBean().setMatch_time(bean.getMatch_time());

                                                    // States "1", "2" and "3" set is_status to 1; any
                                                    // other state leaves the previous value.
                                                    switch (bean.getState()) {
                                                        // 上半场 / 下半场 / 中场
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
                                }
                                case "schedule_odds":
                                case "schedule_odds_on": {
                                    List<ScheduleOddsOnBean> list = new Gson().fromJson(jsonArray.toString(), new TypeToken<List<ScheduleOddsOnBean>>() {
                                    }.getType());
                                    List<BaseNode> nodes = mAdapter.getData();
                                    for (int i = 0; i < nodes.size(); i++) {
                                        BaseNode node = nodes.get(i);
                                        if (node instanceof SecondNode) {
                                            SecondNode secondNode = (SecondNode) node;
                                            for (ScheduleOddsOnBean bean : list) {
                                                if (TextUtils.equals(bean.getScheduleID(), secondNode.getListBean().getMatchId())) {
                                                    // Each odds block is copied into the row's existing
                                                    // odds object only when the message carries it, so a
                                                    // message with one block leaves the other unchanged;
                                                    // a row can be notified twice.
                                                    if (bean.getY_odds() != null) {
                                                        secondNode.getListBean().getY_odds().setY_down(bean.getY_odds().getY_down());
                                                        secondNode.getListBean().getY_odds().setY_goal(bean.getY_odds().getY_goal());
                                                        secondNode.getListBean().getY_odds().setY_up(bean.getY_odds().getY_up());
                                                        mAdapter.notifyItemChanged(i);
                                                    }
                                                    if (bean.getTotal_score_odds() != null) {
                                                        secondNode.getListBean().getTotal_score_odds().setTotal_score_down(bean.getTotal_score_odds().getTotal_score_down());
                                                        secondNode.getListBean().getTotal_score_odds().setTotal_score_goal(bean.getTotal_score_odds().getTotal_score_goal());
                                                        secondNode.getListBean().getTotal_score_odds().setTotal_score_up(bean.getTotal_score_odds().getTotal_score_up());
                                                        mAdapter.notifyItemChanged(i);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    break;
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    });
                }
            };
            mSocket.on("new_msg", mNewMsgListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void fail(int what, String msg) {
        dismissLoad();
        if (refresh.isRefreshing()) {
            refresh.setRefreshing(false);
        }
        if(mAdapter != null){
            if (mAdapter.getLoadMoreModule().isLoading()) {
                // Undoes the increment from onLoadMore so the next scroll asks for the same page
                // again; a failure on page 3 sets mPage back to 2.
                if (mPage > 1) {
                    mPage--;
                }
                mAdapter.getLoadMoreModule().loadMoreComplete();
            }
        }
        llBaseError.setVisibility(View.VISIBLE);
        toastShort(msg);
        // 401 opens LoginActivity and -2 shows the login dialog; any other code only gets the
        // toast.
        switch (what) {
            case 401:
                startActivity(new Intent(getActivity(), LoginActivity.class));
                break;
            case -2:
                MyDialogUtils.showLoginDialog(getActivity());
                break;
        }
    }
}
