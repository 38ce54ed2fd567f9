/*
 * Holds one live-event update for a match: its own id, the match id, a state code and a technic
 * block of statistics. The technic object uses numeric JSON keys, which Gson maps onto fields
 * through @SerializedName. Each of those fields holds a MatchDetailsBean.TechnicBean entry. Every
 * getter returns the stored value, or null when that key was absent.
 */
package com.oblarel.NewCloudApp.jiuwei292812.bean;

import com.google.gson.annotations.SerializedName;

public class ScheduleEventBean {
    /**
     * id : 1573623118100
     * matchId : 751546328632614
     * state : 0
     * technic : {"45":{"name":"射手榜","value":"29","dataType":"1"},"14":{"name":"射正","value":"2:0","dataType":"2"}}
     */

    private String id;
    private String matchId;
    /**
     * state is a String, so checks must compare it against "0", "1" or "2" as text, for example
     * "1".equals(getState()), not as ints.
     */
    private String state; // 比赛状态：0：未开赛或直播结束，1：直播中，2：全场结束
    private TechnicBean technic;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMatchId() {
        return matchId;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public TechnicBean getTechnic() {
        return technic;
    }

    public void setTechnic(TechnicBean technic) {
        this.technic = technic;
    }

    public static class TechnicBean {

        /**
         * Each field stays null when its key is missing. The sample above has only "45" and "14",
         * so check each field before use.
         */
        @SerializedName("6")
        private MatchDetailsBean.TechnicBean _$6;
        @SerializedName("45")
        private MatchDetailsBean.TechnicBean _$45;
        @SerializedName("3")
        private MatchDetailsBean.TechnicBean _$3;
        @SerializedName("34")
        private MatchDetailsBean.TechnicBean _$34;
        @SerializedName("14")
        private MatchDetailsBean.TechnicBean _$14;
        @SerializedName("46")
        private MatchDetailsBean.TechnicBean _$46;
        @SerializedName("43")
        private MatchDetailsBean.TechnicBean _$43;
        @SerializedName("44")
        private MatchDetailsBean.TechnicBean _$44;
        @SerializedName("4")
        private MatchDetailsBean.TechnicBean _$4;

        public MatchDetailsBean.TechnicBean get_$6() {
            return _$6;
        }

        public void set_$6(MatchDetailsBean.TechnicBean _$6) {
            this._$6 = _$6;
        }

        public MatchDetailsBean.TechnicBean get_$45() {
            return _$45;
        }

        public void set_$45(MatchDetailsBean.TechnicBean _$45) {
            this._$45 = _$45;
        }

        public MatchDetailsBean.TechnicBean get_$3() {
            return _$3;
        }

        public void set_$3(MatchDetailsBean.TechnicBean _$3) {
            this._$3 = _$3;
        }

        public MatchDetailsBean.TechnicBean get_$34() {
            return _$34;
        }

        public void set_$34(MatchDetailsBean.TechnicBean _$34) {
            this._$34 = _$34;
        }

        public MatchDetailsBean.TechnicBean get_$14() {
            return _$14;
        }

        public void set_$14(MatchDetailsBean.TechnicBean _$14) {
            this._$14 = _$14;
        }

        public MatchDetailsBean.TechnicBean get_$46() {
            return _$46;
        }

        public void set_$46(MatchDetailsBean.TechnicBean _$46) {
            this._$46 = _$46;
        }

        public MatchDetailsBean.TechnicBean get_$43() {
            return _$43;
        }

        public void set_$43(MatchDetailsBean.TechnicBean _$43) {
            this._$43 = _$43;
        }

        public MatchDetailsBean.TechnicBean get_$44() {
            return _$44;
        }

        public void set_$44(MatchDetailsBean.TechnicBean _$44) {
            this._$44 = _$44;
        }

        public MatchDetailsBean.TechnicBean get_$4() {
            return _$4;
        }

        public void set_$4(MatchDetailsBean.TechnicBean _$4) {
            this._$4 = _$4;
        }
    }
}
