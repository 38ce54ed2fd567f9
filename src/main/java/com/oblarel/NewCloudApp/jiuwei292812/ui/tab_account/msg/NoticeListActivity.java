/*
 * Lists the user's notices page by page, with refresh, load-more, an error retry button, a
 * mark-all-read button and a link to notice settings. Paging follows one rule: page 1 builds a new
 * adapter with its tap listener, and later pages add rows to it. Tapping a notice marks it read on
 * the server if it is still unseen, then opens a screen chosen by its numeric type. onMsgRead
 * updates the rows, and an empty id there means every loaded notice. The callbacks return early
 * once unbind has nulled the bound views.
 */
package com.oblarel.NewCloudApp.jiuwei292812.ui.tab_account.msg;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.solvanex.zorelib.mvp.presenter.BasePresenterCml;
import com.solvanex.zorelib.mvp.view.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.adapter.NoticeListAdapter;
import com.oblarel.NewCloudApp.jiuwei292812.bean.NoticeBean;
import com.oblarel.NewCloudApp.jiuwei292812.presenter.NoticeListPresenter;
import com.oblarel.NewCloudApp.jiuwei292812.ui.MainActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.expert_panel.ApplyResultActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.expert_panel.GroupMemberListActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.expert_panel.TipsterGroupActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.expert_panel.units_details.UnitsDetailsActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_account.order.TradingRecordActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_tipsters.ExpertDetailActivity;
import com.oblarel.NewCloudApp.jiuwei292812.view.NoticeListUi;

import java.util.ArrayList;

