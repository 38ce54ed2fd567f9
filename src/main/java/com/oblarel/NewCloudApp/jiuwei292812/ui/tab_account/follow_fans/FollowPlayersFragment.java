/*
 * Shows the players the user follows as a paged list with pull-to-refresh, empty and error views
 * and a follow toggle on each row, using FollowPlayersPresenter. It works like the fans list, with
 * a different list request and item target: list pages arrive in onFollowPlayers, toggles finish
 * in onFollowUser and errors land in fail. mPage decides whether a response rebuilds the list
 * (page 1) or appends to it, and mPosition remembers the row whose button started the pending
 * toggle.
 */
package com.oblarel.NewCloudApp.jiuwei292812.ui.tab_account.follow_fans;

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
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.solvanex.zorelib.mvp.presenter.BasePresenterCml;
import com.solvanex.zorelib.mvp.view.BaseFragment;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.adapter.FollowPlayersAdapter;
import com.oblarel.NewCloudApp.jiuwei292812.bean.FollowFansBean;
import com.oblarel.NewCloudApp.jiuwei292812.bean.FollowPlayersBean;
import com.oblarel.NewCloudApp.jiuwei292812.presenter.FollowPlayersPresenter;
import com.oblarel.NewCloudApp.jiuwei292812.ui.login_register.LoginActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.playser.PlayerHomeActivity;
import com.oblarel.NewCloudApp.jiuwei292812.view.FollowPlayersUi;

import java.util.ArrayList;

public class FollowPlayersFragment extends BaseFragment implements FollowPlayersUi {
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.ll_base_empty)
    LinearLayout llBaseEmpty;
    @BindView(R.id.ll_base_error)
    LinearLayout llBaseError;
    private FollowPlayersPresenter presenter;
    /**
     * Starts at 1; each load-more pre-increments it and a failed load-more takes it back by one.
     */
    private int mPage = 1;
    private FollowPlayersAdapter mAdapter;
    /**
     * Set on each follow-button tap and read when the toggle result arrives.
     */
    private int mPosition;

    @Override
    protected void logicBeforInitView() {
        registerEventBus();
        presenter = new FollowPlayersPresenter(this);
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
                // A pull sets page 1 so the response rebuilds the adapter rather than adding the
                // same rows again.
                mPage=1;
                presenter.getFollowPlayersList(mPage);
            }
        });
        loading();
        presenter.getFollowPlayersList(mPage);
    }

    @OnClick(R.id.tv_refresh)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_refresh:
                loading();
                mPage=1;
                // The retry button always asks for page 1 and resets mPage to match, so the
                // response rebuilds the list.
                presenter.getFollowPlayersList(1);
                break;
        }
    }


    @Override
    public void onFollowPlayers(FollowFansBean bean) {
        dismissLoad();
        llBaseError.setVisibility(View.GONE);
        if (refresh.isRefreshing()) {
            refresh.setRefreshing(false);
        }
        // Ending the load-more state here lets the list request another page on the next scroll.
        if (mAdapter != null && mAdapter.getLoadMoreModule().isLoading()) {
            mAdapter.getLoadMoreModule().loadMoreComplete();
        }
        // A fresh adapter on page 1 throws away the earlier rows; a later page keeps the adapter
        // and adds its rows at the end.
        if (mAdapter == null || mPage == 1) {
            mAdapter = new FollowPlayersAdapter(R.layout.follow_tipsters_item, new ArrayList<>());
            rvList.setLayoutManager(new LinearLayoutManager(getContext()));
            rvList.setAdapter(mAdapter);
        }
        mAdapter.addData(bean.getList());

        // Because this closure keeps the current response, paging goes on only while each page
        // holds exactly 10 rows; a page of 10 followed by one of 3 gives two requests, then
        // loadMoreEnd.
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                if (bean.getList().size() == 10) {
                    presenter.getFollowPlayersList(++mPage);
                } else {
                    mAdapter.getLoadMoreModule().loadMoreEnd();
                }
            }
        });

        mAdapter.addChildClickViewIds(R.id.tv_follow_type);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    case R.id.tv_follow_type:
                        // The tapped row index is kept for onFollowUser, which flips that row once
                        // the request returns.
                        mPosition=position;
                        FollowFansBean.ListBean item = mAdapter.getItem(position);
                        loading();
                        presenter.followPlayer(item.getId());
                        break;
                }
            }
        });

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                FollowFansBean.ListBean item = mAdapter.getItem(position);
                // Unlike the fans list, a row here opens the player page of the item's follow_id.
                startActivity(new Intent(getActivity(),PlayerHomeActivity.class).putExtra("userId",item.getFollow_id()));
            }
        });

        // Empty-state visibility follows the total rows held by the adapter after the append.
        if (mAdapter.getData().size() > 0) {
            llBaseEmpty.setVisibility(View.GONE);
        } else {
            llBaseEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onFollowUser(FollowPlayersBean bean) {
        dismissLoad();
        FollowFansBean.ListBean item = mAdapter.getItem(mPosition);
        // The follow flag is toggled on the client, 1 to 0 or 0 to 1, and only that row is
        // redrawn.
        item.setIs_follow(item.getIs_follow()==0?1:0);
        mAdapter.notifyItemChanged(mPosition);
    }

    @Override
    public void fail(int code, String msg) {
        dismissLoad();
        if (refresh.isRefreshing()) {
            refresh.setRefreshing(false);
        }
        if (mAdapter != null && mAdapter.getLoadMoreModule().isLoading()) {
            // A failed load-more takes back its increment, but never below page 1, so a retry asks
            // for the page that failed.
            if (mPage > 1) {
                mPage--;
            }
            mAdapter.getLoadMoreModule().loadMoreComplete();
        }
        llBaseError.setVisibility(View.VISIBLE);
        toastShort(msg);
        // Status 401 sends the user to login after the error message is shown.
        if (code == 401) {
            startActivity(new Intent(getActivity(), LoginActivity.class));
        }
    }

}
