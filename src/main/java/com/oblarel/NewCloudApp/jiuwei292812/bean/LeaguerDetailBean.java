package com.oblarel.NewCloudApp.jiuwei292812.bean;

import android.content.Context;
import android.text.TextUtils;

import com.solvanex.zorelib.utils.MyLanguageUtil;
import com.oblarel.NewCloudApp.jiuwei292812.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A league or cup (kind "1" league, "2" cup) with its seasons, sub-classes and groups. It is
 * handed to the league fragments in their arguments, so it and its nested classes are
 * Serializable.
 */
public class LeaguerDetailBean implements Serializable {

    private String sclassId;
    private String kind;
    private String nameCn;
    private String nameEn;
    private String sclassImg;
    private String curr_matchSeason;
    private List<String> seasonList;
    private int curr_round;
    private int count_round;
    private String curSuSclassNameEn;
    private String curr_groupID;
    private String descriptionCn;
    private String descriptionEn;
    private List<SubSclassListBean> subSclassList;
    private List<GroupsListBean> groupsList;

    public String getSclassId() {
        return sclassId;
    }

    public String getKind() {
        return kind;
    }

    /**
     * nameCn for "zh_cn", nameEn otherwise; " - " when empty.
     */
    public String getName(Context context) {
        String s = TextUtils.equals(MyLanguageUtil.getAppLanguage(context), "zh_cn") ? nameCn : nameEn;
        return TextUtils.isEmpty(s) ? " - " : s;
    }

    public String getSclassImg() {
        return sclassImg;
    }

    public String getCurr_matchSeason() {
        return curr_matchSeason;
    }

    /**
     * Seasons of the league, newest first; never null.
     */
    public List<String> getSeasonList() {
        if (seasonList == null) {
            seasonList = new ArrayList<>();
        }
        return seasonList;
    }

    public int getCurr_round() {
        return curr_round;
    }

    public int getCount_round() {
        return count_round;
    }

    public String getCurSuSclassNameEn() {
        return curSuSclassNameEn;
    }

    public String getCurr_groupID() {
        return curr_groupID;
    }

    /**
     * descriptionCn for "zh_cn", descriptionEn otherwise; "" when there is none.
     */
    public String getDescription(Context context) {
        String s = TextUtils.equals(MyLanguageUtil.getAppLanguage(context), "zh_cn") ? descriptionCn : descriptionEn;
        return TextUtils.isEmpty(s) ? "" : s;
    }

    /**
     * Never null.
     */
    public List<SubSclassListBean> getSubSclassList(Context context) {
        if (subSclassList == null) {
            subSclassList = new ArrayList<>();
        }
        return subSclassList;
    }

    /**
     * Never null.
     */
    public List<GroupsListBean> getGroupsList() {
        if (groupsList == null) {
            groupsList = new ArrayList<>();
        }
        return groupsList;
    }

    /**
     * A stage of a league season (e.g. regular season, play-offs) with its rounds.
     */
    public static class SubSclassListBean implements Serializable {

        private String subSclassID;
        private String subNameCn;
        private String subNameEn;
        private int curr_round;
        private int count_round;
        private boolean is_show;

        public String getSubSclassID() {
            return subSclassID;
        }

        public String getSubNameEn() {
            return subNameEn;
        }

        /**
         * subNameCn for "zh_cn", subNameEn otherwise; " - " when empty.
         */
        public String getSubSclassName(Context context) {
            String s = TextUtils.equals(MyLanguageUtil.getAppLanguage(context), "zh_cn") ? subNameCn : subNameEn;
            return TextUtils.isEmpty(s) ? " - " : s;
        }

        public int getCurr_round() {
            return curr_round;
        }

        public int getCount_round() {
            return count_round;
        }

        public boolean getIs_show() {
            return is_show;
        }

        /**
         * A new list "Round 1" .. "Round count_round"; index i is round i + 1.
         */
        public List<String> getRoundList(Context context) {
            List<String> list = new ArrayList<>();
            for (int i = 1; i <= count_round; i++) {
                list.add(context.getString(R.string.add_round, i));
            }
            return list;
        }
    }

    /**
     * A group of a cup season.
     */
    public static class GroupsListBean implements Serializable {

        private String groupID;
        /**
         * Sent as "grouping" with the schedule requests.
         */
        private String groupName;
        private String groupNameCn;
        private String groupNameEn;
        /**
         * Sent as "grouping" with the group table request.
         */
        private String roundTypeEn;
        private boolean is_show;

        public String getGroupID() {
            return groupID;
        }

        public String getGroupName() {
            return groupName;
        }

        /**
         * Label of the group: groupNameCn for "zh_cn", groupNameEn otherwise, else groupName.
         */
        public String getGroupNameSign(Context context) {
            String s = TextUtils.equals(MyLanguageUtil.getAppLanguage(context), "zh_cn") ? groupNameCn : groupNameEn;
            return TextUtils.isEmpty(s) ? groupName : s;
        }

        public String getRoundTypeEn() {
            return roundTypeEn;
        }

        public boolean getIs_show() {
            return is_show;
        }
    }
}
