/*
 * Sets a view's height from a width and a w:h ratio, using the screen width when no width is
 * given.
 */
package com.solvanex.zorelib.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class MyViewUtil {

    /** Height = screen width * h / w. */
    public static void setViewRatio(Context context, View view, int w, int h) {
        int width = context.getResources().getDisplayMetrics().widthPixels;
        setViewRatio(view, width, w, h);
    }

    /** Height = width * h / w. */
    public static void setViewRatio(View view, int width, int w, int h) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            return;
        }
        // Integer arithmetic truncates: width 1080 at 16:9 gives 1080*9/16 = 607. A w of 0 throws
        // ArithmeticException.
        params.height = width * h / w;
        view.setLayoutParams(params);
    }
}
