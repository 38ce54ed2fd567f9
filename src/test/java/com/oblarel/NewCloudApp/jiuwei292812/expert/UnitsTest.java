/*
 * Covers creating an expert unit through its form and summary, and the unit details screen where
 * the leader picks a member's tip. The two helpers reach widgets Robolectric can't find by id: the
 * OK of the latest date dialog, found by its label, and views inside the details screen's tips
 * fragment. The creation test chains form, summary and publish screen, taking the new round id
 * from the server's history list. The details test checks the select button turning into a
 * selected icon and the server's count rising. The last test walks the logged-out user, a leader's
 * empty tips and an outsider.
 */
package com.oblarel.NewCloudApp.jiuwei292812.expert;

import static com.oblarel.NewCloudApp.jiuwei292812.Ui.click;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.labelled;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.next;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.open;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.row;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.rows;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.shown;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.started;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.ui.expert_panel.CreateNewUnitSuccessActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.expert_panel.GreatNewUnitActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.expert_panel.UnitsPublishActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.expert_panel.units_details.UnitsDetailsActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.expert_panel.units_details.UnitsTipsFragment;
import com.oblarel.NewCloudApp.jiuwei292812.ui.login_register.LoginActivity;
import com.solvanex.zorelib.utils.view.ScrollPickerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Create a unit and its summary; a unit's details, where the leader selects tips. */
public class UnitsTest extends ExpertBase {
    @Override
    protected String data() {
        // Wrapping MATCH_DATA in braces makes its entries one JSON object of canned responses.
        return "{" + MATCH_DATA + "}";
    }

    /** Taps the OK of the date picker on screen. */
    private static void pickDate() {
        // This works only while the date picker is the latest dialog, so it must follow the click
        // that opened it.
        View ok = labelled(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "OK");
        click(ok);
    }

