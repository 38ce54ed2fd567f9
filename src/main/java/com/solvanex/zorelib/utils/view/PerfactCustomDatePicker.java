/*
 * Builds a bottom dialog of five ScrollPickerView wheels that share one selected array indexed
 * year, month, day, hour, minute. The constructor parses both bounds into five-field arrays and
 * builds the dialog once. show clamps a preset into the bounds, copies it into selected and
 * rebuilds every wheel. Each wheel change writes its value into selected and rebuilds only the
 * wheels below it, so their ranges follow the values above. showSpecificTime must come before show
 * and OK, since both read its flag.
 */
package com.solvanex.zorelib.utils.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * A bottom dialog with wheels for year, month and day (and hour and minute after
 * showSpecificTime(true)), limited to [startTime, endTime]. OK hands the pick to the handler as
 * "yyyy-MM-dd", or "yyyy-MM-dd HH:mm:ss" (seconds 00) with the time shown. Bounds and preset may
 * be given as "yyyy-MM-dd", "yyyy-MM-dd HH:mm" or "yyyy-MM-dd HH:mm:ss".
 */
public class PerfactCustomDatePicker {

    public interface ResultHandler {
        void handle(String time);
    }

    /**
     * Index order runs from most to least significant field, which compare and the top-down
     * rebuild in refreshFrom rely on.
     */
    private static final int YEAR = 0, MONTH = 1, DAY = 2, HOUR = 3, MINUTE = 4;
    /**
     * Longest first: DateFormat.parse(String) accepts text left over after a match, so trying the
     * date-only pattern first would drop the time from a full string.
     */
    private static final String[] PATTERNS = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"};

    private final Context context;
    private final ResultHandler handler;
    private final int[] start;
    private final int[] end;
    private final int[] selected = new int[5];
    private final ScrollPickerView[] wheels = new ScrollPickerView[5];
    private final Dialog dialog;
    private boolean specificTime;

    public PerfactCustomDatePicker(Context context, ResultHandler resultHandler, String startTime, String endTime) {
        this.context = context;
        this.handler = resultHandler;
        // A null or unparseable bound falls back to the current moment.
        int[] s = fields(parse(startTime, System.currentTimeMillis()));
        int[] e = fields(parse(endTime, System.currentTimeMillis()));
        // An end before the start is raised to the start, so the range always holds at least one
        // value.
        if (compare(e, s) < 0) {
            e = s.clone();
        }
        start = s;
        end = e;
        dialog = buildDialog();
    }

    /** True adds the hour and minute wheels. */
    public void showSpecificTime(boolean show) {
        specificTime = show;
        wheels[HOUR].setVisibility(show ? View.VISIBLE : View.GONE);
        wheels[MINUTE].setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /** Opens the dialog on presetTime (kept inside the bounds). */
    public void show(String presetTime) {
        // A null or unparseable preset falls back to the start bound.
        int[] preset = fields(parse(presetTime, toMillis(start)));
        if (compare(preset, start) < 0) {
            preset = start.clone();
        }
        if (compare(preset, end) > 0) {
            preset = end.clone();
        }
        if (!specificTime) {
            // The hidden hour and minute take the start's values; the date-only result format then
            // drops them.
            preset[HOUR] = start[HOUR];
            preset[MINUTE] = start[MINUTE];
        }
        // selected must be filled before refreshFrom, which reads it to compute each range.
        System.arraycopy(preset, 0, selected, 0, 5);
        refreshFrom(YEAR);
        dialog.show();
    }

    private Dialog buildDialog() {
        Dialog d = new Dialog(context);
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        float density = context.getResources().getDisplayMetrics().density;

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        TextView cancel = button("Cancel", density);
        TextView ok = button("OK", density);
        View space = new View(context);
        bar.addView(cancel);
        // The zero-width spacer with weight 1 takes the free width, pushing Cancel to the left
        // edge and OK to the right.
        bar.addView(space, new LinearLayout.LayoutParams(0, 1, 1f));
        bar.addView(ok);
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < wheels.length; i++) {
            final int level = i;
            ScrollPickerView wheel = new ScrollPickerView(context);
            wheel.setOnSelectListener(text -> {
                // Wheel texts are zero-padded numbers, so "07" parses to 7; only the lower wheels
                // are rebuilt, e.g. a new month reclamps the day.
                selected[level] = Integer.parseInt(text);
                refreshFrom(level + 1);
            });
            wheels[i] = wheel;
            row.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        root.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // Hidden until showSpecificTime(true).
        wheels[HOUR].setVisibility(View.GONE);
        wheels[MINUTE].setVisibility(View.GONE);

        d.setContentView(root);
        d.setCanceledOnTouchOutside(true);
        Window window = d.getWindow();
        if (window != null) {
            // A transparent window background and full screen width let the white root span the
            // bottom edge.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = context.getResources().getDisplayMetrics().widthPixels;
            window.setAttributes(lp);
        }
        cancel.setOnClickListener(v -> d.dismiss());
        ok.setOnClickListener(v -> {
            d.dismiss();
            // The handler runs after dismissal with selected as it stands at the click.
            handler.handle(result());
        });
        return d;
    }

    private TextView button(String text, float density) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        int pad = (int) (14 * density);
        tv.setPadding(pad, pad, pad, pad);
        return tv;
    }

