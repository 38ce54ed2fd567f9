/*
 * Holds one player's profile, a nested team summary and a list of transfer records, and turns raw
 * fields into display text. Most text fields come in Cn/En pairs. The getters that take a Context
 * ask MyLanguageUtil for the app language and use the Cn field only on an exact "zh_cn" match,
 * otherwise the En field. Display getters return the placeholder " - " where a value is missing,
 * while plain getters return fields untouched, so the getter called decides between the raw form
 * and the display form.
 */
package com.oblarel.NewCloudApp.jiuwei292812.bean;

import android.content.Context;
import android.text.TextUtils;

import com.solvanex.zorelib.utils.MyLanguageUtil;
import com.solvanex.zorelib.utils.MyTimeUtils;

import java.util.List;

/**
 * All player fields live directly on this class, with team and transfer data in the two nested
 * static classes. Nothing is checked on set, so every check happens in the display getters.
 */
public class TeamPlayerDetailsBean {

    private String playerID;
    private String playerNameCn;
    private String playerNameEn;
    private String playerImg;
    /**
     * The contract end is kept both as text and as a long timestamp, with independent setters.
     * Nothing here derives one from the other or keeps them in step.
     */
    private String EndDateContract;
    private long EndDateContractTimestamp;
    private String Tallness;
    private String Weight;
    /**
     * getAge subtracts this from System.currentTimeMillis(), so it is read as milliseconds. A
     * value of 0 makes both getBirthdayName and getAge return the placeholder.
     */
    private long BirthdayTimestamp;
    private String Birthday;
    private int ExpectedValue;
    private String feetEn;
    private String feetCn;
    private String positionEn;
    private String positionCn;
    /**
     * Stored as an int but read back as text through getHotSotNumber, where 0 is shown as " - ".
     */
    private int hotSotNumber;
    private String countryNameCn;
    private String countryNameEn;
    /**
     * Null until set. getTeamDetail returns this same reference, so changes made through it affect
     * this object.
     */
    private TeamDetailBean teamDetail;
    /**
     * Null until set. getTransferList hands back the stored list itself rather than a copy.
     */
    private List<TransferListBean> transferList;

    /**
     * Formats with pattern yyyy-MM-dd through MyTimeUtils only when the timestamp is positive.
     * Zero, negative or never-set timestamps give " - ". The Birthday string field is not
     * consulted.
     */
    public String getBirthdayName() {
        if (BirthdayTimestamp > 0){
            return MyTimeUtils.getTime("yyyy-MM-dd",BirthdayTimestamp);
        }else {
            return " - ";
        }
    }

    /**
     * Gives the age in whole years. Elapsed milliseconds are divided down to days and then by 365,
     * truncating. For example, 788,400,000,000 ms elapsed is 9,125 days, which gives 25. Leap days
     * are not counted.
     */
    public String getAge(){
        int age = (int)((System.currentTimeMillis() - BirthdayTimestamp)/1000/60/60/24/365);
        // The zero check is needed because a timestamp of 0 still yields a plausible number (the
        // years since the epoch). Ages outside 10 to 70 inclusive are also shown as " - ",
        // including the negative ages from a birthday in the future.
        if (BirthdayTimestamp == 0 || age > 70 || age < 10){
            return " - ";
        }
        return String.valueOf(age);
    }

    public long getEndDateContractTimestamp() {
        return EndDateContractTimestamp;
    }

    public void setEndDateContractTimestamp(long endDateContractTimestamp) {
        EndDateContractTimestamp = endDateContractTimestamp;
    }

    public long getBirthdayTimestamp() {
        return BirthdayTimestamp;
    }

    public void setBirthdayTimestamp(long birthdayTimestamp) {
        BirthdayTimestamp = birthdayTimestamp;
    }

    public String getPlayerID() {
        return playerID;
    }

    public void setPlayerID(String playerID) {
        this.playerID = playerID;
    }

    public String getPlayerNameCn() {
        return playerNameCn;
    }

    public void setPlayerNameCn(String playerNameCn) {
        this.playerNameCn = playerNameCn;
    }

    public String getPlayerNameEn() {
        return playerNameEn;
    }

    public void setPlayerNameEn(String playerNameEn) {
        this.playerNameEn = playerNameEn;
    }

    public String getPlayerImg() {
        return playerImg;
    }

    public void setPlayerImg(String playerImg) {
        this.playerImg = playerImg;
    }

    /**
     * Returns the stored text as is, with no placeholder, unlike the display getters.
     */
    public String getEndDateContract() {
        return EndDateContract;
    }

    public void setEndDateContract(String endDateContract) {
        EndDateContract = endDateContract;
    }

    /**
     * Only null or empty becomes " - ". Any other text, even "0", is returned unchanged, unlike
     * getWeight.
     */
    public String getTallness() {
        if (TextUtils.isEmpty(Tallness)){
            return " - ";
        }
        return Tallness;
    }

    public void setTallness(String tallness) {
        Tallness = tallness;
    }

