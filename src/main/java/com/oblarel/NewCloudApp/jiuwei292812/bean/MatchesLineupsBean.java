/*
 * Holds one match's lineup data: two raw string fields per side plus starting and backup player
 * lists, and a pairing type that puts one home and one guest player side by side. Each player
 * record works out an age from a birthday timestamp and picks a display name by app language.
 */
package com.oblarel.NewCloudApp.jiuwei292812.bean;

import android.content.Context;
import android.text.TextUtils;

import com.solvanex.zorelib.utils.MyLanguageUtil;

import java.util.List;

public class MatchesLineupsBean {
    public String getHomeArray() {
        return homeArray;
    }

    public void setHomeArray(String homeArray) {
        this.homeArray = homeArray;
    }

    public String getAwayArray() {
        return awayArray;
    }

    public void setAwayArray(String awayArray) {
        this.awayArray = awayArray;
    }

    /**
     * homeArray and awayArray are kept as plain strings and are not parsed or checked in this
     * class.
     */
    private String homeArray;
    private String awayArray;
    /**
     * The four player lists have no default value, so each getter returns null until its setter
     * has run.
     */
    private List<LineupBean> homeLineup;
    private List<LineupBean> awayLineup;
    private List<LineupBean> homeBackup;
    private List<LineupBean> awayBackup;

    /**
     * Both fields are package-private, so code in this package can assign them directly without
     * the setters; either may be left null.
     */
    public static class LineupListBean {
        LineupBean homeBean;
        LineupBean guestBean;

        public LineupBean getHomeBean() {
            return homeBean;
        }

        public void setHomeBean(LineupBean homeBean) {
            this.homeBean = homeBean;
        }

        public LineupBean getGuestBean() {
            return guestBean;
        }

        public void setGuestBean(LineupBean guestBean) {
            this.guestBean = guestBean;
        }
    }

    public static class LineupBean {
        private int playerId;
        private String playerNameEn;
        private String playerNameChs;
        private String playerNameCht;
        private String playerNumber;
        private String playerPositionId;
        private String playerAvatar;
        private int playerExpectedValue;
        private int playerTallness;
        private long playerBirthday;

        /**
         * Treats the birthday as epoch milliseconds and counts whole 365-day years, because the
         * long division truncates. Example: 9125 days elapsed gives 25. A birthday of zero or
         * less, or one in the future (negative difference), ends up as 0. Any age outside 10 to 70
         * inclusive also returns 0, so callers get 0 for "unknown" rather than a wrong-looking
         * number.
         */
        public int getAge() {
            if (playerBirthday <= 0) return 0;

            long currentTime = System.currentTimeMillis();
            // The subtraction runs in long before the cast to int, so large millisecond
            // differences do not overflow; only the final year count is narrowed.
            int age = (int) ((currentTime - playerBirthday) / 1000 / 60 / 60 / 24 / 365);

            if (age <= 70 && age >= 10) {
                return age;
            } else return 0;


        }

        public int getPlayerId() {
            return playerId;
        }

        public void setPlayerId(int playerId) {
            this.playerId = playerId;
        }

        /**
         * Chooses playerNameChs when the app language is exactly "zh_cn" and playerNameEn
         * otherwise; playerNameCht is not used here. If the chosen name is empty, the result is "
         * - ", even when the other language has a value.
         */
        public String getPlayerName(Context context) {
            String playerName = TextUtils.equals(MyLanguageUtil.getAppLanguage(context),
                    "zh_cn") ? playerNameChs : playerNameEn;
            return TextUtils.isEmpty(playerName) ? " - " : playerName;
        }

        public String getPlayerNameEn() {
            return playerNameEn;
        }

        public void setPlayerNameEn(String playerNameEn) {
            this.playerNameEn = playerNameEn;
        }

        public String getPlayerNameChs() {
            return playerNameChs;
        }

        public void setPlayerNameChs(String playerNameChs) {
            this.playerNameChs = playerNameChs;
        }

        public String getPlayerNameCht() {
            return playerNameCht;
        }

        public void setPlayerNameCht(String playerNameCht) {
            this.playerNameCht = playerNameCht;
        }

        public String getPlayerNumber() {
            return playerNumber;
        }

        public void setPlayerNumber(String playerNumber) {
            this.playerNumber = playerNumber;
        }

        public String getPlayerPositionId() {
            return playerPositionId;
        }

        public void setPlayerPositionId(String playerPositionId) {
            this.playerPositionId = playerPositionId;
        }

        public String getPlayerAvatar() {
            return playerAvatar;
        }

        public void setPlayerAvatar(String playerAvatar) {
            this.playerAvatar = playerAvatar;
        }

        public int getPlayerExpectedValue() {
            return playerExpectedValue;
        }

        public void setPlayerExpectedValue(int playerExpectedValue) {
            this.playerExpectedValue = playerExpectedValue;
        }

        public int getPlayerTallness() {
            return playerTallness;
        }

        public void setPlayerTallness(int playerTallness) {
            this.playerTallness = playerTallness;
        }

        public long getPlayerBirthday() {
            return playerBirthday;
        }

        public void setPlayerBirthday(long playerBirthday) {
            this.playerBirthday = playerBirthday;
        }
    }

    public List<LineupBean> getHomeLineup() {
        return homeLineup;
    }

    public void setHomeLineup(List<LineupBean> homeLineup) {
        this.homeLineup = homeLineup;
    }

    public List<LineupBean> getAwayLineup() {
        return awayLineup;
    }

    public void setAwayLineup(List<LineupBean> awayLineup) {
        this.awayLineup = awayLineup;
    }

    public List<LineupBean> getHomeBackup() {
        return homeBackup;
    }

    public void setHomeBackup(List<LineupBean> homeBackup) {
        this.homeBackup = homeBackup;
    }

    public List<LineupBean> getAwayBackup() {
        return awayBackup;
    }

    public void setAwayBackup(List<LineupBean> awayBackup) {
        this.awayBackup = awayBackup;
    }
}
