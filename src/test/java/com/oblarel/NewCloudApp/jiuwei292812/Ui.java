package com.oblarel.NewCloudApp.jiuwei292812;

import static com.oblarel.NewCloudApp.jiuwei292812.AppTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * What the tests do on and read from the screens, as a user does and sees it: open screens, tap, type, texts, list
 * rows, fragments, dialogs and the screens started.
 */
public final class Ui {
    private static final List<ActivityController<?>> OPEN = new ArrayList<>();

    private Ui() {
    }

    /** Starts a screen as the app starts it (the intent names it), and keeps it to close after the test. */
    public static <T extends Activity> ActivityController<T> start(Class<T> screen, Intent intent) {
        Intent named = (intent == null ? new Intent() : new Intent(intent)).setClass(RuntimeEnvironment.getApplication(), screen);
        ActivityController<T> c = Robolectric.buildActivity(screen, named);
        OPEN.add(c);
        return c.setup();
    }

    public static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return start(screen, intent).get();
    }

    public static <T extends Activity> T open(Class<T> screen) {
        return open(screen, new Intent());
    }

    /** Destroys the screens a test opened, so they and their fragments leave the event bus before the next test. */
    public static void closeAll() {
        for (ActivityController<?> c : OPEN) {
            if (!c.get().isDestroyed()) c.pause().stop().destroy();
        }
        OPEN.clear();
    }

    /** Taps a view once the main looper is idle (ButterKnife ignores a tap right after another), then lets it settle. */
    public static void click(View v) {
        shadowOf(Looper.getMainLooper()).idle();
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    public static boolean shown(View root, int id) {
        return root.findViewById(id).getVisibility() == View.VISIBLE;
    }

    public static boolean shown(Activity a, int id) {
        return shown(a.getWindow().getDecorView(), id);
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The rows of data a list holds (a load-more footer not counted); -1 before it has an adapter. */
    public static int rows(RecyclerView rv) {
        RecyclerView.Adapter<?> a = rv.getAdapter();
        return a == null ? -1 : a instanceof BaseQuickAdapter ? ((BaseQuickAdapter<?, ?>) a).getData().size() : a.getItemCount();
    }

    /** The items of a list's adapter, headers and footers included; -1 before it has an adapter. */
    public static int count(RecyclerView rv) {
        return rv.getAdapter() == null ? -1 : rv.getAdapter().getItemCount();
    }

    /** Lays the list out on a tall phone screen and gives the row view at a position. */
    public static View row(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 8000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    public static View row(RecyclerView rv, int position, int id) {
        return row(rv, position).findViewById(id);
    }

    public static String rowText(RecyclerView rv, int position, int id) {
        return ((TextView) row(rv, position, id)).getText().toString();
    }

    /** The view of list row {@code pos}, scrolled to as a user would, once the list shows it. */
    public static View scrolledRow(RecyclerView rv, int pos) {
        rv.scrollToPosition(pos);
        waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); // lets the next frame lay the list out
            return rv.getLayoutManager().findViewByPosition(pos) != null;
        });
        return rv.getLayoutManager().findViewByPosition(pos);
    }

    /** The first view under v (v itself included, depth first) whose text is label, or null. */
    public static View labelled(View v, String label) {
        if (v instanceof TextView && label.contentEquals(((TextView) v).getText())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = labelled(((ViewGroup) v).getChildAt(i), label);
            if (found != null) return found;
        }
        return null;
    }

    /** The fragment of this type that the manager holds, once its view is there. */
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

    /** The view of the activity's fragment of this type, once it is there. */
    public static View fragmentView(FragmentActivity a, Class<? extends Fragment> type) {
        return fragment(a.getSupportFragmentManager(), type).getView();
    }

    /** The shown fragment of this type anywhere under the manager (child managers too), once its view is there. */
    public static <T extends Fragment> T shownFragment(FragmentManager fm, Class<T> type) {
        waitUntil(() -> findShown(fm, type) != null && findShown(fm, type).getView() != null);
        return findShown(fm, type);
    }

    private static <T extends Fragment> T findShown(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f) && !f.isHidden()) return type.cast(f);
            T child = f.isAdded() ? findShown(f.getChildFragmentManager(), type) : null;
            if (child != null) return child;
        }
        return null;
    }

    /** The view of the alert dialog shown last (input, confirm and login dialogs), null when it is not showing. */
    public static View dialog() {
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        return d == null || !d.isShowing() ? null : d.getWindow().getDecorView();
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

    public static void clickInDialog(int id) {
        ShadowAlertDialog.getLatestAlertDialog().findViewById(id).performClick();
    }

    /** The next screen from started, checked to be screen. */
    public static Intent started(Activity from, Class<?> screen) {
        Intent i = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), i == null ? null : i.getComponent().getClassName());
        return i;
    }

    /** The next screen from started, opened as the system would. */
    public static <T extends Activity> T next(Activity from, Class<T> screen) {
        return open(screen, started(from, screen));
    }

    /** The next screen a started, as its short class name and its extra {@code key}. */
    public static String startedWith(Activity a, String key) {
        Intent next = shadowOf(a).getNextStartedActivity();
        return next.getComponent().getShortClassName().replaceAll(".*\\.", "") + " " + next.getExtras().get(key);
    }

    /** The screen this activity started last since the previous call (null if none). */
    public static Intent lastStarted(Activity a) {
        Intent last = null;
        for (Intent i = shadowOf(a).getNextStartedActivity(); i != null; i = shadowOf(a).getNextStartedActivity()) {
            last = i;
        }
        return last;
    }

    public static String startedClass(Activity a) {
        Intent i = lastStarted(a);
        return i == null ? "" : i.getComponent().getClassName();
    }
}
