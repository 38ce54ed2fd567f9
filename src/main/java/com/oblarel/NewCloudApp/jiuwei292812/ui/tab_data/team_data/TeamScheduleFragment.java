/*
 * Shows one team's schedule in two modes: upcoming matches, and finished matches filtered by all,
 * home or away. A tab click sets mType, shows the loading indicator and asks the presenter for
 * data. The presenter answers through onTeamScheduleWill or onTeamScheduleEnded, which rebuild the
 * list adapter and refill leagueList for the league picker. The picker filters the last full list
 * kept in mWillListBeans or mEndedListBeans and rebuilds the adapter, so the stored lists stay
 * unfiltered. For finished matches, setRate tallies results, handicap outcomes and over/under from
 * whatever rows the adapter shows, then writes the percentages.
 */
package com.oblarel.NewCloudApp.jiuwei292812.ui.tab_data.team_data;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvanex.zorelib.mvp.presenter.BasePresenterCml;
import com.solvanex.zorelib.mvp.view.BaseFragment;
import com.solvanex.zorelib.utils.MyNumUtils;
import com.solvanex.zorelib.utils.view.ScrollPickerView;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.adapter.TeamScheduleEndedAdapter;
import com.oblarel.NewCloudApp.jiuwei292812.adapter.TeamScheduleWillAdapter;
import com.oblarel.NewCloudApp.jiuwei292812.bean.MatchListBean;
import com.oblarel.NewCloudApp.jiuwei292812.common.util.MyDialogUtils;
import com.oblarel.NewCloudApp.jiuwei292812.common.util.UserInfoHelper;
import com.oblarel.NewCloudApp.jiuwei292812.presenter.TeamSchedulePresenter;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_data.league_data.LeaguerHomeActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_matches.matches_details.MatchesDetailsActivity;
import com.oblarel.NewCloudApp.jiuwei292812.view.TeamScheduleUi;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the TeamScheduleUi callback target for TeamSchedulePresenter, so every request made here
 * ends in one of the on... methods or in fail, each of which hides the loading indicator.
 */
public class TeamScheduleFragment extends BaseFragment implements TeamScheduleUi {

