/*
 * Wraps a single DetailBean that holds two strings and one int; getDetail() returns null until
 * setDetail runs, so callers must check it before reading the fields.
 */
package com.oblarel.NewCloudApp.jiuwei292812.bean;

public class BuyPlayerBean {
    private DetailBean detail;

    public DetailBean getDetail() {
        return detail;
    }

    public void setDetail(DetailBean detail) {
        this.detail = detail;
    }

    /**
     * Setters store values without checks; the two strings stay null and is_visible stays 0 until
     * set.
     */
    public static class DetailBean {
        private String recommend_info;
        private String small_recommend_info;
        private int  is_visible;

        public String getRecommend_info() {
            return recommend_info;
        }

        public void setRecommend_info(String recommend_info) {
            this.recommend_info = recommend_info;
        }

        public String getSmall_recommend_info() {
            return small_recommend_info;
        }

        public void setSmall_recommend_info(String small_recommend_info) {
            this.small_recommend_info = small_recommend_info;
        }

        public int getIs_visible() {
            return is_visible;
        }

        public void setIs_visible(int is_visible) {
            this.is_visible = is_visible;
        }
    }
}
