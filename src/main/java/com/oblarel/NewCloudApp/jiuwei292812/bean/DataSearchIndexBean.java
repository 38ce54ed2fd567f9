/*
 * Holds two lists, one of TodayLeagueListBean entries and one of MatchListBean.ListBean entries,
 * each null until its setter runs. Each league entry stores several name variants.
 * getSclassName(Context) picks the long Chinese or the long English name from the language that
 * MyLanguageUtil reports, and falls back to a placeholder when the chosen name is missing.
 */
package com.oblarel.NewCloudApp.jiuwei292812.bean;

import android.content.Context;
import android.text.TextUtils;

import com.solvanex.zorelib.utils.MyLanguageUtil;

import java.util.List;

public class DataSearchIndexBean {

    /**
     * Getters return the stored list itself, not a copy, so changes a caller makes to it are seen
     * by this bean.
     */
    private List<TodayLeagueListBean> todayLeagueList;
    private List<MatchListBean.ListBean> hotScheduleList;

    public List<TodayLeagueListBean> getTodayLeagueList() {
        return todayLeagueList;
    }

    public void setTodayLeagueList(List<TodayLeagueListBean> todayLeagueList) {
        this.todayLeagueList = todayLeagueList;
    }

    public List<MatchListBean.ListBean> getHotScheduleList() {
        return hotScheduleList;
    }

    public void setHotScheduleList(List<MatchListBean.ListBean> hotScheduleList) {
        this.hotScheduleList = hotScheduleList;
    }

    public static class TodayLeagueListBean {
        private String SclassID;
        private String SclassImg;
        /**
         * The two long names have no setters in this class and are read only by
         * getSclassName(Context).
         */
        private String SclassLongNameCn;
        private String SclassLongNameEn;
        private String SclassName;
        private String SclassNameCn;
        private String SclassNameEn;
        private int TotalCount;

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

        /**
         * Unlike getSclassName(), this overload ignores SclassName and the short names. With
         * language "zh_cn" and a null SclassLongNameCn it returns " - " even if SclassLongNameEn
         * is set. Any other language, including null, selects the English long name.
         */
        public String getSclassName(Context context) {
            String s = TextUtils.equals(MyLanguageUtil.getAppLanguage(context), "zh_cn") ? SclassLongNameCn : SclassLongNameEn;
            return TextUtils.isEmpty(s) ? " - " : s;
        }

        public String getSclassNameCn() {
            return SclassNameCn;
        }

        public void setSclassNameCn(String sclassNameCn) {
            SclassNameCn = sclassNameCn;
        }

        public String getSclassNameEn() {
            return SclassNameEn;
        }

        public void setSclassNameEn(String sclassNameEn) {
            SclassNameEn = sclassNameEn;
        }
    }

}
