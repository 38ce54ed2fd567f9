/*
 * Holds the app-info fields as private values with getters only; Gson fills them by reflection, so
 * a key missing from the JSON leaves its field at the Java default.
 */
package com.solvanex.zorelib.bean;

/**
 * The app-info answer, parsed with Gson; MainPresenter also keeps the raw JSON under
 * "app_info_json", so the field names are the server's keys.
 */
public class VersionBean {
    /**
     * Absent numeric keys read as 0 and absent boolean keys as false, so a missing forcedUpdate
     * means no forced update.
     */
    private int versionCode;
    private String versionName;
    private String versionDes;
    private String versionUrl;
    private boolean forcedUpdate;
    private boolean transferToNewVersion;
    private boolean forceTransferToNewVersion;
    private String transferToNewVersionDesc;
    private String noRegisteredNumber;
    private int appOpenNumber;
    /**
     * Null when the answer has no "preciseUser" object, so callers of getPreciseUser() must check
     * before reading the thresholds.
     */
    private PreciseUser preciseUser;

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getVersionDes() {
        return versionDes;
    }

    public String getVersionUrl() {
        return versionUrl;
    }

    public boolean isForcedUpdate() {
        return forcedUpdate;
    }

    public boolean isTransferToNewVersion() {
        return transferToNewVersion;
    }

    public boolean isForceTransferToNewVersion() {
        return forceTransferToNewVersion;
    }

    public String getTransferToNewVersionDesc() {
        return transferToNewVersionDesc;
    }

    public String getNoRegisteredNumber() {
        return noRegisteredNumber;
    }

    public int getAppOpenNumber() {
        return appOpenNumber;
    }

    public PreciseUser getPreciseUser() {
        return preciseUser;
    }

    /**
     * Thresholds of the "precise_user" event: page opens, app opens and view time.
     */
    public static class PreciseUser {
        /**
         * Each threshold is 0 when its key is absent, so a zero here cannot tell a missing value
         * from a real zero.
         */
        private int clickNumber;
        private int appClick;
        private int appTimes;

        public int getClickNumber() {
            return clickNumber;
        }

        public int getAppClick() {
            return appClick;
        }

        public int getAppTimes() {
            return appTimes;
        }
    }
}
