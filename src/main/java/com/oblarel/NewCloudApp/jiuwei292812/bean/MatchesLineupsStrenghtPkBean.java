/*
 * Holds one comparison row for a named metric, with the home side's value and average on one side
 * and the guest side's on the other, all kept as strings. The constructor fills every field, and
 * setters can replace them afterwards.
 */
package com.oblarel.NewCloudApp.jiuwei292812.bean;

public class MatchesLineupsStrenghtPkBean {

    private String home_value;

    private String home_avg;

    private String name;

    private String guest_value;

    private String guest_avg;

    /**
     * All five parameters are Strings, so mixing up their order (home value, home average, name,
     * guest value, guest average) still compiles and quietly swaps the displayed figures.
     */
    public MatchesLineupsStrenghtPkBean(String home_value, String home_avg, String name, String guest_value, String guest_avg) {
        this.home_value = home_value;
        this.home_avg = home_avg;
        this.name = name;
        this.guest_value = guest_value;
        this.guest_avg = guest_avg;
    }

    public String getHome_value() {
        return home_value;
    }

    public void setHome_value(String home_value) {
        this.home_value = home_value;
    }

    public String getHome_avg() {
        return home_avg;
    }

    public void setHome_avg(String home_avg) {
        this.home_avg = home_avg;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGuest_value() {
        return guest_value;
    }

    public void setGuest_value(String guest_value) {
        this.guest_value = guest_value;
    }

    public String getGuest_avg() {
        return guest_avg;
    }

    public void setGuest_avg(String guest_avg) {
        this.guest_avg = guest_avg;
    }
}
