/*
 * Holds club search results: a type code and a list of clubs, each with Chinese and English
 * versions of name, short name, coach and stadium. The Context-taking getters choose the Chinese
 * value when MyLanguageUtil.getAppLanguage(context) equals "zh_cn", and the English value
 * otherwise. They then replace a null or empty result with " - ". The plain getters return the raw
 * fields, which may be null.
 */
package com.oblarel.NewCloudApp.jiuwei292812.bean;

import android.content.Context;
import android.text.TextUtils;

import com.solvanex.zorelib.utils.MyLanguageUtil;

import java.util.List;

public class SearchClubBean {
    /**
     * type : 1
     * list : [{"TeamID":1205,"TeamNameEn":"CD Iztacalco","TeamNameCn":"桑卡隆队","TeamDrillmasterEn":null,"TeamDrillmasterCn":null,"TeamShortNameEn":"崩","TeamShortNameCn":"桑卡隆","Found_date":"2013-04-10","GymnasiumEn":"Gimnasio Deportivo Universidad Autonoma de la Ciudad de Mexico Plantel Del Valle Durango","GymnasiumCn":"首都基拉斯大学，老德瓦瓦大学运动场"}]
     */

    private int type;
    /**
     * list stays null until setList is called, so callers iterating it must check for null first.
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
        /**
         * TeamID : 1205
         * TeamNameEn : CD Iztacalco
         * TeamNameCn : 桑卡隆队
         * TeamDrillmasterEn : null
         * TeamDrillmasterCn : null
         * TeamShortNameEn : 崩
         * TeamShortNameCn : 桑卡隆
         * Found_date : 2013-04-10
         * GymnasiumEn : Gimnasio Deportivo Universidad Autonoma de la Ciudad de Mexico Plantel Del Valle Durango
         * GymnasiumCn : 首都基拉斯大学，老德瓦瓦大学运动场
         */

        private int TeamID;
        private String TeamNameEn;
        private String TeamNameCn;
        /**
         * TeamImg is not in the sample above, so it is null when the response leaves it out.
         */
        private String TeamImg;
        private String TeamDrillmasterEn;
        private String TeamDrillmasterCn;
        /**
         * TeamShortNameEn and TeamShortNameCn have no plain getter or setter. They are read only
         * through getTeamShortName.
         */
        private String TeamShortNameEn;
        private String TeamShortNameCn;
        private String Found_date;
        private String GymnasiumEn;
        private String GymnasiumCn;

        public int getTeamID() {
            return TeamID;
        }

        public void setTeamID(int TeamID) {
            this.TeamID = TeamID;
        }

        public String getTeamNameEn() {
            return TeamNameEn;
        }

        public void setTeamNameEn(String TeamNameEn) {
            this.TeamNameEn = TeamNameEn;
        }

        /**
         * TextUtils.equals is case-sensitive and null-safe, so only the exact string "zh_cn"
         * selects TeamNameCn. There is no fallback to the other language: with "zh_cn" and
         * TeamNameCn null, the result is " - " even if TeamNameEn holds text.
         */
        public String getTeamName(Context context) {
            String string = TextUtils.equals(MyLanguageUtil.getAppLanguage(context), "zh_cn") ? TeamNameCn : TeamNameEn;
            return TextUtils.isEmpty(string) ? " - " : string;
        }

        public String getTeamShortName(Context context) {
            String string = TextUtils.equals(MyLanguageUtil.getAppLanguage(context), "zh_cn") ? TeamShortNameCn : TeamShortNameEn;
            return TextUtils.isEmpty(string) ? " - " : string;
        }

        public String getTeamNameCn() {
            return TeamNameCn;
        }

        public void setTeamNameCn(String TeamNameCn) {
            this.TeamNameCn = TeamNameCn;
        }

        public String getTeamImg() {
            return TeamImg;
        }

        public void setTeamImg(String TeamImg) {
            this.TeamImg = TeamImg;
        }

        /**
         * The sample's coach fields are both null, so for that data this getter returns " - " in
         * either language.
         */
        public String getTeamDrillmaster(Context context) {
            String string = TextUtils.equals(MyLanguageUtil.getAppLanguage(context), "zh_cn") ? TeamDrillmasterCn : TeamDrillmasterEn;
            return TextUtils.isEmpty(string) ? " - " : string;
        }

        public String getTeamDrillmasterCn() {
            return TeamDrillmasterCn;
        }

        public void setTeamDrillmasterCn(String TeamDrillmasterCn) {
            this.TeamDrillmasterCn = TeamDrillmasterCn;
        }

        public String getTeamDrillmasterEn() {
            return TeamDrillmasterEn;
        }

        public void setTeamDrillmasterEn(String TeamDrillmasterEn) {
            this.TeamDrillmasterEn = TeamDrillmasterEn;
        }

        /**
         * Found_date has no language variant. Only the empty check applies, so a missing date
         * shows " - ".
         */
        public String getFound_date() {
            return TextUtils.isEmpty(Found_date) ? " - " : Found_date;
        }

        public void setFound_date(String Found_date) {
            this.Found_date = Found_date;
        }

        public String getGymnasium(Context context) {
            String string = TextUtils.equals(MyLanguageUtil.getAppLanguage(context), "zh_cn") ? GymnasiumCn : GymnasiumEn;
            return TextUtils.isEmpty(string) ? " - " : string;
        }

        public String getGymnasiumCn() {
            return GymnasiumCn;
        }

        public void setGymnasiumCn(String GymnasiumCn) {
            this.GymnasiumCn = GymnasiumCn;
        }

        public String getGymnasiumEn() {
            return GymnasiumEn;
        }

        public void setGymnasiumEn(String GymnasiumEn) {
            this.GymnasiumEn = GymnasiumEn;
        }
    }
}
