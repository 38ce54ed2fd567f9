package com.oblarel.NewCloudApp.jiuwei292812.bean;

import java.util.List;

/**
 * A page of user-message-list: the user's notices.
 */
public class NoticeBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One notice. is_look 0 is unread. type picks the screen a tap opens, with the ids in data.
     */
    public static class ListBean {
        private String id;
        private int is_look;
        private int type;
        private long add_time_timestamp;
        private String title;
        private String body;
        private DataBean data;

        public String getId() {
            return id;
        }

        public int getIs_look() {
            return is_look;
        }

        public void setIs_look(int is_look) {
            this.is_look = is_look;
        }

        public int getType() {
            return type;
        }

        public long getAdd_time_timestamp() {
            return add_time_timestamp;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }

        public DataBean getData() {
            return data;
        }

        /**
         * The target of the notice. status is the round state that UnitsDetailsActivity reads as
         * an int "state" extra.
         */
        public static class DataBean {
            private int expert_id;
            private int round_id;
            private int status;

            public int getExpert_id() {
                return expert_id;
            }

            public int getRound_id() {
                return round_id;
            }

            public int getStatus() {
                return status;
            }
        }
    }
}
