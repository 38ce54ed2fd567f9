/*
 * Shows the lineups of one match: the match id and both teams' names, icons and ids come from the
 * fragment arguments, and the team header rows are filled once from them. logicAfterInitView asks
 * MatchesLineupsPresenter for the lineups, and the presenter answers through onMatchesLineups or
 * fail. onMatchesLineups turns the home and away lists into paired rows with pairRows and builds
 * the strength comparison from the starting lineups with strengthRows. Those helpers and teamValue
 * are static and hold no state, built on countOf, totalValue, averageAge and formatValue. The
 * argument fields are shared with the click handler, which opens a team page with them.
 */
package com.oblarel.NewCloudApp.jiuwei292812.ui.tab_matches.matches_details;

import android.content.Context;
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

import com.bumptech.glide.Glide;
import com.solvanex.zorelib.mvp.presenter.BasePresenterCml;
import com.solvanex.zorelib.mvp.view.BaseFragment;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.adapter.MatchesLineupsAdapter;
import com.oblarel.NewCloudApp.jiuwei292812.adapter.MatchesLineupsStrenghtPkAdapter;
import com.oblarel.NewCloudApp.jiuwei292812.bean.MatchesLineupsBean;
import com.oblarel.NewCloudApp.jiuwei292812.bean.MatchesLineupsStrenghtPkBean;
import com.oblarel.NewCloudApp.jiuwei292812.presenter.MatchesLineupsPresenter;
import com.oblarel.NewCloudApp.jiuwei292812.ui.login_register.LoginActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_data.team_data.TeamHomeActivity;
import com.oblarel.NewCloudApp.jiuwei292812.view.MatchesLineupsUi;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Lineups tab of the match details: strength comparison by position, starting XI and substitutes,
 * each under a header with both teams. A team name opens that team's page.
 */
public class MatchesLineupsFragment extends BaseFragment implements MatchesLineupsUi {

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

    MatchesLineupsPresenter presenter;

    private String mMatchesId;
    private String homeName;
    private String guestName;
    private String homeIcon;
    private String guestIcon;
    private int homeId;
    private int guestId;

    /**
     * Copies the arguments into fields before the views are used. Without arguments the strings
     * stay null and both team ids stay 0, and a missing int key also reads as 0.
     */
    @Override
    protected void logicBeforInitView() {
        if (getArguments() != null) {
            mMatchesId = getArguments().getString("matchId");
            homeName = getArguments().getString("homeName");
            guestName = getArguments().getString("guestName");
            homeIcon = getArguments().getString("homeIcon");
            guestIcon = getArguments().getString("guestIcon");
            homeId = getArguments().getInt("homeId");
            guestId = getArguments().getInt("guestId");
        }
    }

    /**
     * Keeps the created presenter in the field so the refresh paths and the click handler can
     * request the lineups again.
     */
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
        // The three section headers show the same two teams.
        for (TextView tv : new TextView[]{tvHomeName1, tvHomeName2, tvHomeName3}) tv.setText(homeName);
        for (TextView tv : new TextView[]{tvGuestName1, tvGuestName2, tvGuestName3}) tv.setText(guestName);
        // Each header gets the same icon URL; the placeholder is shown in the view until Glide has
        // loaded the image.
        for (ImageView iv : new ImageView[]{ivHomeIcon1, ivHomeIcon2, ivHomeIcon3}) {
            Glide.with(this).load(homeIcon).placeholder(R.mipmap.league_default_icon).into(iv);
        }
        for (ImageView iv : new ImageView[]{ivGuestIcon1, ivGuestIcon2, ivGuestIcon3}) {
            Glide.with(this).load(guestIcon).placeholder(R.mipmap.league_default_icon).into(iv);
        }

