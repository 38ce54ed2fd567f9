/*
 * Shows the starting and substitute lineups of one live match and a strength comparison built from
 * the two starting lineups. The match id is read from the arguments before the view exists, then
 * logicAfterInitView asks MatchesLineupsPresenter for the lineups, as do a swipe on refresh and a
 * click on tv_refresh. The answer comes back through onMatchesLineups, which fills the three lists
 * or shows the empty panel, or through fail, which shows a toast and the error panel. Both first
 * check that the bound views still exist, since a reply can arrive after they are cleared.
 */
package com.oblarel.NewCloudApp.jiuwei292812.ui.tab_matches.matches_details.live;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvanex.zorelib.mvp.presenter.BasePresenterCml;
import com.solvanex.zorelib.mvp.view.BaseFragment;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.adapter.MatchesLineupsAdapter;
import com.oblarel.NewCloudApp.jiuwei292812.adapter.MatchesLineupsStrenghtPkAdapter;
import com.oblarel.NewCloudApp.jiuwei292812.bean.MatchesLineupsBean;
import com.oblarel.NewCloudApp.jiuwei292812.bean.MatchesLineupsStrenghtPkBean;
import com.oblarel.NewCloudApp.jiuwei292812.presenter.MatchesLineupsPresenter;
import com.oblarel.NewCloudApp.jiuwei292812.ui.login_register.LoginActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_matches.matches_details.MatchesLineupsFragment;
import com.oblarel.NewCloudApp.jiuwei292812.view.MatchesLineupsUi;

import java.util.List;

/**
 * Lineups tab of the live screen. It gets only the match id, so the team headers stay without
 * names and icons; the lists are those of the match details lineups tab.
 */
public class MatchesLiveLineupsFragment extends BaseFragment implements MatchesLineupsUi {

