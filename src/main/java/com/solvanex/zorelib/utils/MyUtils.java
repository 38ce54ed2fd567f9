/*
 * Counts user activity in SPtools and logs Firebase Analytics events when counts reach thresholds.
 * Thresholds come from a VersionBean parsed from the stored "app_info_json", with built-in
 * defaults when it is empty. notRegisteredClick and appOpen each bump a precise-user counter and
 * their own rolling counter, call preciseUser, and log then reset the rolling counter at its
 * threshold. preciseUser logs once all three precise-user counters reach their limits and then
 * zeroes them.
 */
package com.solvanex.zorelib.utils;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.solvanex.zorelib.bean.VersionBean;

public class MyUtils {

    /**
     * Holds the application context rather than the caller's, so an activity passed to init is not
     * kept; stays null until init runs.
     */
    private static Context context;

    private MyUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    public static void init(final Context context) {
        MyUtils.context = context.getApplicationContext();
    }

    public static Context getContext() {
        // Throws when init has not been called yet.
        if (context != null) return context;
        throw new NullPointerException("you should init first");
    }

    public static void notRegisteredClick(Context mContext) {
        int openPageNum = SPtools.getInteger(mContext, "precise_user_open_page_num", 0);
        openPageNum++;
        // Saved before preciseUser runs so this increment counts in its check.
        SPtools.put(mContext, "precise_user_open_page_num", openPageNum);
        preciseUser(mContext);

        String versionJson = SPtools.getString(mContext, "app_info_json", "");
        int notRegisteredClickNum = 28;
        if (!TextUtils.isEmpty(versionJson)) {
            Gson gson = new Gson();
            VersionBean versionBean = gson.fromJson(versionJson, VersionBean.class);
            // The threshold arrives as a string and is parsed; a non-numeric value throws
            // NumberFormatException.
            notRegisteredClickNum = Integer.parseInt(versionBean.getNoRegisteredNumber());
        }
        int look_num = SPtools.getInteger(mContext, "look_num", 0);
        look_num++;
        // With the default 28, calls 1 to 27 just store the count and the 28th logs and stores 0,
        // so the event fires every 28 calls; a threshold of 0 or less fires on every call.
        if (look_num >= notRegisteredClickNum) {
            Bundle bundle = new Bundle();
            bundle.putString("content", "android");
            FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(mContext);
            mFirebaseAnalytics.logEvent("not_registered_click", bundle);
            look_num = 0;
        }
        SPtools.put(mContext, "look_num", look_num);
    }

    public static void appOpen(Context mContext) {
        int openPageNum = SPtools.getInteger(mContext, "precise_user_open_app_num", 0);
        openPageNum++;
        SPtools.put(mContext, "precise_user_open_app_num", openPageNum);
        preciseUser(mContext);

        String versionJson = SPtools.getString(mContext, "app_info_json", "");
        int notRegisteredClickNum = 4;
        if (!TextUtils.isEmpty(versionJson)) {
            Gson gson = new Gson();
            VersionBean versionBean = gson.fromJson(versionJson, VersionBean.class);
            notRegisteredClickNum = versionBean.getAppOpenNumber();
        }
        // Separate from the precise-user open counter, which keeps climbing until preciseUser
        // resets it.
        int look_num = SPtools.getInteger(mContext, "open_num", 0);
        look_num++;
        if (look_num >= notRegisteredClickNum) {
            Bundle bundle = new Bundle();
            bundle.putString("content", "android");
            FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(mContext);
            mFirebaseAnalytics.logEvent("app_open", bundle);
            look_num = 0;
        }
        SPtools.put(mContext, "open_num", look_num);
    }

    public static void preciseUser(Context mContext) {
        int openPageNum = 28;
        int openAppNum = 4;
        int view_time = 240;
        String versionJson = SPtools.getString(mContext, "app_info_json", "");
        if (!TextUtils.isEmpty(versionJson)) {
            Gson gson = new Gson();
            VersionBean versionBean = gson.fromJson(versionJson, VersionBean.class);
            VersionBean.PreciseUser preciseUser = versionBean.getPreciseUser();
            if (preciseUser != null) {
                openPageNum = preciseUser.getClickNumber();
                openAppNum = preciseUser.getAppClick();
                view_time = preciseUser.getAppTimes();
            }
        }
        // Compared pairwise below despite the local names: page count against openPageNum,
        // app-open count against openAppNum, stored view time against view_time.
        int app_times = SPtools.getInteger(mContext, "precise_user_open_page_num", 0);
        int app_click = SPtools.getInteger(mContext, "precise_user_open_app_num", 0);
        int click_number = SPtools.getInteger(mContext, "precise_user_view_time", 0);
        // All three must pass; with defaults, 30 pages, 5 opens and 200 view time log nothing.
        if (app_times >= openPageNum && app_click >= openAppNum && click_number >= view_time) {
            Bundle bundle = new Bundle();
            bundle.putString("content", "android");
            FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(mContext);
            mFirebaseAnalytics.logEvent("precise_user", bundle);
            // All three reset together, so the next event needs every limit reached again from
            // zero.
            SPtools.put(mContext, "precise_user_open_page_num", 0);
            SPtools.put(mContext, "precise_user_open_app_num", 0);
            SPtools.put(mContext, "precise_user_view_time", 0);
        }
    }
}
