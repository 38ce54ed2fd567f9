/*
 * Shows a paged, pull-to-refresh list of match news for one category type and opens a tapped item
 * in MyWebViewActivity. The category type comes from the arguments, and MoreMatchNewsPresenter
 * answers through onNewsList or fail. Page 1 rebuilds the adapter, while higher pages append rows.
 * mPage is advanced by load-more and rolled back when a load-more request fails.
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

import com.solvanex.zorelib.mvp.presenter.BasePresenterCml;
import com.solvanex.zorelib.mvp.view.BaseFragment;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.adapter.MoreMatchNewsAdapter;
import com.oblarel.NewCloudApp.jiuwei292812.bean.MoreMatchListBean;
import com.oblarel.NewCloudApp.jiuwei292812.presenter.MoreMatchNewsPresenter;
import com.oblarel.NewCloudApp.jiuwei292812.ui.login_register.LoginActivity;
import com.oblarel.NewCloudApp.jiuwei292812.view.MoreMatchNewsUi;

import java.util.ArrayList;

public class MoreMatchNewsFragment extends BaseFragment implements MoreMatchNewsUi {
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.ll_base_empty)
    LinearLayout llBaseEmpty;
    @BindView(R.id.ll_base_error)
    LinearLayout llBaseError;

    private MoreMatchNewsPresenter presenter;
    private MoreMatchNewsAdapter mAdapter;

    /**
     * Current page; refresh and retry reset it to 1, so the next response replaces the list.
     */
    private int mPage = 1;
    private int mType;

    @Override
    protected void logicBeforInitView() {
        if (getArguments() != null){
            // If no arguments are set, mType keeps its default of 0.
            mType = getArguments().getInt("type");
        }
    }

    @Override
    protected BasePresenterCml setPresenter() {
        return presenter = new MoreMatchNewsPresenter(this);
    }

    @Override
    protected View setView() {
        return View.inflate(getActivity(), R.layout.more_match_news_fragment, null);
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
        if (view.getId() == R.id.tv_refresh) {
            loading();
            // The retry button on the error view shows the loading overlay and starts again from
            // page 1.
            mPage = 1;
            presenter.getNewsList(mType, mPage);
        }
    }

    @Override
    public void fail(int code, String msg) {
        dismissLoad();

        if (refresh.isRefreshing()) refresh.setRefreshing(false);

        if (mAdapter != null && mAdapter.getLoadMoreModule().isLoading()) {
            // Only a failed load-more rolls mPage back. For example, a failed page 2 leaves mPage
            // at 1, and the next load-more requests page 2 again.
            if (mPage > 1) mPage--;
            mAdapter.getLoadMoreModule().loadMoreComplete();
        }

        // The error view appears for every failure, including a failed load-more over existing
        // rows.
        llBaseError.setVisibility(View.VISIBLE);

        if (code == 401){
            //重新登录
            startActivity(new Intent(getActivity(), LoginActivity.class));
        }
    }

    @Override
    public void onNewsList(MoreMatchListBean matchListBean) {
        dismissLoad();

        if (refresh.isRefreshing()) refresh.setRefreshing(false);

        // The pending load-more is completed so the module can trigger the next one.
        if (mAdapter != null && mAdapter.getLoadMoreModule().isLoading()) {
            mAdapter.getLoadMoreModule().loadMoreComplete();
        }

        // A first load, refresh or retry installs a fresh empty adapter; other pages keep the
        // existing rows.
        if (mAdapter == null || mPage == 1) {
            mAdapter = new MoreMatchNewsAdapter(R.layout.more_match_news_item, new ArrayList<>());
            rvList.setLayoutManager(new LinearLayoutManager(getContext()));
            rvList.setAdapter(mAdapter);
        }

        mAdapter.addData(matchListBean.getList());

        // Set again on each response with that response captured. Exactly 10 items requests page
        // mPage+1; fewer than 10 ends loading for good.
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            if (matchListBean.getList().size() == 10) {
                presenter.getNewsList(mType, ++mPage);
            } else {
                mAdapter.getLoadMoreModule().loadMoreEnd();
            }
        });

        mAdapter.setOnItemClickListener((adapter, view1, position) -> {
            MoreMatchListBean.ListBean item = mAdapter.getItem(position);
            // The tapped item's url, prefixed with a fixed base address, is passed to the web view
            // as "url".
            startActivity(new Intent(getActivity(), MyWebViewActivity.class)
                    .putExtra("url", "https://api.newsfeed.example/" + item.getUrl()));

        });

        // The empty view reflects all rows accumulated in the adapter.
        if (mAdapter.getData().size() > 0) {
            llBaseEmpty.setVisibility(View.GONE);
        } else {
            llBaseEmpty.setVisibility(View.VISIBLE);
        }

        llBaseError.setVisibility(View.GONE);
    }
}