    @BindView(R.id.tv_home_strenght_pk)
    TextView tvHomeStrenghtPk;
    @BindView(R.id.tv_guest_strenght_pk)
    TextView tvGuestStrenghtPk;
    @BindView(R.id.rv_strength_pk)
    RecyclerView rvStrengthPk;
    @BindView(R.id.rv_starting_lineup)
    RecyclerView rvStartingLineup;
    @BindView(R.id.rv_substitute)
    RecyclerView rvSubstitute;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.iv_home_icon1)
    ImageView ivHomeIcon1;
    @BindView(R.id.tv_home_name1)
    TextView tvHomeName1;
    @BindView(R.id.tv_guest_name1)
    TextView tvGuestName1;
    @BindView(R.id.iv_guest_icon1)
    ImageView ivGuestIcon1;
    @BindView(R.id.iv_home_icon2)
    ImageView ivHomeIcon2;
    @BindView(R.id.tv_home_name2)
    TextView tvHomeName2;
    @BindView(R.id.tv_guest_name2)
    TextView tvGuestName2;
    @BindView(R.id.iv_guest_icon2)
    ImageView ivGuestIcon2;
    @BindView(R.id.iv_home_icon3)
    ImageView ivHomeIcon3;
    @BindView(R.id.tv_home_name3)
    TextView tvHomeName3;
    @BindView(R.id.tv_guest_name3)
    TextView tvGuestName3;
    @BindView(R.id.iv_guest_icon3)
    ImageView ivGuestIcon3;
    @BindView(R.id.strength_pk_empty)
    LinearLayout strength_pk_empty;
    @BindView(R.id.ll_starting_lineup)
    LinearLayout llStartingLineup;
    @BindView(R.id.ll_beach_lineup)
    LinearLayout llBeachLineup;
    @BindView(R.id.ll_base_empty)
    LinearLayout llBaseEmpty;
    @BindView(R.id.ll_base_error)
    LinearLayout llBaseError;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;

    /**
     * Assigned in setPresenter, so the field and the base class hold the same presenter object.
     */
    MatchesLineupsPresenter presenter;

    /**
     * Null when the fragment has no arguments or no "matchId" entry; it is then passed on to the
     * presenter as null.
     */
    private String mMatchesId;

    @Override
    protected void logicBeforInitView() {
        if (getArguments() != null) {
            mMatchesId = getArguments().getString("matchId");
        }
    }

    @Override
    protected BasePresenterCml setPresenter() {
        return presenter = new MatchesLineupsPresenter(this);
    }

    @Override
    protected View setView() {
        return View.inflate(getActivity(), R.layout.matches_lineups_fragment, null);
    }

    @Override
    protected void logicAfterInitView() {
        // A swipe uses the refresh spinner, so only the first load and the retry call loading();
        // onMatchesLineups and fail both call dismissLoad() either way.
        refresh.setOnRefreshListener(() -> presenter.getMatchesLineups(mMatchesId));
        loading();
        presenter.getMatchesLineups(mMatchesId);
    }

    /**
     * The team names have no team id here, so only the retry button acts.
     */
    @OnClick({R.id.tv_home_name1, R.id.tv_home_name2, R.id.tv_home_name3, R.id.tv_guest_name1, R.id.tv_guest_name2,
            R.id.tv_guest_name3, R.id.tv_refresh})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_refresh:
                loading();
                presenter.getMatchesLineups(mMatchesId);
                break;
        }
    }

    @Override
    public void onMatchesLineups(MatchesLineupsBean bean) {
        // dismissLoad() runs before the check so the loading indicator closes even when the views
        // are gone.
        dismissLoad();
        // refresh is null once the bound views are cleared, so a late answer stops here instead of
        // touching the views.
        if (refresh == null) return;
        if (refresh.isRefreshing()) refresh.setRefreshing(false);
        llBaseError.setVisibility(View.GONE);

        List<MatchesLineupsBean.LineupListBean> starting = MatchesLineupsFragment.pairRows(bean.getHomeLineup(), bean.getAwayLineup());
        List<MatchesLineupsBean.LineupListBean> substitutes = MatchesLineupsFragment.pairRows(bean.getHomeBackup(), bean.getAwayBackup());
        // With no starting and no substitute rows the empty panel replaces the whole refresh area;
        // returning early leaves the lists from any earlier answer in place but hidden.
        if (starting.isEmpty() && substitutes.isEmpty()) {
            llBaseEmpty.setVisibility(View.VISIBLE);
            refresh.setVisibility(View.GONE);
            return;
        }
        // Both visibilities are set back because an earlier answer may have shown the empty panel.
        llBaseEmpty.setVisibility(View.GONE);
        refresh.setVisibility(View.VISIBLE);

        // Strength rows come from the starting lineups only, so that list can be empty while
        // substitutes exist; strength_pk_empty covers that case.
        List<MatchesLineupsStrenghtPkBean> strength = MatchesLineupsFragment.strengthRows(getActivity(), bean.getHomeLineup(), bean.getAwayLineup());
        tvHomeStrenghtPk.setText(MatchesLineupsFragment.teamValue(bean.getHomeLineup()));
        tvGuestStrenghtPk.setText(MatchesLineupsFragment.teamValue(bean.getAwayLineup()));
        rvStrengthPk.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvStrengthPk.setAdapter(new MatchesLineupsStrenghtPkAdapter(R.layout.matches_lineups_strength_pk_item, strength));
        strength_pk_empty.setVisibility(strength.isEmpty() ? View.VISIBLE : View.GONE);

        llStartingLineup.setVisibility(starting.isEmpty() ? View.GONE : View.VISIBLE);
        // A new layout manager and adapter are set on every answer, so a refresh replaces each
        // list instead of updating it.
        rvStartingLineup.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvStartingLineup.setAdapter(new MatchesLineupsAdapter(R.layout.matches_lineups_item, starting, 0));

        llBeachLineup.setVisibility(substitutes.isEmpty() ? View.GONE : View.VISIBLE);
        rvSubstitute.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvSubstitute.setAdapter(new MatchesLineupsAdapter(R.layout.matches_lineups_item, substitutes, 1));
    }

    @Override
    public void fail(int code, String msg) {
        dismissLoad();
        toastShort(msg);
        // fail can come after the views are cleared, so refresh and llBaseError are null-checked
        // here, unlike dismissLoad() and the toast.
        if (refresh != null && refresh.isRefreshing()) refresh.setRefreshing(false);
        // If the code comes from DefaultSubscriber, 401 may be an HTTP status or a server envelope
        // code, since both are passed on unchanged; either one opens LoginActivity.
        if (code == 401) {
            startActivity(new Intent(getActivity(), LoginActivity.class));
        }
        if (llBaseError != null) llBaseError.setVisibility(View.VISIBLE);
    }
}