    /**
     * Scans the attached fragments for the tips fragment and looks the id up inside its view; it
     * returns null when no tips fragment is attached.
     */
    private static View tipsTab(UnitsDetailsActivity a, int id) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof UnitsTipsFragment) return f.getView().findViewById(id);
        }
        return null;
    }

    @Test
    public void createUnitThenSummary() throws Exception {
        String hex = Integer.toHexString(leader("xena")).toUpperCase();
        GreatNewUnitActivity a = open(GreatNewUnitActivity.class, null);
        // The form shows the next unit number, which is the hex leader id with "-1" for a leader
        // with no units.
        waitUntil(() -> text(a, R.id.tv_unit_num).equals(hex + "-1"));
        // Both dates keep the picker's default and are just confirmed; the end field must then be
        // filled.
        click(a.findViewById(R.id.tv_start_time));
        pickDate();
        click(a.findViewById(R.id.tv_end_time));
        pickDate();
        assertFalse(text(a, R.id.tv_end_time).isEmpty());
        click(a.findViewById(R.id.tv_plan_predict));
        Dialog plan = ShadowDialog.getLatestDialog();
        ((ScrollPickerView) plan.findViewById(R.id.scroll_data)).setSelected("3");
        click(plan.findViewById(R.id.tv_ok));
        // Confirm becomes selected once the plan is chosen.
        assertTrue(a.findViewById(R.id.tv_confirm).isSelected());
        // The second price row is chosen, and the summary later shows it as 20 coins.
        click(row(a.findViewById(R.id.rv_price), 1));
        // Toggling the refund option makes the summary read yes.
        click(a.findViewById(R.id.iv_yes_no));
        click(a.findViewById(R.id.tv_confirm));
        waitUntil(a::isFinishing);

        CreateNewUnitSuccessActivity s = next(a, CreateNewUnitSuccessActivity.class);
        assertEquals(hex + "-1", text(s, R.id.tv_unit_num));
        assertEquals(s.getString(R.string.add_coins, 20), text(s, R.id.tv_price));
        assertEquals("3", text(s, R.id.tv_plan_predict));
        assertEquals(s.getString(R.string.yes), text(s, R.id.tv_no_profit_refund_100));
        // The new round id comes from the first entry of the server's round history, asked for
        // with an empty unit_number.
        int round = api(me(), "get-round-history-list", "unit_number=").getAsJsonArray("list").get(0)
                .getAsJsonObject().get("round_id").getAsInt();
        click(s.findViewById(R.id.tv_publish_tip));
        assertEquals(round, started(s, UnitsPublishActivity.class).getIntExtra("round_id", 0));
    }

    @Test
    public void unitDetailsAndLeaderSelectsAMemberTip() throws Exception {
        int id = leader("yara");
        String zoe = member(id, "zoe", true);
        int round = unit(System.currentTimeMillis() - 60_000, 20);
        // A member tip posted before the screen opens gives the tips list one row.
        tip(zoe, "2");
        UnitsDetailsActivity a = open(UnitsDetailsActivity.class, new Intent().putExtra("round_id", round).putExtra("state", 1));
        String hex = Integer.toHexString(id).toUpperCase();
        waitUntil(() -> text(a, R.id.tv_unit_num).equals(hex + "-1"));
        assertEquals(a.getString(R.string.add_coins, 20), text(a, R.id.tv_price));

        click(a.findViewById(R.id.tv_tips));
        RecyclerView tips = (RecyclerView) tipsTab(a, R.id.rv_tips);
        waitUntil(() -> rows(tips) == 1);
        // The member list holds two rows alongside the single tip.
        assertEquals(2, rows((RecyclerView) tipsTab(a, R.id.rv_member)));
        // Until the leader selects it, the tip shows a select button and hides the selected icon.
        assertEquals(View.VISIBLE, row(tips, 0, R.id.tv_select).getVisibility());
        assertEquals(View.GONE, row(tips, 0, R.id.iv_select).getVisibility());
        click(row(tips, 0, R.id.tv_select));
        // After the click, the icon replaces the button once the server answers.
        waitUntil(() -> row(tips, 0, R.id.iv_select).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, row(tips, 0, R.id.tv_select).getVisibility());
        // The selected tip counts as one recommendation for the round.
        assertEquals(1, api(me(), "get-expert-round-detail", "round_id=" + round).getAsJsonObject("detail")
                .get("recommend_count").getAsInt());

        click(a.findViewById(R.id.tv_publish));
        assertEquals(round, started(a, UnitsPublishActivity.class).getIntExtra("round_id", 0));
    }

    @Test
    public void emptyTipsOutsiderAndNotLoggedIn() throws Exception {
        // A logged-out user gets a toast and is sent to login.
        UnitsDetailsActivity out = open(UnitsDetailsActivity.class, new Intent().putExtra("round_id", 5001));
        waitUntil(() -> "Please log in".equals(ShadowToast.getTextOfLatestToast()));
        started(out, LoginActivity.class);

        leader("abby");
        int round = unit(System.currentTimeMillis() - 60_000, 10);
        // The "tips" type opens the tips tab directly; with no tips it shows the empty layout, and
        // no publish entry is shown.
        UnitsDetailsActivity a = open(UnitsDetailsActivity.class, new Intent().putExtra("type", "tips").putExtra("round_id", round));
        waitUntil(() -> tipsTab(a, R.id.ll_base_empty).getVisibility() == View.VISIBLE);
        assertFalse(shown(a, R.id.tv_publish));

        // Bill belongs to no group, so viewing the unit and creating one are both refused with
        // toasts.
        loggedIn("bill");
        open(UnitsDetailsActivity.class, new Intent().putExtra("type", "tips").putExtra("round_id", round));
        waitUntil(() -> "You are not in this expert group".equals(ShadowToast.getTextOfLatestToast()));
        open(GreatNewUnitActivity.class, null);
        waitUntil(() -> "Only the group leader can do this".equals(ShadowToast.getTextOfLatestToast()));
    }
}
