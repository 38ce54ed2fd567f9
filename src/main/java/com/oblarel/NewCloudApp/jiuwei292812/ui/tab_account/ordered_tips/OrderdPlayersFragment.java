/*
 * Lists the players the user has ordered, fetching them one page at a time through
 * OrderedTipsPresenter with the fixed type 2. The first request is made once the views are set up.
 * Pull-to-refresh and the retry button start again from page 1, and the load-more listener moves
 * mPage forward. Replies arrive in onOrderPlayer, which builds or extends the list and opens match
 * details or the player's tips on tap, while fail shows the error layout and steps back a page
 * that failed; onOrderTips is left empty here.
 */
package com.oblarel.NewCloudApp.jiuwei292812.ui.tab_account.ordered_tips;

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
import com.oblarel.NewCloudApp.jiuwei292812.adapter.OrderdPlayersAdapter;
import com.oblarel.NewCloudApp.jiuwei292812.bean.OrderPlayerBean;
import com.oblarel.NewCloudApp.jiuwei292812.bean.OrderTipsBean;
import com.oblarel.NewCloudApp.jiuwei292812.presenter.OrderedTipsPresenter;
import com.oblarel.NewCloudApp.jiuwei292812.ui.login_register.LoginActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.playser.PlayerTipActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_matches.matches_details.MatchesDetailsActivity;
import com.oblarel.NewCloudApp.jiuwei292812.view.OrderedTipsUi;

import java.util.ArrayList;

//已订球员
public class OrderdPlayersFragment extends BaseFragment implements OrderedTipsUi {
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.ll_base_empty)
    LinearLayout llBaseEmpty;
    @BindView(R.id.ll_base_error)
    LinearLayout llBaseError;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    private OrderedTipsPresenter presenter;
    private int mPage = 1;
    /**
     * The type sent with every request; the tipsters fragment uses the same presenter with type 1.
     */
    private final int mType = 2;
    private OrderdPlayersAdapter mAdapter;

    @Override
    protected void logicBeforInitView() {
        // The event bus is registered before the presenter is created, while the views are not set
        // up yet.
        registerEventBus();
        presenter = new OrderedTipsPresenter(this);
    }

    @Override
    protected BasePresenterCml setPresenter() {
        return presenter;
    }

    @Override
    protected View setView() {
        return View.inflate(getActivity(), R.layout.follow_tipsters_fragment, null);
    }

    @Override
    protected void logicAfterInitView() {
        // A pull resets to page 1 without calling loading(), because the swipe spinner already
        // shows progress. onOrderPlayer and fail both stop that spinner.
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPage = 1;
                presenter.getOrderTips(mType, mPage);
            }
        });
        loading();
        presenter.getOrderTips(mType, mPage);
    }

    @OnClick(R.id.tv_refresh)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_refresh) {
            loading();
            mPage = 1;
            presenter.getOrderTips(mType, mPage);
        }
    }

    /**
     * Left empty because this screen shows only player orders; only onOrderPlayer updates this
     * list.
     */
    @Override
    public void onOrderTips(OrderTipsBean orderTipsBean) {

    }

    @Override
    public void onOrderPlayer(OrderPlayerBean orderPlayerBean) {
        dismissLoad();
        // Stops the pull-to-refresh spinner, if it is running, whichever request this reply
        // answers.
        if (refresh.isRefreshing()) {
            refresh.setRefreshing(false);
        }
        if (mAdapter != null && mAdapter.getLoadMoreModule().isLoading()) {
            mAdapter.getLoadMoreModule().loadMoreComplete();
        }
        // On page 1 an empty adapter is built and the page is then appended by the shared addData
        // below. The list therefore starts fresh after a refresh, and later pages are added to it.
        if (mAdapter == null || mPage == 1) {
            mAdapter = new OrderdPlayersAdapter(R.layout.orderd_playres_item,new ArrayList<>());
            rvList.setLayoutManager(new LinearLayoutManager(getContext()));
            rvList.setAdapter(mAdapter);
        }
        mAdapter.addData(orderPlayerBean.getList());
        // Set again on every reply so it reads the size of the newest page. A page of exactly 10
        // rows asks for page mPage+1, and anything shorter ends loading. For example, 10 rows on
        // page 1 lead to a request for page 2, while 4 rows stop the paging.
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            if (orderPlayerBean.getList().size() == 10) {
                presenter.getOrderTips(mType,++mPage);
            } else {
                mAdapter.getLoadMoreModule().loadMoreEnd();
            }
        });
        // Only taps on ll_top inside a row go to the child listener below. Taps anywhere else in
        // the row go to the item listener.
        mAdapter.addChildClickViewIds(R.id.ll_top);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.ll_top) {
                    OrderPlayerBean.ListBean item = mAdapter.getItem(position);
                    // The match state is turned into an Integer before it is sent, so the match
                    // details screen gets a number under "state" together with the schedule id.
                    startActivity(new Intent(getActivity(), MatchesDetailsActivity.class)
                            .putExtra("sch_id", item.getScheduleID())
                            .putExtra("state", Integer.valueOf(item.getMatchState())));
                }
            }
        });
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                OrderPlayerBean.ListBean item = mAdapter.getItem(position);
                // The player id is sent as a String under "id", even though getId may return a
                // number.
                startActivity(new Intent(getActivity(), PlayerTipActivity.class)
                        .putExtra("id",String.valueOf(item.getId())));
            }
        });
        // The empty layout depends on all rows loaded so far, not only on the latest page.
        if (mAdapter.getData().size() > 0) {
            llBaseEmpty.setVisibility(View.GONE);
        } else {
            llBaseEmpty.setVisibility(View.VISIBLE);
        }
        llBaseError.setVisibility(View.GONE);
    }

    @Override
    public void fail(int code, String msg) {
        dismissLoad();
        if (refresh.isRefreshing()) {
            refresh.setRefreshing(false);
        }
        // Only a failure during load-more steps mPage back. For example, if page 3 fails, mPage
        // returns to 2, and the next scroll requests page 3 again.
        if (mAdapter != null && mAdapter.getLoadMoreModule().isLoading()) {
            if (mPage > 1) {
                mPage--;
            }
            mAdapter.getLoadMoreModule().loadMoreComplete();
        }
        // The error layout is shown without a toast message. A 401 code also opens the login
        // screen.
        llBaseError.setVisibility(View.VISIBLE);
        if (code == 401) {
            startActivity(new Intent(getActivity(), LoginActivity.class));
        }
    }
}
