/*
 * Shows a paged, pull-to-refresh news list for one category type and opens a tapped item in
 * MyWebViewActivity. The type comes from the arguments, and MoreHotNewsPresenter answers each
 * request through onNewsList or fail. mPage carries the paging state. It is reset to 1 on refresh
 * or retry, incremented by load-more, and stepped back after a failed load-more. A page of exactly
 * 10 items is taken to mean that more may follow.
 */
package com.oblarel.NewCloudApp.jiuwei292812.ui.tab_home;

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
import com.solvanex.zorelib.mvp.presenter.BasePresenterCml;
import com.solvanex.zorelib.mvp.view.BaseFragment;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.adapter.MoreHotNewsAdapter;
import com.oblarel.NewCloudApp.jiuwei292812.bean.MoreHotNewsListBean;
import com.oblarel.NewCloudApp.jiuwei292812.presenter.MoreHotNewsPresenter;
import com.oblarel.NewCloudApp.jiuwei292812.ui.login_register.LoginActivity;
import com.oblarel.NewCloudApp.jiuwei292812.view.MoreHotNewsUi;

import java.util.ArrayList;

public class MoreHotNewsFragment extends BaseFragment implements MoreHotNewsUi {
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.ll_base_empty)
    LinearLayout llBaseEmpty;
    @BindView(R.id.ll_base_error)
    LinearLayout llBaseError;

    private MoreHotNewsPresenter presenter;
    private MoreHotNewsAdapter mAdapter;

    /**
     * Page sent with each request; while it is 1, the next response replaces the list instead of
     * appending.
     */
    private int mPage = 1;
    private int mType;

    @Override
    protected void logicBeforInitView() {
        if (getArguments() != null){
            // Without arguments mType stays 0, and that value is still sent to the presenter.
            mType = getArguments().getInt("type");
        }
    }

    @Override
    protected BasePresenterCml setPresenter() {
        return presenter = new MoreHotNewsPresenter(this);
    }

    @Override
    protected View setView() {
        return View.inflate(getActivity(), R.layout.more_hot_news_fragment, null);
    }

    @Override
    protected void logicAfterInitView() {
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPage = 1;
                presenter.getNewsList(mType, mPage);
            }
        });

        loading();
        presenter.getNewsList(mType, mPage);
    }

    @OnClick({R.id.tv_refresh})
    public void onViewClicked(View view) {
        // The retry button on the error view restarts from page 1 and shows the loading overlay.
        if (view.getId() == R.id.tv_refresh) {
            loading();
            mPage = 1;
            presenter.getNewsList(mType, mPage);
        }
    }

    @Override
    public void onNewsList(MoreHotNewsListBean hotNewsListBean) {
        dismissLoad();

        if (refresh.isRefreshing()) refresh.setRefreshing(false);

        // A pending load-more is finished first so the load-more module can start later requests.
        if (mAdapter != null && mAdapter.getLoadMoreModule().isLoading()) {
            mAdapter.getLoadMoreModule().loadMoreComplete();
        }

        // Page 1 (first load, refresh or retry) gets a new empty adapter, which discards the old
        // rows; later pages append to the existing adapter.
        if (mAdapter == null || mPage == 1) {
            mAdapter = new MoreHotNewsAdapter(R.layout.tab_home_hot_news_item, new ArrayList<>());
            rvList.setLayoutManager(new LinearLayoutManager(getContext()));
            rvList.setAdapter(mAdapter);
        }

        mAdapter.addData(hotNewsListBean.getList());

        // The listener is set again on every response and captures that response. A full page of
        // 10 requests the next page, for example page 1 with 10 items leads to a request for page
        // 2. A shorter page marks the end of the list.
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            if (hotNewsListBean.getList().size() == 10) {
                presenter.getNewsList(mType, ++mPage);
            } else {
                mAdapter.getLoadMoreModule().loadMoreEnd();
            }
        });

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MoreHotNewsListBean.ListBean item = mAdapter.getItem(position);
                // The item's url is appended to a fixed base address and passed as the "url"
                // extra.
                startActivity(new Intent(getActivity(), MyWebViewActivity.class)
                        .putExtra("url", "https://api.newsfeed.example/" + item.getUrl()));

            }
        });

        // Emptiness is judged by all rows in the adapter, not just the latest page.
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

        if (refresh.isRefreshing()) refresh.setRefreshing(false);

        // After a failed load-more, mPage is rolled back so the next attempt asks for the same
        // page. For example, if page 3 fails, mPage drops to 2, and the next load-more increments
        // it to 3 again.
        if (mAdapter != null && mAdapter.getLoadMoreModule().isLoading()) {
            mAdapter.getLoadMoreModule().loadMoreComplete();
            if (mPage > 1) mPage--;
        }

        // The error view is shown for every failure, even when rows from earlier pages are still
        // listed.
        llBaseError.setVisibility(View.VISIBLE);

        // A 401 code also opens LoginActivity.
        if (code == 401){
            //重新登录
            startActivity(new Intent(getActivity(), LoginActivity.class));
        }
    }
}