    public String getWeight() {
        // isEmpty runs first, so parseInt never receives null. Text that is not an integer, such
        // as "72.5", makes parseInt throw NumberFormatException, which is not caught here. Zero or
        // negative weights show " - ".
        if (TextUtils.isEmpty(Weight) || Integer.parseInt(Weight) <= 0){
            return " - ";
        }
        return Weight;
    }

    public void setWeight(String weight) {
        Weight = weight;
    }

    /**
     * Raw birthday text, set independently of BirthdayTimestamp and never used by getBirthdayName
     * or getAge.
     */
    public String getBirthday() {
        return Birthday;
    }

    public void setBirthday(String birthday) {
        Birthday = birthday;
    }

    /**
     * Returned as the stored int, so an unset value reads as 0 rather than the " - " that
     * getHotSotNumber uses.
     */
    public int getExpectedValue() {
        return ExpectedValue;
    }

    public void setExpectedValue(int expectedValue) {
        ExpectedValue = expectedValue;
    }

    /**
     * Picks feetCn only when the app language equals "zh_cn" exactly (TextUtils.equals is
     * case-sensitive and accepts null), otherwise feetEn. A missing value in the chosen language
     * gives " - " with no fallback to the other language. The other language-aware getters in this
     * file follow the same steps.
     */
    public String getFeet(Context context) {
        String fee = "";
        if (TextUtils.equals(MyLanguageUtil.getAppLanguage(context),"zh_cn")){
            fee = feetCn;
        }else {
            fee = feetEn;
        }
        if (TextUtils.isEmpty(fee)){
            return " - ";
        }
        return fee;
    }

    public String getFeetEn() {
        return feetEn;
    }

    public void setFeetEn(String feetEn) {
        this.feetEn = feetEn;
    }

    public String getFeetCn() {
        return feetCn;
    }

    public void setFeetCn(String feetCn) {
        this.feetCn = feetCn;
    }

    /**
     * Same language choice and placeholder as getFeet, over positionCn and positionEn.
     */
    public String getPosition(Context context) {
        String pos = "";
        if (TextUtils.equals(MyLanguageUtil.getAppLanguage(context),"zh_cn")){
            pos = positionCn;
        }else {
            pos = positionEn;
        }
        if (TextUtils.isEmpty(pos)){
            return " - ";
        }
        return pos;
    }

    public String getPositionEn() {
        return positionEn;
    }

    public void setPositionEn(String positionEn) {
        this.positionEn = positionEn;
    }

    public String getPositionCn() {
        return positionCn;
    }

    public void setPositionCn(String positionCn) {
        this.positionCn = positionCn;
    }

    /**
     * Returns text rather than the stored int. 0, which is also the default when never set,
     * becomes " - ". Any other value, negatives included, is printed as a number.
     */
    public String getHotSotNumber() {
        if (hotSotNumber==0){
            return " - ";
        }
        return String.valueOf(hotSotNumber);
    }

    public void setHotSotNumber(int hotSotNumber) {
        this.hotSotNumber = hotSotNumber;
    }

    public String getCountryNameCn() {
        return countryNameCn;
    }

    public void setCountryNameCn(String countryNameCn) {
        this.countryNameCn = countryNameCn;
    }

    /**
     * Same language choice as getFeet, over countryNameCn and countryNameEn. It does not fall back
     * to the other language when the chosen one is empty.
     */
    public String getCountryName(Context context) {
        String counName = "";
        if (TextUtils.equals(MyLanguageUtil.getAppLanguage(context),"zh_cn")){
            counName = countryNameCn;
        }else {
            counName = countryNameEn;
        }
        if (TextUtils.isEmpty(counName)){
            return " - ";
        }
        return counName;
    }

    public String getCountryNameEn() {
        return countryNameEn;
    }

    public void setCountryNameEn(String countryNameEn) {
        this.countryNameEn = countryNameEn;
    }

    public TeamDetailBean getTeamDetail() {
        return teamDetail;
    }

    public void setTeamDetail(TeamDetailBean teamDetail) {
        this.teamDetail = teamDetail;
    }

    public List<TransferListBean> getTransferList() {
        return transferList;
    }

    public void setTransferList(List<TransferListBean> transferList) {
        this.transferList = transferList;
    }

    /**
     * Team summary attached to a player. Only getTeamName applies the language choice and the
     * placeholder; the other getters return stored values.
     */
    public static class TeamDetailBean {
        /**
         * TeamID :
         * TeamNameCn :
         * TeamNameEn :
         * TeamImg :
         */

        private String TeamID;
        private String TeamNameCn;
        private String TeamNameEn;
        private String TeamImg;

        public String getTeamID() {
            return TeamID;
        }

        public void setTeamID(String TeamID) {
            this.TeamID = TeamID;
        }

        public String getTeamNameEn() {
            return TeamNameEn;
        }

        public void setTeamNameEn(String teamNameEn) {
            TeamNameEn = teamNameEn;
        }

