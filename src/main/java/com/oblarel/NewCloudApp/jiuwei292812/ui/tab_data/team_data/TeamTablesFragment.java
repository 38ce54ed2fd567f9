/*
 * Shows a team's league standings in a pull-to-refresh list and opens another team's home screen
 * when one of its rows is tapped. The team id comes from the fragment arguments and is sent to
 * TeamTablesPresenter. The presenter answers through onTeamTables on success or fail on error.
 * Each successful answer builds a new adapter, so a refresh replaces the rows instead of appending
 * to them.
 */
package com.oblarel.NewCloudApp.jiuwei292812.ui.tab_data.team_data;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.solvanex.zorelib.mvp.presenter.BasePresenterCml;
import com.solvanex.zorelib.mvp.view.BaseFragment;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.adapter.TeamTablesAdapter;
import com.oblarel.NewCloudApp.jiuwei292812.bean.LeaguerTablesBean;
import com.oblarel.NewCloudApp.jiuwei292812.presenter.TeamTablesPresenter;
import com.oblarel.NewCloudApp.jiuwei292812.view.TeamTablesUi;

import java.util.List;

public class TeamTablesFragment extends BaseFragment implements TeamTablesUi {

    @BindView(R.id.refresh)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;


    private TeamTablesPresenter presenter;

    /**
     * Team being viewed, read from the "teamId" argument. It is used for every request, handed to
     * the adapter, and marks the one row that does not navigate when tapped.
     */
    private int mTeamId;

    @Override
    protected void logicBeforInitView() {
        registerEventBus();
    }

    @Override
    protected BasePresenterCml setPresenter() {
        return presenter = new TeamTablesPresenter(this);
    }

    @Override
    protected View setView() {
        return View.inflate(getActivity(), R.layout.team_tables_fragment, null);
    }

    @Override
    protected void logicAfterInitView() {
        // Arguments must be set before this runs; if the "teamId" key is missing, Bundle.getInt
        // yields 0.
        mTeamId = getArguments().getInt("teamId");
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh asks for the whole table again; the swipe spinner is stopped in
                // onTeamTables or fail.
                presenter.getTeamTables(mTeamId);
            }
        });
        // The loading overlay covers only the first request; later refreshes show just the swipe
        // spinner.
        loading();
        presenter.getTeamTables(mTeamId);
    }

    @Override
    public void fail(int code, String msg) {
        dismissLoad();
        toastShort(msg);
        // Bound views are null once unbound, so a late error must not touch the layout.
        if (refreshLayout!=null && refreshLayout.isRefreshing()){
            refreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onTeamTables(List<LeaguerTablesBean.ListBean> listBeans) {
        dismissLoad();
        // A response that arrives after the views are unbound is dropped here, before any view is
        // used.
        if (refreshLayout == null){
            return;
        }
        if (refreshLayout.isRefreshing()){
            refreshLayout.setRefreshing(false);
        }
        // A fresh layout manager and adapter are set on every response, so the list always shows
        // exactly the latest rows.
        rvData.setLayoutManager(new LinearLayoutManager(getActivity()));
        TeamTablesAdapter mTablesAdapter = new TeamTablesAdapter(R.layout.item_league_tables, listBeans, mTeamId);
        rvData.setAdapter(mTablesAdapter);
        mTablesAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                LeaguerTablesBean.ListBean item = mTablesAdapter.getItem(position);
                // Tapping the viewed team's own row does nothing; any other row opens
                // TeamHomeActivity with that team's id, name and icon.
                if (item.getTeamId() != mTeamId){
                    startActivity(new Intent(getActivity(),TeamHomeActivity.class)
                            .putExtra("teamId", item.getTeamId())
                            .putExtra("teamName", item.getTeamName(getActivity()))
                            .putExtra("teamIcon",item.getTeamImg()));
                }
            }
        });
        // The empty placeholder is visible only when the returned list has zero rows.
        llEmpty.setVisibility(mTablesAdapter.getData().size() != 0 ? View.GONE : View.VISIBLE);
    }
}
