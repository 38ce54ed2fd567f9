/*
 * Holds a user's profile and account state: identity, contact details, the VIP end time in two
 * forms, point and integral balances, social counts, role and provider data. The accessors store
 * and return values as given. The boolean provider field is reachable through two getter/setter
 * pairs. setProvider is overloaded, so the argument's type decides which field it changes.
 */
package com.oblarel.NewCloudApp.jiuwei292812.bean;

import java.util.List;

public class UserInfo {

    /**
     * The id is an int, while most numeric fields here are long.
     */
    private int id;
    private String username;
    private String nickname;
    private String email;
    /**
     * The text provider field, separate from IsProvider: getProvider returns this string, and
     * isProvider returns the boolean.
     */
    private String provider;
    private String avatar;
    /**
     * Long fields default to 0 when not set, so a 0 here can mean either a real zero or a missing
     * value.
     */
    private long level;
    /**
     * A numeric VIP end time, with DisVipEndTime holding the text form. Nothing here converts one
     * into the other.
     */
    private long vip_end_time;
    private String created_at;
    private String updated_at;
    /**
     * False when not set.
     */
    private boolean email_is_confirm;
    private long invite_id;
    private long is_lock;
    private long invite_count;
    /**
     * The real and pay variants of integral and point are four separate fields, and no total is
     * computed here.
     */
    private long real_integral;
    private long pay_integral;
    private long real_point;
    private long pay_point;
    private long income_integral;
    private long follow_count;
    private long fans_count;
    private String ip;
    private String country;
    private long isSign;
    /**
     * The capitalised fields (Role, DisVipEndTime, IsProvider, TotalCoin) have setters whose
     * parameter differs only in case, so their assignments need no this.
     */
    private long Role;
    private String DisVipEndTime;
    /**
     * Read and written by both isProvider/setProvider(boolean) and isIsProvider/setIsProvider, and
     * either pair changes the same value.
     */
    private boolean IsProvider;
    private long TotalCoin;
    private int read_count;
    private int expert_type;
    /**
     * Null until set. The getter returns the stored list itself.
     */
    private List<String> provider_list;

    public int getRead_count() {
        return read_count;
    }

    public void setRead_count(int read_count) {
        this.read_count = read_count;
    }

    public int getExpert_type() {
        return expert_type;
    }

    public void setExpert_type(int expert_type) {
        this.expert_type = expert_type;
    }

    /**
     * Gives the same result as isIsProvider.
     */
    public boolean isProvider() {
        return IsProvider;
    }

    /**
     * The boolean overload: setProvider(true) sets IsProvider, while setProvider with a String
     * sets the provider text. The compiler picks the overload from the argument's static type.
     */
    public void setProvider(boolean provider) {
        IsProvider = provider;
    }

    public List<String> getProvider_list() {
        return provider_list;
    }

    public void setProvider_list(List<String> provider_list) {
        this.provider_list = provider_list;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getProvider() {
        return provider;
    }

    /**
     * The String overload. It leaves IsProvider untouched.
     */
    public void setProvider(String provider) {
        this.provider = provider;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public long getLevel() {
        return level;
    }

    public void setLevel(long level) {
        this.level = level;
    }

    public long getVip_end_time() {
        return vip_end_time;
    }

    public void setVip_end_time(long vip_end_time) {
        this.vip_end_time = vip_end_time;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public boolean isEmail_is_confirm() {
        return email_is_confirm;
    }

    public void setEmail_is_confirm(boolean email_is_confirm) {
        this.email_is_confirm = email_is_confirm;
    }

    public long getInvite_id() {
        return invite_id;
    }

    public void setInvite_id(long invite_id) {
        this.invite_id = invite_id;
    }

    public long getIs_lock() {
        return is_lock;
    }

    public void setIs_lock(long is_lock) {
        this.is_lock = is_lock;
    }

    public long getInvite_count() {
        return invite_count;
    }

    public void setInvite_count(long invite_count) {
        this.invite_count = invite_count;
    }

    public long getReal_integral() {
        return real_integral;
    }

    public void setReal_integral(long real_integral) {
        this.real_integral = real_integral;
    }

    public long getPay_integral() {
        return pay_integral;
    }

    public void setPay_integral(long pay_integral) {
        this.pay_integral = pay_integral;
    }

    public long getReal_point() {
        return real_point;
    }

    public void setReal_point(long real_point) {
        this.real_point = real_point;
    }

    public long getPay_point() {
        return pay_point;
    }

    public void setPay_point(long pay_point) {
        this.pay_point = pay_point;
    }

    public long getIncome_integral() {
        return income_integral;
    }

    public void setIncome_integral(long income_integral) {
        this.income_integral = income_integral;
    }

    public long getFollow_count() {
        return follow_count;
    }

    public void setFollow_count(long follow_count) {
        this.follow_count = follow_count;
    }

    public long getFans_count() {
        return fans_count;
    }

    public void setFans_count(long fans_count) {
        this.fans_count = fans_count;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public long getIsSign() {
        return isSign;
    }

    public void setIsSign(long isSign) {
        this.isSign = isSign;
    }

    public long getRole() {
        return Role;
    }

    public void setRole(long role) {
        Role = role;
    }

    public String getDisVipEndTime() {
        return DisVipEndTime;
    }

    public void setDisVipEndTime(String disVipEndTime) {
        DisVipEndTime = disVipEndTime;
    }

    public boolean isIsProvider() {
        return IsProvider;
    }

    public void setIsProvider(boolean isProvider) {
        IsProvider = isProvider;
    }

    public long getTotalCoin() {
        return TotalCoin;
    }

    public void setTotalCoin(long totalCoin) {
        TotalCoin = totalCoin;
    }
}
