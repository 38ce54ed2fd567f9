package com.oblarel.NewCloudApp.jiuwei292812.tips;

import static com.oblarel.NewCloudApp.jiuwei292812.AppTest.waitUntil;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** What the tips tests look at: fragments of a screen, list rows, texts, the latest dialog, started screens. */
final class Screens {
    private static final List<ActivityController<?>> OPEN = new ArrayList<>();

    private Screens() {
    }

    /** Starts a screen as the app starts it (the intent names it), and keeps it to close after the test. */
    static <T extends Activity> ActivityController<T> start(Class<T> screen, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(screen, new Intent(intent).setClass(RuntimeEnvironment.getApplication(), screen));
        OPEN.add(c);
        return c.setup();
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return start(screen, intent).get();
    }

    static <T extends Activity> T open(Class<T> screen) {
        return open(screen, new Intent());
    }

    /** Destroys the screens a test opened, so their fragments leave the event bus before the next test. */
    static void closeAll() {
        for (ActivityController<?> c : OPEN) {
            if (!c.get().isDestroyed()) c.pause().stop().destroy();
        }
        OPEN.clear();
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

    /** The view of list row {@code pos}, scrolled to as a user would, once the list shows it. */
    static View row(RecyclerView rv, int pos) {
        rv.scrollToPosition(pos);
        waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); // lets the next frame lay the list out
            return rv.getLayoutManager().findViewByPosition(pos) != null;
        });
        return rv.getLayoutManager().findViewByPosition(pos);
    }

    /** Clicks as a user does: after the previous click's debounce has let go. */
    static void click(View v) {
        shadowOf(Looper.getMainLooper()).idle();
        v.performClick();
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
