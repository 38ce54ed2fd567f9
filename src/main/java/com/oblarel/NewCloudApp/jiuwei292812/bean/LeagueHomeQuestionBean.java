package com.oblarel.NewCloudApp.jiuwei292812.bean;

/**
 * One line of the league home legend: a short sign and what it stands for.
 */
public class LeagueHomeQuestionBean {

    private final String sign;
    private final String name;

    public LeagueHomeQuestionBean(String sign, String name) {
        this.sign = sign;
        this.name = name;
    }

    public String getSign() {
        return sign;
    }

    public String getName() {
        return name;
    }
}
