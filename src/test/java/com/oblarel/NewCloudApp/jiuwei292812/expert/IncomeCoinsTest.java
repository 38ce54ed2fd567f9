/*
 * Drives the expert panel's income screens under Robolectric, using canned server data plus real
 * API calls made through the test base. One test sets up a group whose only unit has been bought.
 * It then goes from the income list to assigning coins to a member, and on to the assignment
 * records. Each later screen is reached with next from the income activity, so that activity stays
 * alive and its totals can be checked again after the assign screen finishes. The other test walks
 * the logged-out, empty and non-leader states.
 */
package com.oblarel.NewCloudApp.jiuwei292812.expert;

import static com.oblarel.NewCloudApp.jiuwei292812.Ui.click;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.next;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.open;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.row;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.rowText;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.rows;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.shown;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.ui.expert_panel.AssignCoinsActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.expert_panel.AssignRecordsActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.expert_panel.IncomeCoinsActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Income coins, assigning them to members, and the assignment records. */
public class IncomeCoinsTest extends ExpertBase {
    /**
     * Wrapping COIN_DATA in braces makes its entries one JSON object of canned responses.
     */
    @Override
    protected String data() {
        return "{" + COIN_DATA + "}";
    }

    /** A buyer pays for unit 1 of the group with deposited coins. */
    private static void unitBought(int expertId) throws Exception {
        String buyer = register("buyer");
        // The coin deposit comes first because the expert purchase on the next line is paid from
        // those coins.
        paid(buyer, "do-coin-pay", "goods_id=1&payment_id=12");
        api(buyer, "do-expert-pay", "exp_id=" + expertId + "&rounds_no=1");
    }

    @Test
    public void incomeIsAssignedToAMemberAndRecorded() throws Exception {
        int id = leader("hugo");
        // The unit number shows the leader id in upper-case hex, so an id of 255 appears as "FF-1"
        // for the first unit.
        String hex = Integer.toHexString(id).toUpperCase();
        String iris = member(id, "iris", true);
        // The unit started a minute ago and costs 20, which is why both totals below read 20 after
        // one sale.
        unit(System.currentTimeMillis() - 60_000, 20);
        unitBought(id);

        IncomeCoinsActivity income = open(IncomeCoinsActivity.class, null);
        RecyclerView units = income.findViewById(R.id.rv_list);
        // The list loads asynchronously, so the test polls until the single bought unit appears.
        waitUntil(() -> rows(units) == 1);
        assertEquals("20", text(income, R.id.tv_coins1));
        assertEquals("20", text(income, R.id.tv_coins2));
        assertEquals(hex + "-1", rowText(units, 0, R.id.tv_unit_num));

        click(income.findViewById(R.id.ll_2));
        AssignCoinsActivity a = next(income, AssignCoinsActivity.class);
        RecyclerView members = a.findViewById(R.id.rv_list);
        // Two member rows load, and the amount is typed into the second one.
        waitUntil(() -> rows(members) == 2);
        assertEquals("20", text(a, R.id.tv_coins));
        View confirm = a.findViewById(R.id.tv_confirm);
        assertFalse(confirm.isSelected());
        EditText coins = (EditText) row(members, 1, R.id.et_coins);
        // Confirm is selected only while the amount fits the 20 available: 15 selects it and 25
        // clears it.
        coins.setText("15");
        assertTrue(confirm.isSelected());
        coins.setText("25");
        assertFalse(confirm.isSelected());
        // A click while 25 is entered is ignored, so the screen stays open.
        click(confirm);
        assertFalse(a.isFinishing());
        coins.setText("15");
        click(confirm);
        waitUntil(a::isFinishing);
        // The income screen's remainder drops from 20 to 20 - 15 = 5 once the assignment finishes.
        waitUntil(() -> text(income, R.id.tv_coins2).equals("5"));
        // The server side is checked too: the member's total coin count becomes 15.
        assertEquals(15, api(iris, "do-user", "").get("TotalCoin").getAsInt());

        click(income.findViewById(R.id.font_top_right));
        AssignRecordsActivity records = next(income, AssignRecordsActivity.class);
        RecyclerView list = records.findViewById(R.id.rv_list);
        waitUntil(() -> rows(list) == 1);
        assertEquals("iris", rowText(list, 0, R.id.tv_name));
        // The record shows the add_coins string formatted with the assigned 15.
        assertEquals(records.getString(R.string.add_coins, 15), rowText(list, 0, R.id.tv_coins));
    }

    @Test
    public void noRecordsMemberCannotAssignAndNotLoggedIn() throws Exception {
        // With nobody logged in, the records screen ends on its error layout.
        AssignRecordsActivity out = open(AssignRecordsActivity.class, null);
        waitUntil(() -> shown(out, R.id.ll_base_error));

        int id = leader("jane");
        // A leader who has assigned nothing sees the empty layout.
        AssignRecordsActivity empty = open(AssignRecordsActivity.class, null);
        waitUntil(() -> shown(empty, R.id.ll_base_empty));

        // The leader's session is kept before switching to kurt, because approving the application
        // needs the leader while me() now returns kurt.
        String lead = me();
        loggedIn("kurt");
        api(me(), "do-add-application-member", "exp_id=" + id);
        api(lead, "do-review-application-member", "user_id=" + userId(me()));
        IncomeCoinsActivity income = open(IncomeCoinsActivity.class, null);
        // A plain member has no income, and the entry to assigning is disabled.
        waitUntil(() -> shown(income, R.id.ll_base_empty));
        assertFalse(income.findViewById(R.id.ll_2).isEnabled());
        // Opening the assign screen directly is still refused, with a toast.
        open(AssignCoinsActivity.class, null);
        waitUntil(() -> "Only the group leader can do this".equals(ShadowToast.getTextOfLatestToast()));
    }
}
