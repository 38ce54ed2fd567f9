/*
 * Holds league listings: a total league count plus today's and hot league lists. Each entry
 * carries Cn and En names, an ID, an image, a separate SclassName and a total count.
 * allLeagueCount is stored on its own and is not derived from either list's size.
 */
package com.oblarel.NewCloudApp.jiuwei292812.bean;

import android.content.Context;
import android.text.TextUtils;

import com.solvanex.zorelib.utils.MyLanguageUtil;

import java.util.List;

public class TabDataBean {

    private int allLeagueCount;
    /**
     * Both lists may be null when never set, and their getters return them by reference.
     */
    private List<LeagueListBean> todayLeagueList;
    private List<LeagueListBean> hotLeagueList;

    public int getAllLeagueCount() {
        return allLeagueCount;
    }

    public void setAllLeagueCount(int allLeagueCount) {
        this.allLeagueCount = allLeagueCount;
    }

    public List<LeagueListBean> getTodayLeagueList() {
        return todayLeagueList;
    }

    public void setTodayLeagueList(List<LeagueListBean> todayLeagueList) {
        this.todayLeagueList = todayLeagueList;
    }

    public List<LeagueListBean> getHotLeagueList() {
        return hotLeagueList;
    }

    public void setHotLeagueList(List<LeagueListBean> hotLeagueList) {
        this.hotLeagueList = hotLeagueList;
    }

    public static class LeagueListBean {

        private String SclassNameEn;
        private String SclassNameCn;
        private String SclassID;
        private String SclassName;
        private int TotalCount;
        private String SclassImg;

        /**
         * Picks SclassNameCn only when the app language is exactly "zh_cn" and SclassNameEn
         * otherwise. It returns " - " if the chosen name is null or empty, without falling back to
         * the other language.
         */
        public String getSclassName(Context context) {
            String s = TextUtils.equals(MyLanguageUtil.getAppLanguage(context), "zh_cn") ? SclassNameCn : SclassNameEn;
            if (TextUtils.isEmpty(s))
                return " - ";
            return s;
        }

        public String getSclassNameEn() {
            return SclassNameEn;
        }

        public void setSclassNameEn(String sclassNameEn) {
            SclassNameEn = sclassNameEn;
        }

        public String getSclassNameCn() {
            return SclassNameCn;
        }

        public void setSclassNameCn(String sclassNameCn) {
            SclassNameCn = sclassNameCn;
        }

        public String getSclassID() {
            return SclassID;
        }

        public void setSclassID(String SclassID) {
            this.SclassID = SclassID;
        }

        public String getSclassImg() {
            return SclassImg;
        }

        public void setSclassImg(String SclassImg) {
            this.SclassImg = SclassImg;
        }

        /**
         * This overload without a Context returns the separate SclassName field unchanged, with no
         * language choice and no " - " fallback.
         */
        public String getSclassName() {
            return SclassName;
        }

        public void setSclassName(String SclassName) {
            this.SclassName = SclassName;
        }

        public int getTotalCount() {
            return TotalCount;
        }

        public void setTotalCount(int TotalCount) {
            this.TotalCount = TotalCount;
        }
    }
}
