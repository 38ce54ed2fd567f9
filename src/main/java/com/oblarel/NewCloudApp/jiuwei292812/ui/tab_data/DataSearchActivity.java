/*
 * Runs a search screen with two panels: one shows saved recent searches plus index lists from the
 * presenter, the other shows league, club or player results. Queries go to
 * DataSearchPresenter.getSearchList with the category held in mType and a 1-based page held in
 * mPage. Answers come back through the DataSearchUi callbacks, which rebuild the result adapter on
 * page 1 and append rows on later pages. The index lists and the search results share one
 * RecyclerView, so whichever tab click or callback ran last decides what it shows. Recent searches
 * are kept as a JSON string list in SPtools under one key, read at start and rewritten on each
 * keyboard search or clear.
 */
package com.oblarel.NewCloudApp.jiuwei292812.ui.tab_data;

import android.content.Intent;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solvanex.zorelib.mvp.presenter.BasePresenterCml;
import com.solvanex.zorelib.mvp.view.BaseActivity;
import com.solvanex.zorelib.utils.FlowLayoutManager;
import com.solvanex.zorelib.utils.SPtools;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.adapter.SearchClubAdapter;
import com.oblarel.NewCloudApp.jiuwei292812.adapter.SearchLeagueAdapter;
import com.oblarel.NewCloudApp.jiuwei292812.adapter.SearchPlayerAdapter;
import com.oblarel.NewCloudApp.jiuwei292812.adapter.SearchRecentMeachesAdapter;
import com.oblarel.NewCloudApp.jiuwei292812.adapter.SearchRecordsAdapter;
import com.oblarel.NewCloudApp.jiuwei292812.adapter.TeamScheduleWillAdapter;
import com.oblarel.NewCloudApp.jiuwei292812.bean.DataSearchIndexBean;
import com.oblarel.NewCloudApp.jiuwei292812.bean.MatchListBean;
import com.oblarel.NewCloudApp.jiuwei292812.bean.SearchClubBean;
import com.oblarel.NewCloudApp.jiuwei292812.bean.SearchLeagueBean;
import com.oblarel.NewCloudApp.jiuwei292812.bean.SearchPlayerBean;
import com.oblarel.NewCloudApp.jiuwei292812.common.util.FontIconView;
import com.oblarel.NewCloudApp.jiuwei292812.common.util.MyDialogUtils;
import com.oblarel.NewCloudApp.jiuwei292812.common.util.UserInfoHelper;
import com.oblarel.NewCloudApp.jiuwei292812.presenter.DataSearchPresenter;
import com.oblarel.NewCloudApp.jiuwei292812.ui.login_register.LoginActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_data.league_data.LeaguerHomeActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_data.team_data.PlayerDetailsActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_data.team_data.TeamHomeActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_matches.matches_details.MatchesDetailsActivity;
import com.oblarel.NewCloudApp.jiuwei292812.view.DataSearchUi;

import java.util.ArrayList;
import java.util.List;

public class DataSearchActivity extends BaseActivity implements DataSearchUi {

