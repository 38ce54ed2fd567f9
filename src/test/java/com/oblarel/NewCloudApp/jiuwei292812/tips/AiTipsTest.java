/*
 * Checks the AI tips pages for today's tips, star tips and VIP tips. They are reached from the
 * main tab bar, from an intent with a "type" extra sent to MainActivity, and from AiTipsActivity
 * opened directly. data() supplies three today tips, one star tip and one VIP tip whose Result the
 * "_paid" entry fills only for a user who has paid for VIP. Tests reach nested fragments through
 * the tab and vipList helpers and poll on list sizes or panel visibility, because data arrives
 * after the screens are built. setData and resetState change the server mid-test to drive the
 * empty, error and expired-session paths.
 */
package com.oblarel.NewCloudApp.jiuwei292812.tips;

import static com.oblarel.NewCloudApp.jiuwei292812.Ui.click;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.dialogText;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.fragment;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.scrolledRow;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.startedClass;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.oblarel.NewCloudApp.jiuwei292812.AppTest;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.Ui;
import com.oblarel.NewCloudApp.jiuwei292812.adapter.TodayTipsAdapter;
import com.oblarel.NewCloudApp.jiuwei292812.adapter.VipTodayTipsAdapter;
import com.oblarel.NewCloudApp.jiuwei292812.ui.MainActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.login_register.LoginActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_ai_tips.StarTipsFragment;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_ai_tips.TabAiTipsFragment;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_ai_tips.TodayTipsFragment;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_ai_tips.VipTipsFragment;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_home.AiTipsActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

/** AI tips: today's tips split at four hours, star tips, VIP tips locked unless the user paid for VIP. */
public class AiTipsTest extends AppTest {
    @Override
    protected String data() {
        // The "_paid" entry fills Result of VIP tip 9201 only once the user has paid for VIP.
        // do-vip-list offers vip_id 1, which vipTipsShowForPaidVip buys as goods_id 1.
        return """
                {"api/v2/do-today-tips": [{"data": {"list": [
                  {"ScheduleId": "9101", "EnglandLong": "English Premier League", "HomeName": "Liverpool", "GuestName": "Tottenham",
                   "MatchTime": "2030-05-04 15:00:00", "StarLevel": "3", "IsVipVisible": 0, "IsUpTrend": "1",
                   "Europe": "Home win", "Asia": "Liverpool -0.5 (1.92)", "MatchState": 0, "EnglandImg": "", "HomeIco": "", "GuestIco": ""},
                  {"ScheduleId": "9102", "EnglandLong": "French Ligue 1", "HomeName": "Paris Saint-Germain", "GuestName": "Marseille",
                   "MatchTime": "2030-05-05 20:45:00", "StarLevel": "4", "IsVipVisible": 1, "IsUpTrend": "1",
                   "Europe": "", "Asia": "", "MatchState": 0, "EnglandImg": "", "HomeIco": "", "GuestIco": ""},
                  {"ScheduleId": "9103", "EnglandLong": "English Premier League", "HomeName": "Arsenal", "GuestName": "Chelsea",
                   "MatchTime": "2020-05-03 17:30:00", "StarLevel": "2", "IsVipVisible": 0, "IsUpTrend": "1",
                   "Europe": "Home win", "Asia": "Arsenal -0.25 (1.88)", "MatchState": -1, "EnglandImg": "", "HomeIco": "", "GuestIco": ""}]}}],
                 "api/v2/do-star-tips": [{"data": {"list": [
                  {"ScheduleId": "9104", "EnglandLong": "Spanish La Liga", "HomeName": "Real Madrid", "GuestName": "Sevilla",
                   "MatchTime": "2030-05-05 21:00:00", "StarLevel": "5", "IsVipVisible": 0, "IsUpTrend": "1",
                   "Europe": "Home win", "Asia": "Real Madrid -1 (1.95)", "MatchState": 0, "EnglandImg": "", "HomeIco": "", "GuestIco": ""}]}}],
                 "api/v2/do-vip-tips": [{"data": {"list": {"history_list": [], "today_list": [
                  {"ScheduleId": "9201", "HomeName": "Bayern Munich", "GuestName": "Borussia Dortmund", "Result": "", "state": "0",
                   "MatchState": 0, "IsVipVisible": 1, "RecommendType": 2, "recommend_full_name": "Asian Handicap",
                   "MatchTime": "2030-05-04 18:30:00", "add_time": "2030-05-04 09:00:00", "EnglandImg": ""}]}}}],
                 "api/v2/do-vip-list": [{"data": {"vip_payment": [{"vip_id": 1, "vip_name": "VIP month", "vip_account": 9.99,
                   "vip_days": 30, "s_coin_count": 0}]}}],
                 "_paid": [{"for": "api/v2/do-vip-tips", "ScheduleId": "9201", "unlock": "VIP", "fields": {"Result": "Bayern Munich -0.75"}}]}
                """;
    }

