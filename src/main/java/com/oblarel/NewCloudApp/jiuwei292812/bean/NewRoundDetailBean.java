/*
 * Holds one round's details in a DetailBean. Both classes implement Serializable, so the whole
 * object can go through Java serialization. The accessors for the three time values drop the
 * _timestamp suffix that the fields keep.
 */
package com.oblarel.NewCloudApp.jiuwei292812.bean;

import java.io.Serializable;

public class NewRoundDetailBean implements Serializable {

    private DetailBean detail;

    public DetailBean getDetail() {
        return detail;
    }

    public void setDetail(DetailBean detail) {
        this.detail = detail;
    }

    /**
     * Must also implement Serializable, because serializing the outer object writes this field,
     * and a non-serializable type here would make writeObject throw NotSerializableException.
     * Neither class declares serialVersionUID, so the runtime derives one from the class shape.
     * Adding or removing a field makes bytes written earlier fail to read back, with
     * InvalidClassException.
     */
    public static class DetailBean implements Serializable {
        private int round_id;
        private int state;
        private String expert_hexId;
        private String round_no;
        /**
         * The accessors are named getStart_time and so on, but a name-based mapper such as Gson
         * keys on the field name, start_time_timestamp. Renaming these fields changes parsing even
         * if the accessor names stay the same.
         */
        private long start_time_timestamp;
        private long end_time_timestamp;
        private long add_time_timestamp;
        /**
         * fee, is_refund, plan_count and state are ints that read as 0 when never set.
         */
        private int fee;
        private int is_refund;
        private int plan_count;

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

        public String getExpert_hexId() {
            return expert_hexId;
        }

        public void setExpert_hexId(String expert_hexId) {
            this.expert_hexId = expert_hexId;
        }

        public String getRound_no() {
            return round_no;
        }

        public void setRound_no(String round_no) {
            this.round_no = round_no;
        }

        public long getStart_time() {
            return start_time_timestamp;
        }

        public void setStart_time(long start_time) {
            this.start_time_timestamp = start_time;
        }

        public long getEnd_time() {
            return end_time_timestamp;
        }

        public void setEnd_time(long end_time) {
            this.end_time_timestamp = end_time;
        }

        public long getAdd_time() {
            return add_time_timestamp;
        }

        public void setAdd_time(long add_time) {
            this.add_time_timestamp = add_time;
        }

        public int getFee() {
            return fee;
        }

        public void setFee(int fee) {
            this.fee = fee;
        }

        public int getIs_refund() {
            return is_refund;
        }

        public void setIs_refund(int is_refund) {
            this.is_refund = is_refund;
        }

        public int getPlan_count() {
            return plan_count;
        }

        public void setPlan_count(int plan_count) {
            this.plan_count = plan_count;
        }
    }
}
