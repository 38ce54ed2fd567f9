package com.oblarel.NewCloudApp.jiuwei292812.bean;

import java.util.List;

/**
 * News categories; the More News screen uses the first two.
 */
public class NewsCateListBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private int type_id;
        private String type_name;

        public int getType_id() {
            return type_id;
        }

        public String getType_name() {
            return type_name;
        }
    }
}
