/*
 * Carries one match's live state from a push: ids and times as Strings, score, red-card and corner
 * tallies as ints, plus its event list, every field read only through getters.
 */
package com.oblarel.NewCloudApp.jiuwei292812.bean;

import java.util.List;

/**
 * One match of a "new_schedule" live push: score, cards, corners, state, times and events.
 */
public class NewScheduleBean {
    private String matchId;
    private String state;
    private String start_time;
    private String match_time;
    /**
     * The six tallies are primitive ints, so one that is never assigned reads as 0, not null, and
     * a missing count can't be told from a real zero.
     */
    private int homeScore;
    private int awayScore;
    private int homered;
    private int awayRed;
    private int homeCorner;
    private int guestCorner;
    /**
     * Stays null unless assigned.
     */
    private List<EventListBean> event_list;

    public String getMatchId() {
        return matchId;
    }

    public String getState() {
        return state;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getMatch_time() {
        return match_time;
    }

    public int getHomeScore() {
        return homeScore;
    }

    public int getAwayScore() {
        return awayScore;
    }

    public int getHomered() {
        return homered;
    }

    public int getAwayRed() {
        return awayRed;
    }

    public int getHomeCorner() {
        return homeCorner;
    }

    public int getGuestCorner() {
        return guestCorner;
    }

    public List<EventListBean> getEvent_list() {
        return event_list;
    }
}