        // Pull-to-refresh reloads without the loading dialog; its own spinner is stopped in
        // onMatchesLineups or fail.
        refresh.setOnRefreshListener(() -> presenter.getMatchesLineups(mMatchesId));
        loading();
        presenter.getMatchesLineups(mMatchesId);
    }

    /**
     * A tap on any of the three home names opens the home team page, a tap on any guest name opens
     * the guest page, and tv_refresh reloads with the loading dialog.
     */
    @OnClick({R.id.tv_home_name1, R.id.tv_home_name2, R.id.tv_home_name3, R.id.tv_guest_name1, R.id.tv_guest_name2,
            R.id.tv_guest_name3, R.id.tv_refresh})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_home_name1:
            case R.id.tv_home_name2:
            case R.id.tv_home_name3:
                startActivity(new Intent(getActivity(), TeamHomeActivity.class)
                        .putExtra("teamId", homeId)
                        .putExtra("teamName", homeName)
                        .putExtra("teamIcon", homeIcon));
                break;
            case R.id.tv_guest_name1:
            case R.id.tv_guest_name2:
            case R.id.tv_guest_name3:
                startActivity(new Intent(getActivity(), TeamHomeActivity.class)
                        .putExtra("teamId", guestId)
                        .putExtra("teamName", guestName)
                        .putExtra("teamIcon", guestIcon));
                break;
            case R.id.tv_refresh:
                loading();
                presenter.getMatchesLineups(mMatchesId);
                break;
        }
    }

    /**
     * The loading dialog is dismissed before the view check, so it is closed even when the result
     * arrives too late to be shown.
     */
    @Override
    public void onMatchesLineups(MatchesLineupsBean bean) {
        dismissLoad();
        // The result can arrive after the views were unbound.
        if (refresh == null) return;
        if (refresh.isRefreshing()) refresh.setRefreshing(false);
        llBaseError.setVisibility(View.GONE);

        // Rows pair players by index. For example, 11 home and 10 away starters give 11 rows, and
        // the guest side of the last row is null.
        List<MatchesLineupsBean.LineupListBean> starting = pairRows(bean.getHomeLineup(), bean.getAwayLineup());
        List<MatchesLineupsBean.LineupListBean> substitutes = pairRows(bean.getHomeBackup(), bean.getAwayBackup());
        // When both paired lists are empty, the empty layout replaces the whole content and
        // nothing else is built.
        if (starting.isEmpty() && substitutes.isEmpty()) {
            llBaseEmpty.setVisibility(View.VISIBLE);
            refresh.setVisibility(View.GONE);
            return;
        }
        llBaseEmpty.setVisibility(View.GONE);
        refresh.setVisibility(View.VISIBLE);

        // Strength comparison of the starting XI: team value, then value and average age by position.
        List<MatchesLineupsStrenghtPkBean> strength = strengthRows(getActivity(), bean.getHomeLineup(), bean.getAwayLineup());
        // Both totals cover every starter, whatever their position id.
        tvHomeStrenghtPk.setText(teamValue(bean.getHomeLineup()));
        tvGuestStrenghtPk.setText(teamValue(bean.getAwayLineup()));
        // New layout managers and adapters are set on every load, so a refresh rebuilds each list
        // from the new answer.
        rvStrengthPk.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvStrengthPk.setAdapter(new MatchesLineupsStrenghtPkAdapter(R.layout.matches_lineups_strength_pk_item, strength));
        // The strength list is empty when no starter on either side has a position id from 0 to 5.
        strength_pk_empty.setVisibility(strength.isEmpty() ? View.VISIBLE : View.GONE);

        // Starting XI: goalkeepers are labelled on both sides. Substitutes carry no position.
        llStartingLineup.setVisibility(starting.isEmpty() ? View.GONE : View.VISIBLE);
        rvStartingLineup.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvStartingLineup.setAdapter(new MatchesLineupsAdapter(R.layout.matches_lineups_item, starting, 0));

        llBeachLineup.setVisibility(substitutes.isEmpty() ? View.GONE : View.VISIBLE);
        rvSubstitute.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvSubstitute.setAdapter(new MatchesLineupsAdapter(R.layout.matches_lineups_item, substitutes, 1));
    }

    /**
     * The toast is shown and the loading dialog closed even after the views are gone. The null
     * checks cover that case for the spinner and the error layout. A 401 code also opens the login
     * screen.
     */
    @Override
    public void fail(int code, String msg) {
        dismissLoad();
        toastShort(msg);
        if (refresh != null && refresh.isRefreshing()) refresh.setRefreshing(false);
        if (code == 401) {
            startActivity(new Intent(getActivity(), LoginActivity.class));
        }
        if (llBaseError != null) llBaseError.setVisibility(View.VISIBLE);
    }

    /**
     * Pairs the n-th home player with the n-th guest player; the shorter side is padded with null.
     * Also used by the live lineups screen.
     */
    public static List<MatchesLineupsBean.LineupListBean> pairRows(List<MatchesLineupsBean.LineupBean> home,
                                                           List<MatchesLineupsBean.LineupBean> guest) {
        List<MatchesLineupsBean.LineupListBean> rows = new ArrayList<>();
        // A null list counts as size 0, so two null lists give an empty result.
        int homeSize = home == null ? 0 : home.size();
        int guestSize = guest == null ? 0 : guest.size();
        // The loop runs to the longer side, and each index past the shorter side gets null on that
        // side.
        for (int i = 0; i < Math.max(homeSize, guestSize); i++) {
            MatchesLineupsBean.LineupListBean row = new MatchesLineupsBean.LineupListBean();
            row.setHomeBean(i < homeSize ? home.get(i) : null);
            row.setGuestBean(i < guestSize ? guest.get(i) : null);
            rows.add(row);
        }
        return rows;
    }

    /**
     * One row per position group present in either starting XI. Position ids as in
     * MatchesLineupsAdapter: 0 goalkeeper, 1 defender, 2-4 midfielder, 5 forward.
     */
    public static List<MatchesLineupsStrenghtPkBean> strengthRows(Context context, List<MatchesLineupsBean.LineupBean> home,
                                                                  List<MatchesLineupsBean.LineupBean> guest) {
        // Position ids are compared as strings against getPlayerPositionId. Ids 2, 3 and 4 form a
        // single midfielder group, so there are at most four rows, always in goalkeeper, defender,
        // midfielder, forward order.
        String[][] groups = {{"0"}, {"1"}, {"2", "3", "4"}, {"5"}};
        int[] names = {R.string.goalkeeper, R.string.defender, R.string.midfielder, R.string.forward};
        List<MatchesLineupsStrenghtPkBean> rows = new ArrayList<>();
        for (int i = 0; i < groups.length; i++) {
            // A group is kept if either side has a player in it. For example, two home players
            // with id 3 and no away midfielders give a midfielder row whose away value and age
            // both read " - ".
            if (countOf(home, groups[i]) == 0 && countOf(guest, groups[i]) == 0) continue;
            rows.add(new MatchesLineupsStrenghtPkBean(formatValue(totalValue(home, groups[i])), averageAge(home, groups[i]),
                    context.getString(names[i]), formatValue(totalValue(guest, groups[i])), averageAge(guest, groups[i])));
        }
        return rows;
    }

    /**
     * Total value of a lineup, "£ 12,500,000".
     */
    public static String teamValue(List<MatchesLineupsBean.LineupBean> players) {
        // A null group counts every player. A lineup with no value gives "£  - ".
        return "£ " + formatValue(totalValue(players, null));
    }

    private static boolean inGroup(MatchesLineupsBean.LineupBean player, String[] group) {
        // A null group means no position filter.
        if (group == null) return true;
        for (String id : group) {
            // equals is called on the group id, so a player whose position id is null matches no
            // group.
            if (id.equals(player.getPlayerPositionId())) return true;
        }
        return false;
    }

    /**
     * A null list counts as 0 players.
     */
    private static int countOf(List<MatchesLineupsBean.LineupBean> players, String[] group) {
        int count = 0;
        if (players != null) {
            for (MatchesLineupsBean.LineupBean p : players) if (inGroup(p, group)) count++;
        }
        return count;
    }

    /**
     * Sum of the players' expected values, which the server gives in units of 10,000.
     */
    private static long totalValue(List<MatchesLineupsBean.LineupBean> players, String[] group) {
        // The sum is a long and is scaled after summing. For example, values 800 and 450 give 1250
        // × 10000 = 12,500,000.
        long sum = 0;
        if (players != null) {
            for (MatchesLineupsBean.LineupBean p : players) if (inGroup(p, group)) sum += p.getPlayerExpectedValue();
        }
        return sum * 10000L;
    }

    private static String formatValue(long value) {
        // Zero is shown as " - ". Locale.US fixes the grouping, so 12500000 is always "12,500,000"
        // whatever the device language.
        return value == 0 ? " - " : String.format(Locale.US, "%,d", value);
    }

    /**
     * Average age with one decimal over the players whose age is known, or " - ".
     */
    private static String averageAge(List<MatchesLineupsBean.LineupBean> players, String[] group) {
        int sum = 0, count = 0;
        if (players != null) {
            for (MatchesLineupsBean.LineupBean p : players) {
                // Ages of 0 or less count as unknown and are skipped. For example, ages 24, 27 and
                // 0 give 51 / 2 = "25.5".
                if (inGroup(p, group) && p.getAge() > 0) {
                    sum += p.getAge();
                    count++;
                }
            }
        }
        return count == 0 ? " - " : String.format(Locale.US, "%.1f", sum * 1.0 / count);
    }
}
