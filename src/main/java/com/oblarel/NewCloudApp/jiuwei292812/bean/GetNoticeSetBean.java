package com.oblarel.NewCloudApp.jiuwei292812.bean;

/**
 * Reply of get-user-message. set_info is a JSON string holding a list of NoticeSetBean; empty
 * means nothing was saved yet.
 */
public class GetNoticeSetBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String set_info;

        public String getSet_info() {
            return set_info;
        }
    }
}
