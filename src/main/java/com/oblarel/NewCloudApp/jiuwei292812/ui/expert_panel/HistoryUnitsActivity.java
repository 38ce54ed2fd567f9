/*
 * Lists the expert's historical units with paging of 10 rows, an optional search key, and views
 * for empty and error states. Every request goes through getRoundHistoryList(roundNumKey, mPage).
 * Setting mPage back to 1 makes onRoundHistoryList start a new adapter, while higher pages are
 * appended to the current one. The load-more listener is bound again after each response and reads
 * that response's size, so it decides on its own whether another page exists. fail undoes an
 * unfinished page increase so that the next scroll asks for the same page again.
 */
package com.oblarel.NewCloudApp.jiuwei292812.ui.expert_panel;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.solvanex.zorelib.mvp.presenter.BasePresenterCml;
import com.solvanex.zorelib.mvp.view.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.adapter.HistoryUnitsAdapter;
import com.oblarel.NewCloudApp.jiuwei292812.bean.HistoryUnitsBean;
import com.oblarel.NewCloudApp.jiuwei292812.presenter.HistoryUnitsPresenter;
import com.oblarel.NewCloudApp.jiuwei292812.ui.expert_panel.units_details.UnitsDetailsActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.login_register.LoginActivity;
import com.oblarel.NewCloudApp.jiuwei292812.view.HistoryUnitsUi;

import java.util.ArrayList;

public class HistoryUnitsActivity extends BaseActivity implements HistoryUnitsUi {

    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refreshLayout;

    @BindView(R.id.tv_top_title)
    TextView tvTopTitle;
    @BindView(R.id.ll_base_empty)
    LinearLayout llBaseEmpty;
    @BindView(R.id.ll_base_error)
    LinearLayout llBaseError;

    private HistoryUnitsPresenter presenter;
    /**
     * The search key sent with every request; only a non-empty search text replaces it, so it
     * stays in use for refreshes and for later pages.
     */
    private String roundNumKey = "";
    /**
     * The page to request next, starting at 1; it is raised in onLoadMore and lowered again in
     * fail when a load-more request fails.
     */
    private int mPage = 1;
    private HistoryUnitsAdapter mAdapter;

    @Override
    protected BasePresenterCml getPresenter() {
        presenter = new HistoryUnitsPresenter(this);
        return presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_history_units;
    }

    @Override
    protected void logicBeforeInitView() {

    }

    @Override
    protected void logicAfterInitView() {
        tvTopTitle.setText(R.string.my_historical_units);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh restarts from page 1 with the current key, so onRoundHistoryList
                // rebuilds the list.
                mPage = 1;
                presenter.getRoundHistoryList(roundNumKey, mPage);
            }
        });

        loading();
        presenter.getRoundHistoryList(roundNumKey, mPage);
    }

    @OnClick({R.id.tv_top_left, R.id.iv_search, R.id.tv_refresh})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_top_left:
                finish();
                break;

            case R.id.iv_search:
                String key = etSearch.getText().toString();
                // An empty search box is ignored, and the previous key and list stay as they were.
                if (!TextUtils.isEmpty(key)) {
                    roundNumKey = key;
                    mPage = 1;

                    loading();
                    presenter.getRoundHistoryList(roundNumKey, mPage);
                }
                break;

            case R.id.tv_refresh:
                // Reloads page 1 with the current key and the loading dialog.
                mPage = 1;

                loading();
                presenter.getRoundHistoryList(roundNumKey, mPage);
                break;
        }
    }

    @Override
    public void onRoundHistoryList(HistoryUnitsBean historyRoundBean) {
        dismissLoad();
        // Any success hides the error view that fail shows.
        llBaseError.setVisibility(View.GONE);


        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }

        // Ends the load-more footer's loading state before new rows are added.
        if (mAdapter != null && mAdapter.getLoadMoreModule().isLoading()) {
            mAdapter.getLoadMoreModule().loadMoreComplete();
        }

        // Page 1, or a first response, starts a new empty adapter; the expert id from this
        // response is used by the adapter for all rows that follow.
        if (mAdapter == null || mPage == 1) {
            rvData.setLayoutManager(new LinearLayoutManager(this));
            mAdapter = new HistoryUnitsAdapter(R.layout.history_unit_item, new ArrayList<>(), historyRoundBean.getExpert_hexId());
            rvData.setAdapter(mAdapter);
        }

        mAdapter.addData(historyRoundBean.getList());

        // A full page of 10 means more may follow
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // For example, if page 1 returns 10 rows, scrolling to the end requests page 2; if
                // page 2 returns 4, the listener bound with that response ends load-more at the
                // next scroll.
                if (historyRoundBean.getList().size() == 10) {
                    mPage++;
                    presenter.getRoundHistoryList(roundNumKey, mPage);
                } else {
                    mAdapter.getLoadMoreModule().loadMoreEnd();
                }
            }
        });

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Opens the unit's details with the row's round_id and state.
                startActivity(new Intent(HistoryUnitsActivity.this, UnitsDetailsActivity.class).
                        putExtra("round_id", mAdapter.getItem(position).getRound_id()).
                        putExtra("state", mAdapter.getItem(position).getState()));
            }
        });

        // The empty view depends on the total rows in the adapter, not only on this page, so an
        // empty later page leaves earlier rows showing.
        if (mAdapter.getData().size() > 0) {
            llBaseEmpty.setVisibility(View.GONE);
        } else {
            llBaseEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void fail(int code, String msg) {
        dismissLoad();
        toastShort(msg);
        // The error view is shown on every failure, even when rows are already listed.
        llBaseError.setVisibility(View.VISIBLE);

        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }

        // Only a failed load-more lowers the page: if page 3 fails, mPage goes back to 2 and the
        // still-bound listener raises it to 3 on the next scroll.
        if (mAdapter != null && mAdapter.getLoadMoreModule().isLoading()) {
            if (mPage > 1) {
                mPage--;
            }
            mAdapter.getLoadMoreModule().loadMoreComplete();
        }

        if (code == 401) {
            startActivity(new Intent(this, LoginActivity.class));
        }
    }
}
