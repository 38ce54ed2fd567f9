package com.solvanex.zorelib.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/** The open screens (added and removed by BaseActivity). */
public class ActivityManage {
    private static final List<Activity> activities = new ArrayList<>();

    public static void add(Activity activity) {
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    public static void remove(Activity activity) {
        activities.remove(activity);
    }

    /** Finishes every open screen; the process keeps running. */
    public static void AppExit() {
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
    }
}
