/*
 * Lets the user choose one of six fixed region tiles and lists the leagues that
 * RegionalLeaguePresenter returns for that region. The intent extras regionalId and regionalName
 * pick the initial tile and heading. Tapping an unselected tile moves the selection, updates the
 * heading and requests that region's leagues. onAreaLeagueList replaces the league list on each
 * response, and fail only hides the loading indicator and shows a toast, so the previous list
 * stays on screen.
 */
package com.oblarel.NewCloudApp.jiuwei292812.ui.tab_data;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.solvanex.zorelib.mvp.presenter.BasePresenterCml;
import com.solvanex.zorelib.mvp.view.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.adapter.DataRegionalLeagueAdapter;
import com.oblarel.NewCloudApp.jiuwei292812.adapter.RegionalLeagueAdapter;
import com.oblarel.NewCloudApp.jiuwei292812.bean.AreaLeagueListBean;
import com.oblarel.NewCloudApp.jiuwei292812.bean.RegionalLeagueBean;
import com.oblarel.NewCloudApp.jiuwei292812.presenter.RegionalLeaguePresenter;
import com.oblarel.NewCloudApp.jiuwei292812.view.RegionalLeagueUi;

import java.util.ArrayList;
import java.util.List;

public class RegionalLeagueActivity extends BaseActivity implements RegionalLeagueUi {
    @BindView(R.id.tv_top_title)
    TextView tvTopTitle;
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.rv_regional_league)
    RecyclerView rvRegionalLeague;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.tv_league_name)
    TextView tvLeagueName;
    private RegionalLeaguePresenter presenter;
    /**
     * Region id from the intent, defaulting to 0, which matches the first tile.
     */
    private int mRegionalId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_regional_league;
    }

    @Override
    protected void logicBeforeInitView() {

    }

    @Override
    protected BasePresenterCml getPresenter() {
        presenter = new RegionalLeaguePresenter(this);
        return presenter;
    }

    @Override
    protected void logicAfterInitView() {
        tvTopTitle.setText(R.string.regional_league);
        // The regionalName extra is read as a string resource id and formatted into the add_league
        // text.
        tvLeagueName.setText(getString(R.string.add_league, getString(getIntent().getIntExtra("regionalName", 0))));
        mRegionalId = getIntent().getIntExtra("regionalId", 0);
        List<RegionalLeagueBean> listBeans = new ArrayList<>();
        // Tile ids are not in display order (0, 1, 5, 3, 2, 4), and selection matches by id rather
        // than position; for example, regionalId 3 selects the fourth tile, which is Asia.
        listBeans.add(new RegionalLeagueBean(0, R.string.international, R.mipmap.international_bg));
        listBeans.add(new RegionalLeagueBean(1, R.string.text_europe, R.mipmap.europe_bg));
        listBeans.add(new RegionalLeagueBean(5, R.string.africa, R.mipmap.africa_bg));
        listBeans.add(new RegionalLeagueBean(3, R.string.text_asia, R.mipmap.asia_bg));
        listBeans.add(new RegionalLeagueBean(2, R.string.america, R.mipmap.america_bg));
        listBeans.add(new RegionalLeagueBean(4, R.string.oceania, R.mipmap.oceania_bg));
        for (RegionalLeagueBean bean : listBeans) {
            if (bean.getId() == mRegionalId) {
                bean.setSelect(true);
            }
        }
        // Three columns lay the six tiles out in two rows.
        rvRegionalLeague.setLayoutManager(new GridLayoutManager(this, 3));
        DataRegionalLeagueAdapter regionalLeagueAdapter = new DataRegionalLeagueAdapter(R.layout.item_data_regional_league, listBeans);
        rvRegionalLeague.setAdapter(regionalLeagueAdapter);
        regionalLeagueAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                RegionalLeagueBean item = regionalLeagueAdapter.getItem(position);
                // Tapping the tile that is already selected does nothing, so no duplicate request
                // is sent.
                if (!item.isSelect()) {
                    for (RegionalLeagueBean bean : regionalLeagueAdapter.getData()) {
                        bean.setSelect(false);
                    }
                    item.setSelect(true);
                    // A full refresh is used because both the old tile and the new tile change
                    // appearance.
                    regionalLeagueAdapter.notifyDataSetChanged();
                    tvLeagueName.setText(getString(R.string.add_league, getString(item.getName())));
                    loading();
                    presenter.getAreaLeagueList(item.getId());
                }
            }
        });
        loading();
        presenter.getAreaLeagueList(mRegionalId);
    }

    @OnClick(R.id.tv_top_left)
    public void onClick() {
        finish();
    }

    @Override
    public void onAreaLeagueList(List<AreaLeagueListBean> bean) {
        dismissLoad();
        // A new layout manager and adapter are set for every response, so the list shows only the
        // latest region.
        rvData.setLayoutManager(new LinearLayoutManager(this));
        RegionalLeagueAdapter leagueAdapter = new RegionalLeagueAdapter(R.layout.item_regional_league, bean);
        rvData.setAdapter(leagueAdapter);
        // The empty panel is shown only when the returned list has no entries.
        llEmpty.setVisibility(leagueAdapter.getData().size() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void fail(int Code, String msg) {
        dismissLoad();
        toastShort(msg);
    }
}
