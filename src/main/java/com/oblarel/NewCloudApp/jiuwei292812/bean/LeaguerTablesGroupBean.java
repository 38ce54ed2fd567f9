/*
 * Holds a cup's group tables: an outer list of groups, each with a never-null list of team rows.
 * Both lists are created empty on first read when absent. Group and team names follow the app
 * language on each call. Unlike LeaguerTablesBean, rank and teamId are text here, and rows carry
 * no zone colour.
 */
package com.oblarel.NewCloudApp.jiuwei292812.bean;

import android.content.Context;
import android.text.TextUtils;

import com.solvanex.zorelib.utils.MyLanguageUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Cup tables: one entry per group, each with its teams in standing order.
 */
public class LeaguerTablesGroupBean {

    private List<ListBean> list;

    /**
     * Returns an empty list, not null, when the reply has no groups. The new list is stored, so
     * later calls return the same one.
     */
    public List<ListBean> getList() {
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    public static class ListBean {

        private String groupCn;
        private String groupEn;
        private List<ScoreItemsBean> scoreItems;

        /**
         * groupCn for "zh_cn", groupEn otherwise; " - " when empty.
         */
        public String getGroup(Context context) {
            // An exact match on "zh_cn" selects groupCn; every other language code gets groupEn. "
            // - " is returned when the chosen name is empty.
            String s = TextUtils.equals(MyLanguageUtil.getAppLanguage(context), "zh_cn") ? groupCn : groupEn;
            return TextUtils.isEmpty(s) ? " - " : s;
        }

        public List<ScoreItemsBean> getScoreItems() {
            // Uses the same lazy empty list as the outer getter, so a group without rows gives
            // zero rows rather than null.
            if (scoreItems == null) {
                scoreItems = new ArrayList<>();
            }
            return scoreItems;
        }

        public static class ScoreItemsBean {

            /**
             * Rank is text here, unlike the int rank of LeaguerTablesBean, so this class never
             * compares it numerically.
             */
            private String rank;
            private String teamId;
            private String teamNameCn;
            private String teamNameEn;
            private String teamImg;
            private int totalCount;
            private int winCount;
            private int drawCount;
            private int loseCount;
            /**
             * Goals for and against, with points in integral; all are ints.
             */
            private int getScore;
            private int loseScore;
            private int integral;

            public String getRank() {
                return rank;
            }

            /**
             * Numeric text.
             */
            public String getTeamId() {
                return teamId;
            }

            /**
             * teamNameCn for "zh_cn", teamNameEn otherwise; " - " when empty.
             */
            public String getTeamName(Context context) {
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
        }
    }
}
