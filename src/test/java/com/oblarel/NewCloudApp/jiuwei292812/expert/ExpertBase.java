package com.oblarel.NewCloudApp.jiuwei292812.expert;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.luck.picture.lib.tools.DoubleUtils;
import com.oblarel.NewCloudApp.jiuwei292812.AppTest;
import com.oblarel.NewCloudApp.jiuwei292812.bean.TokenBean;
import com.oblarel.NewCloudApp.jiuwei292812.common.util.UserInfoHelper;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The tipster panel's tests: the other parties (members, buyers) act on the stand-in through its API, the app's
 * user through the screens.
 */
abstract class ExpertBase extends AppTest {
    static final long HOUR = 3600_000L;
    static final String INTRO = "We tip the top five European leagues every weekend, with a short reason for each pick.";

    /** One upcoming match, as the publish list and the tips show it. */
    static final String MATCH = "{\"id\": \"2150312\", \"matchId\": \"2150312\", \"match_time\": \"2025-05-17 22:00:00\","
            + " \"start_time\": \"2025-05-17 22:00:00\", \"state\": \"0\", \"league\": \"EPL\", \"sclassID\": 36,"
            + " \"home\": \"Liverpool\", \"away\": \"Manchester City\", \"homeScore\": 0, \"awayScore\": 0, \"isCollect\": 0,"
            + " \"lightning\": \"0\", \"event_list\": [],"
            + " \"y_odds\": {\"y_first_goal\": \"0.25\", \"y_goal\": \"0.25\", \"y_up\": \"0.92\", \"y_down\": \"0.96\"},"
            + " \"total_score_odds\": {\"first_total_score_goal\": \"2.5\", \"total_score_goal\": \"2.5\","
            + " \"total_score_up\": \"0.88\", \"total_score_down\": \"1.00\"}}";

    /** The tip markets of that match. */
    static final String SCHEDULE_DATA = "\"api/v2/v3-get-recommend-schedule\": [{\"when\": {\"id\": \"2150312\"}, \"data\": {"
            + " \"schedule_info\": {\"match_id\": \"2150312\", \"match_time\": \"2025-05-17 22:00\", \"sclass_name\": \"EPL\","
            + " \"HomeTeamName\": \"Liverpool\", \"GuestTeamName\": \"Manchester City\", \"goal_list\": {"
            + " \"o_odds\": {\"recommend_type\": 1, \"homewin_r\": {\"odds\": 2.1, \"win_condition\": 1},"
            + " \"standoff_r\": {\"odds\": 3.4, \"win_condition\": 2}, \"guestwin_r\": {\"odds\": 3.25, \"win_condition\": 3}}}}}}]";

    /** The match in the publish list, and its tip markets. */
    static final String MATCH_DATA = "\"api/v2/expert-round-publish-list\": [{\"data\": {\"list\": [" + MATCH + "]}}],"
            + SCHEDULE_DATA;

    /** A coin package for deposits (verified payments). */
    static final String COIN_DATA = "\"api/v2/do-coin-list\": [{\"data\": {\"coin_list\": [{\"id\": 1,"
            + " \"real_integral\": 100, \"s_integral_account\": 0, \"price\": 0.99}]}}]";

    /** The user of auth deposits 100 coins, the payment confirmed by its provider. */
    static void deposit(String auth) throws IOException {
        String order = api(auth, "do-coin-pay", "goods_id=1&payment_id=12").get("order_no").getAsString();
        server.confirmPayment(order, null);
        api(auth, "do-pay-return", "order_no=" + order);
    }

    /** The Authorization header of the app's logged-in user. */
    static String me() {
        TokenBean t = UserInfoHelper.getInstance().getTokenBean();
        return t.getToken_type() + " " + t.getAccess_token();
    }