    private String result() {
        Calendar c = Calendar.getInstance();
        // clear drops the current time's seconds and milliseconds; Calendar months are 0-based,
        // hence the minus one.
        c.clear();
        c.set(selected[YEAR], selected[MONTH] - 1, selected[DAY], selected[HOUR], selected[MINUTE], 0);
        String pattern = specificTime ? "yyyy-MM-dd HH:mm:ss" : "yyyy-MM-dd";
        // Locale.ENGLISH keeps the digits ASCII whatever the device locale.
        return new SimpleDateFormat(pattern, Locale.ENGLISH).format(c.getTime());
    }

    /**
     * Rebuilds the wheels from level down: each one's range depends on the values above it and
     * on the bounds, and its value is kept inside that range.
     */
    private void refreshFrom(int level) {
        for (int i = level; i < wheels.length; i++) {
            // A bound applies only while every wheel above equals it; e.g. with start month 3 day
            // 15, the day wheel starts at 15 only when the start year and month 3 are selected,
            // otherwise at 1.
            int min = atStart(i) ? start[i] : minOf(i);
            int max = atEnd(i) ? end[i] : maxOf(i);
            if (selected[i] < min) selected[i] = min;
            if (selected[i] > max) selected[i] = max;
            List<String> list = new ArrayList<>();
            for (int v = min; v <= max; v++) {
                // The year is unpadded; other fields get two digits, such as "05".
                list.add(i == YEAR ? String.valueOf(v) : String.format(Locale.ENGLISH, "%02d", v));
            }
            wheels[i].setData(list);
            // A wheel index is the value minus the range's first value.
            wheels[i].setSelected(selected[i] - min);
        }
    }

    /** True when every wheel above level shows the start bound. */
    private boolean atStart(int level) {
        // For YEAR the loop is empty and returns true, so the year range always opens at
        // start[YEAR].
        for (int i = 0; i < level; i++) {
            if (selected[i] != start[i]) return false;
        }
        return true;
    }

    private boolean atEnd(int level) {
        for (int i = 0; i < level; i++) {
            if (selected[i] != end[i]) return false;
        }
        return true;
    }

    private int minOf(int level) {
        // Months and days start at 1; hours and minutes start at 0.
        return level == MONTH || level == DAY ? 1 : 0;
    }

    private int maxOf(int level) {
        switch (level) {
            case MONTH:
                return 12;
            case DAY:
                Calendar c = Calendar.getInstance();
                c.clear();
                // By the time DAY is rebuilt the year and month are already clamped, so February
                // gives 28 or 29 days.
                c.set(selected[YEAR], selected[MONTH] - 1, 1);
                return c.getActualMaximum(Calendar.DAY_OF_MONTH);
            case HOUR:
                return 23;
            case MINUTE:
                return 59;
            default:
                // Only YEAR reaches here.
                return end[YEAR];
        }
    }

    private static long parse(String time, long fallback) {
        if (time == null) {
            return fallback;
        }
        for (String pattern : PATTERNS) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.ENGLISH);
            // Non-lenient parsing rejects fields such as month 13 instead of rolling them into the
            // next year.
            format.setLenient(false);
            try {
                // Surrounding spaces are trimmed; a string matching no pattern returns the
                // fallback.
                Date date = format.parse(time.trim());
                if (date != null) {
                    return date.getTime();
                }
            } catch (ParseException ignored) {
            }
        }
        return fallback;
    }

    private static int[] fields(long millis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        // MONTH plus one gives 1 to 12 to match the wheels; HOUR_OF_DAY is the 24-hour hour;
        // seconds are dropped.
        return new int[]{c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH),
                c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE)};
    }

    private static long toMillis(int[] f) {
        Calendar c = Calendar.getInstance();
        c.clear();
        // The inverse of fields, with seconds zero, in the default time zone.
        c.set(f[YEAR], f[MONTH] - 1, f[DAY], f[HOUR], f[MINUTE], 0);
        return c.getTimeInMillis();
    }

    private static int compare(int[] a, int[] b) {
        // Lexicographic: the first differing field, from year down, decides the order.
        for (int i = 0; i < 5; i++) {
            if (a[i] != b[i]) return Integer.compare(a[i], b[i]);
        }
        return 0;
    }
}
