package com.oblarel.NewCloudApp.jiuwei292812.bean;

/**
 * One entry of a company's odds history (score/detail-zs-company-list), newest first. 1X2 entries
 * fill HomeWin, Standoff and GuestWin; handicap and goal line entries fill UpOdds, Goal and
 * DownOdds. ModifyTime is in epoch milliseconds.
 */
public class MatchesOddsZsBean {

    private double HomeWin;
    private double Standoff;
    private double GuestWin;
    private double UpOdds;
    private double Goal;
    private double DownOdds;
    private long ModifyTime;

    public MatchesOddsZsBean() {
    }

    public double getHomeWin() {
        return HomeWin;
    }

    public void setHomeWin(double homeWin) {
        HomeWin = homeWin;
    }

    public double getStandoff() {
        return Standoff;
    }

    public void setStandoff(double standoff) {
        Standoff = standoff;
    }

    public double getGuestWin() {
        return GuestWin;
    }

    public void setGuestWin(double guestWin) {
        GuestWin = guestWin;
    }

    public double getUpOdds() {
        return UpOdds;
    }

    public void setUpOdds(double upOdds) {
        UpOdds = upOdds;
    }

    public double getGoal() {
        return Goal;
    }

    public void setGoal(double goal) {
        Goal = goal;
    }

    public double getDownOdds() {
        return DownOdds;
    }

    public void setDownOdds(double downOdds) {
        DownOdds = downOdds;
    }

    public long getModifyTime() {
        return ModifyTime;
    }

    public void setModifyTime(long modifyTime) {
        ModifyTime = modifyTime;
    }
}
