/*
 * Holds one league table. The list getter never returns null, and each row's names come in two
 * languages, picked by the app language on every call. Zone fields let a row carry a colour and a
 * zone name. Rows are read-only.
 */
package com.oblarel.NewCloudApp.jiuwei292812.bean;

import android.content.Context;
import android.text.TextUtils;

import com.solvanex.zorelib.utils.MyLanguageUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * A league table (total, half, home or away), one row per team in standing order.
 */
public class LeaguerTablesBean {

    private List<ListBean> list;

    /**
     * Lazily replaces a null list with an empty ArrayList and keeps it. Callers can iterate
     * without a null check, and an empty reply gives zero rows.
     */
    public List<ListBean> getList() {
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    public static class ListBean {

        private int rank;
        /**
         * A numeric id here, while FiFaClubBean and the cup group rows carry team ids as text.
         */
        private int teamId;
        private String teamNameCn;
        private String teamNameEn;
        private String teamImg;
        private int totalCount;
        private int winCount;
        private int drawCount;
        private int loseCount;
        /**
         * Goals for (getScore) and against (loseScore). The getter name getGetScore simply follows
         * the field name.
         */
        private int getScore;
        private int loseScore;
        /**
         * The team's points, kept as an int.
         */
        private int integral;
        /**
         * Zone of the row (e.g. Champions League places); negative when the row has no zone.
         */
        private int color;
        /**
         * Zone colour as "#RRGGBB".
         */
        private String color_str;
        private String color_leagueNameCn;
        private String color_leagueNameEn;

        public int getRank() {
            return rank;
        }

        public int getTeamId() {
            return teamId;
        }

        /**
         * teamNameCn for "zh_cn", teamNameEn otherwise; " - " when empty.
         */
        public String getTeamName(Context context) {
            // The language is read on each call, so a language switch shows up without reparsing.
            // Only the exact code "zh_cn" picks the Chinese name.
            String s = TextUtils.equals(MyLanguageUtil.getAppLanguage(context), "zh_cn") ? teamNameCn : teamNameEn;
            return TextUtils.isEmpty(s) ? " - " : s;
        }

        public String getTeamImg() {
            return teamImg;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public int getWinCount() {
            return winCount;
        }

        public int getDrawCount() {
            return drawCount;
        }

        public int getLoseCount() {
            return loseCount;
        }

        public int getGetScore() {
            return getScore;
        }

        public int getLoseScore() {
            return loseScore;
        }

        public int getIntegral() {
            return integral;
        }

        public int getColor() {
            return color;
        }

        public String getColor_str() {
            return color_str;
        }

        /**
         * Zone name: color_leagueNameCn for "zh_cn", color_leagueNameEn otherwise; "" when empty.
         */
        public String getColor_leagueName(Context context) {
            String s = TextUtils.equals(MyLanguageUtil.getAppLanguage(context), "zh_cn") ? color_leagueNameCn : color_leagueNameEn;
            // Returns "" rather than " - ", so a row with no zone name gets no placeholder text.
            return TextUtils.isEmpty(s) ? "" : s;
        }
    }
}
