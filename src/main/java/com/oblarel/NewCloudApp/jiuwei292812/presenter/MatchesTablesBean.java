/*
 * A plain holder used as the target type when MatchesTablesPresenter reads the detail-tables
 * reply, so its field names are the keys that reply is read under. It pairs a kind value and
 * English and Chinese names with two row lists, one of LeaguerTablesBean.ListBean and one of
 * LeaguerTablesGroupBean.ListBean. Each getter returns its field unchanged, and each setter
 * replaces it.
 */
package com.oblarel.NewCloudApp.jiuwei292812.presenter;

import com.oblarel.NewCloudApp.jiuwei292812.bean.LeaguerTablesBean;
import com.oblarel.NewCloudApp.jiuwei292812.bean.LeaguerTablesGroupBean;

import java.util.List;

public class MatchesTablesBean {

    /**
     * kind is a free String. Nothing in this class ties its value to which of the two lists is
     * filled.
     */
    private String kind;
    /**
     * The names come in En and Cn pairs. Each getter returns only the field it names, with no
     * fallback to the other language.
     */
    private String subSclassNameEn;
    private String subSclassNameCn;
    private String groupNameCn;
    private String groupNameEn;
    /**
     * Rows reuse the nested ListBean types of the league and group table beans. Neither list is
     * initialised here, so either stays null when the reply omits it.
     */
    private List<LeaguerTablesBean.ListBean> leagueList;
    private List<LeaguerTablesGroupBean.ListBean> groupList;

    public String getKind() {
        return kind;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public String getSubSclassNameEn() {
        return subSclassNameEn;
    }

    public void setSubSclassNameEn(String subSclassNameEn) {
        this.subSclassNameEn = subSclassNameEn;
    }

    public String getSubSclassNameCn() {
        return subSclassNameCn;
    }

    public void setSubSclassNameCn(String subSclassNameCn) {
        this.subSclassNameCn = subSclassNameCn;
    }

    public String getGroupNameCn() {
        return groupNameCn;
    }

    public void setGroupNameCn(String groupNameCn) {
        this.groupNameCn = groupNameCn;
    }

    public String getGroupNameEn() {
        return groupNameEn;
    }

    public void setGroupNameEn(String groupNameEn) {
        this.groupNameEn = groupNameEn;
    }

    public List<LeaguerTablesBean.ListBean> getLeagueList() {
        return leagueList;
    }

    public void setLeagueList(List<LeaguerTablesBean.ListBean> leagueList) {
        this.leagueList = leagueList;
    }

    public List<LeaguerTablesGroupBean.ListBean> getGroupList() {
        return groupList;
    }

    public void setGroupList(List<LeaguerTablesGroupBean.ListBean> groupList) {
        this.groupList = groupList;
    }
}