    @Test
    public void aiTabOpensTodayTipsSplitAtFourHours() {
        // Opened logged out: today's tips still load, but the VIP-only tip stays locked.
        MainActivity main = Ui.open(MainActivity.class);
        click(main.findViewById(R.id.tv_tab_ai_tips));
        TabAiTipsFragment tab = fragment(main.getSupportFragmentManager(), TabAiTipsFragment.class);
        TodayTipsFragment today = fragment(tab.getChildFragmentManager(), TodayTipsFragment.class);
        RecyclerView rv = today.getView().findViewById(R.id.rv_today_tips);
        // Only two of the three today tips appear on the default list. The wait is needed because
        // the adapter fills after the request answers.
        waitUntil(() -> rv.getAdapter().getItemCount() == 2);
        TodayTipsAdapter adapter = (TodayTipsAdapter) rv.getAdapter();
        assertEquals("Liverpool", adapter.getItem(0).getHomeName());
        assertEquals("Home win", text(scrolledRow(rv, 0), R.id.tv_europe_text));
        View locked = scrolledRow(rv, 1);
        // The second row shows "VIP only" in place of the European pick, and tapping it opens the
        // VIP pay prompt.
        assertEquals("VIP only", text(locked, R.id.tv_europe_text));
        click(locked.findViewById(R.id.tv_europe_text));
        assertEquals(main.getString(R.string.pay_vip_text), dialogText(R.id.tv_des));

        // After switching to the within-four-hours list, one tip remains. The adapter read earlier
        // is checked again, so the switch must update that adapter rather than install a new one.
        click(today.getView().findViewById(R.id.ll_within_4h));
        waitUntil(() -> rv.getAdapter().getItemCount() == 1);
        assertEquals("Arsenal", adapter.getItem(0).getHomeName());
    }

    @Test
    public void aiTabAfterVipTipsPushOpensVipTips() throws IOException {
        loggedIn("alice");
        // Ui.start returns the controller rather than the activity, so newIntent can deliver a
        // second Intent to the running MainActivity.
        ActivityController<MainActivity> main = Ui.start(MainActivity.class, new Intent());
        // The vipTips type makes MainActivity start AiTipsActivity and, as the checks below
        // expect, leaves the AI tab on its VIP page.
        main.newIntent(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("type", "vipTips"));
        assertEquals(AiTipsActivity.class.getName(), startedClass(main.get()));
        click(main.get().findViewById(R.id.tv_tab_ai_tips));
        TabAiTipsFragment tab = fragment(main.get().getSupportFragmentManager(), TabAiTipsFragment.class);
        // The VIP page is checked without tapping ll_vip_tips, so its selection must come from the
        // earlier intent.
        assertTrue(fragment(tab.getChildFragmentManager(), VipTipsFragment.class).isVisible());
    }

