/*
 * Carries a list of league entries, each with an ID, short name, image path, count and long names
 * in two languages. Only getSclassLongName does any work, choosing the long name by app language
 * and substituting a placeholder. The other getters return stored values unchanged.
 */
package com.oblarel.NewCloudApp.jiuwei292812.bean;

import android.content.Context;
import android.text.TextUtils;

import com.solvanex.zorelib.utils.MyLanguageUtil;

import java.util.List;

public class TodayLeagueBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        /**
         * SclassID : 3
         * SclassName : 英超
         * SclassImg : /Uploads/competition/82f31bf23b64f1336ba1cb75b4a0f2d0.png
         * TotalCount : 5
         */

        private String SclassID;
        private String SclassName;
        private String SclassLongNameEn;
        private String SclassLongNameCn;
        private String SclassImg;
        private int TotalCount;

        /**
         * Picks SclassLongNameCn only when the app language is exactly "zh_cn", otherwise
         * SclassLongNameEn. Null or empty gives " - " with no fallback to the other language or to
         * SclassName.
         */
        public String getSclassLongName(Context context) {
            String name = "";
            if (TextUtils.equals(MyLanguageUtil.getAppLanguage(context),"zh_cn")){
                name = SclassLongNameCn;
            }else {
                name = SclassLongNameEn;
            }
            if (TextUtils.isEmpty(name)){
                return " - ";
            }
            return name;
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

        public String getSclassName() {
            return SclassName;
        }

        public void setSclassName(String sclassName) {
            SclassName = sclassName;
        }

        public int getTotalCount() {
            return TotalCount;
        }

        public void setTotalCount(int TotalCount) {
            this.TotalCount = TotalCount;
        }
    }
}
