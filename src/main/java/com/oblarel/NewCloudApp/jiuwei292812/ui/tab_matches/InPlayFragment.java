/*
 * Shows a paged list of matches grouped under league headers, with in-play matches placed before
 * the rest, and keeps that list current. Requests go through InPlayPresenter with the current
 * status, page, class-id filter, a fixed date and a fixed type, and results come back in
 * onMatchList or fail. The four top icons and EventBus filter events change the status or filter
 * and reload page 1. Collect toggles go through the presenter and are broadcast as
 * CollectChangeBean. After each result, a one-minute Handler timer redraws running rows, and a
 * socket listener patches scores and odds in place until onDestroyView removes it.
 */
package com.oblarel.NewCloudApp.jiuwei292812.ui.tab_matches;

import android.content.Intent;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.entity.node.BaseNode;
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
import com.oblarel.NewCloudApp.jiuwei292812.presenter.InPlayPresenter;
import com.oblarel.NewCloudApp.jiuwei292812.ui.login_register.LoginActivity;
import com.oblarel.NewCloudApp.jiuwei292812.view.InPlayUi;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import io.socket.client.Socket;
import io.socket.emitter.Emitter;

public class InPlayFragment extends BaseFragment implements InPlayUi {
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.rv_in_play)
    RecyclerView rvInPlay;
    @BindView(R.id.ll_base_error)
    LinearLayout llBaseError;
    @BindView(R.id.tv_refresh)
    TextView tvRefresh;
    @BindView(R.id.ll_base_empty)
    LinearLayout llBaseEmpty;
    @BindView(R.id.ll_des)
    LinearLayout llDes;
    @BindView(R.id.tv_des)
    TextView tvDes;
    @BindView(R.id.iv_1)
    ImageView iv1;
    @BindView(R.id.iv_2)
    ImageView iv2;
    @BindView(R.id.iv_3)
    ImageView iv3;
    @BindView(R.id.iv_4)
    ImageView iv4;
    private InPlayPresenter presenter;
    /**
     * Query status sent with every request. It is 1 by default, and the top icons switch it to 5,
     * 6, 7 or -1. At -1 the list is also filtered on the client to collected matches.
     */
    private int mStatus = 1;
    /**
     * One-based page of the last request. Each new query resets it to 1, load-more raises it, and
     * fail lowers it again.
     */
    private int mPage = 1;
    private TabMatchesAdapter mAdapter;
    private final int mType = 1;
    /**
     * Captured once when the fragment is constructed, so every request, including pull-to-refresh
     * much later, sends this same time.
     */
    private final String mDateTime = MyTimeUtils.getCurrentTime();
    /**
     * Class-id filter from FilterResultBean. Each top-icon toggle clears it, while refresh and
     * load-more reuse it.
     */
    private String mClassids = "";
    private Socket mSocket;
    /**
     * Non-null only while the "new_msg" listener is registered on mSocket. initSocketIo uses it as
     * a guard against registering twice.
     */
    private Emitter.Listener mNewMsgListener;
    /**
     * Created on the thread that constructs the fragment, so the minute timer posts to that
     * thread's looper.
     */
    Handler mHandler = new Handler();

    @Override
    protected void logicBeforInitView() {
        // Presenter creation happens here, before the view exists, because setPresenter hands this
        // same instance back to the base class.
        registerEventBus();
        presenter = new InPlayPresenter(this);
    }

    @Override
    protected BasePresenterCml setPresenter() {
        return presenter;
    }

    @Override
    protected View setView() {
        return View.inflate(getActivity(), R.layout.in_play_fragment, null);
    }

    @Override
    protected void logicAfterInitView() {
        // Pull-to-refresh restarts at page 1 but keeps the current status and class-id filter.
        refresh.setOnRefreshListener(() -> {
            mPage = 1;
            presenter.getMatchList(mStatus, mPage, mClassids, mDateTime, mType);
        });
        // The first load uses the defaults: status 1, page 1 and an empty filter.
        loading();
        presenter.getMatchList(mStatus, mPage, mClassids, mDateTime, mType);
    }

    @OnClick({R.id.iv_1, R.id.iv_2, R.id.iv_3, R.id.iv_4, R.id.iv_clear, R.id.tv_refresh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_1:
                // The first icon needs a logged-in user whose role is 1. Without a user a login
                // dialog opens, and with another role a VIP dialog opens; in both cases state is
                // left unchanged.
                if (UserInfoHelper.getInstance().getUser() == null) {
                    MyDialogUtils.showLoginDialog(getActivity());
                    return;
                }
                if (UserInfoHelper.getInstance().getUser().getRole() != 1) {
                    MyDialogUtils.showPayVipDialog(getActivity());
                    return;
                }
                if (iv1.isSelected()) {
                    llDes.setVisibility(View.GONE);
                    iv1.setSelected(false);
                    loading();
                    mPage = 1;
                    mStatus = 1;
                } else {
                    llDes.setVisibility(View.VISIBLE);
                    tvDes.setText(R.string.lore_tips_des);
                    initTopView(iv1);
                    loading();
                    mPage = 1;
                    mStatus = 5;
                }

                mClassids = "";
                // An empty string is passed rather than mClassids; the field was just cleared, so
                // both give the same request.
                presenter.getMatchList(mStatus, mPage, "", mDateTime, mType);
                break;
            case R.id.iv_2:
                if (iv2.isSelected()) {
                    llDes.setVisibility(View.GONE);
                    iv2.setSelected(false);
                    loading();
                    mPage = 1;
                    mStatus = 1;
                } else {
                    llDes.setVisibility(View.VISIBLE);
                    tvDes.setText(R.string.strong_vs_weak_des);
                    initTopView(iv2);
                    loading();
                    mPage = 1;
                    mStatus = 6;
                }

                mClassids = "";
                presenter.getMatchList(mStatus, mPage, "", mDateTime, mType);
                break;
            case R.id.iv_3:
                if (iv3.isSelected()) {
                    llDes.setVisibility(View.GONE);
                    iv3.setSelected(false);
                    loading();
                    mPage = 1;
                    mStatus = 1;
                } else {
                    llDes.setVisibility(View.VISIBLE);
                    tvDes.setText(R.string._1_red_4_yellow);
                    initTopView(iv3);
                    loading();
                    mPage = 1;
                    mStatus = 7;
                }

                mClassids = "";
                presenter.getMatchList(mStatus, mPage, "", mDateTime, mType);
                break;
            case R.id.iv_4:
                // The followed-matches icon needs only a logged-in user, with no role check.
                if (UserInfoHelper.getInstance().getUser() == null) {
                    MyDialogUtils.showLoginDialog(getActivity());
                    return;
                }

                if (iv4.isSelected()) {
                    llDes.setVisibility(View.GONE);
                    iv4.setSelected(false);
                    loading();
                    mPage = 1;
                    mStatus = 1;
                } else {
                    llDes.setVisibility(View.VISIBLE);
                    tvDes.setText(R.string.followed_matches);
                    initTopView(iv4);
                    loading();
                    mPage = 1;
                    // Status -1 makes onMatchList keep only beans whose isCollect is 1, and it
                    // changes how collect events are handled.
                    mStatus = -1;
                }

                mClassids = "";
                presenter.getMatchList(mStatus, mPage, "", mDateTime, mType);
                break;
            // Only hides the description bar. Status and selection stay, so the active filter
            // keeps applying.
            case R.id.iv_clear:
                llDes.setVisibility(View.GONE);
                break;
            // Also called directly by the EventBus handlers. It reloads page 1 with the current
            // status and filter.
            case R.id.tv_refresh:
                mPage = 1;
                loading();
                presenter.getMatchList(mStatus, mPage, mClassids, mDateTime, mType);
                break;
        }
    }

    /**
     * Clears all four icons before selecting the given one, so at most one top icon is selected at
     * a time.
     */
    private void initTopView(ImageView view) {
        iv1.setSelected(false);
        iv2.setSelected(false);
        iv3.setSelected(false);
        iv4.setSelected(false);
        view.setSelected(true);
    }

    @Override
    public void onMatchList(MatchListBean matchListBean) {
        dismissLoad();
        llBaseError.setVisibility(View.GONE);
        // Removing the pending timer first, before it is reposted at the end, keeps a single
        // one-minute timer no matter how many results arrive.
        mHandler.removeCallbacks(runnable);
        if (refresh.isRefreshing()) refresh.setRefreshing(false);
        if (mAdapter != null && mAdapter.getLoadMoreModule().isLoading()) mAdapter.getLoadMoreModule().loadMoreComplete();

        List<MatchListBean.ListBean> beans = new ArrayList<>();
        // The client-side filter for followed matches. For example, a page of 20 matches with 3
        // collected shows only those 3.
        if (mStatus == -1) {
            for (MatchListBean.ListBean bean : matchListBean.getList()) {
                if (bean.getIsCollect() == 1) {
                    beans.add(bean);
                }
            }
        } else {
            beans.addAll(matchListBean.getList());
        }

        List<MatchListBean.ListBean> beanLive = new ArrayList<>();
        List<MatchListBean.ListBean> beanNotStart = new ArrayList<>();
        for (MatchListBean.ListBean bean : beans) {
            // An is_status of 1 puts a match in the live group. Any other value puts it in the
            // second group, so live leagues always come first on each page.
            if (bean.getIs_status() == 1) {
                beanLive.add(bean);
            } else {
                beanNotStart.add(bean);
            }
        }
        List<BaseNode> list = new ArrayList<>();
        list.addAll(getFilterList(beanLive));
        list.addAll(getFilterList(beanNotStart));

        // The adapter and layout manager are created lazily on the first result and reused
        // afterwards.
        if (mAdapter == null) {
            mAdapter = new TabMatchesAdapter();
            rvInPlay.setLayoutManager(new LinearLayoutManager(getContext()));
            rvInPlay.setAdapter(mAdapter);
        }

        // The list is cleared only for page 1, so refreshes and filter changes replace the content
        // while load-more appends to it.
        if (mPage == 1) {
            mAdapter.getData().clear();
        }
        mAdapter.addData(list);

        // The listener is replaced on every result so that it reads the page count of the latest
        // response. For example, with pageCount 3 and mPage 3, the next scroll calls loadMoreEnd
        // instead of requesting page 4.
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            if (mPage < matchListBean.getPageCount()) {
                // mPage is incremented before the request is sent; fail rolls it back if that
                // request fails.
                presenter.getMatchList(mStatus, mPage += 1, mClassids, mDateTime, mType);
            } else {
                mAdapter.getLoadMoreModule().loadMoreEnd();
            }
        });

        mAdapter.addChildClickViewIds(R.id.tv_collect_type);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tv_collect_type) {
                if (UserInfoHelper.getInstance().getUser() == null) {
                    MyDialogUtils.showLoginDialog(getActivity());
                    return;
                }

                loading();
                // The cast assumes only SecondNode rows contain the collect view. The row position
                // is passed along so onCollect can find the same row.
                SecondNode secondNode = (SecondNode) mAdapter.getItem(position);
                presenter.collect(secondNode.getListBean().getMatchId(), position);
            }
        });

        mHandler.postDelayed(runnable, 60 * 1000);

        // Emptiness is judged on the whole adapter after appending, so an empty later page does
        // not show the empty view.
        if (mAdapter.getData().size() > 0) {
            llBaseEmpty.setVisibility(View.GONE);
        } else {
            llBaseEmpty.setVisibility(View.VISIBLE);
        }

        // Safe to call on every result; initSocketIo returns early once a listener exists.
        initSocketIo();
    }

    @Override
    public void onCollect(int position) {
        dismissLoad();
        SecondNode secondNode = (SecondNode) mAdapter.getItem(position);
        if (secondNode.getListBean().getIsCollect() == 0) {
            secondNode.getListBean().setIsCollect(1);
        } else {
            secondNode.getListBean().setIsCollect(0);
        }
        mAdapter.notifyItemChanged(position);

        // In followed mode mSign marks the coming CollectChangeBean as this fragment's own. If the
        // event reaches this fragment, it skips the reload that changes from elsewhere would
        // trigger.
        if (mStatus == -1) {
            mSign = 1;
        }
        EventBus.getDefault().post(new CollectChangeBean(secondNode.getListBean().getMatchId(), secondNode.getListBean().getIsCollect()));
    }

    /**
     * One-shot flag: set to 1 by onCollect in followed mode and cleared by the next
     * CollectChangeBean handled in that mode.
     */
    private int mSign;

    @Subscribe
    public void onMessageEvent(CollectChangeBean changeBean) {
        // In followed mode any outside collect change reloads the list, because the set of
        // collected matches may have changed. Elsewhere, only the matching row's flag is updated.
        if (mStatus == -1) {
            if (mSign == 1) {
                mSign = 0;
            } else {
                onViewClicked(tvRefresh);
            }
            return;
        }

        if (mAdapter != null) {
            // Matches by match id and stops at the first SecondNode found; header rows are
            // skipped.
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

    /**
     * Reschedules itself at the end of every run, even when it skipped work because a load or
     * refresh was in progress. So once started it keeps ticking every minute until removed.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Redraw running matches once a minute while the list is idle
            if (mAdapter != null && refresh != null) {
                if (!mAdapter.getLoadMoreModule().isLoading() && !refresh.isRefreshing()) {
                    for (int i = 0; i < mAdapter.getData().size(); i++) {
                        BaseNode baseNode = (BaseNode) mAdapter.getData().get(i);
                        if (baseNode instanceof SecondNode) {
                            SecondNode secondNode = (SecondNode) baseNode;
                            // Only rows whose state is "1" or "3" are redrawn; other states are
                            // left untouched.
                            if (TextUtils.equals(secondNode.getListBean().getState(), "1") || TextUtils.equals(secondNode.getListBean().getState(), "3")) {
                                mAdapter.notifyItemChanged(i);
                            }
                        }
                    }
                }
            }
            mHandler.postDelayed(this, 60 * 1000);
        }
    };

    @Override
    public void onDestroyView() {
        // Stopping the timer and detaching the socket listener before the view goes stops
        // callbacks from touching a destroyed view.
        mHandler.removeCallbacks(runnable);
        if (mSocket != null && mNewMsgListener != null) {
            mSocket.off("new_msg", mNewMsgListener);
        }
        // Clearing the guard lets initSocketIo register a new listener after the view is created
        // again.
        mNewMsgListener = null;
        super.onDestroyView();
    }

    @Subscribe
    public void onMessageEvent(FilterResultBean filterResultBean) {
        // Only FilterResultBean statuses this fragment uses are handled; others are ignored. The
        // new filter is stored, then the refresh path reloads page 1 with it.
        if (filterResultBean.getStatus() == 1 || filterResultBean.getStatus() == 5 || filterResultBean.getStatus() == 6 || filterResultBean.getStatus() == 7 || filterResultBean.getStatus() == -1) {
            mClassids = filterResultBean.getClassids();
            onViewClicked(tvRefresh);
        }
    }

    private void initSocketIo() {
        // At most one listener is registered per view lifetime; later calls return here.
        if (mNewMsgListener != null) {
            return;
        }
        try {
            mSocket = MyApplication.getSocket();
            // The listener field is assigned inside the on() call, so the guard and the registered
            // listener are always the same object.
            mSocket.on("new_msg", mNewMsgListener = args -> {
                if (rvInPlay != null) {
                    // Socket.IO delivers events off the main thread, so all parsing and adapter
                    // changes are posted to the RecyclerView's UI thread.
                    rvInPlay.post(() -> {
                        // The payload is expected as a String in args[0]. It is HTML-unescaped
                        // before being parsed as JSON with a "type" and a "list" array.
                        String s = Html.fromHtml((String) args[0]).toString();
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            String type = jsonObject.getString("type");
                            JSONArray jsonArray = jsonObject.getJSONArray("list");
                            switch (type) {
                                case "new_schedule":
                                    // Each SecondNode row is compared against every update by
                                    // match id, so the cost grows with rows times updates.
                                    List<NewScheduleBean> list = new Gson().fromJson(jsonArray.toString(), new TypeToken<List<NewScheduleBean>>() {
                                    }.getType());
                                    List<BaseNode> baseNodes = mAdapter.getData();
                                    for (int i = 0; i < baseNodes.size(); i++) {
                                        BaseNode baseNode = baseNodes.get(i);
                                        if (baseNode instanceof SecondNode) {
                                            SecondNode secondNode = (SecondNode) baseNode;
                                            for (NewScheduleBean bean : list) {
                                                if (TextUtils.equals(bean.getMatchId(), secondNode.getListBean().getMatchId())) {
                                                    // Fields are copied onto the existing bean and the
                                                    // row is redrawn in place. The row is not moved
                                                    // between the live and not-started groups until the
                                                    // next reload.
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
                                                    // Only states 1, 2 and 3 mark the match as in play
                                                    switch (bean.getState()) {
                                                        case "-1":
                                                            break;
                                                        case "1":
                                                        case "2":
                                                        case "3":
                                                            secondNode.getListBean().setIs_status(1);
                                                            break;
                                                        case "4":
                                                        case "5":
                                                        case "-10":
                                                        case "-11":
                                                        case "-12":
                                                            break;
                                                        default:
                                                            break;
                                                    }
                                                    mAdapter.notifyItemChanged(i);
                                                }
                                            }
                                        }
                                    }
                                    break;
                                case "schedule_odds":
                                case "schedule_odds_on":
                                    // Both odds event types share one bean type and are matched on
                                    // ScheduleID against the row's match id.
                                    List<ScheduleOddsOnBean> list1 = new Gson().fromJson(jsonArray.toString(), new TypeToken<List<ScheduleOddsOnBean>>() {
                                    }.getType());
                                    List<BaseNode> baseNodes1 = mAdapter.getData();
                                    for (int i = 0; i < baseNodes1.size(); i++) {
                                        BaseNode baseNode = baseNodes1.get(i);
                                        if (baseNode instanceof SecondNode) {
                                            SecondNode secondNode = (SecondNode) baseNode;
                                            for (ScheduleOddsOnBean bean : list1) {
                                                if (TextUtils.equals(bean.getScheduleID(), secondNode.getListBean().getMatchId())) {
                                                    // Each odds group is copied only when present in the
                                                    // update, so a partial update keeps the other
                                                    // group's old values. The row may be redrawn twice
                                                    // when both are present.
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
                                default:
                                    break;
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    });
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void fail(int error, String errorMsg) {
        dismissLoad();
        if (refresh.isRefreshing()) refresh.setRefreshing(false);
        if (mAdapter != null && mAdapter.getLoadMoreModule().isLoading()) {
            if (mPage > 1) {
                mPage--;
            }
            mAdapter.getLoadMoreModule().loadMoreComplete();
        }
        llBaseError.setVisibility(View.VISIBLE);
        toastShort(errorMsg);
        // An error code of 401 also opens the login screen.
        if (error == 401) {
            startActivity(new Intent(getActivity(), LoginActivity.class));
        }
    }

    /**
     * Builds one FirstNode per league, in order of first appearance, each holding SecondNode
     * children for all beans of that league. Deduplication uses FirstNode's own equals, while
     * grouping compares league names.
     */
    private List<FirstNode> getFilterList(List<MatchListBean.ListBean> beans) {
        List<FirstNode> firstNodeList = new ArrayList<>();
        // 联赛去重 - 外层
        for (MatchListBean.ListBean listBean : beans) {
            FirstNode firstNode = new FirstNode(new ArrayList<>(), listBean);
            if (!firstNodeList.contains(firstNode)) {
                firstNodeList.add(firstNode);
            }
        }
        // 联赛赛程结合 - 内层
        for (FirstNode firstNode : firstNodeList) {
            List<BaseNode> secondNodeList = new ArrayList<>();
            for (MatchListBean.ListBean listBean : beans) {
                // Beans stay in their input order within each league, so a league's children keep
                // the order the server returned.
                if (TextUtils.equals(firstNode.getListBean().getLeague(), listBean.getLeague())) {
                    secondNodeList.add(new SecondNode(listBean));
                }
            }
            firstNode.setChildNode(secondNodeList);
        }
        return firstNodeList;
    }
}
