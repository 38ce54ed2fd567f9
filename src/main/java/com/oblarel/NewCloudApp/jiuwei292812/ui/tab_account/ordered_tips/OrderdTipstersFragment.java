/*
 * Lists the tipster rounds the user has ordered, fetching them one page at a time through
 * OrderedTipsPresenter with the fixed type 1. The first request is made after the views are set
 * up. Pull-to-refresh and the retry button start again from page 1, and the load-more listener
 * moves mPage forward. Replies arrive in onOrderTips, which replaces or extends the adapter and
 * opens the round detail screen on tap, while fail shows the error layout, shows the message and
 * steps back a failed page; onOrderPlayer is left empty.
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
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.solvanex.zorelib.mvp.presenter.BasePresenterCml;
import com.solvanex.zorelib.mvp.view.BaseFragment;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.adapter.OrderTipsAdapter;
import com.oblarel.NewCloudApp.jiuwei292812.bean.OrderPlayerBean;
import com.oblarel.NewCloudApp.jiuwei292812.bean.OrderTipsBean;
import com.oblarel.NewCloudApp.jiuwei292812.presenter.OrderedTipsPresenter;
import com.oblarel.NewCloudApp.jiuwei292812.ui.login_register.LoginActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_tipsters.NumDetailActivity;
import com.oblarel.NewCloudApp.jiuwei292812.view.OrderedTipsUi;

//已订球探
public class OrderdTipstersFragment extends BaseFragment implements OrderedTipsUi {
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
     * The type sent with every request from this fragment; the players fragment sends 2 to the
     * same presenter.
     */
    private final int mType = 1;
    private OrderTipsAdapter orderTipsAdapter;

    @Override
    protected void logicBeforInitView() {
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
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull only resets the page. The swipe spinner stands in for loading(), and both
                // callbacks stop it.
                mPage = 1;
                presenter.getOrderTips(mType,mPage);
            }
        });
        loading();
        presenter.getOrderTips(mType,mPage);
    }

    @OnClick(R.id.tv_refresh)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_refresh) {
            loading();
            mPage = 1;
            presenter.getOrderTips(mType,mPage);
        }
    }

    /**
     * Left empty: this screen handles only the tips reply, so player data never changes this list.
     */
    @Override
    public void onOrderPlayer(OrderPlayerBean orderPlayerBean) {

    }

    @Override
    public void onOrderTips(OrderTipsBean orderTipsBean) {
        dismissLoad();
        if (refresh.isRefreshing()) {
            refresh.setRefreshing(false);
        }
        // Finishes any pending load-more before the list changes, so the footer does not keep
        // spinning.
        if (orderTipsAdapter != null && orderTipsAdapter.getLoadMoreModule().isLoading()) {
            orderTipsAdapter.getLoadMoreModule().loadMoreComplete();
        }
        // A page-1 reply builds a new adapter straight from the returned list, and a later page is
        // appended with addData. This differs from the players fragment, which always starts from
        // an empty list.
        if (orderTipsAdapter == null || mPage == 1) {
            rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
            orderTipsAdapter = new OrderTipsAdapter(R.layout.order_tips_item, orderTipsBean.getList());
            rvList.setAdapter(orderTipsAdapter);
        } else {
            orderTipsAdapter.addData(orderTipsBean.getList());
        }
        // Replaced on every reply so it checks the newest page. A page of exactly 10 rows leads to
        // a request for mPage+1, and fewer rows call loadMoreEnd. For example, 10 rows on page 2
        // lead to a request for page 3, while 6 rows end the list.
        orderTipsAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                if (orderTipsBean.getList().size() == 10) {
                    presenter.getOrderTips(mType,++mPage);
                } else {
                    orderTipsAdapter.getLoadMoreModule().loadMoreEnd();
                }
            }
        });
        orderTipsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The round id and round number are sent under "round_id" and "round_on", the same
                // keys the trading record screen uses to open this detail screen.
                OrderTipsBean.ListBean listBean = orderTipsAdapter.getItem(position);
                startActivity(new Intent(getActivity(), NumDetailActivity.class)
                        .putExtra("round_id", listBean.getRound_id())
                        .putExtra("round_on", listBean.getRound_no()));
            }
        });
        // Checks all rows loaded so far, so an empty later page does not bring up the empty
        // layout.
        if (orderTipsAdapter.getData().size() == 0) {
            llBaseEmpty.setVisibility(View.VISIBLE);
        } else {
            llBaseEmpty.setVisibility(View.GONE);
        }
        llBaseError.setVisibility(View.GONE);
    }


    @Override
    public void fail(int code, String msg) {
        dismissLoad();
        if (refresh.isRefreshing()) {
            refresh.setRefreshing(false);
        }
        // Steps mPage back only when a load-more request fails. A failed page-1 request leaves it
        // at 1.
        if (orderTipsAdapter != null && orderTipsAdapter.getLoadMoreModule().isLoading()) {
            orderTipsAdapter.getLoadMoreModule().loadMoreComplete();
            if (mPage > 1) {
                mPage--;
            }
        }
        llBaseError.setVisibility(View.VISIBLE);
        // Unlike the players fragment, this one also shows the failure message in a toast before a
        // 401 code opens the login screen.
        toastShort(msg);
        if (code == 401) {
            startActivity(new Intent(getActivity(), LoginActivity.class));
        }
    }
}
