/*
 * Displays the standings for a match's competition. Arguments read before the view is built supply
 * the match id, the two team ids, and the league id, name and icon. Once views exist, the league
 * header is filled and the presenter is asked for table data, and the same request is repeated on
 * pull-to-refresh and on the retry label. The presenter answers through onTablesData, which builds
 * either a single table (kind "1", whose rows open a team page) or grouped tables (kind "2"), or
 * through fail. getShotBitmap renders the header and content only while data is shown.
 */
package com.oblarel.NewCloudApp.jiuwei292812.ui.tab_matches.matches_details;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.solvanex.zorelib.mvp.presenter.BasePresenterCml;
import com.solvanex.zorelib.mvp.view.BaseFragment;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.adapter.MatchesTablesAdapter;
import com.oblarel.NewCloudApp.jiuwei292812.adapter.MatchesTablesGroupAdapter;
import com.oblarel.NewCloudApp.jiuwei292812.bean.LeaguerTablesBean;
import com.oblarel.NewCloudApp.jiuwei292812.common.util.MyShotShareUtils;
import com.oblarel.NewCloudApp.jiuwei292812.presenter.MatchesTablesBean;
import com.oblarel.NewCloudApp.jiuwei292812.presenter.MatchesTablesPresenter;
import com.oblarel.NewCloudApp.jiuwei292812.ui.login_register.LoginActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_data.league_data.LeaguerHomeActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_data.team_data.TeamHomeActivity;
import com.oblarel.NewCloudApp.jiuwei292812.view.MatchesTablesUi;

public class MatchesTablesFragment extends BaseFragment implements MatchesTablesUi {

