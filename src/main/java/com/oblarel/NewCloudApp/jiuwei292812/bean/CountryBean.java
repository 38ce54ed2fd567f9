/*
 * Flat holder of nine string fields for one country record, read and written only through matching
 * getters and setters with no validation or conversion.
 */
package com.oblarel.NewCloudApp.jiuwei292812.bean;

public class CountryBean {
    /**
     * Every field here, including the ids and code fields, is a String, so callers that need
     * numbers must parse them, and an unset field is null rather than zero.
     */
    private String id;
    private String mcc;
    private String country_en;
    private String calling_code;
    private String country_cn;
    private String remark;
    private String country_tw;
    private String country_id;
    /**
     * Held as a plain string next to country_id; this class does not resolve or check the link
     * between the two.
     */
    private String country_parent_id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMcc() {
        return mcc;
    }

    public void setMcc(String mcc) {
        this.mcc = mcc;
    }

    public String getCountry_en() {
        return country_en;
    }

    public void setCountry_en(String country_en) {
        this.country_en = country_en;
    }

    public String getCalling_code() {
        return calling_code;
    }

    public void setCalling_code(String calling_code) {
        this.calling_code = calling_code;
    }

    public String getCountry_cn() {
        return country_cn;
    }

    public void setCountry_cn(String country_cn) {
        this.country_cn = country_cn;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCountry_tw() {
        return country_tw;
    }

    public void setCountry_tw(String country_tw) {
        this.country_tw = country_tw;
    }

    public String getCountry_id() {
        return country_id;
    }

    public void setCountry_id(String country_id) {
        this.country_id = country_id;
    }

    public String getCountry_parent_id() {
        return country_parent_id;
    }

    public void setCountry_parent_id(String country_parent_id) {
        this.country_parent_id = country_parent_id;
    }
}
