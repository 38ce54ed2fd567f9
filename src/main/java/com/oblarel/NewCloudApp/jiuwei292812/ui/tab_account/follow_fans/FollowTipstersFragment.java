/*
 * Shows the paged list of tipsters the user follows, with pull-to-refresh, load-more, an error
 * retry button and a follow toggle on each row. Every load path sets mPage and asks the presenter
 * for that page; the presenter answers through onFollowTipsters or fail, and both first close
 * whichever spinner started the request. A first page rebuilds the adapter, later pages are
 * appended, and the empty view depends on all rows held so far. Tapping a row's follow control
 * stores the row in mPosition before calling followExpert, so onFollowExpert knows which row to
 * flip.
 */
package com.oblarel.NewCloudApp.jiuwei292812.ui.tab_account.follow_fans;

import android.content.Intent;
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
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.solvanex.zorelib.mvp.presenter.BasePresenterCml;
import com.solvanex.zorelib.mvp.view.BaseFragment;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.adapter.FollowTipstersAdapter;
import com.oblarel.NewCloudApp.jiuwei292812.bean.FollowExpertBean;
import com.oblarel.NewCloudApp.jiuwei292812.bean.FollowTipstersBean;
import com.oblarel.NewCloudApp.jiuwei292812.presenter.FollowTipstersPresenter;
import com.oblarel.NewCloudApp.jiuwei292812.ui.login_register.LoginActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_tipsters.ExpertDetailActivity;
import com.oblarel.NewCloudApp.jiuwei292812.view.FollowTipstersUi;

import java.util.ArrayList;

public class FollowTipstersFragment extends BaseFragment implements FollowTipstersUi {
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.ll_base_empty)
    LinearLayout llBaseEmpty;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.ll_base_error)
    LinearLayout llBaseError;
    private FollowTipstersAdapter mAdapter;
    private FollowTipstersPresenter presenter;
    /**
     * Page most recently requested: starts at 1, is reset to 1 by refresh and retry, is raised by
     * load-more and is lowered again when a later page fails.
     */
    private int mPage = 1;
    /**
     * Adapter position of the row whose follow control was last tapped; read back by
     * onFollowExpert when the follow reply arrives.
     */
    private int mPosition;

    @Override
    protected void logicBeforInitView() {
        registerEventBus();
    }

    @Override
    protected View setView() {
        return View.inflate(getActivity(), R.layout.follow_tipsters_fragment, null);
    }

    @Override
    protected void logicAfterInitView() {
        // Pull-to-refresh restarts at page 1 without the loading dialog, because the swipe spinner
        // already shows progress and is stopped in both callbacks.
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPage = 1;
                presenter.getFollowTipsterList(mPage);
            }
        });
        loading();
        presenter.getFollowTipsterList(mPage);
    }

    @Override
    protected BasePresenterCml setPresenter() {
        // Stores the new presenter in the field as well as returning it, so the listeners below
        // call this same instance.
        return presenter = new FollowTipstersPresenter(this);
    }

    @OnClick(R.id.tv_refresh)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_refresh:
                loading();
                mPage = 1;
                presenter.getFollowTipsterList(mPage);
                break;
        }
    }

    @Override
    public void onFollowTipsters(final FollowTipstersBean tipstersBean) {
        dismissLoad();
        llBaseError.setVisibility(View.GONE);
        if (refresh.isRefreshing()) {
            refresh.setRefreshing(false);
        }
        // Ends a pending load-more so the footer stops spinning before the new rows are added.
        if (mAdapter != null && mAdapter.getLoadMoreModule().isLoading()) {
            mAdapter.getLoadMoreModule().loadMoreComplete();
        }
        // On page 1 a fresh adapter replaces the old one and drops its rows: after three pages are
        // loaded, a refresh leaves only the new first page.
        if (mAdapter == null || mPage == 1) {
            mAdapter = new FollowTipstersAdapter(R.layout.follow_tipsters_item, new ArrayList<>());
            rvList.setLayoutManager(new LinearLayoutManager(getContext()));
            rvList.setAdapter(mAdapter);
        }
        mAdapter.addData(tipstersBean.getList());
        // Set again on each response so the check reads the latest page: 10 rows suggest more and
        // request mPage + 1, while 7 rows end loading.
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                if (tipstersBean.getList().size() == 10) {
                    mPage++;
                    presenter.getFollowTipsterList(mPage);
                } else {
                    mAdapter.getLoadMoreModule().loadMoreEnd();
                }
            }
        });
        mAdapter.addChildClickViewIds(R.id.tv_follow_type);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_follow_type:
                        // The position is stored before the request because the reply only reports
                        // success and not which row it belongs to.
                        mPosition = position;
                        FollowTipstersBean.ListBean data = mAdapter.getItem(position);
                        loading();
                        presenter.followExpert(data.getExpert_id());
                        break;
                }
            }
        });

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                FollowTipstersBean.ListBean data = mAdapter.getItem(position);
                startActivity(new Intent(getActivity(), ExpertDetailActivity.class).putExtra("id", data.getExpert_id()));
            }
        });
        // Decided on all rows held, not on the latest page, so an empty later page keeps the list
        // visible.
        if (mAdapter.getData().size() > 0) {
            llBaseEmpty.setVisibility(View.GONE);
        } else {
            llBaseEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onFollowExpert(FollowExpertBean followExpertBean) {
        dismissLoad();
        FollowTipstersBean.ListBean data = mAdapter.getItem(mPosition);
        // Flips the flag locally instead of reloading: a row with is_follow 1 becomes 0 after the
        // reply, and only that row is redrawn.
        data.setIs_follow(data.getIs_follow() == 0 ? 1 : 0);
        mAdapter.notifyItemChanged(mPosition);
    }

    @Override
    public void fail(int code, String msg) {
        dismissLoad();
        if (refresh.isRefreshing()) {
            refresh.setRefreshing(false);
        }
        // A failed load-more gives back the page increment: if page 3 fails, mPage returns to 2
        // and the next scroll asks for page 3 again.
        if (mAdapter != null && mAdapter.getLoadMoreModule().isLoading()) {
            mAdapter.getLoadMoreModule().loadMoreComplete();
            if (mPage > 1) {
                mPage--;
            }
        }
        llBaseError.setVisibility(View.VISIBLE);
        toastShort(msg);
        // A 401 code opens the login screen after the toast, on top of this screen.
        if (code == 401) {
            startActivity(new Intent(getActivity(), LoginActivity.class));
        }
    }
}
