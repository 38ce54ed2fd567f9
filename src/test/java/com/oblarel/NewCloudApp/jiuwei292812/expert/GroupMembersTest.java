/*
 * Tests the leader's member management, a member's profile and tips, one tip opened directly by
 * its id, a member quitting, and the not-logged-in and stale-application cases. Each test builds
 * its group through ExpertBase: leader makes the app's user the leader, member registers other
 * users who apply and are optionally approved, and tip publishes a tip as a member. data() gives
 * the server the match and its markets that tip() posts on. confirmDialog checks the latest
 * dialog's text and confirms it, so it must directly follow the tap that opened that dialog.
 */
package com.oblarel.NewCloudApp.jiuwei292812.expert;

import static com.oblarel.NewCloudApp.jiuwei292812.Ui.click;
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

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.ui.MainActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.expert_panel.GroupMemberDetailsActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.expert_panel.GroupMemberListActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.expert_panel.MemberTipsDetailsActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.login_register.LoginActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Manage members, a member's profile and tips, one member tip (push 16). */
public class GroupMembersTest extends ExpertBase {
    /**
     * Canned server data for the publish list and the match's tip markets; tip() publishes on
     * match 2150312, which these describe.
     */
    @Override
    protected String data() {
        return "{" + MATCH_DATA + "}";
    }

    private static void confirmDialog(String expected) {
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals(expected, ((TextView) d.findViewById(R.id.tv_des)).getText().toString());
        click(d.findViewById(R.id.tv_ok));
    }

    @Test
    public void leaderApprovesRefusesAndRemovesMembers() throws Exception {
        int id = leader("kate");
        member(id, "noah", true);
        member(id, "liam", false);
        member(id, "mia", false);
        GroupMemberListActivity a = open(GroupMemberListActivity.class, null);
        RecyclerView list = a.findViewById(R.id.rv_list_data);
        // The rows are the leader, the approved member, then the two applicants in the order they
        // applied: four in all.
        waitUntil(() -> rows(list) == 4);
        assertEquals(a.getString(R.string.leader), rowText(list, 0, R.id.tv_type));
        assertEquals(a.getString(R.string._new), rowText(list, 2, R.id.tv_type));

        // Approving the first applicant relabels its row from new to member in place; refusing the
        // second removes its row, leaving three.
        click(row(list, 2, R.id.tv_agree));
        waitUntil(() -> rowText(list, 2, R.id.tv_type).equals(a.getString(R.string.member)));
        click(row(list, 3, R.id.tv_refuse));
        waitUntil(() -> rows(list) == 3);
        // Deleting the approved member asks for a confirmation naming them; afterwards only the
        // leader and the newly approved member remain, both on screen and on the server.
        click(row(list, 1, R.id.tv_delete));
        confirmDialog(a.getString(R.string.delete_member, "noah"));
        waitUntil(() -> rows(list) == 2);
        assertEquals("liam", rowText(list, 1, R.id.tv_name));
        assertEquals(2, api(me(), "expert-member-list", "").getAsJsonArray("expertMemberList").size());

        // A current member's row opens the details screen with status 1, while the next test opens
        // it by hand with status 0 for an applicant.
        click(row(list, 1));
        Intent details = started(a, GroupMemberDetailsActivity.class);
        assertEquals(1, details.getIntExtra("status", -1));
    }

    @Test
    public void applicantProfileIsApprovedFromDetails() throws Exception {
        int id = leader("olga");
        int applicant = userId(member(id, "pete", false));
        // With status 0 the profile shows the approve and refuse buttons and hides the group
        // section; approving swaps them, and the member count on the server rises to 2.
        GroupMemberDetailsActivity a = open(GroupMemberDetailsActivity.class,
                new Intent().putExtra("user_id", applicant).putExtra("status", 0));
        waitUntil(() -> text(a, R.id.tv_name).equals("pete"));
        assertTrue(shown(a, R.id.tv_agree) && shown(a, R.id.tv_refuse));
        assertFalse(shown(a, R.id.ll_group));
        click(a.findViewById(R.id.tv_agree));
        waitUntil(() -> shown(a, R.id.ll_group));
        assertFalse(shown(a, R.id.tv_agree));
        assertEquals(2, api(me(), "expert-member-list", "").getAsJsonArray("expertMemberList").size());
    }

