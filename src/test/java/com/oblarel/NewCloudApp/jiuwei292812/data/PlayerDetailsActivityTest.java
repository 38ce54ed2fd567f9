/*
 * Tests the player profile screen against canned answers for the player-detail endpoint. data()
 * offers two players: one with a full profile and a single transfer, and one with a club but an
 * empty transfer list. Any other id matches no answer. open() starts the screen with the extras a
 * caller passes. team() reads the screen's next started intent, so each click that opens a club
 * needs its own team() call before the following click.
 */
package com.oblarel.NewCloudApp.jiuwei292812.data;

import static com.oblarel.NewCloudApp.jiuwei292812.Ui.click;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.row;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.rows;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.oblarel.NewCloudApp.jiuwei292812.AppTest;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_data.team_data.PlayerDetailsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** A footballer's profile and transfers. */
public class PlayerDetailsActivityTest extends AppTest {

    /**
     * Answers are keyed by endpoint path, and each when object names the request parameters that
     * answer is for. Player 1804 fills every tile and has one transfer from club 26 to club 18.
     * Player 1904 has only a club and no transfers. Club ids are strings here, so the int extras
     * checked later show that the screen parses them.
     */
    @Override
    protected String data() {
        return """
                {"api/v2/player-detail": [
                  {"when": {"playerId": "1804"}, "data": {"playerID": "1804", "playerNameEn": "Cole Palmer",
                    "EndDateContractTimestamp": 1814356800000, "Tallness": "189", "Weight": "74", "ExpectedValue": 13000,
                    "feetEn": "Left", "positionEn": "Forward", "hotSotNumber": 20, "countryNameEn": "England",
                    "teamDetail": {"TeamID": "18", "TeamNameEn": "Chelsea"},
                    "transferList": [{"fromTeamId": "26", "toTeamId": "18", "transferTime": 1693569600000, "money": 4700,
                      "fromTeamNameEn": "Manchester City", "toTeamNameEn": "Chelsea", "typeEn": "Transfer"}]}},
                  {"when": {"playerId": "1904"}, "data": {"playerID": "1904", "playerNameEn": "Bukayo Saka",
                    "teamDetail": {"TeamID": "19", "TeamNameEn": "Arsenal"}, "transferList": []}}]}
                """;
    }

    /**
     * setup() drives create, start and resume, so the detail request is already sent when this
     * returns.
     */
    private Activity open(String id, String name) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayerDetailsActivity.class)
                .putExtra("playerId", id).putExtra("playerName", name);
        return Robolectric.buildActivity(PlayerDetailsActivity.class, intent).setup().get();
    }

    private static String team(Activity a) {
        // getNextStartedActivity hands back each started intent only once, and it returns null
        // when nothing was started, which makes the next line throw.
        Intent next = shadowOf(a).getNextStartedActivity();
        // The regex removes everything up to the last dot, so the short class name becomes the
        // bare class name. A missing teamId reads as 0.
        return next.getComponent().getShortClassName().replaceAll(".*\\.", "") + " " + next.getIntExtra("teamId", 0)
                + " " + next.getStringExtra("teamName");
    }

    @Test
    public void profileShowsTilesAndTransfersAndOpensTheClubs() {
        Activity a = open("1804", "Cole Palmer");
        // The title comes straight from the playerName extra, so it is there before any answer
        // arrives.
        assertEquals("Cole Palmer", text(a, R.id.tv_top_title));
        RecyclerView tiles = a.findViewById(R.id.rv_top_list);
        // The screen shows eight tiles in a fixed order: height at index 0, position at index 5
        // and country at index 7.
        waitUntil(() -> rows(tiles) == 8);
        assertEquals("189", text(row(tiles, 0), R.id.tv_num));
        assertEquals("Forward", text(row(tiles, 5), R.id.tv_num));
        assertEquals("England", text(row(tiles, 7), R.id.tv_num));
        // The contract end is a millisecond timestamp, shown with slashes.
        assertEquals("2027/06/30", text(a, R.id.tv_deadline_time));
        assertEquals("Chelsea", text(a, R.id.tv_team_name));

        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_transfer_records).getVisibility());
        View move = row(a.findViewById(R.id.rv_bottom_list), 0);
        assertEquals("Manchester City", text(move, R.id.tv_name_1));
        // Transfer times use dashes, unlike the slashes of the contract date.
        assertEquals("2023-09-01", text(move, R.id.tv_time));
        // Tapping the origin club of a transfer opens that club's page with the fromTeamId.
        click(move.findViewById(R.id.ll_from_team));
        assertEquals("TeamHomeActivity 26 Manchester City", team(a));
        click(a.findViewById(R.id.tv_team_name));
        assertEquals("TeamHomeActivity 18 Chelsea", team(a));
    }

    @Test
    public void noTransfersHidesTheirSection() {
        // With no transfers there are no rows to wait on, so the test waits for the club name to
        // show that the answer has been applied.
        Activity a = open("1904", "Bukayo Saka");
        waitUntil(() -> "Arsenal".equals(text(a, R.id.tv_team_name)));
        assertEquals(View.GONE, a.findViewById(R.id.ll_transfer_records).getVisibility());
    }

    @Test
    public void unknownPlayerAnswerIsToldToTheUser() {
        // No answer carries playerId 9999 and there is no fallback entry, so the screen is
        // expected to toast "no data".
        open("9999", "Nobody");
        waitUntil(() -> "no data".equals(ShadowToast.getTextOfLatestToast()));
    }
}