    @Test
    public void starTipsAfterLogIn() throws IOException {
        // Logged out, so both the star and VIP buttons send the user to login instead of switching
        // page.
        MainActivity main = Ui.open(MainActivity.class);
        click(main.findViewById(R.id.tv_tab_ai_tips));
        TabAiTipsFragment tab = fragment(main.getSupportFragmentManager(), TabAiTipsFragment.class);
        click(tab.getView().findViewById(R.id.ll_star));
        assertEquals(LoginActivity.class.getName(), startedClass(main));
        click(tab.getView().findViewById(R.id.ll_vip_tips));
        assertEquals(LoginActivity.class.getName(), startedClass(main));

        // The same tab is reused after login, and tapping star now switches pages.
        loggedIn("alice");
        click(tab.getView().findViewById(R.id.ll_star));
        RecyclerView rv = fragment(tab.getChildFragmentManager(), StarTipsFragment.class).getView().findViewById(R.id.rv_star_tips);
        // The star list's adapter can still be null right after the switch, so it is checked
        // before counting.
        waitUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 1);
        assertEquals("Real Madrid -1 (1.95)", text(scrolledRow(rv, 0), R.id.tv_asia_text));
    }

    @Test
    public void vipTipsStayLockedWithoutVip() throws IOException {
        loggedIn("alice");
        AiTipsActivity a = open("vipTips");
        RecyclerView rv = vipList(a);
        waitUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 1);
        // Without VIP the Result is empty in the adapter's data itself, not only hidden in the
        // row.
        assertEquals("", ((VipTodayTipsAdapter) rv.getAdapter()).getItem(0).getResult());
        View r = scrolledRow(rv, 0);
        assertEquals("VIP only", text(r, R.id.tv_name2));
        // Tapping the locked row opens the same VIP pay prompt as on today's list.
        click(r);
        assertEquals(a.getString(R.string.pay_vip_text), dialogText(R.id.tv_des));
    }

    @Test
    public void vipTipsShowForPaidVip() throws IOException {
        loggedIn("alice");
        // Records a paid order for goods_id 1, the only plan in do-vip-list, before the screen
        // opens, so the first load already sees the user as VIP.
        paid(me(), "do-order", "goods_id=1&payment_id=12");
        RecyclerView rv = vipList(open("vipTips"));
        waitUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 1);
        // The unlocked row shows the Result supplied by the "_paid" entry.
        assertEquals("Bayern Munich -0.75", text(scrolledRow(rv, 0), R.id.tv_name2));
    }

    @Test
    public void todayTipsEmptyThenErrorPanels() {
        // Replaces all answers with an empty today list, so the first load succeeds with nothing
        // to show.
        server.setData("{\"api/v2/do-today-tips\": [{\"data\": {\"list\": []}}]}");
        TodayTipsFragment today = fragment(tab(open("todayTips")).getChildFragmentManager(), TodayTipsFragment.class);
        View empty = today.getView().findViewById(R.id.ll_base_empty);
        waitUntil(() -> empty.getVisibility() == View.VISIBLE);
        // Now no answer matches the today request, so the refresh fails. The test expects the
        // error panel and a "no data" toast.
        server.setData("{}");
        click(today.getView().findViewById(R.id.tv_refresh));
        waitUntil(() -> today.getView().findViewById(R.id.ll_base_error).getVisibility() == View.VISIBLE);
        assertEquals("no data", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void starTipsWithExpiredSessionOpenLogin() throws IOException {
        loggedIn("alice");
        // Clears the server's state after login. The test then expects the star request to fail
        // and the app to send the user to login.
        server.resetState();
        AiTipsActivity a = open("starVip");
        StarTipsFragment star = fragment(tab(a).getChildFragmentManager(), StarTipsFragment.class);
        waitUntil(() -> star.getView().findViewById(R.id.ll_base_error).getVisibility() == View.VISIBLE);
        assertEquals(LoginActivity.class.getName(), startedClass(a));
    }

    /**
     * Opens AiTipsActivity with the page named in the "type" extra. Ui.open is called qualified
     * because this class's own open takes a String.
     */
    private static AiTipsActivity open(String type) {
        return Ui.open(AiTipsActivity.class, new Intent().putExtra("type", type));
    }

    private static TabAiTipsFragment tab(AiTipsActivity a) {
        // The tabs fragment inside AiTipsActivity is looked up by its container id, not by class.
        return (TabAiTipsFragment) a.getSupportFragmentManager().findFragmentById(R.id.fragment_ai_tips);
    }

    private static RecyclerView vipList(AiTipsActivity a) {
        // The VIP page reuses the id rv_today_tips for its list, so the lookup goes through
        // VipTipsFragment's own view to avoid picking up TodayTipsFragment's list.
        return fragment(tab(a).getChildFragmentManager(), VipTipsFragment.class).getView().findViewById(R.id.rv_today_tips);
    }
}
