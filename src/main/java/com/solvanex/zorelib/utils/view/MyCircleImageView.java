/*
 * Draws the image clipped to a circle: each draw rebuilds a circular path centred in the view,
 * clips the canvas to it, lets the normal image drawing run inside the clip, then restores the
 * canvas.
 */
package com.solvanex.zorelib.utils.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView whose picture is clipped to the largest centred circle (avatars, logos).
 */
public class MyCircleImageView extends AppCompatImageView {
    /**
     * Reset and reused on every draw, so no path is allocated per frame.
     */
    private final Path clipPath = new Path();

    public MyCircleImageView(@NonNull Context context) {
        super(context);
    }

    public MyCircleImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MyCircleImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        // A zero-sized view has nothing to show, so drawing is skipped entirely.
        if (w == 0 || h == 0) {
            return;
        }
        clipPath.reset();
        // For a 200x100 view the circle is centred at (100, 50) with radius 50, the shorter side's
        // half.
        clipPath.addCircle(w / 2f, h / 2f, Math.min(w, h) / 2f, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restore();
    }
}
