/*
 * Exercises choosing a match for an expert unit and publishing a tip on it, against canned match
 * and schedule data and the test base's server calls. The unit flow goes from UnitsPublishActivity
 * to the match details and then to PublishMyTipActivity. There, choosing the tipster group and
 * confirming a sync dialog ends on UnitsDetailsActivity, with the tip counted on the server. The
 * personal flow publishes once and is refused when the same tip is sent again. Further tests cover
 * a group choice made before the match loads, a league filter with no matches, and the logged-out
 * paths.
 */
package com.oblarel.NewCloudApp.jiuwei292812.expert;

import static com.oblarel.NewCloudApp.jiuwei292812.Ui.click;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.dialogText;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.open;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.row;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.rowText;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.rows;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.shown;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.started;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.bean.event_bean.FilterResultBean;
import com.oblarel.NewCloudApp.jiuwei292812.ui.expert_panel.PublishMyTipActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.expert_panel.UnitsPublishActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.expert_panel.units_details.UnitsDetailsActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.login_register.LoginActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_matches.filter.FilterActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_matches.matches_details.MatchesDetailsActivity;
import com.solvanex.zorelib.utils.SPtools;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Choose a match for a unit and publish a tip, into the group or personal. */
public class PublishTipTest extends ExpertBase {
    @Override
    protected String data() {
        // The publish list has two canned answers: a request whose sclassIds is 34 gets an empty
        // list, and any other gets one MATCH. The filter test picks league "34" to reach the empty
        // case.
        return "{\"api/v2/expert-round-publish-list\": [{\"when\": {\"sclassIds\": \"34\"}, \"data\": {\"list\": []}},"
                + " {\"data\": {\"list\": [" + MATCH + "]}}], " + SCHEDULE_DATA + "}";
    }

    @Test
    public void chooseMatchThenPublishIntoTheUnit() throws Exception {
        leader("cara");
        int round = unit(System.currentTimeMillis() - 60_000, 20);
        // The round_id extra selects which unit the matches are chosen for.
        UnitsPublishActivity u = open(UnitsPublishActivity.class, new Intent().putExtra("round_id", round));
        RecyclerView list = u.findViewById(R.id.rv_data);
        waitUntil(() -> rows(list) == 1);
        assertEquals("Liverpool", rowText(list, 0, R.id.tv_home_name));
        click(row(list, 0, R.id.ll_matcher));
        // Tapping a match row opens its details with the schedule id as sch_id.
        assertEquals("2150312", started(u, MatchesDetailsActivity.class).getStringExtra("sch_id"));

        // the match screen's "publish my tips" opens the form with the match id
        PublishMyTipActivity p = open(PublishMyTipActivity.class, new Intent().putExtra("id", "2150312"));
        waitUntil(() -> text(p, R.id.tv_home_name).equals("Liverpool"));
        // The 1x2 market starts out chosen, but publish stays unselected until a destination is
        // picked.
        assertTrue(p.findViewById(R.id.tv_1x2_1).isSelected());
        assertFalse(p.findViewById(R.id.tv_publish).isSelected());
        click(p.findViewById(R.id.tv_my_tipster_group));
        assertTrue(p.findViewById(R.id.tv_publish).isSelected());
        click(p.findViewById(R.id.tv_publish));
        // Publishing into the group first asks whether to sync into the unit; the tip only goes
        // through after yes.
        waitUntil(() -> dialogText(R.id.tv_msg).equals(p.getString(R.string.synchronize_expert_group_unit)));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_yes));
        waitUntil(p::isFinishing);
        // After finishing, the form opens the unit's details on its tips tab for the same round.
        Intent unit = started(p, UnitsDetailsActivity.class);
        assertEquals(round, unit.getIntExtra("round_id", 0));
        assertEquals("tips", unit.getStringExtra("type"));
        // The stored publish time is what MainTabsTest reads to hide the publish panel for the
        // day.
        assertTrue(SPtools.getLong(p, "publish_tips_time", 0) > 0);
        // The server now counts one recommendation for the round.
        assertEquals(1, api(me(), "get-expert-round-detail", "round_id=" + round).getAsJsonObject("detail")
                .get("recommend_count").getAsInt());
    }

    @Test
    public void groupChoiceBeforeTheMatchLoadedDoesNothing() throws Exception {
        loggedIn("ella");
        // Id 999 is absent from the canned data, so loading ends in the "No such match" dialog.
        PublishMyTipActivity p = open(PublishMyTipActivity.class, new Intent().putExtra("id", "999"));
        waitUntil(() -> dialogText(R.id.tv_text).equals("No such match"));
        click(p.findViewById(R.id.tv_my_tipster_group));
        // With no match loaded, choosing the group does not make publish selectable.
        assertFalse(p.findViewById(R.id.tv_publish).isSelected());
    }

    @Test
    public void personalTipThenTheSameTipAgain() throws Exception {
        loggedIn("dora");
        PublishMyTipActivity p = open(PublishMyTipActivity.class, new Intent().putExtra("id", "2150312"));
        waitUntil(() -> text(p, R.id.tv_home_name).equals("Liverpool"));
        // Dora leads no group, so only the personal choice is offered.
        assertFalse(shown(p, R.id.tv_my_tipster_group));
        click(p.findViewById(R.id.tv_my_personal_tip));
        click(p.findViewById(R.id.tv_publish));
        waitUntil(p::isFinishing);
        // A personal tip returns to the match details with jumpType 1.
        assertEquals(1, started(p, MatchesDetailsActivity.class).getIntExtra("jumpType", 0));

        PublishMyTipActivity again = open(PublishMyTipActivity.class, new Intent().putExtra("id", "2150312"));
        waitUntil(() -> text(again, R.id.tv_home_name).equals("Liverpool"));
        click(again.findViewById(R.id.tv_my_personal_tip));
        click(again.findViewById(R.id.tv_publish));
        // Publishing the same match again is refused with a dialog, and the form stays open.
        waitUntil(() -> dialogText(R.id.tv_text).startsWith("You have already published"));
        assertFalse(again.isFinishing());
    }

    @Test
    public void emptyLeagueStarWithoutLoginAndNotLoggedIn() {
        // Nobody is logged in here, and round 5001 only gives the screen an id to load with.
        UnitsPublishActivity u = open(UnitsPublishActivity.class, new Intent().putExtra("round_id", 5001));
        RecyclerView list = u.findViewById(R.id.rv_data);
        waitUntil(() -> rows(list) == 1);
        // Starring a league asks for login instead of acting.
        click(row(list, 0, R.id.tv_collect_type));
        assertEquals(u.getString(R.string.you_need_to_log_in_first), dialogText(R.id.tv_des));

        click(u.findViewById(R.id.iv_top_right));
        Intent filter = started(u, FilterActivity.class);
        // The filter's answer is delivered as if FilterActivity returned it; league "34" selects
        // the empty canned list.
        shadowOf(u).receiveResult(filter, 123, new Intent().putExtra("filterResultBean", new FilterResultBean(0, "", 0, "34")));
        waitUntil(() -> shown(u, R.id.ll_base_empty));
        assertEquals(0, rows((RecyclerView) u.findViewById(R.id.rv_data)));

        PublishMyTipActivity p = open(PublishMyTipActivity.class, new Intent().putExtra("id", "2150312"));
        // A logged-out user opening the form is sent to login before any match fields are filled.
        waitUntil(() -> shadowOf(p).peekNextStartedActivity() != null);
        started(p, LoginActivity.class);
        assertEquals("", text(p, R.id.tv_home_name));
    }
}
