/*
 * Holds one player search result: an int type plus a list of player entries, each with names,
 * position and team text in Cn and En forms, an image reference, body figures, and a birthday
 * stored both as text and as a timestamp. The display getters take a Context and pick the Cn field
 * only when MyLanguageUtil reports the app language as exactly "zh_cn"; otherwise they pick the En
 * field, and they substitute " - " when the chosen value is missing. getAge works only from the
 * timestamp, so the Birthday string never affects it.
 */
package com.oblarel.NewCloudApp.jiuwei292812.bean;

import android.content.Context;
import android.text.TextUtils;

import com.solvanex.zorelib.utils.MyLanguageUtil;

import java.util.List;

public class SearchPlayerBean {

    private int type;
    /**
     * Null until set; getList hands back this same list, so callers must null-check it and any
     * edits they make are shared with the bean.
     */
    private List<ListBean> list;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        private int PlayerID;
        private String playerNameEn;
        private String playerNameCn;
        private String playerImg;
        private int hotSotNumber;
        private String positionEn;
        private String positionCn;
        private String Birthday;
        /**
         * Treated by getAge as epoch milliseconds, since it is subtracted directly from
         * System.currentTimeMillis().
         */
        private long BirthdayTimestamp;
        private int Tallness;
        private int Weight;
        private String teamNameEn;
        private String teamNameCn;
        private int teamId;

        /**
         * Returns whole years since BirthdayTimestamp, counting every year as 365 days and
         * truncating at each division. A zero or negative timestamp returns 0, and so does a
         * future date, whose age comes out below 10. Example: a timestamp 9,131 days in the past
         * gives 9131 / 365 = 25.
         */
        public int getAge() {
            if (BirthdayTimestamp <= 0)
                return 0;

            // The subtraction and divisions run in long arithmetic, so the millisecond difference
            // cannot overflow; the int cast only ever sees a count of years.
            int age = (int) ((System.currentTimeMillis() - BirthdayTimestamp) / 1000 / 60 / 60 / 24 / 365);

            // ages outside 10..70 are treated as unknown
            return age > 70 || age < 10 ? 0 : age;
        }

        public int getPlayerID() {
            return PlayerID;
        }

        public void setPlayerID(int PlayerID) {
            this.PlayerID = PlayerID;
        }

        /**
         * Chooses by language first and checks emptiness only afterwards. Under "zh_cn", a null
         * playerNameCn therefore yields " - " even when playerNameEn is filled, with no fallback
         * to the other language. TextUtils.equals also tolerates a null language.
         */
        public String getPlayerName(Context context) {
            String s = TextUtils.equals(MyLanguageUtil.getAppLanguage(context), "zh_cn") ? playerNameCn : playerNameEn;
            if (TextUtils.isEmpty(s))
                return " - ";
            return s;
        }

        public String getPlayerNameCn() {
            return playerNameCn;
        }

        public void setPlayerNameCn(String playerNameCn) {
            this.playerNameCn = playerNameCn;
        }

        public String getPlayerNameEn() {
            return playerNameEn;
        }

        public void setPlayerNameEn(String playerNameEn) {
            this.playerNameEn = playerNameEn;
        }

        public String getPlayerImg() {
            return playerImg;
        }

        public void setPlayerImg(String playerImg) {
            this.playerImg = playerImg;
        }

        public int getHotSotNumber() {
            return hotSotNumber;
        }

        public void setHotSotNumber(int hotSotNumber) {
            this.hotSotNumber = hotSotNumber;
        }

        /**
         * Applies the same language choice and " - " fallback as getPlayerName, to positionCn and
         * positionEn.
         */
        public String getPosition(Context context) {
            String s = TextUtils.equals(MyLanguageUtil.getAppLanguage(context), "zh_cn") ? positionCn : positionEn;
            if (TextUtils.isEmpty(s))
                return " - ";
            return s;
        }

        public String getPositionEn() {
            return positionEn;
        }

        public void setPositionEn(String positionEn) {
            this.positionEn = positionEn;
        }

        public String getPositionCn() {
            return positionCn;
        }

        public void setPositionCn(String positionCn) {
            this.positionCn = positionCn;
        }

        public String getBirthday() {
            return Birthday;
        }

        public void setBirthday(String Birthday) {
            this.Birthday = Birthday;
        }

        public long getBirthdayTimestamp() {
            return BirthdayTimestamp;
        }

        public void setBirthdayTimestamp(long BirthdayTimestamp) {
            this.BirthdayTimestamp = BirthdayTimestamp;
        }

        public int getTallness() {
            return Tallness;
        }

        public void setTallness(int Tallness) {
            this.Tallness = Tallness;
        }

        public int getWeight() {
            return Weight;
        }

        public void setWeight(int Weight) {
            this.Weight = Weight;
        }

        /**
         * Applies the same selection and fallback to the team name fields; teamId is kept
         * separately and is not consulted.
         */
        public String getTeamName(Context context) {
            String s = TextUtils.equals(MyLanguageUtil.getAppLanguage(context), "zh_cn") ? teamNameCn : teamNameEn;
            if (TextUtils.isEmpty(s))
                return " - ";
            return s;
        }

        public String getTeamNameCn() {
            return teamNameCn;
        }

        public void setTeamNameCn(String teamNameCn) {
            this.teamNameCn = teamNameCn;
        }

        public String getTeamNameEn() {
            return teamNameEn;
        }

        public void setTeamNameEn(String teamNameEn) {
            this.teamNameEn = teamNameEn;
        }

        public int getTeamId() {
            return teamId;
        }

        public void setTeamId(int teamId) {
            this.teamId = teamId;
        }
    }
}
