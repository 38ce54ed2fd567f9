/*
 * Shows the VIP tips screen. VipTipsPresenter fetches a response holding a today list and a
 * history list, and onVipTips builds one RecyclerView for each list with its own adapter and click
 * handlers. Loading runs at start, on pull-to-refresh, on the retry button and whenever a
 * RefreshDataBean is posted. Failures go to fail, which also opens login on code 401. Row taps
 * show the pay-VIP dialog for locked rows, and taps on a row's ll_top child open match details;
 * two header buttons hand off to other screens, one of them through an EventBus post.
 */
package com.oblarel.NewCloudApp.jiuwei292812.ui.tab_ai_tips;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.solvanex.zorelib.mvp.presenter.BasePresenterCml;
import com.solvanex.zorelib.mvp.view.BaseFragment;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.adapter.VipLastTipsAdapter;
import com.oblarel.NewCloudApp.jiuwei292812.adapter.VipTodayTipsAdapter;
import com.oblarel.NewCloudApp.jiuwei292812.bean.VipTipsBean;
import com.oblarel.NewCloudApp.jiuwei292812.bean.event_bean.GoTodayTipsBean;
import com.oblarel.NewCloudApp.jiuwei292812.bean.event_bean.RefreshDataBean;
import com.oblarel.NewCloudApp.jiuwei292812.common.util.MyDialogUtils;
import com.oblarel.NewCloudApp.jiuwei292812.presenter.VipTipsPresenter;
import com.oblarel.NewCloudApp.jiuwei292812.ui.MainActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.login_register.LoginActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_matches.matches_details.MatchesDetailsActivity;
import com.oblarel.NewCloudApp.jiuwei292812.view.VipTipsUi;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class VipTipsFragment extends BaseFragment implements VipTipsUi {
    @BindView(R.id.rv_today_tips)
    RecyclerView rvTodayTips;
    @BindView(R.id.rv_last_tips)
    RecyclerView rvLastTips;
    @BindView(R.id.ll_today_tips_empty)
    LinearLayout llTodayTipsEmpty;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.ll_last_tips)
    LinearLayout llLastTips;
    @BindView(R.id.ll_base_error)
    LinearLayout llBaseError;
    @BindView(R.id.ll_base_empty)
    LinearLayout llBaseEmpty;
    private VipTipsPresenter presenter;

    @Override
    protected void logicBeforInitView() {
        // Subscribes this fragment so onMessageEvent receives RefreshDataBean posts.
        registerEventBus();
        presenter = new VipTipsPresenter(this);
    }

    @Override
    protected BasePresenterCml setPresenter() {
        return presenter;
    }

    @Override
    protected View setView() {
        return View.inflate(getActivity(), R.layout.vip_tips_fragment, null);
    }

    @Override
    protected void logicAfterInitView() {
        // Pull-to-refresh relies on the layout's own spinner, which onVipTips and fail stop.
        refresh.setOnRefreshListener(() -> presenter.getVipTips());
        loading();
        presenter.getVipTips();
    }


    //刷新数据
    @Subscribe
    public void onMessageEvent(RefreshDataBean entity) {
        // Reloads on a RefreshDataBean event with the same request the retry button makes.
        loading();
        presenter.getVipTips();
    }

    @Override
    public void onVipTips(VipTipsBean vipTipsBean) {
        dismissLoad();
        refresh.setRefreshing(false);
        // An empty today list swaps the RecyclerView for the placeholder; any adapter set by an
        // earlier response stays attached but hidden.
        if (vipTipsBean.getList().getToday_list().size() == 0) {
            llTodayTipsEmpty.setVisibility(View.VISIBLE);
            rvTodayTips.setVisibility(View.GONE);
        } else {
            llTodayTipsEmpty.setVisibility(View.GONE);
            rvTodayTips.setVisibility(View.VISIBLE);
            // A new layout manager and adapter are created on every response and replace the
            // previous ones, so the old click listeners go away with the old adapter.
            rvTodayTips.setLayoutManager(new LinearLayoutManager(getActivity()));
            VipTodayTipsAdapter todayTipsAdapter = new VipTodayTipsAdapter(R.layout.vip_today_tips_item, vipTipsBean.getList().getToday_list());
            rvTodayTips.setAdapter(todayTipsAdapter);
            // Only ll_top is registered, so taps on other children fall through to the item click
            // listener.
            todayTipsAdapter.addChildClickViewIds(R.id.ll_top);
            todayTipsAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    if (view.getId() == R.id.ll_top) {
                        VipTipsBean.ListBean.TodayListBean data = todayTipsAdapter.getItem(position);
                        // Opens match details with "sch_id" and "state" taken from the tapped row.
                        startActivity(new Intent(getActivity(), MatchesDetailsActivity.class).putExtra("sch_id", data.getScheduleId()).putExtra("state", data.getMatchState()));
                    }
                }
            });
            todayTipsAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                            VipTipsBean.ListBean.TodayListBean data = todayTipsAdapter.getItem(position);
                            // The dialog appears only for rows with isVipVisible equal to 1 whose
                            // state isn't "-1"; any other row tap, such as a flagged row with
                            // state "-1", does nothing.
                            if (data.getIsVipVisible() == 1 && !TextUtils.equals(data.getState(), "-1")) {
                                MyDialogUtils.showPayVipDialog(getActivity());
                            }
                }
            });

        }


        // The history block, header included, is shown only when there is at least one past tip.
        if (vipTipsBean.getList().getHistory_list().size() > 0) {
            llLastTips.setVisibility(View.VISIBLE);
            rvLastTips.setLayoutManager(new LinearLayoutManager(getActivity()));
            VipLastTipsAdapter lastTipsAdapter = new VipLastTipsAdapter(R.layout.vip_last_tips_item, vipTipsBean.getList().getHistory_list());
            rvLastTips.setAdapter(lastTipsAdapter);
            lastTipsAdapter.addChildClickViewIds(R.id.ll_top);
            lastTipsAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    if (view.getId() == R.id.ll_top) {
                        VipTipsBean.ListBean.HistoryListBean data = lastTipsAdapter.getItem(position);
                        // getMatchState is a string here (it is compared with "-1" below), so it
                        // is converted to an Integer before it goes into the "state" extra.
                        startActivity(new Intent(getActivity(), MatchesDetailsActivity.class).putExtra("sch_id", data.getScheduleId()).putExtra("state", Integer.valueOf(data.getMatchState())));
                    }
                }
            });
            lastTipsAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    VipTipsBean.ListBean.HistoryListBean data = lastTipsAdapter.getItem(position);
                    // Same lock test as the today list, but history rows carry the state in
                    // getMatchState rather than getState.
                    if (data.getIsVipVisible() == 1 && !TextUtils.equals(data.getMatchState(), "-1")) {
                        MyDialogUtils.showPayVipDialog(getActivity());
                    }
                }
            });
        } else {
            llLastTips.setVisibility(View.GONE);
        }
        // Cleared last, so a success after an earlier failure hides the error layout.
        llBaseError.setVisibility(View.GONE);

    }

    @Override
    public void fail(int code, String msg) {
        dismissLoad();
        refresh.setRefreshing(false);
        // The previous lists stay bound; only the error layout and a toast are added over them.
        llBaseError.setVisibility(View.VISIBLE);
        toastShort(msg);
        // A 401 also opens LoginActivity, after the error layout and toast are already set.
        if (code == 401) {
            startActivity(new Intent(getActivity(), LoginActivity.class));
        }
    }

    @OnClick({R.id.tv_today_tips, R.id.tv_tipsyer_tips, R.id.tv_refresh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_today_tips:
                // Posts a GoTodayTipsBean for whichever subscriber handles it; this fragment
                // changes nothing here.
                EventBus.getDefault().post(new GoTodayTipsBean());
                break;
            case R.id.tv_tipsyer_tips:
                // Starts MainActivity with the "tipster" type extra instead of changing anything
                // inside this fragment.
                startActivity(new Intent(getActivity(), MainActivity.class).putExtra("type", "tipster"));
                break;
            case R.id.tv_refresh:
                // Retry from the error layout shows the loading indicator, unlike pull-to-refresh.
                loading();
                presenter.getVipTips();
                break;
        }
    }
}