    @BindView(R.id.iv_league_icon)
    ImageView ivLeagueIcon;
    @BindView(R.id.tv_league_name)
    TextView tvLeagueName;
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.ll_base_empty)
    LinearLayout llBaseEmpty;
    @BindView(R.id.ll_base_error)
    LinearLayout llBaseError;
    @BindView(R.id.ll_league)
    LinearLayoutCompat ll_league;
    @BindView(R.id.ll_data)
    LinearLayout llData;
    @BindView(R.id.ll_league_top)
    LinearLayout llLeagueTop;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;

    /**
     * Set only by setPresenter. The getTablesData calls in logicAfterInitView, the refresh
     * listener and onClick all go through it.
     */
    MatchesTablesPresenter presenter;

    private String mMatchesId;
    private String mSclassID;
    private String mSclassName;
    private String mSclassPic;

    /**
     * Passed unchanged to both adapters. Bundle.getInt yields 0 for an absent key, and both ids
     * stay 0 when there are no arguments at all.
     */
    private int homeId, guestId;

    @Override
    protected void logicBeforInitView() {
        registerEventBus();
        // With no arguments, every string field stays null, so the later request is made with a
        // null match id.
        if (getArguments() != null) {
            mMatchesId = getArguments().getString("matchId");

            homeId = getArguments().getInt("homeId");
            guestId = getArguments().getInt("guestId");

            mSclassPic = getArguments().getString("sclassPic");
            mSclassID = getArguments().getString("SclassID");
            mSclassName = getArguments().getString("SclassName");
        }
    }

    @Override
    protected BasePresenterCml setPresenter() {
        return presenter = new MatchesTablesPresenter(this);
    }

    @Override
    protected View setView() {
        return View.inflate(getActivity(), R.layout.matches_tables_fragment, null);
    }

    @Override
    protected void logicAfterInitView() {
        tvLeagueName.setText(mSclassName);
        Glide.with(this).load(mSclassPic).placeholder(R.mipmap.league_default_icon).into(ivLeagueIcon);

        // Pull-to-refresh skips loading() because the swipe spinner already shows progress.
        // onTablesData and fail stop that spinner.
        refresh.setOnRefreshListener(() -> {
            presenter.getTablesData(mMatchesId);
        });

        // The loading indicator shown here is dismissed by whichever callback answers the request,
        // onTablesData or fail.
        loading();
        presenter.getTablesData(mMatchesId);
    }

    /**
     * The league header opens the league page with the league id under the extra "sclassId". The
     * retry label repeats the initial load, including its loading indicator.
     */
    @OnClick({R.id.ll_league, R.id.tv_refresh})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_league:
                startActivity(new Intent(getActivity(), LeaguerHomeActivity.class)
                        .putExtra("sclassId", mSclassID));
                break;
            case R.id.tv_refresh:
                loading();
                presenter.getTablesData(mMatchesId);
                break;
        }
    }

    @Override
    public void onTablesData(MatchesTablesBean tablesBean) {
        dismissLoad();
        // The bound views are nulled when the bindings are cleared, so a response arriving after
        // that is dropped here; the loading indicator has already been dismissed by then.
        if (refresh == null) {
            return;
        }

        if (refresh.isRefreshing()) {
            refresh.setRefreshing(false);
        }

        llBaseError.setVisibility(View.GONE);
        // "1": league table, "2": group tables
        switch (tablesBean.getKind()) {
            case "1":
                llLeagueTop.setVisibility(View.VISIBLE);
                rvData.setLayoutManager(new LinearLayoutManager(getActivity()));
                // A new adapter is built on every response, replacing the previous one and its
                // click listener rather than updating it.
                MatchesTablesAdapter mTablesAdapter = new MatchesTablesAdapter(R.layout.item_league_tables, tablesBean.getLeagueList(), homeId, guestId);
                rvData.setAdapter(mTablesAdapter);

                mTablesAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                        // The position indexes the adapter's own list. The team name is resolved
                        // with the activity as context before it goes into the extras.
                        LeaguerTablesBean.ListBean bean = mTablesAdapter.getItem(position);
                        startActivity(new Intent(getActivity(), TeamHomeActivity.class)
                                .putExtra("teamId", bean.getTeamId())
                                .putExtra("teamName", bean.getTeamName(getActivity()))
                                .putExtra("teamIcon", bean.getTeamImg()));
                    }
                });

                // The empty and data views are toggled as a pair. With 0 rows the empty view shows
                // and llData hides; with, say, 12 rows it is the other way round.
                llBaseEmpty.setVisibility(mTablesAdapter.getData().size() == 0 ? View.VISIBLE : View.GONE);
                llData.setVisibility(mTablesAdapter.getData().size() == 0 ? View.GONE : View.VISIBLE);
                break;
            case "2":
                // Group mode hides the single-table header and attaches no item click listener, so
                // grouped rows do not open team pages from here.
                llLeagueTop.setVisibility(View.GONE);
                rvData.setLayoutManager(new LinearLayoutManager(getActivity()));
                MatchesTablesGroupAdapter GroupAdapter = new MatchesTablesGroupAdapter(R.layout.item_league_tables_group, tablesBean.getGroupList(), homeId, guestId);
                rvData.setAdapter(GroupAdapter);

                llBaseEmpty.setVisibility(GroupAdapter.getData().size() == 0 ? View.VISIBLE : View.GONE);
                llData.setVisibility(GroupAdapter.getData().size() == 0 ? View.GONE : View.VISIBLE);
                break;
        }
    }

    /**
     * Shows the message, stops a pending pull-to-refresh and reveals the error view; a 401 code
     * also opens the login screen. The null checks let a failure that arrives after the bindings
     * are cleared pass without touching views.
     */
    @Override
    public void fail(int code, String msg) {
        dismissLoad();
        toastShort(msg);
        if (refresh != null) {
            if (refresh.isRefreshing()) {
                refresh.setRefreshing(false);
            }
        }
        if (code == 401) {
            startActivity(new Intent(getActivity(), LoginActivity.class));
        }

        if (llBaseError != null) {
            llBaseError.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns null while the empty or error view is visible, so callers must handle a missing
     * image. Otherwise it captures the league header and the scroll view separately and passes
     * them to mergeBitmap, header first.
     */
    public Bitmap getShotBitmap(){
        if(llBaseEmpty.getVisibility() == View.VISIBLE|| llBaseError.getVisibility() == View.VISIBLE){
            return null;
        }else{
            Bitmap bitmap2 = MyShotShareUtils.getViewBitmap(ll_league);
            Bitmap bitmap1 = MyShotShareUtils.getViewBitmap(scrollView);
            return MyShotShareUtils.mergeBitmap(bitmap2,bitmap1);
        }
    }
}