    /** A form POST to the stand-in as another party; the answer's data, or an IOException with its message. */
    static JsonObject api(String auth, String path, String form) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "api/v2/" + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        if (auth != null) c.setRequestProperty("Authorization", auth);
        try (OutputStream out = c.getOutputStream()) {
            out.write((form + "&device=1").getBytes(StandardCharsets.UTF_8));
        }
        JsonObject answer = new JsonParser().parse(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)).getAsJsonObject();
        if (answer.get("code").getAsInt() != 0) throw new IOException(answer.get("msg").getAsString());
        return answer.get("data").isJsonObject() ? answer.getAsJsonObject("data") : new JsonObject();
    }

    /** Registers a user outside the app; its Authorization header. */
    static String register(String name) throws IOException {
        JsonObject t = api(null, "do-register", "username=" + name + "&email=" + name + "%40example.com"
                + "&password=secret1&repeat_password=secret1");
        return t.get("token_type").getAsString() + " " + t.get("access_token").getAsString();
    }

    static int userId(String auth) throws IOException {
        return api(auth, "do-user", "").get("id").getAsInt();
    }

    /** Sends an expert application for the user of auth (its avatar an image URL). */
    static void apply(String auth, String groupName) throws IOException {
        api(auth, "do-add-apply", "nickname=" + groupName + "&avatar_url=https%3A%2F%2Fstatic.sports-app.example%2Fa.png"
                + "&country_id=3&introduction=" + URLEncoder.encode(INTRO, "UTF-8")
                + "&reason_application=" + URLEncoder.encode(INTRO, "UTF-8") + "&is_push=1");
    }

    /** Logs the app in as name, whose group the back office approved; the group's expert id. */
    static int leader(String name) throws IOException {
        loggedIn(name);
        apply(me(), "Kickoff Kings");
        server.reviewApply(name, true, "");
        return Integer.parseInt(api(me(), "expert-member-home", "").getAsJsonObject("expert_detail")
                .get("expert_HexId").getAsString(), 16);
    }

    /** A user who asked to join the group (and, if approved, was let in by the leader); its Authorization. */
    static String member(int expertId, String name, boolean approved) throws IOException {
        String auth = register(name);
        api(auth, "do-add-application-member", "exp_id=" + expertId);
        if (approved) api(me(), "do-review-application-member", "user_id=" + userId(auth));
        return auth;
    }

    /** A unit of the app user's group from start for two days; its round_id. */
    static int unit(long start, int price) throws IOException {
        return api(me(), "do-save-round", "start_time=" + start + "&end_time=" + (start + 48 * HOUR)
                + "&plan_count=3&coin_price=" + price + "&is_refund=0").getAsJsonObject("detail").get("round_id").getAsInt();
    }

    /** A home-win tip on match 2150312 published by auth for belongs ("1", "2", "1,2"); its id. */
    static int tip(String auth, String belongs) throws IOException {
        return api(auth, "v3-do-recommend-schedule", "sch_id=2150312&goal=0&match_time=2025-05-17+22%3A00"
                + "&match_info=Liverpool+are+strong+at+home&recommend_type=1&win_condition=1&odds=2.1&base_money=10"
                + "&is_free=0&coin_count=0&belongs=" + belongs).get("recommend_id").getAsInt();
    }

    /** Taps a view once the main looper is idle (ButterKnife ignores a tap right after another). */
    static void click(View v) {
        shadowOf(Looper.getMainLooper()).idle();
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a view that opens the gallery; a user's taps are never inside the gallery's shared double-tap guard. */
    static void clickToGallery(View v) throws ReflectiveOperationException {
        Field last = DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0);
        click(v);
    }

    private static final List<ActivityController<?>> OPENED = new ArrayList<>();

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(screen, intent).setup();
        OPENED.add(c);
        return c.get();
    }

    /** Closes this test's screens, so none stays subscribed to EventBus into the next test. */
    @After
    public void closeScreens() {
        for (ActivityController<?> c : OPENED) {
            try {
                c.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished and destroyed
            }
        }
        OPENED.clear();
    }

    /** The next screen from started, checked to be screen. */
    static Intent started(Activity from, Class<?> screen) {
        Intent i = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), i == null ? null : i.getComponent().getClassName());
        return i;
    }

    /** The next screen from started, opened as the system would. */
    static <T extends Activity> T next(Activity from, Class<T> screen) {
        return open(screen, started(from, screen));
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static boolean shown(Activity a, int id) {
        return a.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** The rows of a list (its adapter's items, without a load-more footer); -1 before it has an adapter. */
    static int rows(RecyclerView rv) {
        return rv.getAdapter() == null ? -1 : ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size();
    }

    /** A RecyclerView row, laid out as on screen. */
    static View item(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    static View row(RecyclerView rv, int position, int id) {
        return item(rv, position).findViewById(id);
    }

    static String rowText(RecyclerView rv, int position, int id) {
        return ((TextView) row(rv, position, id)).getText().toString();
    }
}
