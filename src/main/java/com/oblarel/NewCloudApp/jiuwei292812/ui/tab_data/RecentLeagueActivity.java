/*
 * Shows a paged list of leagues supplied by TodayLeaguePresenter, with pull-to-refresh, load-more,
 * a retry button and empty and error panels. logicAfterInitView asks for page 1, and the presenter
 * answers through onTodayLeague or fail. A page-1 response rebuilds the adapter, while later pages
 * are appended to it. mPage is shared by refresh, retry and load-more. Tapping a row opens
 * LeaguerHomeActivity with the row's sclassId.
 */
package com.oblarel.NewCloudApp.jiuwei292812.ui.tab_data;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvanex.zorelib.mvp.presenter.BasePresenterCml;
import com.solvanex.zorelib.mvp.view.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.adapter.RecentLeaguerAdapter;
import com.oblarel.NewCloudApp.jiuwei292812.bean.TodayLeagueBean;
import com.oblarel.NewCloudApp.jiuwei292812.presenter.TodayLeaguePresenter;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_data.league_data.LeaguerHomeActivity;
import com.oblarel.NewCloudApp.jiuwei292812.view.RecentLeagueUi;

import java.util.ArrayList;

/**
 * description：最近联赛
 */
public class RecentLeagueActivity extends BaseActivity implements RecentLeagueUi {

    @BindView(R.id.tv_top_title)
    TextView tvTopTitle;
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.ll_base_empty)
    LinearLayout llBaseEmpty;
    @BindView(R.id.ll_base_error)
    LinearLayout llBaseError;
    private TodayLeaguePresenter presenter;
    private RecentLeaguerAdapter recentLeaguerAdapter;
    /**
     * The page number is 1-based: refresh resets it, load-more recomputes it from the item count,
     * and the retry button reuses it.
     */
    private int mPage = 1;


    @Override
    public int getLayoutId() {
        return R.layout.activity_recent_league;
    }

    @Override
    protected void logicBeforeInitView() {

    }

    @Override
    protected BasePresenterCml getPresenter() {
        presenter = new TodayLeaguePresenter(this);
        return presenter;
    }

    @Override
    protected void logicAfterInitView() {
        tvTopTitle.setText(R.string.recent_league);
        refresh.setOnRefreshListener(() -> {
            // Resetting to 1 makes the response rebuild the adapter instead of appending to the
            // old list.
            mPage = 1;
            presenter.getTodayLeague(mPage);
        });
        loading();
        presenter.getTodayLeague(mPage);
    }

    /**
     * 点击事件
     *
     * @param view 点击对象
     */
    @OnClick({R.id.tv_top_left, R.id.tv_refresh})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_top_left://返回
                finish();
                break;
            case R.id.tv_refresh://刷新
                loading();
                // Retry requests the current mPage, so a failed load-more is repeated for that
                // same page.
                presenter.getTodayLeague(mPage);
                break;
        }
    }


    @Override
    public void onTodayLeague(TodayLeagueBean bean) {
        dismissLoad();
        // If the bound views are gone, the response is dropped before any view is touched.
        if (refresh == null) return;
        if (refresh.isRefreshing()) {
            refresh.setRefreshing(false);
        }
        if (recentLeaguerAdapter != null && recentLeaguerAdapter.getLoadMoreModule().isLoading()) {
            recentLeaguerAdapter.getLoadMoreModule().loadMoreComplete();
        }
        // A new adapter on page 1 discards the previous rows; the null check also covers the first
        // response when mPage is already 1.
        if (mPage == 1 || recentLeaguerAdapter == null) {
            rvData.setLayoutManager(new LinearLayoutManager(this));
            recentLeaguerAdapter = new RecentLeaguerAdapter(R.layout.item_today_league, new ArrayList<>());
            rvData.setAdapter(recentLeaguerAdapter);
            recentLeaguerAdapter.setOnItemClickListener((adapter, view, position) -> {
                TodayLeagueBean.ListBean listBean = recentLeaguerAdapter.getItem(position);
                startActivity(new Intent(RecentLeagueActivity.this, LeaguerHomeActivity.class)
                        .putExtra("sclassId", listBean.getSclassID()));
            });
        }
        recentLeaguerAdapter.addData(bean.getList());
        // The listener is replaced on every response and captures that response's bean. A full
        // page of 20 means more may exist; for example, with 40 items loaded the next request is
        // 40 / 20 + 1 = 3. A shorter page ends loading for good.
        recentLeaguerAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            if (bean.getList().size() == 20) {
                mPage = recentLeaguerAdapter.getData().size() / 20 + 1;
                presenter.getTodayLeague(mPage);
            } else {
                recentLeaguerAdapter.getLoadMoreModule().loadMoreEnd();
            }
        });
        // Emptiness is judged on all accumulated rows, not just this page.
        llBaseEmpty.setVisibility(recentLeaguerAdapter.getData().size() == 0 ? View.VISIBLE : View.GONE);
        llBaseError.setVisibility(View.GONE);
    }

    @Override
    public void fail(int Code, String msg) {
        dismissLoad();
        toastShort(msg);
        // Each view is null-checked because the failure may arrive after the views are gone.
        if (llBaseError != null) {
            llBaseError.setVisibility(View.VISIBLE);
        }
        if (refresh != null && refresh.isRefreshing()) {
            refresh.setRefreshing(false);
        }
        if (recentLeaguerAdapter != null && recentLeaguerAdapter.getLoadMoreModule().isLoading()) {
            recentLeaguerAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }
}
