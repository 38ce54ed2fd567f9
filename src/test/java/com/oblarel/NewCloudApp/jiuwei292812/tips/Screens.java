package com.oblarel.NewCloudApp.jiuwei292812.tips;

import static com.oblarel.NewCloudApp.jiuwei292812.AppTest.waitUntil;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.shadows.ShadowAlertDialog;

/** What the tips tests look at: fragments of a screen, list rows, texts, the latest dialog, started screens. */
final class Screens {
    private Screens() {
    }

    /** The fragment of this type that the manager holds, once it is there. */
    static <T extends Fragment> T fragment(FragmentManager fm, Class<T> type) {
        waitUntil(() -> find(fm, type) != null && find(fm, type).getView() != null);
        return find(fm, type);
    }

    private static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        return null;
    }

    /** The view of list row {@code pos}, once the list shows it. */
    static View row(RecyclerView rv, int pos) {
        waitUntil(() -> rv.findViewHolderForAdapterPosition(pos) != null);
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The text of view {@code id} in the dialog shown last, or "" without one. */
    static String dialogText(int id) {
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        if (d == null || !d.isShowing() || d.findViewById(id) == null) return "";
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    static void clickInDialog(int id) {
        ShadowAlertDialog.getLatestAlertDialog().findViewById(id).performClick();
    }

    /** The screen this activity started last (null if none). */
    static Intent lastStarted(Activity a) {
        Intent last = null;
        for (Intent i = shadowOf(a).getNextStartedActivity(); i != null; i = shadowOf(a).getNextStartedActivity()) {
            last = i;
        }
        return last;
    }

    static String startedClass(Activity a) {
        Intent i = lastStarted(a);
        return i == null ? "" : i.getComponent().getClassName();
    }
}
