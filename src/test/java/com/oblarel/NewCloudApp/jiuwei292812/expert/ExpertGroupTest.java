/*
 * Tests the expert group's home screen and its settings screen. Each test first makes the app's
 * user a group leader through ExpertBase.leader, then adds members, units or coins through the API
 * before opening a screen. data() gives the server a coin package, so a verified deposit credits
 * coins that the settings test then spends on name and avatar changes. dialogText reads the most
 * recent dialog, so it has to come right after the action that opened that dialog.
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

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.ui.expert_panel.ExpertGroupSettingActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.expert_panel.TipsterGroupActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.expert_panel.units_details.UnitsDetailsActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

/** The expert group's home and its settings. */
public class ExpertGroupTest extends ExpertBase {
    /**
     * Canned server data for this class is only the coin package: id 1, worth 100 coins, which the
     * settings test buys.
     */
    @Override
    protected String data() {
        return "{" + COIN_DATA + "}";
    }

    /**
     * Throws if the latest dialog has no description view, so callers that may still see another
     * dialog wait for this view first.
     */
    private static String dialogText() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_des)).getText().toString();
    }

    @Test
    public void leaderSeesGroupMembersAndUnits() throws Exception {
        // The hex form of the expert id, in upper case, is the group number the screen shows;
        // units are numbered by appending -1, -2 and so on in creation order.
        int id = leader("dave");
        String hex = Integer.toHexString(id).toUpperCase();
        // One approved member and one applicant; only the approved one appears in the member list
        // below, which has one row.
        member(id, "erin", true);
        member(id, "frank", false);
        // The unit starts a minute ago and is priced 20 coins, with three planned tips and none
        // published, so its row shows 0/3.
        int round = unit(System.currentTimeMillis() - 60_000, 20);

        TipsterGroupActivity a = open(TipsterGroupActivity.class, null);
        RecyclerView units = a.findViewById(R.id.rv_units);
        // The unit row is used as the sign that the home data has loaded before the header is
        // checked.
        waitUntil(() -> rows(units) == 1);
        assertEquals("Kickoff Kings", text(a, R.id.tv_group_name));
        assertEquals(a.getString(R.string.num_add, hex), text(a, R.id.tv_num));
        assertEquals("dave", text(a, R.id.tv_gropu_leader_name));
        assertEquals(1, rows(a.findViewById(R.id.rv_members_list)));
        assertTrue(shown(a, R.id.view_new_red));
        assertTrue(shown(a, R.id.tv_create_new_unit));
        assertEquals(a.getString(R.string.num_add, hex + "-1"), rowText(units, 0, R.id.tv_num));
        assertEquals("0/3", rowText(units, 0, R.id.tv_predict_plan));

        // A unit row passes its round id to the unit details screen.
        click(row(units, 0));
        assertEquals(round, started(a, UnitsDetailsActivity.class).getIntExtra("round_id", -1));
        // For the leader the top-right control opens the settings; in the member test it shows a
        // question icon instead.
        click(a.findViewById(R.id.font_top_right));
        started(a, ExpertGroupSettingActivity.class);
    }

    @Test
    public void memberViewEmptyUnitsAndNotLoggedIn() throws Exception {
        // Before anyone logs in, the home screen only toasts a login prompt.
        open(TipsterGroupActivity.class, null);
        waitUntil(() -> "Please log in".equals(ShadowToast.getTextOfLatestToast()));

        int id = leader("gina");
        String lead = me();
        // The app switches to a second user, who applies and is approved using the leader's saved
        // authorization, so the group is seen by a member with no units yet.
        loggedIn("hank");
        api(me(), "do-add-application-member", "exp_id=" + id);
        api(lead, "do-review-application-member", "user_id=" + userId(me()));
        TipsterGroupActivity a = open(TipsterGroupActivity.class, null);
        // A member sees the empty state with no create-unit button, while the header still names
        // the leader.
        waitUntil(() -> shown(a, R.id.ll_base_empty));
        assertFalse(shown(a, R.id.tv_create_new_unit));
        assertEquals(a.getString(R.string.icon_question), text(a, R.id.font_top_right));
        assertEquals("gina", text(a, R.id.tv_gropu_leader_name));
    }

    @Test
    public void settingsEditIntroductionNameAndAvatar() throws Exception {
        leader("ivan");
        // A verified deposit of package 1 gives the leader 100 coins before the settings open.
        paid(me(), "do-coin-pay", "goods_id=1&payment_id=12");
        ExpertGroupSettingActivity a = open(ExpertGroupSettingActivity.class, null);
        waitUntil(() -> text(a, R.id.tv_nickname).equals("Kickoff Kings"));
        // The photo button's label shows the avatar change costs 20 coins.
        assertEquals(a.getString(R.string.add_coins_time, 20), text(a, R.id.tv_update_photo));

        // The introduction and the name are each edited in their own input dialog, taken as the
        // latest dialog right after the tap.
        click(a.findViewById(R.id.tv_modify));
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.et_more_input)).setText("Weekend tips from Europe's top leagues.");
        click(input.findViewById(R.id.tv_confirm));
        waitUntil(() -> text(a, R.id.tv_des).equals("Weekend tips from Europe's top leagues."));

        click(a.findViewById(R.id.tv_update_name));
        input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.et_input)).setText("Derby Masters");
        click(input.findViewById(R.id.tv_confirm));
        waitUntil(() -> text(a, R.id.tv_nickname).equals("Derby Masters"));

        // As in the application form, the gallery's confirm is played by calling the picker's
        // static listener with a temp file.
        clickToGallery(a.findViewById(R.id.tv_update_photo));
        File png = File.createTempFile("group", ".png");
        Files.write(png.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        LocalMedia media = new LocalMedia();
        media.setPath(png.getPath());
        media.setCompressPath(png.getPath());
        PictureSelectionConfig.listener.onResult(Collections.singletonList(media));
        // The screen shows no sign that the upload has ended, so the wait polls the group detail
        // until its avatar has the server's stored prefix; the IOException is rethrown as an
        // AssertionError because the lambda cannot throw it.
        waitUntil(() -> {
            try {
                return api(me(), "set-expert-member-detail", "").getAsJsonObject("detail").get("avatar_url")
                        .getAsString().startsWith("ExpertGroupAvatar/");
            } catch (java.io.IOException e) {
                throw new AssertionError(e);
            }
        });
        // 100 coins deposited and 60 left means the paid changes made here cost 40 in total.
        assertEquals(60, api(me(), "do-user", "").get("TotalCoin").getAsInt());
    }

    @Test
    public void settingsWithoutCoinsAskForDeposit() throws Exception {
        // With no deposit the leader has no coins, so tapping the photo shows the
        // insufficient-balance dialog at once instead of the gallery.
        leader("judy");
        ExpertGroupSettingActivity a = open(ExpertGroupSettingActivity.class, null);
        waitUntil(() -> text(a, R.id.tv_nickname).equals("Kickoff Kings"));
        click(a.findViewById(R.id.tv_update_photo));
        assertEquals(a.getString(R.string.balance_is_insufficient), dialogText());

        // The name change reaches the server and is refused there, shown as a balance dialog, and
        // the displayed name keeps its old value.
        click(a.findViewById(R.id.tv_update_name));
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.et_input)).setText("Derby Masters");
        click(input.findViewById(R.id.tv_confirm));
        // The view check comes first because, until the refusal arrives, the latest dialog is
        // still the name input, which has no description view.
        waitUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_des) != null
                && dialogText().startsWith("Your balance is insufficient"));
        assertEquals("Kickoff Kings", text(a, R.id.tv_nickname));
    }
}
