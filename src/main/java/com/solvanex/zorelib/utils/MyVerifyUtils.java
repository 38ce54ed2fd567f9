package com.solvanex.zorelib.utils;

import android.text.TextUtils;

import java.util.regex.Pattern;

/** Each check is true when the input is valid. */
public class MyVerifyUtils {
    private static final Pattern EMAIL =
            Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}$");

    /** At least 6 characters. */
    public static boolean isPassword(String password) {
        return password != null && password.length() >= 6;
    }

    public static boolean isEmail(String email) {
        return !TextUtils.isEmpty(email) && EMAIL.matcher(email.trim()).matches();
    }

    /** The e-mailed verification code: at least 6 characters. */
    public static boolean isCode(String code) {
        return code != null && code.trim().length() >= 6;
    }
}
