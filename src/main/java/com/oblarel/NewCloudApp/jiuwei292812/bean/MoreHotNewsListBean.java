/*
 * Holds one page of article rows, each a title, image URL, link, add time and click count, all
 * kept as Strings and read only through getters.
 */
package com.oblarel.NewCloudApp.jiuwei292812.bean;

import java.util.List;

/**
 * One page of articles of the first news category.
 */
public class MoreHotNewsListBean {
    /**
     * Stays null until assigned, since nothing here sets it; check it before iterating.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String title;
        private String img_url;
        private String url;
        private String add_time;
        private String click;

        public String getTitle() {
            return title;
        }

        public String getImg_url() {
            return img_url;
        }

        public String getUrl() {
            return url;
        }

        public String getAdd_time() {
            return add_time;
        }

        public String getClick() {
            return click;
        }
    }
}
