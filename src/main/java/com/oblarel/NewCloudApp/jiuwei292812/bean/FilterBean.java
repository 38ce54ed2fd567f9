/*
 * Describes one filter option: a country id, country names in two languages, a numeric sclassID, a
 * colour string and several name variants. Equality and hashing use countryId alone, so sets and
 * maps treat every bean with the same id as one element. getCountry picks the Chinese or English
 * country name according to the app language.
 */
package com.oblarel.NewCloudApp.jiuwei292812.bean;

import android.content.Context;
import android.text.TextUtils;

import com.solvanex.zorelib.utils.MyLanguageUtil;

import java.util.Objects;

public class FilterBean {

    /**
     * The only field read by equals and hashCode. Changing it while the bean sits in a HashSet or
     * HashMap leaves the bean under its old hash, where lookups no longer find it.
     */
    private String countryId;
    private String countryEn;
    private String countryCn;
    private int sclassID;
    private String Color;
    private String Name_J;
    private String Name_F;
    private String Name_E;
    private String Name_JS;
    private String Name_FS;
    private String Name_ES;

    private int Bf_simply_disp;
    private int ifHot;
    private String Kind;

    // Two filters are equal when they share the same country id
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass rather than using instanceof means an instance of a subclass is never
        // equal to a plain FilterBean.
        if (o == null || getClass() != o.getClass()) return false;
        FilterBean that = (FilterBean) o;
        // Objects.equals makes two beans with null countryId equal, whatever their other fields
        // hold. Two filters with countryId "12" but different names or colours are also equal.
        return Objects.equals(countryId, that.countryId);
    }

    @Override
    public int hashCode() {
        // Hashes countryId alone, which matches equals. Every bean with a null id gets the same
        // hash.
        return Objects.hash(countryId);
    }


    public int getBf_simply_disp() {
        return Bf_simply_disp;
    }

    public void setBf_simply_disp(int bf_simply_disp) {
        // Assigns without "this." because the parameter's lower-case b already sets it apart from
        // the field Bf_simply_disp. The same pattern is used by the setters for Color, Kind and
        // the Name_ fields.
        Bf_simply_disp = bf_simply_disp;
    }

    public int getIfHot() {
        return ifHot;
    }

    public void setIfHot(int ifHot) {
        this.ifHot = ifHot;
    }

    public String getCountryId() {
        return countryId;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public String getCountryEn() {
        return countryEn;
    }

    public void setCountryEn(String countryEn) {
        this.countryEn = countryEn;
    }

    public String getCountryCn() {
        return countryCn;
    }

    /**
     * Chooses by the same exact "zh_cn" test as FiFaCountrySelectBean.AreaListBean.getContinent.
     * Unlike that method, it returns a null or empty name as it is, with no " - " placeholder.
     */
    public String getCountry(Context context) {
        String s;
        if (TextUtils.equals(MyLanguageUtil.getAppLanguage(context), "zh_cn")) {
            s = countryCn;
        } else {
            s = countryEn;
        }
        return s;
    }

    public void setCountryCn(String countryCn) {
        this.countryCn = countryCn;
    }

    public int getSclassID() {
        return sclassID;
    }

    public void setSclassID(int sclassID) {
        this.sclassID = sclassID;
    }

    public String getColor() {
        return Color;
    }

    public void setColor(String color) {
        Color = color;
    }

    public String getName_J() {
        return Name_J;
    }

    public void setName_J(String name_J) {
        Name_J = name_J;
    }

    public String getName_F() {
        return Name_F;
    }

    public void setName_F(String name_F) {
        Name_F = name_F;
    }

    public String getName_E() {
        return Name_E;
    }

    public void setName_E(String name_E) {
        Name_E = name_E;
    }

    public String getName_JS() {
        return Name_JS;
    }

    public void setName_JS(String name_JS) {
        Name_JS = name_JS;
    }

    public String getName_FS() {
        return Name_FS;
    }

    public void setName_FS(String name_FS) {
        Name_FS = name_FS;
    }

    public String getName_ES() {
        return Name_ES;
    }

    public void setName_ES(String name_ES) {
        Name_ES = name_ES;
    }

    public String getKind() {
        return Kind;
    }

    public void setKind(String kind) {
        Kind = kind;
    }
}
