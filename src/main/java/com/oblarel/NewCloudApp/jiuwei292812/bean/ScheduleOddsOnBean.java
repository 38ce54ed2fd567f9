/*
 * Carries the odds update for one schedule. It holds three odds groups typed with the nested
 * classes of MatchListBean.ListBean, plus the ScheduleID string that ties them to a match. It only
 * stores what its setters receive.
 */
package com.oblarel.NewCloudApp.jiuwei292812.bean;

public class ScheduleOddsOnBean {

    private MatchListBean.ListBean.OOddsBean o_odds;
    private MatchListBean.ListBean.YOddsBean y_odds;
    private MatchListBean.ListBean.TotalScoreOddsBean total_score_odds;
    /**
     * ScheduleID starts with a capital letter. Its setter can assign it without "this." because
     * the parameter scheduleID differs in case.
     */
    private String ScheduleID;

    public MatchListBean.ListBean.OOddsBean getO_odds() {
        return o_odds;
    }

    public void setO_odds(MatchListBean.ListBean.OOddsBean o_odds) {
        this.o_odds = o_odds;
    }

    public MatchListBean.ListBean.YOddsBean getY_odds() {
        return y_odds;
    }

    public void setY_odds(MatchListBean.ListBean.YOddsBean y_odds) {
        this.y_odds = y_odds;
    }

    public MatchListBean.ListBean.TotalScoreOddsBean getTotal_score_odds() {
        return total_score_odds;
    }

    public void setTotal_score_odds(MatchListBean.ListBean.TotalScoreOddsBean total_score_odds) {
        this.total_score_odds = total_score_odds;
    }

    public String getScheduleID() {
        return ScheduleID;
    }

    public void setScheduleID(String scheduleID) {
        ScheduleID = scheduleID;
    }

}
