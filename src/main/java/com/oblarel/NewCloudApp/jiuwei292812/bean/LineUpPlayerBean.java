/*
 * Holds a lineup: one coach record and a flat list of player entries, which it regroups by
 * position for display. getPlayerBeanList reads each entry's position for the current app
 * language. It builds one playerBean per distinct position in first-seen order and fills each
 * group with its players. It then moves a group with no position to the end. playerBean compares
 * only by position, and the distinct-group step depends on that.
 */
package com.oblarel.NewCloudApp.jiuwei292812.bean;

import android.content.Context;
import android.text.TextUtils;

import com.solvanex.zorelib.utils.MyLanguageUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class LineUpPlayerBean {

    private DrillmasterDetailBean drillmasterDetail;
    private List<ListBean> list;

    /**
     * Groups are keyed by the position text for the current language, so the same data can split
     * differently under Chinese and English. list must be set before this is called, or the loop
     * throws NullPointerException. Example: positions FW, empty, FW, GK give groups FW(2),
     * empty(1) and GK(1), with the empty group at index 1. The result is [FW, GK, empty].
     */
    public List<playerBean> getPlayerBeanList(Context context) {
        List<playerBean> playerBeans = new ArrayList<>();
        // -1 means no group with a null or empty position was found.
        int position = -1;
        for (ListBean player : list) {
            playerBean playerBean = new playerBean(player.getPosition(context));
            // contains uses playerBean.equals, which compares only the position, so a null
            // position and an empty string still form two separate groups.
            if (!playerBeans.contains(playerBean)) {
                playerBeans.add(playerBean);
            }
        }
        for (ListBean player : list) {
            for (playerBean playerBean : playerBeans) {
                // TextUtils.equals treats two nulls as equal, and group positions are distinct, so
                // each player joins exactly one group.
                if (TextUtils.equals(player.getPosition(context), playerBean.getPosition())) {
                    playerBean.getList().add(player);
                }
                // This is rechecked for every player, so position ends as the index of the last
                // empty-named group. If both a null group and an empty-string group exist, only
                // the later one is moved.
                if (TextUtils.isEmpty(playerBean.getPosition())) {
                    position = playerBeans.indexOf(playerBean);
                }
            }
        }
        //位置为空的分组移到最后
        if (position != -1 && playerBeans.size() - 1 != position) {
            // Appending first leaves the original at its lower index, so removing that index drops
            // the original and keeps the copy last. position is an int, so the call below is
            // remove(int index).
            playerBeans.add(playerBeans.get(position));
            playerBeans.remove(position);
        }
        return playerBeans;
    }

    public DrillmasterDetailBean getDrillmasterDetail() {
        return drillmasterDetail;
    }

    public void setDrillmasterDetail(DrillmasterDetailBean drillmasterDetail) {
        this.drillmasterDetail = drillmasterDetail;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class DrillmasterDetailBean {

        private String playerID;
        private String playerNameEn;
        private String playerNameCn;
        private String playerImg;

        public String getPlayerID() {
            return playerID;
        }

        public void setPlayerID(String playerID) {
            this.playerID = playerID;
        }

        public String getPlayerNameEn() {
            return playerNameEn;
        }

        public void setPlayerNameEn(String playerNameEn) {
            this.playerNameEn = playerNameEn;
        }

        /**
         * The Chinese name is used only when the language is exactly zh_cn. There is no fallback
         * to English, so a missing Chinese name shows " - " even when the English one exists.
         */
        public String getPlayerName(Context context) {
            String playerName = playerNameEn;
            if (TextUtils.equals(MyLanguageUtil.getAppLanguage(context), "zh_cn")) {
                playerName = playerNameCn;
            }
            return TextUtils.isEmpty(playerName) ? " - " : playerName;
        }

        public String getPlayerNameCn() {
            return playerNameCn;
        }

        public void setPlayerNameCn(String playerNameCn) {
            this.playerNameCn = playerNameCn;
        }

        public String getPlayerImg() {
            return playerImg;
        }

        public void setPlayerImg(String playerImg) {
            this.playerImg = playerImg;
        }
    }

    public static class ListBean {

        private String playerID;
        private String playerNameEn;
        private String playerNameCn;
        private String playerImg;
        private String positionCn;
        private String positionEn;
        private int Number;
        private int ExpectedValue;

        public String getPlayerID() {
            return playerID;
        }

        public void setPlayerID(String playerID) {
            this.playerID = playerID;
        }

        public String getPlayerNameEn() {
            return playerNameEn;
        }

        public void setPlayerNameEn(String playerNameEn) {
            this.playerNameEn = playerNameEn;
        }

        public String getPlayerName(Context context) {
            String playerName = playerNameEn;
            if (TextUtils.equals(MyLanguageUtil.getAppLanguage(context), "zh_cn")) {
                playerName = playerNameCn;
            }
            return TextUtils.isEmpty(playerName) ? " - " : playerName;
        }

        public String getPlayerNameCn() {
            return playerNameCn;
        }

        public void setPlayerNameCn(String playerNameCn) {
            this.playerNameCn = playerNameCn;
        }

        public String getPlayerImg() {
            return playerImg;
        }

        public void setPlayerImg(String playerImg) {
            this.playerImg = playerImg;
        }

        /**
         * Unlike the name getters, this has no placeholder. Null or empty text passes through and
         * becomes getPlayerBeanList's trailing no-position group.
         */
        public String getPosition(Context context) {
            String position = positionEn;
            if (TextUtils.equals(MyLanguageUtil.getAppLanguage(context), "zh_cn")) {
                position = positionCn;
            }
            return position;
        }

        public String getPositionCn() {
            return positionCn;
        }

        public void setPositionCn(String positionCn) {
            this.positionCn = positionCn;
        }

        public String getPositionEn() {
            return positionEn;
        }

        public void setPositionEn(String positionEn) {
            this.positionEn = positionEn;
        }

        public int getNumber() {
            return Number;
        }

        public void setNumber(int Number) {
            this.Number = Number;
        }

        public int getExpectedValue() {
            return ExpectedValue;
        }

        public void setExpectedValue(int ExpectedValue) {
            this.ExpectedValue = ExpectedValue;
        }
    }

    /**
     * Equality and hash ignore the player list, so a fresh instance holding only a position
     * matches an existing group.
     */
    public static class playerBean {
        private String position;

        /**
         * Starts as an empty list so getPlayerBeanList can add to it directly.
         */
        private List<ListBean> list = new ArrayList<>();

        public playerBean(String position) {
            this.position = position;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            playerBean that = (playerBean) o;
            return Objects.equals(position, that.position);
        }

        @Override
        public int hashCode() {
            return Objects.hash(position);
        }

        public String getPosition() {
            return position;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }
    }
}
