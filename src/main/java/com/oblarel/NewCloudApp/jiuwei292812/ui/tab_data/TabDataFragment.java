/*
 * Builds the data tab from one presenter request. logicAfterInitView sets up three lists, shows
 * the loader and calls TabDataPresenter.getDataBean, and the presenter answers through onDataBean
 * or fail; pull-to-refresh repeats the same request. The today and hot lists share
 * TabDataLeagueAdapter and open LeaguerHomeActivity through openLeague, while the region grid is
 * filled locally and never reloaded. logicAfterInitView relies on the presenter field that
 * setPresenter assigns.
 */
package com.oblarel.NewCloudApp.jiuwei292812.ui.tab_data;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvanex.zorelib.mvp.presenter.BasePresenterCml;
import com.solvanex.zorelib.mvp.view.BaseFragment;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.adapter.DataRegionalLeagueAdapter;
import com.oblarel.NewCloudApp.jiuwei292812.adapter.TabDataLeagueAdapter;
import com.oblarel.NewCloudApp.jiuwei292812.bean.RegionalLeagueBean;
import com.oblarel.NewCloudApp.jiuwei292812.bean.TabDataBean;
import com.oblarel.NewCloudApp.jiuwei292812.presenter.TabDataPresenter;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_data.fifa.FiFaActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_data.league_data.LeaguerHomeActivity;
import com.oblarel.NewCloudApp.jiuwei292812.view.TabDataUi;

import java.util.ArrayList;
import java.util.List;

/**
 * Data tab: search entry, today's leagues (with "more"), hot leagues, the six regions and the two
 * FIFA rankings.
 */
