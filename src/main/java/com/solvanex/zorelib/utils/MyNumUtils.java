package com.solvanex.zorelib.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class MyNumUtils {

    /** Two decimals, rounded half up: 66.666 gives "66.67". */
    public static String get2Num(double num) {
        return new BigDecimal(Double.toString(num)).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * The digits of n with mark put between every group of k digits, counted from the right:
     * (1500000, ",", 4) gives "150,0000".
     */
    public static String formatNumberWithMarkSplit(long n, String mark, int k) {
        String digits = String.valueOf(Math.abs(n));
        StringBuilder sb = new StringBuilder();
        int len = digits.length();
        for (int i = 0; i < len; i++) {
            if (i > 0 && k > 0 && (len - i) % k == 0) {
                sb.append(mark);
            }
            sb.append(digits.charAt(i));
        }
        return n < 0 ? "-" + sb : sb.toString();
    }
}
