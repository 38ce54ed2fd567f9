package com.oblarel.NewCloudApp.jiuwei292812.home;

import static com.oblarel.NewCloudApp.jiuwei292812.AppTest.waitUntil;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** What the Home and Matches tests look at: fragments, list rows, texts, dialogs and started screens. */
public final class Screen {
    private Screen() {
    }

    /** Taps a view, then lets ButterKnife's one-click-per-frame guard re-arm, as a real next tap finds it. */
    public static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The shown fragment of this type that the manager holds, once its view is there. */
    public static <T extends Fragment> T fragment(FragmentManager fm, Class<T> type) {
        waitUntil(() -> find(fm, type) != null && find(fm, type).getView() != null);
        return find(fm, type);
    }

    private static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        return null;
    }

    /** Lays the list out on a tall phone screen and gives the row view at a position. */
    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public static int count(RecyclerView list) {
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The text of view {@code id} in the last dialog still showing that has it, or "" when none does. */
    public static String dialogText(int id) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            Dialog d = shown.get(i);
            if (d.isShowing() && d.findViewById(id) != null) return ((TextView) d.findViewById(id)).getText().toString();
        }
        return "";
    }

    /** The screen this activity started last since the previous call (null if none). */
    public static Intent started(Activity a) {
        Intent last = null;
        for (Intent i = shadowOf(a).getNextStartedActivity(); i != null; i = shadowOf(a).getNextStartedActivity()) {
            last = i;
        }
        return last;
    }

    public static String startedClass(Activity a) {
        Intent i = started(a);
        return i == null ? "" : i.getComponent().getClassName();
    }
}
