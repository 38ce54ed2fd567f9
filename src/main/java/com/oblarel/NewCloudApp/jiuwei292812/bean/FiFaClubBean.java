package com.oblarel.NewCloudApp.jiuwei292812.bean;

import android.content.Context;
import android.text.TextUtils;

import com.solvanex.zorelib.utils.MyLanguageUtil;

/**
 * One row of a FIFA ranking, used for clubs and for national teams alike.
 */
public class FiFaClubBean {

    private int rank;
    private String teamId;
    private String teamNameCn;
    private String teamNameEn;
    private String teamImg;
    private String points;

    public int getRank() {
        return rank;
    }

    /**
     * Numeric text; empty or "0" when the team has no team page.
     */
    public String getTeamId() {
        return teamId;
    }

    /**
     * teamNameCn for "zh_cn", teamNameEn otherwise; " - " when empty.
     */
    public String getTeamName(Context context) {
        String s = TextUtils.equals(MyLanguageUtil.getAppLanguage(context), "zh_cn") ? teamNameCn : teamNameEn;
        return TextUtils.isEmpty(s) ? " - " : s;
    }

    public String getTeamImg() {
        return teamImg;
    }

    public String getPoints() {
        return TextUtils.isEmpty(points) ? " - " : points;
    }
}
