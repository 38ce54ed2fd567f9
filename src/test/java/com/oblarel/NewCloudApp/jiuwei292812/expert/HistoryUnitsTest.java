/*
 * Tests the unit history list: newest first, search by unit number, and its empty and error
 * states. Units are created through ExpertBase.unit, each lasting two days, and the list labels
 * them with the group's hex number plus a running suffix. The error view appears both before
 * login, when the login screen is also started, and for a user in no group, with a toast instead.
 */
package com.oblarel.NewCloudApp.jiuwei292812.expert;

import static com.oblarel.NewCloudApp.jiuwei292812.Ui.click;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.open;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.row;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.rowText;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.rows;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.shown;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.started;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.ui.expert_panel.HistoryUnitsActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.expert_panel.units_details.UnitsDetailsActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.login_register.LoginActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The history of my units, with search. */
public class HistoryUnitsTest extends ExpertBase {
    @Test
    public void unitsAreListedAndSearchedByNumber() throws Exception {
        String hex = Integer.toHexString(leader("eddy")).toUpperCase();
        long start = System.currentTimeMillis() - 60_000;
        // The second unit starts when the first ends, 48 hours later; the list shows it first,
        // numbered -2, and the first unit second, numbered -1.
        unit(start, 10);
        int second = unit(start + 48 * HOUR, 20);
        HistoryUnitsActivity a = open(HistoryUnitsActivity.class, null);
        RecyclerView list = a.findViewById(R.id.rv_data);
        waitUntil(() -> rows(list) == 2);
        assertEquals(a.getString(R.string.num_add, hex + "-2"), rowText(list, 0, R.id.tv_num));
        assertEquals(a.getString(R.string.num_add, hex + "-1"), rowText(list, 1, R.id.tv_num));

        ((EditText) a.findViewById(R.id.et_search)).setText("2");
        // Searching for 2 leaves only the second unit, and its row opens the details with its
        // round id and state 0.
        click(a.findViewById(R.id.iv_search));
        waitUntil(() -> rows((RecyclerView) a.findViewById(R.id.rv_data)) == 1);
        click(row(a.findViewById(R.id.rv_data), 0));
        Intent details = started(a, UnitsDetailsActivity.class);
        assertEquals(second, details.getIntExtra("round_id", -1));
        assertEquals(0, details.getIntExtra("state", -1));
    }

    @Test
    public void noUnitsNotInGroupAndNotLoggedIn() throws Exception {
        HistoryUnitsActivity out = open(HistoryUnitsActivity.class, null);
        waitUntil(() -> shown(out, R.id.ll_base_error));
        started(out, LoginActivity.class);

        // A leader whose group has no units gets the empty view rather than the error view.
        leader("fay");
        HistoryUnitsActivity empty = open(HistoryUnitsActivity.class, null);
        waitUntil(() -> shown(empty, R.id.ll_base_empty));

        // A user who never applied belongs to no group, so the screen shows the error view with a
        // toast naming why.
        loggedIn("gus");
        HistoryUnitsActivity a = open(HistoryUnitsActivity.class, null);
        waitUntil(() -> shown(a, R.id.ll_base_error));
        assertEquals("You are not in an expert group", ShadowToast.getTextOfLatestToast());
    }
}
