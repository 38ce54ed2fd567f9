package com.oblarel.NewCloudApp.jiuwei292812.bean;

import java.util.List;

/**
 * Reply of do-question: the Q&A entries.
 */
public class QuestionBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One question with its answer (HTML), in Chinese and in English.
     */
    public static class ListBean {
        private String title;
        private String content;
        private String titleEn;
        private String contentEn;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getTitleEn() {
            return titleEn;
        }

        public String getContentEn() {
            return contentEn;
        }
    }
}
