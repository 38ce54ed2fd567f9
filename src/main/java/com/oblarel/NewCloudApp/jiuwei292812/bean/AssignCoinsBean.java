package com.oblarel.NewCloudApp.jiuwei292812.bean;

import java.util.List;

/**
 * The income the expert may still distribute and the members it can go to. The member list, with
 * the amounts typed in (coin_count), is sent back as JSON to expert-member-do-assign.
 */
public class AssignCoinsBean {
    private int income_count;
    private List<MembersBean> members;

    public int getIncome_count() {
        return income_count;
    }

    public List<MembersBean> getMembers() {
        return members;
    }

    public static class MembersBean {
        private int user_id;
        private String nickname;
        private String avatar;
        private int coin_count;

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public int getCoin_count() {
            return coin_count;
        }

        public void setCoin_count(int coin_count) {
            this.coin_count = coin_count;
        }
    }
}