public class TabDataFragment extends BaseFragment implements TabDataUi {

    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.tv_all_league_count)
    TextView tvAllLeagueCount;
    @BindView(R.id.rv_today_league)
    RecyclerView rvTodayLeague;
    @BindView(R.id.tv_today_empty)
    TextView tvTodayEmpty;
    @BindView(R.id.rv_hot_league)
    RecyclerView rvHotLeague;
    @BindView(R.id.rv_regional_league)
    RecyclerView rvRegionalLeague;

    /**
     * Assigned in setPresenter and used by the refresh listener and by the first load.
     */
    private TabDataPresenter presenter;
    /**
     * Both adapters start with empty lists, and onDataBean replaces their data wholesale.
     */
    private TabDataLeagueAdapter mTodayAdapter;
    private TabDataLeagueAdapter mHotAdapter;

    @Override
    protected void logicBeforInitView() {
    }

    @Override
    protected BasePresenterCml setPresenter() {
        // The assignment keeps a typed reference while handing the same object to BaseFragment.
        return presenter = new TabDataPresenter(this);
    }

    @Override
    protected View setView() {
        return View.inflate(getActivity(), R.layout.tab_data_fragment, null);
    }

    @Override
    protected void logicAfterInitView() {
        rvTodayLeague.setLayoutManager(new LinearLayoutManager(getActivity()));
        mTodayAdapter = new TabDataLeagueAdapter(R.layout.item_today_league, new ArrayList<>());
        rvTodayLeague.setAdapter(mTodayAdapter);
        // getItem(position) reads the adapter's current list, so after a refresh a click maps to
        // the new data.
        mTodayAdapter.setOnItemClickListener((adapter, view, position) -> openLeague(mTodayAdapter.getItem(position)));

        rvHotLeague.setLayoutManager(new LinearLayoutManager(getActivity()));
        mHotAdapter = new TabDataLeagueAdapter(R.layout.item_today_league, new ArrayList<>());
        rvHotLeague.setAdapter(mHotAdapter);
        mHotAdapter.setOnItemClickListener((adapter, view, position) -> openLeague(mHotAdapter.getItem(position)));

        // The same six regions, ids and pictures as RegionalLeagueActivity; none is selected here.
        List<RegionalLeagueBean> regions = new ArrayList<>();
        // Ids follow no list order: the third tile carries id 5 and the fifth carries id 2, so a
        // click sends item.getId() and never the position.
        regions.add(new RegionalLeagueBean(0, R.string.international, R.mipmap.international_bg));
        regions.add(new RegionalLeagueBean(1, R.string.text_europe, R.mipmap.europe_bg));
        regions.add(new RegionalLeagueBean(5, R.string.africa, R.mipmap.africa_bg));
        regions.add(new RegionalLeagueBean(3, R.string.text_asia, R.mipmap.asia_bg));
        regions.add(new RegionalLeagueBean(2, R.string.america, R.mipmap.america_bg));
        regions.add(new RegionalLeagueBean(4, R.string.oceania, R.mipmap.oceania_bg));
        // Three columns put the six regions in two rows.
        rvRegionalLeague.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        DataRegionalLeagueAdapter regionalAdapter = new DataRegionalLeagueAdapter(R.layout.item_data_regional_league, regions);
        rvRegionalLeague.setAdapter(regionalAdapter);
        regionalAdapter.setOnItemClickListener((adapter, view, position) -> {
            RegionalLeagueBean item = regionalAdapter.getItem(position);
            // regionalName is the string resource id of the region name.
            startActivity(new Intent(getActivity(), RegionalLeagueActivity.class)
                    .putExtra("regionalId", item.getId())
                    .putExtra("regionalName", item.getName()));
        });

        // A pull-to-refresh calls getDataBean without loading(); onDataBean or fail stops the
        // spinner.
        refresh.setOnRefreshListener(() -> presenter.getDataBean());
        // onDataBean and fail both close this indicator with dismissLoad().
        loading();
        presenter.getDataBean();
    }

    private void openLeague(TabDataBean.LeagueListBean bean) {
        // LeaguerHomeActivity reads this extra with getStringExtra("sclassId").
        startActivity(new Intent(getActivity(), LeaguerHomeActivity.class).putExtra("sclassId", bean.getSclassID()));
    }

    @OnClick({R.id.ll_search, R.id.tv_more, R.id.tv_fifa_club, R.id.tv_fifa_country})
    public void onClick(View view) {
        // Only the four @OnClick ids reach this method, and any other id falls through the switch
        // without effect.
        switch (view.getId()) {
            case R.id.ll_search:
                startActivity(new Intent(getActivity(), DataSearchActivity.class));
                break;
            case R.id.tv_more:
                startActivity(new Intent(getActivity(), RecentLeagueActivity.class));
                break;
            case R.id.tv_fifa_club:
                // The two FIFA cases differ only in the type extra: tv_fifa_club sends 1 and
                // tv_fifa_country sends 2.
                startActivity(new Intent(getActivity(), FiFaActivity.class).putExtra("type", 1));
                break;
            case R.id.tv_fifa_country:
                startActivity(new Intent(getActivity(), FiFaActivity.class).putExtra("type", 2));
                break;
        }
    }

    @Override
    public void onDataBean(TabDataBean tabDataBean) {
        dismissLoad();
        // refresh is null once the views are unbound, so a reply that arrives after that stops
        // here, once the loader is closed.
        if (refresh == null) {
            return;
        }
        refresh.setRefreshing(false);
        // data_all_league_count is a format string filled with getAllLeagueCount().
        tvAllLeagueCount.setText(getString(R.string.data_all_league_count, tabDataBean.getAllLeagueCount()));
        // A null list from the server becomes an empty one, so the size check below sees 0 rather
        // than a missing list.
        mTodayAdapter.setNewInstance(tabDataBean.getTodayLeagueList() == null ? new ArrayList<>() : tabDataBean.getTodayLeagueList());
        mHotAdapter.setNewInstance(tabDataBean.getHotLeagueList() == null ? new ArrayList<>() : tabDataBean.getHotLeagueList());
        // Only the today list has an empty hint; an empty hot list simply shows no rows.
        tvTodayEmpty.setVisibility(mTodayAdapter.getData().size() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void fail(int code, String msg) {
        dismissLoad();
        toastShort(msg);
        // Guarded against unbound views as well; a failed first load has no refresh spinner to
        // stop, only the loading() indicator.
        if (refresh != null && refresh.isRefreshing()) {
            refresh.setRefreshing(false);
        }
    }
}
