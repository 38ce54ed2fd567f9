/*
 * Holds one row of five text values: an item label followed by tips, win rate, profit and average
 * odds. All five are Strings, so no number parsing or formatting happens here.
 */
package com.oblarel.NewCloudApp.jiuwei292812.bean;

public class GroupMemberTopBean {
    private String item;
    private String tips;
    private String winRate;
    private String profit;
    private String avgOdds;


    /**
     * This is the only constructor, so every instance starts with all five values. The order is
     * item, tips, winRate, profit, avgOdds, and because all five are Strings, swapping two
     * arguments still compiles.
     */
    public GroupMemberTopBean(String item, String tips, String winRate, String profit, String avgOdds) {
        this.item = item;
        this.tips = tips;
        this.winRate = winRate;
        this.profit = profit;
        this.avgOdds = avgOdds;
    }

    public String getItem() {
        return item;
    }

    /**
     * The setters let a row change after construction. None of them rejects null.
     */
    public void setItem(String item) {
        this.item = item;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public String getWinRate() {
        return winRate;
    }

    public void setWinRate(String winRate) {
        this.winRate = winRate;
    }

    public String getProfit() {
        return profit;
    }

    public void setProfit(String profit) {
        this.profit = profit;
    }

    public String getAvgOdds() {
        return avgOdds;
    }

    public void setAvgOdds(String avgOdds) {
        this.avgOdds = avgOdds;
    }
}
