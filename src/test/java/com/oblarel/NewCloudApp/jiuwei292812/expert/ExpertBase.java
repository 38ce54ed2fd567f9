package com.oblarel.NewCloudApp.jiuwei292812.expert;

import static com.oblarel.NewCloudApp.jiuwei292812.Ui.click;

import android.view.View;

import com.luck.picture.lib.tools.DoubleUtils;
import com.oblarel.NewCloudApp.jiuwei292812.AppTest;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.URLEncoder;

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

    /** Taps a view that opens the gallery; a user's taps are never inside the gallery's shared double-tap guard. */
    static void clickToGallery(View v) throws ReflectiveOperationException {
        Field last = DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0);
        click(v);
    }
}
