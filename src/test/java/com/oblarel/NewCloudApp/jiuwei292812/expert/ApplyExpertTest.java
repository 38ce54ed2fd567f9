/*
 * Drives the expert application screens from the form to the result screen. fillForm enters every
 * field, the country picker and a gallery photo, and returns the application screen still open.
 * Each test then submits that form or sends an application through the API, and may have the back
 * office review it with server.reviewApply. What exists before the result screen opens (no login,
 * no application, a pending, refused or approved one) decides which panel or toast it shows, and
 * the tests check that panel and the server's stored application.
 */
package com.oblarel.NewCloudApp.jiuwei292812.expert;

import static com.oblarel.NewCloudApp.jiuwei292812.Ui.click;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.next;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.open;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.shown;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.started;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.ui.expert_panel.ApplyResultActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.expert_panel.ApplyTipsterGroupActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.expert_panel.GreatNewUnitActivity;
import com.solvanex.zorelib.utils.view.ScrollPickerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

/** Apply to be an expert and see the result (pending, refused and re-applied, approved). */
public class ApplyExpertTest extends ExpertBase {

    /** Fills the form as a user does: name, country from the picker, texts, and a photo from the gallery. */
    private static ApplyTipsterGroupActivity fillForm(String name) throws Exception {
        // Opened with no intent, the form starts empty; the edit flow in the refused test instead
        // reaches this screen through the result screen's edit button, with the earlier values
        // already filled in.
        ApplyTipsterGroupActivity a = open(ApplyTipsterGroupActivity.class, null);
        ((EditText) a.findViewById(R.id.et_tipster_nickname)).setText(name);
        ((EditText) a.findViewById(R.id.et_brief_introduction)).setText(INTRO);
        ((EditText) a.findViewById(R.id.et_reason_application)).setText(INTRO);
        // Tapping the country field opens a picker dialog, and the latest dialog is taken to be
        // that picker, so nothing else may open a dialog between the tap and the lookup.
        click(a.findViewById(R.id.tv_country));
        Dialog picker = ShadowDialog.getLatestDialog();
        ((ScrollPickerView) picker.findViewById(R.id.scroll_data)).setSelected("Germany");
        // Confirming the picker writes the country into the field later, so the field is polled
        // rather than read at once.
        click(picker.findViewById(R.id.tv_ok));
        waitUntil(() -> text(a, R.id.tv_country).equals("Germany"));
        // Texts and country are all set here but no photo yet, and the confirm button is still
        // unselected: a photo is needed before the form counts as complete.
        assertFalse(a.findViewById(R.id.tv_confirm).isSelected());
        // The gallery's double-tap guard is a static shared across tests, so it is reset first or
        // this tap could be dropped as a repeat of an earlier one.
        clickToGallery(a.findViewById(R.id.iv_photo));
        // Only checks that the gallery was requested; Robolectric does not run it.
        started(a, PictureSelectorActivity.class);
        // The gallery's media list cannot load in Robolectric: its confirm is played by handing the pick to
        // the listener the screen gave the picker.
        File png = File.createTempFile("avatar", ".png");
        // A few bytes written to a temp file give the picked media a real path on disk for the
        // upload to read.
        Files.write(png.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        LocalMedia media = new LocalMedia();
        media.setPath(png.getPath());
        media.setCompressPath(png.getPath());
        // The static listener is the callback the application screen handed the picker when the
        // photo was tapped, so calling it plays the user's confirm in the gallery.
        PictureSelectionConfig.listener.onResult(Collections.singletonList(media));
        // With the photo added to the filled fields, the confirm button turns selected, marking
        // the form complete.
        assertTrue(a.findViewById(R.id.tv_confirm).isSelected());
        return a;
    }

    @Test
    public void applyWithNameIntroductionAndAvatarThenSeePending() throws Exception {
        loggedIn("alice");
        ApplyTipsterGroupActivity a = fillForm("Kickoff Kings");
        // The submit is asynchronous: the screen finishes itself only once the server has taken
        // the application, which is why the wait comes before the toast check.
        click(a.findViewById(R.id.tv_confirm));
        waitUntil(a::isFinishing);
        assertEquals(a.getString(R.string.under_review), ShadowToast.getTextOfLatestToast());
        // The server stores the avatar under its group-avatar prefix instead of the local temp
        // path, which shows the photo was really uploaded.
        assertTrue(api(me(), "do-get-apply", "").getAsJsonObject("detail").get("avatar_url").getAsString()
                .startsWith("ExpertGroupAvatar/"));

        // A pending application shows only the under-review panel, together with the name, country
        // and introduction that were submitted.
        ApplyResultActivity r = open(ApplyResultActivity.class, null);
        waitUntil(() -> shown(r, R.id.ll_under_review));
        assertFalse(shown(r, R.id.ll_success) || shown(r, R.id.ll_not_approved));
        assertEquals("Kickoff Kings", text(r, R.id.tv_tipster_nickname));
        assertEquals("Germany", text(r, R.id.tv_city));
        assertEquals(INTRO, text(r, R.id.tv_brief_introduction));
    }

    @Test
    public void refusedApplicationIsEditedThenApproved() throws Exception {
        loggedIn("bob");
        apply(me(), "Goal Hunters");
        // The back office refuses with a note, and the result screen shows that note as the
        // reason.
        server.reviewApply("bob", false, "Please tell us more about your record");
        ApplyResultActivity r = open(ApplyResultActivity.class, null);
        waitUntil(() -> shown(r, R.id.ll_not_approved));
        assertEquals("Please tell us more about your record", text(r, R.id.tv_not_des));

        // Edit reopens the form prefilled from the refused application; only the reason is changed
        // before resubmitting.
        click(r.findViewById(R.id.tv_edit));
        ApplyTipsterGroupActivity edit = next(r, ApplyTipsterGroupActivity.class);
        assertEquals("Goal Hunters", text(edit, R.id.et_tipster_nickname));
        assertEquals("Germany", text(edit, R.id.tv_country));
        ((EditText) edit.findViewById(R.id.et_reason_application)).setText(INTRO + " Ten seasons of tips.");
        click(edit.findViewById(R.id.tv_confirm));
        waitUntil(edit::isFinishing);
        // The server holds the edited reason, so resubmitting updated the existing application.
        assertEquals(INTRO + " Ten seasons of tips.", api(me(), "do-get-apply", "").getAsJsonObject("detail")
                .get("reason_application").getAsString());

        // Once approved, the success panel offers creating a unit, and tapping it starts that
        // screen.
        server.reviewApply("bob", true, "");
        ApplyResultActivity ok = open(ApplyResultActivity.class, null);
        waitUntil(() -> shown(ok, R.id.ll_success));
        click(ok.findViewById(R.id.tv_create_new_unit));
        started(ok, GreatNewUnitActivity.class);
    }

    @Test
    public void notLoggedInNotAppliedAndSecondApplication() throws Exception {
        // Without a login the result screen only toasts; after logging in but before any
        // application it toasts a different message.
        open(ApplyResultActivity.class, null);
        waitUntil(() -> "Please log in".equals(ShadowToast.getTextOfLatestToast()));

        loggedIn("carol");
        open(ApplyResultActivity.class, null);
        waitUntil(() -> "You have not applied yet".equals(ShadowToast.getTextOfLatestToast()));

        // An application already exists through the API, so the second submit is refused with an
        // under-review dialog and the form stays open.
        apply(me(), "Goal Hunters");
        ApplyTipsterGroupActivity a = fillForm("Second Group");
        click(a.findViewById(R.id.tv_confirm));
        // The wait requires a text view in the latest dialog, because until the refusal arrives
        // the latest dialog is still the country picker, which has none.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_text) != null);
        assertEquals("Your application is under review",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_text)).getText().toString());
        assertFalse(a.isFinishing());
    }
}