public class NoticeListActivity extends BaseActivity implements NoticeListUi {
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.ll_base_empty)
    LinearLayout llBaseEmpty;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.ll_base_error)
    LinearLayout llBaseError;
    private NoticeListPresenter presenter;
    /**
     * Page most recently requested; reset to 1 by refresh and retry, raised by load-more and
     * lowered when a later page fails.
     */
    private int mPage = 1;
    private NoticeListAdapter mAdapter;

    @Override
    protected BasePresenterCml getPresenter() {
        // Keeps the presenter in the field as well as returning it, so the click handlers and the
        // tap listener use this instance.
        return presenter = new NoticeListPresenter(this);
    }

    @Override
    protected void logicBeforeInitView() {

    }

    @Override
    protected void logicAfterInitView() {
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPage = 1;
                presenter.getMsgList(mPage);
            }
        });
        loading();
        presenter.getMsgList(mPage);
    }

    @OnClick({R.id.tv_top_left, R.id.iv_read_sign, R.id.font_setting, R.id.tv_refresh})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_top_left:
                finish();
                break;
            case R.id.font_setting:
                startActivity(new Intent(NoticeListActivity.this, NoticeSetActivity.class));
                break;
            case R.id.iv_read_sign:
                loading();
                // An empty id asks for every notice to be marked read; onMsgRead treats an empty
                // id the same way.
                presenter.setMsgRead("");
                break;
            case R.id.tv_refresh:
                // Retry sets page 1 before the request, so the reply rebuilds the list instead of
                // appending to it.
                mPage = 1;
                loading();
                presenter.getMsgList(mPage);
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_notice_list;
    }

    @Override
    public void onMsgList(final NoticeBean noticeListBean) {
        dismissLoad();
        // The bound views are null after unbind, so a reply that arrives after that stops here and
        // touches no views.
        if (llBaseError == null) {
            return;
        }
        llBaseError.setVisibility(View.GONE);
        if (refresh.isRefreshing()) {
            refresh.setRefreshing(false);
        }
        if (mAdapter != null && mAdapter.getLoadMoreModule().isLoading()) {
            mAdapter.getLoadMoreModule().loadMoreComplete();
        }
        // The adapter and its tap listener are created only here, so later pages reuse the same
        // listener and only add rows.
        if (mPage == 1 || mAdapter == null) {
            rvList.setLayoutManager(new LinearLayoutManager(this));
            mAdapter = new NoticeListAdapter(R.layout.notice_list_item, new ArrayList<>());
            rvList.setAdapter(mAdapter);
            mAdapter.addChildClickViewIds(R.id.ll_data);
            mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                    switch (view.getId()) {
                        case R.id.ll_data:
                            NoticeBean.ListBean item = mAdapter.getItem(position);
                            // Only unseen notices (is_look 0) are sent as read; the row changes
                            // when onMsgRead confirms, not at the tap.
                            if (item.getIs_look() == 0) {
                                presenter.setMsgRead(item.getId());
                            }
                            NoticeBean.ListBean.DataBean data = item.getData();
                            // open the screen that belongs to the notice type
                            switch (item.getType()) {
                                case 7:
                                    startActivity(new Intent(NoticeListActivity.this, TradingRecordActivity.class));
                                    break;
                                case 9:
                                    startActivity(new Intent(NoticeListActivity.this, ApplyResultActivity.class));
                                    break;
                                case 10:
                                    startActivity(new Intent(NoticeListActivity.this, GroupMemberListActivity.class));
                                    break;
                                // For types 2 and 3 an expert id of 0 opens the main screen with
                                // the "tipster" type extra; any other id opens that expert's
                                // detail page.
                                case 2:
                                case 3:
                                    int expert_id = data.getExpert_id();
                                    if (expert_id == 0) {
                                        startActivity(new Intent(NoticeListActivity.this, MainActivity.class).putExtra("type", "tipster"));
                                    } else {
                                        startActivity(new Intent(NoticeListActivity.this, ExpertDetailActivity.class).putExtra("id", expert_id));
                                    }
                                    break;
                                case 8:
                                case 11:
                                    startActivity(new Intent(NoticeListActivity.this, TipsterGroupActivity.class));
                                    break;
                                case 12:
                                case 13:
                                    int round_id = data.getRound_id();
                                    // A round id of 0 opens nothing; the return leaves the
                                    // listener, after any read request was already sent.
                                    if (round_id == 0) {
                                        return;
                                    }
                                    startActivity(new Intent(NoticeListActivity.this, UnitsDetailsActivity.class).putExtra("round_id", round_id).putExtra("state", data.getStatus()));
                                    break;
                            }
                            break;
                    }
                }
            });
        }

        mAdapter.addData(noticeListBean.getList());
        // Replaced on each page so the size check reads the latest page: exactly 10 rows request
        // the next page, fewer end loading.
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                if (noticeListBean.getList().size() == 10) {
                    mPage++;
                    presenter.getMsgList(mPage);
                } else {
                    mAdapter.getLoadMoreModule().loadMoreEnd();
                }
            }
        });
        // Based on all rows held, so an empty last page still leaves earlier rows visible.
        llBaseEmpty.setVisibility(mAdapter.getData().size() > 0 ? View.GONE : View.VISIBLE);


    }

    @Override
    public void onMsgRead(String id) {
        dismissLoad();
        if (mAdapter == null) {
            return;
        }
        // An empty id marks every loaded row read and redraws the whole list; otherwise only rows
        // with a matching id change, e.g. a match at index 2 is written back with setData(2, data)
        // and redrawn.
        if (TextUtils.isEmpty(id)) {
            for (NoticeBean.ListBean data : mAdapter.getData()) {
                data.setIs_look(1);
            }
            mAdapter.notifyDataSetChanged();
        } else {
            for (NoticeBean.ListBean data : mAdapter.getData()) {
                if (TextUtils.equals(data.getId(), id)) {
                    int index = mAdapter.getData().indexOf(data);
                    data.setIs_look(1);
                    mAdapter.setData(index, data);
                }
            }
        }
    }

    @Override
    public void fail(int code, String msg) {
        dismissLoad();
        // The toast comes before the null check, so the message still shows after the views are
        // unbound.
        toastShort(msg);
        if (llBaseError == null) {
            return;
        }
        if (refresh.isRefreshing()) {
            refresh.setRefreshing(false);
        }
        if (mAdapter != null && mAdapter.getLoadMoreModule().isLoading()) {
            // A failed load-more undoes the increment, so page 3 failing returns mPage to 2 and
            // the next scroll requests page 3 again.
            if (mPage > 1) {
                mPage--;
            }
            mAdapter.getLoadMoreModule().loadMoreComplete();
        }
        // The error view is shown for any failure, including a failed load-more, over whatever
        // rows are already loaded.
        llBaseError.setVisibility(View.VISIBLE);
    }
}
