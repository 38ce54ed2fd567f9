/*
 * Holds league search results: a type code and a list of leagues. Each league has an id, an
 * optional image, and Chinese and English full and short names. getSclassName and
 * getSclassShortName pick the Chinese field only when the app language is exactly "zh_cn", and the
 * English one otherwise. They return " - " when the chosen value is null or empty.
 */
package com.oblarel.NewCloudApp.jiuwei292812.bean;

import android.content.Context;
import android.text.TextUtils;

import com.solvanex.zorelib.utils.MyLanguageUtil;

import java.util.List;

public class SearchLeagueBean {
    /**
     * type : 1
     * list : [{"SclassID":46,"SclassNameEn":"Vietnam J-League","SclassNameCn":"越南锦标赛","SclassShortNameEn":"越锦赛","SclassShortNameCn":"越锦赛"}]
     */

    private int type;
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
         * SclassID : 46
         * SclassNameEn : Vietnam J-League
         * SclassNameCn : 越南锦标赛
         * SclassShortNameEn : 越锦赛
         * SclassShortNameCn : 越锦赛
         */

        private String SclassImg ;

        private int SclassID;
        private String SclassNameEn;
        private String SclassNameCn;
        /**
         * The short-name fields have no plain accessors and are read only through
         * getSclassShortName.
         */
        private String SclassShortNameEn;
        private String SclassShortNameCn;

        /**
         * SclassImg is absent from the sample above, so it stays null unless the response includes
         * it.
         */
        public String getSclassImg() {
            return SclassImg;
        }

        public void setSclassImg(String sclassImg) {
            SclassImg = sclassImg;
        }

        public int getSclassID() {
            return SclassID;
        }

        public void setSclassID(int SclassID) {
            this.SclassID = SclassID;
        }

        /**
         * There is no fallback to the other language: under "zh_cn", an empty SclassNameCn gives "
         * - " even when SclassNameEn is set.
         */
        public String getSclassName(Context context) {
            String string = TextUtils.equals(MyLanguageUtil.getAppLanguage(context), "zh_cn") ? SclassNameCn : SclassNameEn;
            return TextUtils.isEmpty(string) ? " - " : string;
        }

        public String getSclassShortName(Context context) {
            String string = TextUtils.equals(MyLanguageUtil.getAppLanguage(context), "zh_cn") ? SclassShortNameCn : SclassShortNameEn;
            return TextUtils.isEmpty(string) ? " - " : string;
        }

        public String getSclassNameCn() {
            return SclassNameCn;
        }

        public void setSclassNameCn(String SclassNameCn) {
            this.SclassNameCn = SclassNameCn;
        }

        public String getSclassNameEn() {
            return SclassNameEn;
        }

        public void setSclassNameEn(String SclassNameEn) {
            this.SclassNameEn = SclassNameEn;
        }
    }
}
