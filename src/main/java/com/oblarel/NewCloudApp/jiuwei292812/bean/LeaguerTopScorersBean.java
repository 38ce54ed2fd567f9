/*
 * Holds one season's top-scorer list. The list getter returns an empty list in place of null, and
 * each row's name follows the app language. The goal total is text while the home and away counts
 * are ints, and nothing here checks that they add up.
 */
package com.oblarel.NewCloudApp.jiuwei292812.bean;

import android.content.Context;
import android.text.TextUtils;

import com.solvanex.zorelib.utils.MyLanguageUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * A league's top scorers for one season, best first.
 */
public class LeaguerTopScorersBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        // Stores the new empty list, so repeated calls return the same instance.
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    public static class ListBean {

        private String playerId;
        private String playerNameCn;
        private String playerNameEn;
        /**
         * Path relative to the image host.
         */
        private String playerImg;
        private String teamImg;
        /**
         * The goal total is text, while homeGoals and awayGoals are ints; no sum is computed here.
         */
        private String goals;
        private int homeGoals;
        private int awayGoals;

        public String getPlayerId() {
            return playerId;
        }

        /**
         * playerNameCn for "zh_cn", playerNameEn otherwise; " - " when empty.
         */
        public String getPlayerName(Context context) {
            // Only the exact code "zh_cn" selects the Chinese name; " - " stands in when the
            // chosen name is empty.
            String s = TextUtils.equals(MyLanguageUtil.getAppLanguage(context), "zh_cn") ? playerNameCn : playerNameEn;
            return TextUtils.isEmpty(s) ? " - " : s;
        }

        public String getPlayerImg() {
            return playerImg;
        }

        public String getTeamImg() {
            return teamImg;
        }

        public String getGoals() {
            return goals;
        }

        public int getHomeGoals() {
            return homeGoals;
        }

        public int getAwayGoals() {
            return awayGoals;
        }
    }
}
