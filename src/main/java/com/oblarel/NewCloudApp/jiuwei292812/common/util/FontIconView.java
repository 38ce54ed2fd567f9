/*
 * Every constructor ends in init, which sets the icon typeface, so glyph strings render as icons
 * whether the view is made in code or inflated from XML.
 */
package com.oblarel.NewCloudApp.jiuwei292812.common.util;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView that draws the icon glyphs (the icon_* strings) with the icon font of assets.
 */
public class FontIconView extends AppCompatTextView {
    public static final String FONT = "iconfont.ttf";
    /**
     * Shared by all instances. The asset is loaded only once, through the application context, so
     * this static field holds no activity.
     */
    private static Typeface iconFont;

    public FontIconView(Context context) {
        super(context);
        init(context);
    }

    public FontIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FontIconView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        if (iconFont == null) {
            iconFont = Typeface.createFromAsset(context.getApplicationContext().getAssets(), FONT);
        }
        setTypeface(iconFont);
    }
}
