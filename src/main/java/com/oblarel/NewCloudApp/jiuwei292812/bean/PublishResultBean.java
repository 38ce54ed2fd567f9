/*
 * Groups a message, odds, goal, type, recommend id and an int is_expert flag with a nested
 * DataBean of four ints. Every member is a field with a plain getter and setter, and nothing is
 * checked or computed.
 */
package com.oblarel.NewCloudApp.jiuwei292812.bean;

public class PublishResultBean {

    private int is_expert;
    private String msg;
    private double odds;
    /**
     * goal is a double here but a String in PlayerTipsBean.RecommendDetailBean.
     */
    private double goal;
    /**
     * Null until setData is called, so calls such as getData().getState() need a null check first.
     */
    private DataBean data;
    private int recommend_id;
    private int type;
    public int getIs_expert() {
        return is_expert;
    }

    public void setIs_expert(int is_expert) {
        this.is_expert = is_expert;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public double getOdds() {
        return odds;
    }

    public void setOdds(double odds) {
        this.odds = odds;
    }

    public double getGoal() {
        return goal;
    }

    public void setGoal(double goal) {
        this.goal = goal;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public int getRecommend_id() {
        return recommend_id;
    }

    public void setRecommend_id(int recommend_id) {
        this.recommend_id = recommend_id;
    }

    /**
     * Four ints that read 0 when never set; no relation between plan_count and recommend_count is
     * enforced.
     */
    public static class DataBean {

        private int plan_count;
        private int round_id;
        private int state;
        private int recommend_count;

        public int getPlan_count() {
            return plan_count;
        }

        public void setPlan_count(int plan_count) {
            this.plan_count = plan_count;
        }

        public int getRecommend_count() {
            return recommend_count;
        }

        public void setRecommend_count(int recommend_count) {
            this.recommend_count = recommend_count;
        }

        public int getRound_id() {
            return round_id;
        }

        public void setRound_id(int round_id) {
            this.round_id = round_id;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }
    }
}
