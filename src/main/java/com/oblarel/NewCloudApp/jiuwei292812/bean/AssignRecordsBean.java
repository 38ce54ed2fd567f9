/*
 * Holds the read-only rows of the distribution history. Every field has only a getter, so values
 * come from the parsed reply and are never changed here.
 */
package com.oblarel.NewCloudApp.jiuwei292812.bean;

import java.util.List;

/**
 * Past coin distributions: who got how many coins, and when (milliseconds).
 */
public class AssignRecordsBean {
    /**
     * Null when the reply has no list; unlike the league beans, this getter does not replace null
     * with an empty list.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String nickname;
        private int coin_count;
        private long add_time_timestamp;

        public String getNickname() {
            return nickname;
        }

        public int getCoin_count() {
            return coin_count;
        }

        public long getAdd_time_timestamp() {
            return add_time_timestamp;
        }
    }
}