    @BindView(R.id.tv_will)
    TextView tvWill;
    @BindView(R.id.tv_ended)
    TextView tvEnded;
    @BindView(R.id.tv_select_league)
    TextView tvSelectLeague;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_home)
    TextView tvHome;
    @BindView(R.id.tv_away)
    TextView tvAway;
    @BindView(R.id.tv_win_rate_1)
    TextView tvWinRate1;
    @BindView(R.id.tv_win_rate_2)
    TextView tvWinRate2;
    @BindView(R.id.tv_ah_win_rate_1)
    TextView tvAhWinRate1;
    @BindView(R.id.tv_ah_win_rate_2)
    TextView tvAhWinRate2;
    @BindView(R.id.tv_over_win_rate_1)
    TextView tvOverWinRate1;
    @BindView(R.id.tv_over_win_rate_2)
    TextView tvOverWinRate2;
    @BindView(R.id.ll_ended_1)
    LinearLayout llEnded1;
    @BindView(R.id.ll_ended_2)
    LinearLayout llEnded2;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.ll_empty)
    LinearLayout llempty;

    private TeamSchedulePresenter presenter;
    /**
     * Sent with every presenter request and passed to the finished-match adapter.
     */
    private int mTeamId;
    /**
     * Compared by exact string match with each row's home and away names in setRate to decide
     * which side this team played.
     */
    private String mTeamName;
    //赛程类型 0未结赛程 1全部赛程 2主场 3客场
    private int mType;
    /**
     * Entry 0 is always the all-leagues label, followed by each distinct league short name in
     * first-seen order. It is rebuilt on every presenter response and backs the picker in
     * showLeagueDialog.
     */
    private final List<String> leagueList = new ArrayList<>();
    private TeamScheduleWillAdapter mWillAdapter;
    /**
     * Full unfiltered lists from the last response. The league filter always copies from these, so
     * choosing all leagues again restores every row.
     */
    private List<MatchListBean.ListBean> mWillListBeans;
    private List<MatchListBean.ListBean> mEndedListBeans;
    private TeamScheduleEndedAdapter mEndedAdapter;

    @Override
    protected void logicBeforInitView() {
        registerEventBus();
    }

    @Override
    protected BasePresenterCml setPresenter() {
        presenter = new TeamSchedulePresenter(this);
        return presenter;
    }

    @Override
    protected View setView() {
        return View.inflate(getActivity(), R.layout.team_schedule_fragment, null);
    }

    @Override
    protected void logicAfterInitView() {
        // getArguments() must be non-null or this throws; a missing teamId reads as 0 and a
        // missing teamName as null, so no row would match it in setRate.
        mTeamId = this.getArguments().getInt("teamId");
        mTeamName = this.getArguments().getString("teamName");
        // Calling the click handler directly makes the upcoming tab the initial state and starts
        // the first load.
        onClick(tvWill);
    }

    @OnClick({R.id.tv_will, R.id.tv_ended, R.id.tv_select_league, R.id.tv_all, R.id.tv_home, R.id.tv_away})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_will:
                initTopView(tvWill);
                // The two summary rows only apply to finished matches.
                llEnded1.setVisibility(View.GONE);
                llEnded2.setVisibility(View.GONE);
                // mType later tells the league dialog which stored list to filter.
                mType = 0;
                loading();
                presenter.getTeamScheduleWill(mTeamId);
                break;
            case R.id.tv_ended:
                initTopView(tvEnded);
                llEnded1.setVisibility(View.VISIBLE);
                llEnded2.setVisibility(View.VISIBLE);
                // Delegating to the all filter means switching to finished matches always starts
                // at type 1 with tvAll selected.
                onClick(tvAll);
                break;
            case R.id.tv_home:
                tvAll.setSelected(false);
                tvHome.setSelected(true);
                tvAway.setSelected(false);
                mType = 2;
                loading();
                presenter.getTeamScheduleEnded(mTeamId, mType);
                break;
            case R.id.tv_all:
                tvAll.setSelected(true);
                tvHome.setSelected(false);
                tvAway.setSelected(false);
                mType = 1;
                loading();
                presenter.getTeamScheduleEnded(mTeamId, mType);
                break;
            case R.id.tv_away:
                tvAll.setSelected(false);
                tvHome.setSelected(false);
                tvAway.setSelected(true);
                mType = 3;
                loading();
                presenter.getTeamScheduleEnded(mTeamId, mType);
                break;
            case R.id.tv_select_league:
                showLeagueDialog();
                break;
        }
    }

    @Override
    public void onTeamScheduleWill(List<MatchListBean.ListBean> listBeans) {
        dismissLoad();
        mWillListBeans = listBeans;
        setWillData(listBeans);
        // The picker is rebuilt from the new data, and the label resets to all leagues because the
        // new list is unfiltered.
        leagueList.clear();
        leagueList.add(getString(R.string.all_league));
        for (MatchListBean.ListBean listBean : mWillAdapter.getData()) {
            String leagueShort = listBean.getLeagueShort();
            // The contains check keeps each league once; for example, rows from leagues A, B, A
            // give the picker all, A, B.
            if (!leagueList.contains(leagueShort)) {
                leagueList.add(leagueShort);
            }
        }
        tvSelectLeague.setText(leagueList.get(0));
    }

    @Override
    public void onTeamScheduleEnded(List<MatchListBean.ListBean> listBeans) {
        dismissLoad();
        mEndedListBeans = listBeans;
        setEndedData(listBeans);
        leagueList.clear();
        leagueList.add(getString(R.string.all_league));
        for (MatchListBean.ListBean listBean : mEndedAdapter.getData()) {
            String leagueShort = listBean.getLeagueShort();
            if (!leagueList.contains(leagueShort)) {
                leagueList.add(leagueShort);
            }
        }
        tvSelectLeague.setText(leagueList.get(0));
    }

    @Override
    public void onCollectMatches(int sign) {
        dismissLoad();
        if (mWillAdapter == null) {
            return;
        }
        mWillAdapter.getItem(sign).setIsCollect(mWillAdapter.getItem(sign).getIsCollect() == 1 ? 0 : 1);
        mWillAdapter.notifyItemChanged(sign);
    }

    @Override
    public void fail(int code, String msg) {
        dismissLoad();
        toastShort(msg);
    }

    private void setWillData(List<MatchListBean.ListBean> listBeans) {
        // A new layout manager and adapter are built on every call, so a filtered list fully
        // replaces the previous adapter and its click listener.
        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mWillAdapter = new TeamScheduleWillAdapter(R.layout.item_team_schedule_will, listBeans);
        rvList.setAdapter(mWillAdapter);
        // Only these child views receive clicks; a tap elsewhere in the row does nothing.
        mWillAdapter.addChildClickViewIds(R.id.ll_league, R.id.ll_matcher, R.id.tv_collect_type);
        mWillAdapter.setOnItemChildClickListener(((adapter, view, position) -> {
            MatchListBean.ListBean listBean = mWillAdapter.getItem(position);
            switch (view.getId()) {
                case R.id.ll_league:
                    startActivity(new Intent(getActivity(), LeaguerHomeActivity.class)
                            .putExtra("sclassId", String.valueOf(listBean.getSclassID())));
                    break;
                case R.id.ll_matcher:
                    // getState must hold an integer string, or Integer.parseInt throws
                    // NumberFormatException.
                    startActivity(new Intent(getActivity(), MatchesDetailsActivity.class)
                            .putExtra("sch_id", listBean.getMatchId())
                            .putExtra("state", Integer.parseInt(listBean.getState())));
                    break;
                case R.id.tv_collect_type:
                    // Users who are not logged in get the login dialog, and no request is sent.
                    if (UserInfoHelper.getInstance().getUser() == null) {
                        MyDialogUtils.showLoginDialog(getActivity());
                        return;
                    }
                    loading();
                    presenter.collectMatches(listBean.getMatchId(), position);
                    break;
            }
        }));
        // The empty view shows exactly when the list being displayed has no rows, including when a
        // league filter matches nothing.
        llempty.setVisibility(mWillAdapter.getData().size() == 0 ? View.VISIBLE : View.GONE);
    }

    private void setEndedData(List<MatchListBean.ListBean> listBeans) {
        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mEndedAdapter = new TeamScheduleEndedAdapter(R.layout.item_team_schedule_ended, listBeans, mTeamId);
        rvList.setAdapter(mEndedAdapter);
        mEndedAdapter.addChildClickViewIds(R.id.ll_league, R.id.ll_matcher);
        mEndedAdapter.setOnItemChildClickListener(((adapter, view, position) -> {
            MatchListBean.ListBean listBean = mEndedAdapter.getItem(position);
            switch (view.getId()) {
                case R.id.ll_league:
                    startActivity(new Intent(getActivity(), LeaguerHomeActivity.class)
                            .putExtra("sclassId", String.valueOf(listBean.getSclassID())));
                    break;
                case R.id.ll_matcher:
                    startActivity(new Intent(getActivity(), MatchesDetailsActivity.class)
                            .putExtra("sch_id", listBean.getMatchId())
                            .putExtra("state", Integer.parseInt(listBean.getState())));
                    break;
            }
        }));
        // Rates are recalculated from the displayed rows, so they follow the current league
        // filter.
        llempty.setVisibility(mEndedAdapter.getData().size() == 0 ? View.VISIBLE : View.GONE);
        setRate();
    }

    /**
     * Counts this team's results, handicap outcomes and over/under outcomes over the finished rows
     * in mEndedAdapter, then fills the six summary views.
     */
    private void setRate() {
        int win = 0;
        int average = 0;
        int lose = 0;
        int ah_win = 0;
        int ah_average = 0;
        int ah_lose = 0;
        int over = 0;
        int under = 0;
        int even = 0;
        for (MatchListBean.ListBean data : mEndedAdapter.getData()) {
            // Rows with no score yet are skipped entirely, so they count toward none of the
            // totals.
            if (TextUtils.equals(" - ", data.getHomeScore()) || TextUtils.equals(" - ", data.getAwayScore())) {
                continue;
            }
            // Scores are read from this team's side. A team that matches neither name adds nothing
            // to the win or handicap counts, but its row still reaches the over/under check below.
            if (TextUtils.equals(mTeamName, data.getHome())) {
                int i = Integer.parseInt(data.getHomeScore()) - Integer.parseInt(data.getAwayScore());
                if (i > 0) {
                    win++;
                } else if (i == 0) {
                    average++;
                } else {
                    lose++;
                }
                if (!TextUtils.equals(" - ", data.getY_odds().getY_first_goal())) {
                    // At home the handicap line is added to the goal difference. For example, a
                    // 2-1 home win with line -0.5 gives 1 + (-0.5) = 0.5, a handicap win.
                    double abs = i + Double.parseDouble(data.getY_odds().getY_first_goal());
                    if (abs > 0) {
                        ah_win++;
                    } else if (abs == 0) {
                        ah_average++;
                    } else {
                        ah_lose++;
                    }
                }
            } else if (TextUtils.equals(mTeamName, data.getAway())) {
                int i = Integer.parseInt(data.getAwayScore()) - Integer.parseInt(data.getHomeScore());
                if (i > 0) {
                    win++;
                } else if (i == 0) {
                    average++;
                } else {
                    lose++;
                }
                if (!TextUtils.equals(" - ", data.getY_odds().getY_first_goal())) {
                    // Away, the line is subtracted, so it is read as the home side's handicap. For
                    // example, losing 1-2 away with line -0.5 gives -1 - (-0.5) = -0.5, a handicap
                    // loss.
                    double abs = i - Double.parseDouble(data.getY_odds().getY_first_goal());
                    if (abs > 0) {
                        ah_win++;
                    } else if (abs == 0) {
                        ah_average++;
                    } else {
                        ah_lose++;
                    }
                }
            }
            // Total goals minus the line decide the outcome; for example, 3 goals against a 2.5
            // line gives 0.5, counted as over.
            if (!TextUtils.equals(" - ", data.getTotal_score_odds().getFirst_total_score_goal())) {
                double abs = Integer.parseInt(data.getHomeScore())
                        + Integer.parseInt(data.getAwayScore())
                        - Double.parseDouble(data.getTotal_score_odds().getFirst_total_score_goal());
                if (abs > 0) {
                    over++;
                } else if (abs == 0) {
                    even++;
                } else {
                    under++;
                }
            }
        }
        // Win rate is wins over all counted matches times 100. For example, 3 wins, 1 draw and 1
        // loss give 3/5*100 = 60. The " - " branch avoids dividing by zero when no match was
        // counted.
        tvWinRate1.setText((win == 0 && average == 0 && lose == 0) ? " - " : MyNumUtils.get2Num(win * 1.0 / (win + average + lose) * 100) + "%");
        // The string resource takes the three counts as format arguments and is rendered as HTML
        // markup.
        tvWinRate2.setText(Html.fromHtml(getString(R.string.add_w_add_d_add_l, win, average, lose)));
        tvAhWinRate1.setText((ah_win == 0 && ah_average == 0 && ah_lose == 0) ? " - " : MyNumUtils.get2Num(ah_win * 1.0 / (ah_win + ah_average + ah_lose) * 100) + "%");
        tvAhWinRate2.setText(Html.fromHtml(getString(R.string.add_w_add_p_add_l, ah_win, ah_average, ah_lose)));
        // Pushes (even) count in the denominator, so 2 over, 1 even and 1 under give 50.
        tvOverWinRate1.setText((over == 0 && under == 0 && even == 0) ? " - " : MyNumUtils.get2Num(over * 1.0 / (over + even + under) * 100) + "%");
        tvOverWinRate2.setText(Html.fromHtml(getString(R.string.over_add_under_add, over, even, under)));
    }

    /**
     * Opens a full-width picker at the bottom of the screen that lists leagueList and, on confirm,
     * filters the list for the current mode.
     */
    public void showLeagueDialog() {
        Dialog dateDialog = new Dialog(getActivity(), R.style.date_picker);
        dateDialog.setCancelable(false);
        dateDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dateDialog.setContentView(R.layout.select_dialog_layout);
        // A touch outside the dialog dismisses it without changing the filter.
        dateDialog.setCanceledOnTouchOutside(true);
        Window window = dateDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager manager = (WindowManager) getActivity().getSystemService(getActivity().WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        manager.getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams p = window.getAttributes();
        p.width = dm.widthPixels;
        window.setAttributes(p);
        dateDialog.show();
        ScrollPickerView scrollPickerView = dateDialog.findViewById(R.id.scroll_data);
        scrollPickerView.setData(leagueList);
        // Preselects the league currently shown on the label.
        scrollPickerView.setSelected(tvSelectLeague.getText().toString());
        dateDialog.findViewById(R.id.tv_cancle).setOnClickListener(v -> dateDialog.dismiss());
        dateDialog.findViewById(R.id.tv_ok).setOnClickListener(v -> {
            dateDialog.dismiss();
            // The picker's selected index maps straight into leagueList, which is not rebuilt
            // while the dialog is open.
            String show_league = leagueList.get(scrollPickerView.getCurrentSelected());
            tvSelectLeague.setText(show_league);
            // mType decides the source list: 0 filters upcoming matches, and 1 to 3 filter
            // finished matches.
            switch (mType) {
                case 0:
                    List<MatchListBean.ListBean> listBeans = new ArrayList<>();
                    if (TextUtils.equals(show_league, getString(R.string.all_league))) {
                        listBeans.addAll(mWillListBeans);
                    } else {
                        for (MatchListBean.ListBean mWillListBean : mWillListBeans) {
                            if (TextUtils.equals(show_league, mWillListBean.getLeagueShort())) {
                                listBeans.add(mWillListBean);
                            }
                        }
                    }
                    setWillData(listBeans);
                    break;
                case 1:
                case 2:
                case 3:
                    // If no finished list has arrived yet, the choice only changes the label.
                    if (mEndedListBeans == null) {
                        break;
                    }
                    List<MatchListBean.ListBean> listBeans1 = new ArrayList<>();
                    if (TextUtils.equals(show_league, getString(R.string.all_league))) {
                        listBeans1.addAll(mEndedListBeans);
                    } else {
                        for (MatchListBean.ListBean mEndedListBean : mEndedListBeans) {
                            if (TextUtils.equals(show_league, mEndedListBean.getLeagueShort())) {
                                listBeans1.add(mEndedListBean);
                            }
                        }
                    }
                    // setEndedData also reruns setRate, so the summary matches the filtered rows.
                    setEndedData(listBeans1);
                    break;
            }
        });
    }

    /**
     * The selected state is inverted here: both tabs are marked selected and normal weight, then
     * the active one is unselected and bold. Drawables keyed on the selected state must follow
     * this.
     */
    private void initTopView(TextView textView) {
        tvWill.setSelected(true);
        tvWill.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tvEnded.setSelected(true);
        tvEnded.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        textView.setSelected(false);
        textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }
}
