/*
 * Holds two lists of time strings and a list of continents named in both Chinese and English. The
 * only logic is AreaListBean.getContinent. It reads the app language through MyLanguageUtil, picks
 * the matching name and substitutes a placeholder when that name is empty.
 */
package com.oblarel.NewCloudApp.jiuwei292812.bean;

import android.content.Context;
import android.text.TextUtils;

import com.solvanex.zorelib.utils.MyLanguageUtil;

import java.util.List;

public class FiFaCountrySelectBean {

    /**
     * All three lists are null until their setters run.
     */
    private List<String> clubTimeList;
    private List<AreaListBean> areaList;
    private List<String> updateTimeList;

    public static class AreaListBean {

        private String continentEn;
        private String continentCn;

        public String getContinentEn() {
            return continentEn;
        }

        public void setContinentEn(String continentEn) {
            this.continentEn = continentEn;
        }

        // Localized continent name, " - " when missing
        public String getContinent(Context context) {
            String s;
            // The language code must equal "zh_cn" exactly. Any other value, including null or a
            // different letter case, selects the English name.
            if (TextUtils.equals(MyLanguageUtil.getAppLanguage(context), "zh_cn")) {
                s = continentCn;
            } else {
                s = continentEn;
            }
            // There is no fallback to the other language. With language "zh_cn", continentCn null
            // and continentEn set, the result is " - ", not the English name.
            return TextUtils.isEmpty(s) ? " - " : s;
        }

        public String getContinentCn() {
            return continentCn;
        }

        public void setContinentCn(String continentCn) {
            this.continentCn = continentCn;
        }
    }

    public List<String> getClubTimeList() {
        return clubTimeList;
    }

    public void setClubTimeList(List<String> clubTimeList) {
        this.clubTimeList = clubTimeList;
    }

    public List<AreaListBean> getAreaList() {
        return areaList;
    }

    public void setAreaList(List<AreaListBean> areaList) {
        this.areaList = areaList;
    }

    public List<String> getUpdateTimeList() {
        return updateTimeList;
    }

    public void setUpdateTimeList(List<String> updateTimeList) {
        this.updateTimeList = updateTimeList;
    }
}
