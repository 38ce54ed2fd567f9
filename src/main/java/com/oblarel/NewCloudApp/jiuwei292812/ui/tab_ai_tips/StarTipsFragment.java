/*
 * Loads and shows a list of star tips in a RecyclerView, with pull-to-refresh, an empty layout,
 * and an error layout with a reload button. Requests go through StarTipsPresenter, which reports
 * back through the StarTipsUi callbacks onStarTips or fail. The fragment starts a request on first
 * display, on a swipe, on the reload button and whenever a RefreshDataBean event is posted. Each
 * successful response replaces the adapter and rewires its click handlers, so no list state
 * carries over between loads.
 */
package com.oblarel.NewCloudApp.jiuwei292812.ui.tab_ai_tips;

import android.content.Intent;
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
import com.oblarel.NewCloudApp.jiuwei292812.adapter.TodayTipsAdapter;
import com.oblarel.NewCloudApp.jiuwei292812.bean.TodayTipsBean;
import com.oblarel.NewCloudApp.jiuwei292812.bean.event_bean.RefreshDataBean;
import com.oblarel.NewCloudApp.jiuwei292812.common.util.MyDialogUtils;
import com.oblarel.NewCloudApp.jiuwei292812.presenter.StarTipsPresenter;
import com.oblarel.NewCloudApp.jiuwei292812.ui.login_register.LoginActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_matches.matches_details.MatchesDetailsActivity;
import com.oblarel.NewCloudApp.jiuwei292812.view.StarTipsUi;

import org.greenrobot.eventbus.Subscribe;

public class StarTipsFragment extends BaseFragment implements StarTipsUi {
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.rv_star_tips)
    RecyclerView rvStarTips;
    @BindView(R.id.ll_base_error)
    LinearLayout llBaseError;
    @BindView(R.id.ll_base_empty)
    LinearLayout llBaseEmpty;
    private StarTipsPresenter presenter;

    @Override
    protected void logicBeforInitView() {
        registerEventBus();
        // The presenter is held in this field rather than returned from setPresenter, which yields
        // null.
        presenter = new StarTipsPresenter(this);
    }

    @Override
    protected View setView() {
        return View.inflate(getActivity(), R.layout.star_tips_fragment, null);
    }

    @Override
    protected void logicAfterInitView() {
        // A swipe reloads without loading(), since the refresh spinner already shows progress.
        refresh.setOnRefreshListener(() -> presenter.getStarTips());
        loading();
        presenter.getStarTips();
    }

    @Subscribe
    public void onMessageEvent(RefreshDataBean entity) {
        loading();
        presenter.getStarTips();
    }

    @Override
    protected BasePresenterCml setPresenter() {
        return null;
    }

    @Override
    public void onStarTips(TodayTipsBean todayTipsBean) {
        // Both the loading indicator and the swipe spinner are stopped, whichever one started this
        // load.
        dismissLoad();
        refresh.setRefreshing(false);
        //配置适配器
        rvStarTips.setLayoutManager(new LinearLayoutManager(getActivity()));
        // A new adapter per response drops the previous one together with its listeners.
        TodayTipsAdapter startTipsAdapter = new TodayTipsAdapter(R.layout.today_tips_item, todayTipsBean.getList());
        rvStarTips.setAdapter(startTipsAdapter);
        startTipsAdapter.addChildClickViewIds(R.id.tv_europe_text, R.id.tv_asia_text, R.id.font_top_right);
        startTipsAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_europe_text:
                    case R.id.tv_asia_text:
                        // The label's selected state alone decides whether tapping it opens the
                        // pay-VIP dialog or the match details.
                        if (view.isSelected()) {
                            MyDialogUtils.showPayVipDialog(getActivity());
                        } else {
                            TodayTipsBean.ListBean item = startTipsAdapter.getItem(position);
                            // Match details receive the schedule id as sch_id and the match state
                            // as state.
                            startActivity(new Intent(getActivity(), MatchesDetailsActivity.class).putExtra("sch_id", item.getScheduleId()).putExtra("state", item.getMatchState()));
                        }
                        break;
                    case R.id.font_top_right:
                        MyDialogUtils.showTextDialog(getActivity(), getString(R.string.question_text));
                        break;
                }
            }
        });
        startTipsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                // Tapping the row itself opens details without the selected check done for the
                // odds labels.
                TodayTipsBean.ListBean item = startTipsAdapter.getItem(i);
                startActivity(new Intent(getActivity(), MatchesDetailsActivity.class).putExtra("sch_id", item.getScheduleId()).putExtra("state", item.getMatchState()));
            }
        });
        // Empty data shows the empty layout. The error layout is hidden in both cases because this
        // load succeeded.
        if (startTipsAdapter.getData().size() == 0) {
            llBaseEmpty.setVisibility(View.VISIBLE);
        } else {
            llBaseEmpty.setVisibility(View.GONE);
        }
        llBaseError.setVisibility(View.GONE);
    }

    @Override
    public void fail(int code, String msg) {
        dismissLoad();
        refresh.setRefreshing(false);
        // The error layout is shown, but the empty layout keeps whatever visibility the last
        // success gave it.
        llBaseError.setVisibility(View.VISIBLE);
        toastShort(msg);
        // Code 401 also opens the login screen after the message is shown.
        if (code == 401) {
            startActivity(new Intent(getActivity(), LoginActivity.class));
        }
    }

    @OnClick(R.id.btn_reload)
    public void onViewClicked() {
        loading();
        presenter.getStarTips();
    }

}
