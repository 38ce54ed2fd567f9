/*
 * Applies an app language code to the context's resources and remembers it. setLang normalizes the
 * code to zh_cn, zh_tw, pt_pt, fr_fr, it_it or en_us, updates the resource configuration, then
 * stores that code under "lang" via SPtools, which getAppLanguage reads back with en_us as
 * default.
 */
package com.solvanex.zorelib.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import java.util.Locale;

public class MyLanguageUtil {

    public static void setLang(Context context, String lang) {
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        DisplayMetrics dm = resources.getDisplayMetrics();

        if (TextUtils.isEmpty(lang)) {
            // An empty code becomes the current language plus "_", e.g. "fr_", which the checks
            // below match inside "fr_fr".
            lang = configuration.locale.getLanguage() + "_";
        }

        // Tests whether the code is a substring of the target, so "zh", "zh_" and "zh_cn" land
        // here, while "zh_CN" differs in case and ends up English.
        if ("zh_cn".contains(lang)) {
            if (!"TW".equalsIgnoreCase(configuration.locale.getCountry())) {
                configuration.locale = Locale.SIMPLIFIED_CHINESE;
                lang = "zh_cn";
            } else {
                configuration.locale = Locale.TRADITIONAL_CHINESE;
                lang = "zh_tw";
            }
        } else if ("zh_tw".contains(lang))
        {
            configuration.locale = Locale.TRADITIONAL_CHINESE;
            lang = "zh_tw";
        }else if ("pt_pt".contains(lang)) {
            configuration.locale =  new Locale("pt", "PT");
            lang = "pt_pt";
        } else if ("fr_fr".contains(lang)) {
            configuration.locale = Locale.FRANCE;
            lang = "fr_fr";
        } else if ("it_it".contains(lang)) {
            configuration.locale = Locale.ITALY;
            lang = "it_it";
        } else if ("en_us".contains(lang)) {
            configuration.locale = Locale.ENGLISH;
            lang = "en_us";
        } else {
            configuration.locale = Locale.ENGLISH;
            lang = "en_us";
        }
        configuration.setLocale(configuration.locale);
        resources.updateConfiguration(configuration, dm);
        SPtools.put(context,"lang", lang);
    }

    public static String getAppLanguage(Context context) {
        if (context == null) {
            return "en_us";
        }
        return SPtools.getString(context, "lang", "en_us");
    }
}
