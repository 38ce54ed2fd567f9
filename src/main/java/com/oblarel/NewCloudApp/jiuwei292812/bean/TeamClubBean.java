/*
 * Holds one team's profile: Drillmaster, team, country and gymnasium names in Cn and En forms,
 * images, a founding date, a capacity, a team ID and a league ID, plus a match list and a player
 * list. The Context-taking getters choose the Cn field only when MyLanguageUtil reports "zh_cn"
 * and otherwise the En field, falling back to " - " when the chosen value is empty. getFound_date
 * and getCapacity apply the same " - " placeholder without a Context, and getCapacity also turns
 * the stored int into formatted text.
 */
package com.oblarel.NewCloudApp.jiuwei292812.bean;

import android.content.Context;
import android.text.TextUtils;

import com.solvanex.zorelib.utils.MyLanguageUtil;
import com.solvanex.zorelib.utils.MyNumUtils;

import java.util.List;

public class TeamClubBean {

    private int DrillmasterId;
    private String DrillmasterImg;
    private String TeamNameEn;
    private String TeamNameCn;
    private String DrillmasterEn;
    private String DrillmasterCn;
    /**
     * teamId is an int while sclassID is a String, so callers compare the two identifiers
     * differently.
     */
    private int teamId;
    private String TeamImg;
    private String Found_date;
    private String CountryEn;
    private String CountryCn;
    private String GymnasiumEn;
    private String GymnasiumCn;
    /**
     * Zero doubles as unknown, and getCapacity shows " - " for it.
     */
    private int Capacity;
    private String sclassID;
    /**
     * The element type comes from MatchListBean; this class only stores the list reference and
     * returns it.
     */
    private List<MatchListBean.ListBean> matchList;
    private List<PlayerListBean> playerList;

    public int getDrillmasterId() {
        return DrillmasterId;
    }

    public void setDrillmasterId(int drillmasterId) {
        DrillmasterId = drillmasterId;
    }

    public String getDrillmasterImg() {
        return DrillmasterImg;
    }

    public void setDrillmasterImg(String drillmasterImg) {
        DrillmasterImg = drillmasterImg;
    }

    public List<MatchListBean.ListBean> getMatchList() {
        return matchList;
    }

    public void setMatchList(List<MatchListBean.ListBean> matchList) {
        this.matchList = matchList;
    }

    public int getTeamId() {
        return teamId;
    }

    public void setTeamId(int teamId) {
        this.teamId = teamId;
    }

    public String getTeamNameEn() {
        return TeamNameEn;
    }

    public void setTeamNameEn(String teamNameEn) {
        TeamNameEn = teamNameEn;
    }

    public String getTeamNameCn() {
        return TeamNameCn;
    }

    public void setTeamNameCn(String teamNameCn) {
        TeamNameCn = teamNameCn;
    }

    public String getTeamImg() {
        return TeamImg;
    }

    public void setTeamImg(String teamImg) {
        TeamImg = teamImg;
    }

    /**
     * Returns " - " for a null or empty date and otherwise passes the text through without parsing
     * it.
     */
    public String getFound_date() {
        return TextUtils.isEmpty(Found_date) ? " - " : Found_date;
    }

    public void setFound_date(String found_date) {
        Found_date = found_date;
    }

    public String getCountryEn() {
        return CountryEn;
    }

    public void setCountryEn(String countryEn) {
        CountryEn = countryEn;
    }

    /**
     * Chooses by language before checking emptiness, so under "zh_cn" an empty CountryCn gives " -
     * " even if CountryEn is filled.
     */
    public String getCountry(Context context) {
        String s = TextUtils.equals(MyLanguageUtil.getAppLanguage(context), "zh_cn") ? CountryCn : CountryEn;
        if (TextUtils.isEmpty(s))
            return " - ";
        return s;
    }

    public String getCountryCn() {
        return CountryCn;
    }

    public void setCountryCn(String countryCn) {
        CountryCn = countryCn;
    }

    public String getGymnasium(Context context) {
        String s = TextUtils.equals(MyLanguageUtil.getAppLanguage(context), "zh_cn") ? GymnasiumCn : GymnasiumEn;
        if (TextUtils.isEmpty(s))
            return " - ";
        return s;
    }

    public String getGymnasiumCn() {
        return GymnasiumCn;
    }

    public void setGymnasiumCn(String gymnasiumCn) {
        GymnasiumCn = gymnasiumCn;
    }

    public String getGymnasiumEn() {
        return GymnasiumEn;
    }

    public void setGymnasiumEn(String gymnasiumEn) {
        GymnasiumEn = gymnasiumEn;
    }

    /**
     * Only exactly zero maps to " - ". Any other value, negatives included, goes to
     * MyNumUtils.formatNumberWithMarkSplit with "," as the mark. The getter returns a String while
     * setCapacity takes an int, so the pair is not symmetric.
     */
    public String getCapacity() {
        return Capacity == 0 ? " - " : MyNumUtils.formatNumberWithMarkSplit(Capacity, ",", 4);
    }

    public void setCapacity(int capacity) {
        Capacity = capacity;
    }

    /**
     * Applies the same language choice and " - " fallback, to the Drillmaster name fields.
     */
    public String getDrillmaster(Context context) {
        String s = TextUtils.equals(MyLanguageUtil.getAppLanguage(context), "zh_cn") ? DrillmasterCn : DrillmasterEn;
        if (TextUtils.isEmpty(s))
            return " - ";
        return s;
    }

    public String getDrillmasterCn() {
        return DrillmasterCn;
    }

    public void setDrillmasterCn(String drillmasterCn) {
        DrillmasterCn = drillmasterCn;
    }

    public String getDrillmasterEn() {
        return DrillmasterEn;
    }

    public void setDrillmasterEn(String drillmasterEn) {
        DrillmasterEn = drillmasterEn;
    }

    public String getSclassID() {
        return sclassID;
    }

    public void setSclassID(String sclassID) {
        this.sclassID = sclassID;
    }

    public List<PlayerListBean> getPlayerList() {
        return playerList;
    }

    public void setPlayerList(List<PlayerListBean> playerList) {
        this.playerList = playerList;
    }

    public static class PlayerListBean {

        private String playerID;
        private String playerNameEn;
        private String playerNameCn;
        private String playerImg;

        /**
         * playerID is a String here, unlike the int PlayerID in SearchPlayerBean, so IDs from the
         * two beans need converting before they are compared.
         */
        public String getPlayerID() {
            return playerID;
        }

        public void setPlayerID(String playerID) {
            this.playerID = playerID;
        }

        /**
         * Uses the same language choice and " - " fallback as the team-level getters.
         */
        public String getPlayerName(Context context) {
            String s = TextUtils.equals(MyLanguageUtil.getAppLanguage(context), "zh_cn") ? playerNameCn : playerNameEn;
            if (TextUtils.isEmpty(s))
                return " - ";
            return s;
        }

        public String getPlayerNameEn() {
            return playerNameEn;
        }

        public void setPlayerNameEn(String playerNameEn) {
            this.playerNameEn = playerNameEn;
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

}
