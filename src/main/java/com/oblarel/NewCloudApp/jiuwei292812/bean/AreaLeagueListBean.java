package com.oblarel.NewCloudApp.jiuwei292812.bean;

import android.content.Context;
import android.text.TextUtils;

import com.solvanex.zorelib.utils.MyLanguageUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * One country of a region with its leagues (area-league-list answers an array of these).
 */
public class AreaLeagueListBean {

    private String countryLogo;
    private String countryCn;
    private String countryEn;
    private List<LeagueListBean> leagueList;

    public String getCountryLogo() {
        return countryLogo;
    }

    /**
     * Chinese name for the exact language "zh_cn", English otherwise; " - " when empty.
     */
    public String getCountry(Context context) {
        String s = TextUtils.equals(MyLanguageUtil.getAppLanguage(context), "zh_cn") ? countryCn : countryEn;
        return TextUtils.isEmpty(s) ? " - " : s;
    }

    /**
     * Never null, so callers can take its size.
     */
    public List<LeagueListBean> getLeagueList() {
        if (leagueList == null) {
            leagueList = new ArrayList<>();
        }
        return leagueList;
    }

    public static class LeagueListBean {

        private int sclassId;
        private String sclassImg;
        private String nameCn;
        private String nameEn;

        public int getSclassId() {
            return sclassId;
        }

        public String getSclassImg() {
            return sclassImg;
        }

        /**
         * Localized league name: nameCn for "zh_cn", nameEn otherwise; " - " when empty.
         */
        public String getNameCn(Context context) {
            String s = TextUtils.equals(MyLanguageUtil.getAppLanguage(context), "zh_cn") ? nameCn : nameEn;
            return TextUtils.isEmpty(s) ? " - " : s;
        }
    }
}