        /**
         * Uses TeamNameCn under an exact "zh_cn" language, otherwise TeamNameEn. Null or empty
         * gives " - ".
         */
        public String getTeamName(Context context) {
            String team = "";
            if (TextUtils.equals(MyLanguageUtil.getAppLanguage(context),"zh_cn")){
                team = TeamNameCn;
            }else {
                team = TeamNameEn;
            }
            if (TextUtils.isEmpty(team)){
                return " - ";
            }
            return team;
        }

        public String getTeamNameCn() {
            return TeamNameCn;
        }

        public void setTeamNameCn(String teamNameCn) {
            TeamNameCn = teamNameCn;
        }

        public String getTeamImg() {
            return TeamImg;
        }

        public void setTeamImg(String TeamImg) {
            this.TeamImg = TeamImg;
        }
    }

    /**
     * One transfer record. transferTime and money are stored as plain numbers with no formatting
     * here, while the transfer type and both team names have language-aware display getters.
     */
    public static class TransferListBean {
        /**
         * fromTeamId :
         * toTeamId :
         * transferTime : 0
         * money : 0
         * fromTeamNameCn :
         * fromTeamNameEn :
         * toTeamNameCn :
         * toTeamNameEn :
         * fromTeamImg :
         * toTeamImg :
         * typeCn :
         * typeEn :
         */

        private String fromTeamId;
        private String toTeamId;
        private long transferTime;
        private int money;
        private String fromTeamNameCn;
        private String fromTeamNameEn;
        private String toTeamNameCn;
        private String toTeamNameEn;
        private String fromTeamImg;
        private String toTeamImg;
        private String typeCn;
        private String typeEn;

        /**
         * Chooses typeCn or typeEn by the same exact "zh_cn" test. An empty choice returns " - ".
         */
        public String getType(Context context) {
            String type = "";
            if (TextUtils.equals(MyLanguageUtil.getAppLanguage(context),"zh_cn")){
                type = typeCn;
            }else {
                type = typeEn;
            }
            if (TextUtils.isEmpty(type)){
                return " - ";
            }
            return type;
        }

        /**
         * Same rule over fromTeamNameCn and fromTeamNameEn. A missing Cn name under "zh_cn" gives
         * " - " even if the En name exists.
         */
        public String getFromTeamName(Context context) {
            String team = "";
            if (TextUtils.equals(MyLanguageUtil.getAppLanguage(context),"zh_cn")){
                team = fromTeamNameCn;
            }else {
                team = fromTeamNameEn;
            }
            if (TextUtils.isEmpty(team)){
                return " - ";
            }
            return team;
        }

        /**
         * Same rule over toTeamNameCn and toTeamNameEn.
         */
        public String getToTeamName(Context context) {
            String team = "";
            if (TextUtils.equals(MyLanguageUtil.getAppLanguage(context),"zh_cn")){
                team = toTeamNameCn;
            }else {
                team = toTeamNameEn;
            }
            if (TextUtils.isEmpty(team)){
                return " - ";
            }
            return team;
        }

        public String getToTeamNameCn() {
            return toTeamNameCn;
        }

        public void setToTeamNameCn(String toTeamNameCn) {
            this.toTeamNameCn = toTeamNameCn;
        }

        public String getToTeamNameEn() {
            return toTeamNameEn;
        }

        public void setToTeamNameEn(String toTeamNameEn) {
            this.toTeamNameEn = toTeamNameEn;
        }

        public String getToTeamId() {
            return toTeamId;
        }

        public void setToTeamId(String toTeamId) {
            this.toTeamId = toTeamId;
        }

        public String getToTeamImg() {
            return toTeamImg;
        }

        public void setToTeamImg(String toTeamImg) {
            this.toTeamImg = toTeamImg;
        }

        public long getTransferTime() {
            return transferTime;
        }

        public void setTransferTime(long transferTime) {
            this.transferTime = transferTime;
        }

        public int getMoney() {
            return money;
        }

        public void setMoney(int money) {
            this.money = money;
        }

        public String getFromTeamNameCn() {
            return fromTeamNameCn;
        }

        public void setFromTeamNameCn(String fromTeamNameCn) {
            this.fromTeamNameCn = fromTeamNameCn;
        }

        public String getFromTeamNameEn() {
            return fromTeamNameEn;
        }

        public void setFromTeamNameEn(String fromTeamNameEn) {
            this.fromTeamNameEn = fromTeamNameEn;
        }

        public String getFromTeamId() {
            return fromTeamId;
        }

        public void setFromTeamId(String fromTeamId) {
            this.fromTeamId = fromTeamId;
        }

        public String getFromTeamImg() {
            return fromTeamImg;
        }

        public void setFromTeamImg(String fromTeamImg) {
            this.fromTeamImg = fromTeamImg;
        }

        public String getTypeEn() {
            return typeEn;
        }

        public void setTypeEn(String typeEn) {
            this.typeEn = typeEn;
        }

        public String getTypeCn() {
            return typeCn;
        }

        public void setTypeCn(String typeCn) {
            this.typeCn = typeCn;
        }
    }
}