    @BindView(R.id.tv_top_title)
    TextView tvTopTitle;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.ll_search_data)
    LinearLayout llSearchData;
    @BindView(R.id.ll_search_init)
    LinearLayout llSearchInit;
    @BindView(R.id.tv_leagues)
    TextView tvLeagues;
    @BindView(R.id.tv_club)
    TextView tvClub;
    @BindView(R.id.tv_player)
    TextView tvPlayer;
    @BindView(R.id.rv_records_list)
    RecyclerView rvRecordsList;
    @BindView(R.id.tv_hot_matches)
    TextView tvHotMatches;
    @BindView(R.id.tv_recent_league)
    TextView tvRecentMeaches;
    @BindView(R.id.rv_list_data)
    RecyclerView rvListData;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.font_clear)
    FontIconView fontClear;
    @BindView(R.id.ll_base_empty)
    LinearLayout llBaseEmpty;
    @BindView(R.id.ll_base_error)
    LinearLayout llBaseError;
    /**
     * Created in getPresenter and used by every handler to start requests; its answers arrive in
     * the DataSearchUi callbacks below.
     */
    private DataSearchPresenter presenter;
    private SearchRecordsAdapter mSearchRecordsAdapter;
    //1联赛 2球队 3球员
    private int mType = 2;
    /**
     * Page of results asked for, starting at 1. The result callbacks treat 1 as a fresh search
     * that replaces the adapter, and any higher page as more rows to append.
     */
    private int mPage = 1;
    /**
     * Null until onSearchIndex stores the presenter's answer; until then the hot and recent tabs
     * only restyle themselves and show no list.
     */
    private DataSearchIndexBean mSearchIndexBean;
    private SearchLeagueAdapter searchLeagueAdapter;
    private SearchClubAdapter clubAdapter;
    private SearchPlayerAdapter playerAdapter;
    /**
     * Set only when the hot-schedule tab is shown; onCollectMatches updates the collect flag on
     * its rows.
     */
    private TeamScheduleWillAdapter mWillAdapter;

    @Override
    protected BasePresenterCml getPresenter() {
        // Kept in a typed field so handlers can call DataSearchPresenter methods without casting
        // the base type.
        presenter = new DataSearchPresenter(this);
        return presenter;
    }

    @Override
    protected void logicBeforeInitView() {
    }

    @Override
    protected void logicAfterInitView() {
        tvTopTitle.setText(R.string.search);
        llSearchInit.setVisibility(View.VISIBLE);
        llSearchData.setVisibility(View.GONE);
        // The club tab starts as the chosen one, matching the default mType of 2.
        initTopView(tvClub);

        // Saved recent searches, stored as a JSON array of strings.
        String recordsInit = SPtools.getString(this, "date_search_records", "");

        rvRecordsList.setLayoutManager(new FlowLayoutManager(this, true));
        Gson gson = new Gson();
        //最近搜索记录
        mSearchRecordsAdapter = new SearchRecordsAdapter(R.layout.search_records_item, gson.fromJson(recordsInit, new TypeToken<List<String>>() {
        }.getType()));
        rvRecordsList.setAdapter(mSearchRecordsAdapter);

        //点击搜索记录item
        mSearchRecordsAdapter.setOnItemClickListener((adapter, view, position) -> {
            String content = mSearchRecordsAdapter.getItem(position);
            etSearch.setText(content);

            // Page 1 makes the result callback build a new adapter. A record click reruns the
            // search but does not reorder the saved list.
            mPage = 1;
            loading();
            presenter.getSearchList(content, mType, mPage);
        });

        //键盘搜索
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            String content = etSearch.getText().toString().trim();
            // Only the keyboard search action with non-blank text counts, and the trimmed text is
            // what gets saved and searched.
            if (actionId == EditorInfo.IME_ACTION_SEARCH && !TextUtils.isEmpty(content)) {
                List<String> list = mSearchRecordsAdapter.getData();
                // Moves a repeated query to the front instead of duplicating it. With records [a,
                // b, c] and query b, index 1 is removed and b is inserted first, giving [b, a, c].
                int repeatIndex = list.lastIndexOf(content);
                if (repeatIndex >= 0) {
                    list.remove(repeatIndex);
                }
                list.add(0, content);
                // The whole list is written back after the move, so the stored order matches the
                // displayed order. The adapter's own list was edited in place, so
                // notifyDataSetChanged is needed to redraw it.
                SPtools.put(this, "date_search_records", new Gson().toJson(list));
                mSearchRecordsAdapter.notifyDataSetChanged();

                mPage = 1;
                loading();
                presenter.getSearchList(content, mType, mPage);
            }
            // Returning false leaves the editor action unconsumed.
            return false;
        });

        //刷新
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull restarts from page 1 using the raw, untrimmed field text. No loading
                // dialog is shown here; the result and failure callbacks stop the swipe indicator.
                mPage = 1;
                presenter.getSearchList(etSearch.getText().toString(), mType, mPage);
            }
        });
        loading();
        // The answer arrives in onSearchIndex, which fills the recent-league list.
        presenter.getSearchIndex();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_data_search;
    }

    @OnClick({R.id.tv_club, R.id.tv_leagues, R.id.tv_player, R.id.tv_recent_league, R.id.tv_hot_matches,
            R.id.font_delete, R.id.tv_top_left, R.id.tv_refresh, R.id.font_clear})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.font_clear:
                etSearch.setText("");
                llSearchInit.setVisibility(View.VISIBLE);
                llSearchData.setVisibility(View.GONE);
                // An empty or failed search hid the list and showed a panel; undo both.
                refresh.setVisibility(View.VISIBLE);
                llBaseEmpty.setVisibility(View.GONE);
                llBaseError.setVisibility(View.GONE);
                // Redraws the recent-league list into the shared RecyclerView, which may still
                // hold search results.
                onClick(tvRecentMeaches);
                break;
            case R.id.tv_leagues:
                initTopView(tvLeagues);
                // mType changes even when the field is empty, so the next keyboard search uses
                // this category. Page 1 makes the callback replace the current adapter.
                mType = 1;
                String _leaguesSearch = etSearch.getText().toString();
                if (TextUtils.isEmpty(_leaguesSearch)) {
                    return;
                }
                mPage = 1;
                loading();
                presenter.getSearchList(_leaguesSearch, mType, mPage);
                break;
            case R.id.tv_club:
                initTopView(tvClub);
                mType = 2;
                String _clubSearch = etSearch.getText().toString();
                if (TextUtils.isEmpty(_clubSearch)) {
                    return;
                }
                mPage = 1;
                loading();
                presenter.getSearchList(_clubSearch, mType, mPage);
                break;
            case R.id.tv_player:
                initTopView(tvPlayer);
                mType = 3;
                String _playerSearch = etSearch.getText().toString();
                if (TextUtils.isEmpty(_playerSearch)) {
                    return;
                }
                mPage = 1;
                loading();
                presenter.getSearchList(_playerSearch, mType, mPage);
                break;
            case R.id.tv_hot_matches: //热门赛程
                // Selection and bold type mark the chosen index tab, and this restyling happens
                // even before the index has arrived.
                tvHotMatches.setSelected(true);
                tvHotMatches.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tvRecentMeaches.setSelected(false);
                tvRecentMeaches.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

                if (mSearchIndexBean == null) {
                    return;
                }
                // A new adapter is built on every click, so its child click ids and listener are
                // registered again each time.
                rvListData.setLayoutManager(new LinearLayoutManager(this));
                mWillAdapter = new TeamScheduleWillAdapter(R.layout.item_team_schedule_will, mSearchIndexBean.getHotScheduleList());
                rvListData.setAdapter(mWillAdapter);

                mWillAdapter.addChildClickViewIds(R.id.ll_league, R.id.ll_matcher, R.id.tv_collect_type);
                mWillAdapter.setOnItemChildClickListener((adapter, view12, position) -> {
                    MatchListBean.ListBean listBean = mWillAdapter.getItem(position);
                    switch (view12.getId()) {
                        case R.id.ll_league:
                            startActivity(new Intent(this, LeaguerHomeActivity.class).putExtra("sclassId", String.valueOf(listBean.getSclassID())));
                            break;
                        case R.id.ll_matcher:
                            // The details screen gets the match id and the state, which is stored
                            // as a string and parsed to an int here.
                            startActivity(new Intent(this, MatchesDetailsActivity.class).
                                    putExtra("sch_id", listBean.getMatchId()).
                                    putExtra("state", Integer.parseInt(listBean.getState())));
                            break;
                        case R.id.tv_collect_type://收藏
                            // Collecting needs a signed-in user; without one a login dialog is
                            // shown and no request is sent.
                            if (UserInfoHelper.getInstance().getUser() == null) {
                                MyDialogUtils.showLoginDialog(this);
                                return;
                            }
                            loading();
                            // The row position is passed along so onCollectMatches can update that
                            // exact row when the presenter answers.
                            presenter.collectMatches(listBean.getMatchId(), position);
                            break;
                        default:
                            break;
                    }
                });
                // An empty schedule hides the list rather than showing the empty panel.
                rvListData.setVisibility(mWillAdapter.getData().size() != 0 ? View.VISIBLE : View.GONE);
                break;
            case R.id.tv_recent_league: //最近热门联赛
                tvRecentMeaches.setSelected(true);
                tvRecentMeaches.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tvHotMatches.setSelected(false);
                tvHotMatches.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

                if (mSearchIndexBean == null) {
                    return;
                }
                List<DataSearchIndexBean.TodayLeagueListBean> todayLeagueList = mSearchIndexBean.getTodayLeagueList();
                // League chips flow across lines, unlike the vertical schedule list.
                rvListData.setLayoutManager(new FlowLayoutManager(this, true));
                SearchRecentMeachesAdapter recentMeachesAdapter = new SearchRecentMeachesAdapter(R.layout.search_recent_meaches, todayLeagueList);
                rvListData.setAdapter(recentMeachesAdapter);

                recentMeachesAdapter.setOnItemClickListener((adapter, view1, position) -> {
                    DataSearchIndexBean.TodayLeagueListBean item = recentMeachesAdapter.getItem(position);
                    startActivity(new Intent(this, LeaguerHomeActivity.class).putExtra("sclassId", item.getSclassID()));
                });
                rvListData.setVisibility(recentMeachesAdapter.getData().size() != 0 ? View.VISIBLE : View.GONE);
                break;
            case R.id.font_delete:
                //清空最近搜索
                SPtools.put(this, "date_search_records", "");
                // Gives the adapter a fresh empty list, which later keyboard searches then fill.
                mSearchRecordsAdapter.setNewInstance(new ArrayList<>());
                break;
            case R.id.tv_top_left:
                finish();
                break;
            case R.id.tv_refresh:
                String _str = etSearch.getText().toString();
                if (TextUtils.isEmpty(_str)) {
                    return;
                }
                loading();
                // Retries the current category and page without resetting mPage, so after a failed
                // load-more the same page is asked for again. Only a success callback hides the
                // error panel.
                presenter.getSearchList(_str, mType, mPage);
                break;
            default:
                break;

        }
    }

    /**
     * Marks every category tab selected, then clears the one passed in, so the chosen tab is the
     * only one whose state differs. For example, choosing tvPlayer leaves leagues and club
     * selected and player unselected.
     */
    private void initTopView(TextView textView) {
        tvLeagues.setSelected(true);
        tvClub.setSelected(true);
        tvPlayer.setSelected(true);
        textView.setSelected(false);
    }

    @Override
    public void onSearchIndex(DataSearchIndexBean bean) {
        dismissLoad();
        mSearchIndexBean = bean;
        // Reuses the recent-league click path to restyle the tabs and fill the list now that index
        // data exists.
        onClick(tvRecentMeaches);
    }

    @Override
    public void onCollectMatches(int positoin) {
        dismissLoad();
        // No hot-schedule adapter has been built yet, so there is no row to update.
        if (mWillAdapter == null) {
            return;
        }
        // Toggles locally instead of refetching: 1 becomes 0 and any other value becomes 1. Then
        // only that row is redrawn.
        mWillAdapter.getItem(positoin).setIsCollect(mWillAdapter.getItem(positoin).getIsCollect() == 1 ? 0 : 1);
        mWillAdapter.notifyItemChanged(positoin);
    }

    @Override
    public void onSearchLeagueList(SearchLeagueBean bean) {
        dismissLoad();
        if (refresh == null) {
            return;
        }
        if (refresh.isRefreshing()) {
            refresh.setRefreshing(false);
        }

        llSearchInit.setVisibility(View.GONE);
        llSearchData.setVisibility(View.VISIBLE);

        // Ends the load-more state of the request that produced this response, if it was a
        // load-more.
        if (searchLeagueAdapter != null && searchLeagueAdapter.getLoadMoreModule().isLoading()) {
            searchLeagueAdapter.getLoadMoreModule().loadMoreComplete();
        }

        // Page 1, or no league adapter yet, starts over with an empty adapter given the current
        // search text. Otherwise rows are appended to the existing adapter.
        if (mPage == 1 || searchLeagueAdapter == null) {
            rvListData.setLayoutManager(new LinearLayoutManager(this));
            searchLeagueAdapter = new SearchLeagueAdapter(R.layout.item_search_league, new ArrayList<>(), etSearch.getText().toString());
            rvListData.setAdapter(searchLeagueAdapter);
            rvListData.setVisibility(View.VISIBLE);

            searchLeagueAdapter.setOnItemClickListener((adapter, view, position) -> {
                SearchLeagueBean.ListBean bean1 = searchLeagueAdapter.getItem(position);
                startActivity(new Intent(this, LeaguerHomeActivity.class).putExtra("sclassId", String.valueOf(bean1.getSclassID())));//获取联赛首页
            });
        }

        // After a rebuild this fills the fresh empty adapter; on later pages it extends the list.
        searchLeagueAdapter.addData(bean.getList());
        // The listener is replaced on every response, so it judges by the size of the latest page.
        // Exactly 10 rows means more may follow; anything shorter ends paging. With 20 rows
        // already shown, the next page is 20 / 10 + 1 = 3.
        searchLeagueAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            if (bean.getList().size() == 10) {
                // mPage is set to the page after the rows already shown, so the result callback
                // sees a page above 1 and appends, and a page that failed is asked for again.
                mPage = searchLeagueAdapter.getData().size() / 10 + 1;
                presenter.getSearchList(etSearch.getText().toString(), mType, mPage);
            } else {
                searchLeagueAdapter.getLoadMoreModule().loadMoreEnd();
            }
        });
        // Zero rows after this response hides the list and shows the empty panel. Any rows clear
        // the empty panel and any earlier error panel.
        refresh.setVisibility(searchLeagueAdapter.getData().size() == 0 ? View.GONE : View.VISIBLE);
        llBaseEmpty.setVisibility(searchLeagueAdapter.getData().size() == 0 ? View.VISIBLE : View.GONE);
        llBaseError.setVisibility(View.GONE);
    }

    @Override
    public void onSearchClubList(SearchClubBean bean) {
        dismissLoad();
        if (refresh == null) {
            return;
        }
        if (refresh.isRefreshing()) {
            refresh.setRefreshing(false);
        }

        llSearchInit.setVisibility(View.GONE);
        llSearchData.setVisibility(View.VISIBLE);
        if (clubAdapter != null && clubAdapter.getLoadMoreModule().isLoading()) {
            clubAdapter.getLoadMoreModule().loadMoreComplete();
        }

        // Follows the same rebuild-or-append rule as the league list, but with the club adapter
        // and navigation to the team home screen.
        if (mPage == 1 || clubAdapter == null) {
            rvListData.setLayoutManager(new LinearLayoutManager(this));
            clubAdapter = new SearchClubAdapter(R.layout.item_search_club, new ArrayList<>(), etSearch.getText().toString());
            rvListData.setAdapter(clubAdapter);
            rvListData.setVisibility(View.VISIBLE);
            clubAdapter.setOnItemClickListener((adapter, view, position) -> {
                SearchClubBean.ListBean bean1 = clubAdapter.getItem(position);
                // The team id, the display name and the image are passed to the team home screen.
                startActivity(new Intent(this, TeamHomeActivity.class).putExtra("teamId", bean1.getTeamID()).
                        putExtra("teamName", bean1.getTeamName(this)).putExtra("teamIcon", bean1.getTeamImg()));
            });
        }

        clubAdapter.addData(bean.getList());
        clubAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            if (bean.getList().size() == 10) {
                // With 30 club rows shown this asks for page 4. A last page shorter than 10 rows
                // ends loading instead.
                mPage = clubAdapter.getData().size() / 10 + 1;
                presenter.getSearchList(etSearch.getText().toString(), mType, mPage);
            } else {
                clubAdapter.getLoadMoreModule().loadMoreEnd();
            }
        });
        refresh.setVisibility(clubAdapter.getData().size() == 0 ? View.GONE : View.VISIBLE);
        llBaseEmpty.setVisibility(clubAdapter.getData().size() == 0 ? View.VISIBLE : View.GONE);
        llBaseError.setVisibility(View.GONE);
    }

    @Override
    public void onSearchPlayerList(SearchPlayerBean bean) {
        dismissLoad();
        if (refresh == null) {
            return;
        }
        if (refresh.isRefreshing()) {
            refresh.setRefreshing(false);
        }

        llSearchInit.setVisibility(View.GONE);
        llSearchData.setVisibility(View.VISIBLE);
        if (playerAdapter != null && playerAdapter.getLoadMoreModule().isLoading()) {
            playerAdapter.getLoadMoreModule().loadMoreComplete();
        }

        // Rebuilding on page 1 also replaces whatever the shared RecyclerView showed before, such
        // as league results or the index lists.
        if (mPage == 1 || playerAdapter == null) {
            rvListData.setLayoutManager(new LinearLayoutManager(this));
            playerAdapter = new SearchPlayerAdapter(R.layout.item_search_player, new ArrayList<>(), etSearch.getText().toString());
            rvListData.setAdapter(playerAdapter);
            rvListData.setVisibility(View.VISIBLE);
            playerAdapter.setOnItemClickListener((adapter, view, position) -> {
                SearchPlayerBean.ListBean bean1 = playerAdapter.getItem(position);
                startActivity(new Intent(this, PlayerDetailsActivity.class).
                        putExtra("playerId", String.valueOf(bean1.getPlayerID())).
                        putExtra("playerName", bean1.getPlayerName(this)));
            });
        }

        playerAdapter.addData(bean.getList());
        playerAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            // bean is the response that installed this listener, so its size reflects the last
            // page loaded.
            if (bean.getList().size() == 10) {
                mPage = playerAdapter.getData().size() / 10 + 1;
                presenter.getSearchList(etSearch.getText().toString(), mType, mPage);
            } else {
                playerAdapter.getLoadMoreModule().loadMoreEnd();
            }
        });
        refresh.setVisibility(playerAdapter.getData().size() == 0 ? View.GONE : View.VISIBLE);
        llBaseEmpty.setVisibility(playerAdapter.getData().size() == 0 ? View.VISIBLE : View.GONE);
        llBaseError.setVisibility(View.GONE);
    }

    @Override
    public void onKeywordsShort() {
        // Stops every progress indicator that might be running and leaves the current list
        // unchanged.
        dismissLoad();
        toastShort(getString(R.string.at_least_two_keywords));
        if (refresh != null && refresh.isRefreshing()) {
            refresh.setRefreshing(false);
        }
        // Each category's adapter is checked because any of them may be in the middle of a
        // load-more.
        if (searchLeagueAdapter != null && searchLeagueAdapter.getLoadMoreModule().isLoading()) {
            searchLeagueAdapter.getLoadMoreModule().loadMoreComplete();
        }
        if (clubAdapter != null && clubAdapter.getLoadMoreModule().isLoading()) {
            clubAdapter.getLoadMoreModule().loadMoreComplete();
        }
        if (playerAdapter != null && playerAdapter.getLoadMoreModule().isLoading()) {
            playerAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    @Override
    public void fail(int code, String msg) {
        // Stops the same indicators as onKeywordsShort, then shows the error panel.
        dismissLoad();
        toastShort(msg);
        if (refresh != null && refresh.isRefreshing()) {
            refresh.setRefreshing(false);
        }
        if (searchLeagueAdapter != null && searchLeagueAdapter.getLoadMoreModule().isLoading()) {
            searchLeagueAdapter.getLoadMoreModule().loadMoreComplete();
        }
        if (clubAdapter != null && clubAdapter.getLoadMoreModule().isLoading()) {
            clubAdapter.getLoadMoreModule().loadMoreComplete();
        }
        if (playerAdapter != null && playerAdapter.getLoadMoreModule().isLoading()) {
            playerAdapter.getLoadMoreModule().loadMoreComplete();
        }
        // The error panel appears even when earlier results are still in the list; a later
        // successful callback hides it.
        llBaseError.setVisibility(View.VISIBLE);
        // A 401 code also opens the login screen, after the toast and the error panel.
        if (code == 401) {
            startActivity(new Intent(this, LoginActivity.class));
        }
    }

}