    @Test
    public void memberTipsAndOneTipFromPush() throws Exception {
        int id = leader("quinn");
        String rita = member(id, "rita", true);
        // The tip is published for belongs 1,2 and appears once in the member's tip list.
        int tip = tip(rita, "1,2");
        GroupMemberDetailsActivity a = open(GroupMemberDetailsActivity.class,
                new Intent().putExtra("user_id", userId(rita)).putExtra("status", 1));
        RecyclerView tips = a.findViewById(R.id.rv_list_data);
        waitUntil(() -> rows(tips) == 1);
        assertEquals("rita", text(a, R.id.tv_top_title));
        assertEquals(4, rows(a.findViewById(R.id.rv_top_data)));
        // The tip row shows the match time reformatted with slashes, not the dashes the API sends.
        assertEquals("2025/05/17 22:00", rowText(tips, 0, R.id.tv_league_time));
        // The other tab has nothing for this member, so switching to it shows the empty view.
        click(a.findViewById(R.id.tv_released));
        waitUntil(() -> shown(a, R.id.ll_empty));

        // Opened by recommend id alone, the tip screen loads its member and match; tapping the
        // member's name opens that member's profile with their user id.
        MemberTipsDetailsActivity t = open(MemberTipsDetailsActivity.class, new Intent().putExtra("recommend_id", tip));
        waitUntil(() -> text(t, R.id.tv_member_name).equals("rita"));
        assertEquals(t.getString(R.string.add_tips2, "rita"), text(t, R.id.tv_top_title));
        assertEquals("Liverpool", text(t, R.id.tv_home_name));
        assertEquals("2025/05/17 22:00", text(t, R.id.tv_league_time));
        click(t.findViewById(R.id.tv_member_name));
        assertEquals(userId(rita), started(t, GroupMemberDetailsActivity.class).getIntExtra("user_id", 0));
    }

    @Test
    public void memberQuitsTheGroup() throws Exception {
        int id = leader("sam");
        String lead = me();
        // The app switches to a second user approved into the group with the leader's saved
        // authorization, so the list is seen as a member.
        loggedIn("uma");
        api(me(), "do-add-application-member", "exp_id=" + id);
        api(lead, "do-review-application-member", "user_id=" + userId(me()));
        GroupMemberListActivity a = open(GroupMemberListActivity.class, null);
        RecyclerView list = a.findViewById(R.id.rv_list_data);
        waitUntil(() -> rows(list) == 2);
        // Only the viewer's own row offers quitting; the leader's row at index 0 hides it.
        assertFalse(row(list, 0, R.id.tv_quit).isShown());
        assertTrue(row(list, 1, R.id.tv_quit).isShown());
        click(row(list, 1, R.id.tv_quit));
        confirmDialog(a.getString(R.string.quit_group));
        // The quit completes asynchronously before the main screen is started, so the wait watches
        // for the next started activity; the server is left with the leader alone.
        waitUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        started(a, MainActivity.class);
        assertEquals(1, api(lead, "expert-member-list", "").getAsJsonArray("expertMemberList").size());
    }

    @Test
    public void notLoggedInAndApplicationGoneMeanwhile() throws Exception {
        // Without a login the list toasts and sends the user to the login screen.
        GroupMemberListActivity out = open(GroupMemberListActivity.class, null);
        waitUntil(() -> "Please log in".equals(ShadowToast.getTextOfLatestToast()));
        started(out, LoginActivity.class);

        int id = leader("vera");
        String walt = member(id, "walt", false);
        GroupMemberListActivity a = open(GroupMemberListActivity.class, null);
        RecyclerView list = a.findViewById(R.id.rv_list_data);
        waitUntil(() -> rows(list) == 2);
        // The application is refused through the API while the list is open, so the stale row's
        // refuse tap fails on the server with a toast and the row stays.
        api(me(), "do-refuse-application-member", "user_id=" + userId(walt));
        click(row(list, 1, R.id.tv_refuse));
        waitUntil(() -> "No such application".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, rows(list));
    }
}
