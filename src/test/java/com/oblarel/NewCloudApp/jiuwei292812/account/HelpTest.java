/*
 * Checks the help screens: the Q&A list built from the server's question data, the contact form's
 * field checks and type picker, and the about screen's version. The questions carry Chinese and
 * English text, and the test expects the English title and the HTML answer shown as plain text.
 * Both the Q&A and the about screens open the contact form from their top-right icon.
 */
package com.oblarel.NewCloudApp.jiuwei292812.account;

import static com.oblarel.NewCloudApp.jiuwei292812.Ui.click;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.open;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.row;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.rows;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.started;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.text;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.toast;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import androidx.recyclerview.widget.RecyclerView;

import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_account.AboutUsActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_account.ContactUsActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_account.QAActivity;
import com.solvanex.zorelib.utils.view.ScrollPickerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Q&amp;A, contact us with its checks, and about us. The language job: base/LanguageTest. */
public class HelpTest extends AccountBase {

    @Override
    protected String data() {
        // Two questions, each with a Chinese title and answer plus English ones under titleEn and
        // contentEn; the answers are HTML paragraphs.
        return """
                {"api/v2/do-question": [{"data": {"list": [
                  {"title": "如何购买VIP？", "content": "<p>选择套餐并付款。</p>",
                   "titleEn": "How do I become a VIP?", "contentEn": "<p>Open <b>Account</b> and choose a plan.</p>"},
                  {"title": "金币有什么用？", "content": "<p>金币可用于购买推荐。</p>",
                   "titleEn": "What are coins for?", "contentEn": "<p>Coins buy tips.</p>"}]}}]}
                """;
    }

    @Test
    public void questionsShowInEnglishAndOpenTheirAnswers() {
        QAActivity a = open(QAActivity.class);
        RecyclerView list = a.findViewById(R.id.rv_question);
        waitUntil(() -> rows(list) == 2);
        // Row 1 is the second question, shown by its English title.
        assertEquals("What are coins for?", text(row(list, 1), R.id.tv_top_title));
        // The answer's tags are gone from the shown text; trim allows for whitespace around the
        // rendered paragraph.
        assertEquals("Coins buy tips.", text(row(list, 1), R.id.tv_conten).trim());
        click(a.findViewById(R.id.iv_top_right));
        started(a, ContactUsActivity.class);
    }

    @Test
    public void noQuestionsShowsTheServerMessage() {
        // Replacing the data with an empty object leaves the question endpoint without its list.
        server.setData("{}");
        open(QAActivity.class);
        // With no list, the screen is expected to show no data as a toast.
        waitUntil(() -> "no data".equals(toast()));
    }

    @Test
    public void contactFormIsSentOnlyWhenComplete() {
        ContactUsActivity a = open(ContactUsActivity.class);
        type(a, R.id.et_your_nickname, "Vera");
        // vera@example has no dot after the @, and the e-mail icon is expected to show icon_hint
        // for it.
        type(a, R.id.et_email, "vera@example");
        type(a, R.id.et_description, "The VIP page does not open.");
        assertEquals(a.getString(R.string.icon_hint), text(a, R.id.font_email));
        click(a.findViewById(R.id.tv_type));
        Dialog picker = ShadowDialog.getLatestDialog();
        ((ScrollPickerView) picker.findViewById(R.id.scroll_data)).setSelected(1);
        click(picker.findViewById(R.id.tv_ok));
        assertEquals(a.getString(R.string.opening_vip), text(a, R.id.tv_type));
        // Confirm is not selected while the address is incomplete, and tapping it leaves the
        // screen open.
        assertFalse(a.findViewById(R.id.tv_confirm).isSelected());
        click(a.findViewById(R.id.tv_confirm));
        assertFalse(a.isFinishing());

        // With a full address the icon turns to icon_ok and confirm becomes selected, so the next
        // tap sends the form and closes the screen.
        type(a, R.id.et_email, "vera@example.com");
        assertEquals(a.getString(R.string.icon_ok), text(a, R.id.font_email));
        assertTrue(a.findViewById(R.id.tv_confirm).isSelected());
        click(a.findViewById(R.id.tv_confirm));
        waitUntil(a::isFinishing);
        assertEquals(a.getString(R.string.successful_application), toast());
    }

    @Test
    public void aboutUsShowsTheVersion() {
        AboutUsActivity a = open(AboutUsActivity.class);
        // The version label must read 1.0.
        assertEquals("1.0", text(a, R.id.tv_version));
        click(a.findViewById(R.id.iv_top_right));
        started(a, ContactUsActivity.class);
    }
}
