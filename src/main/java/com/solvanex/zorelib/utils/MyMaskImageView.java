/*
 * Draws an image with a fixed translucent black layer over it and offers a Glide transformation
 * that blurs the picture. The blur shrinks the source eight times and runs three
 * horizontal-then-vertical box-blur passes over its pixel array. It then scales the result into a
 * pool bitmap of the size Glide asked for. Equality and the cache key come from a constant ID, so
 * Glide treats every instance as the same transformation.
 */
package com.solvanex.zorelib.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.request.RequestOptions;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * An ImageView for header backgrounds: a dark mask is drawn over the image, and setGaussBlur()
 * gives Glide options that blur the loaded picture.
 */
public class MyMaskImageView extends AppCompatImageView {
    /**
     * Alpha 0x66 out of 0xff, about 40% black.
     */
    private static final int MASK_COLOR = 0x66000000;

    public MyMaskImageView(@NonNull Context context) {
        super(context);
    }

    public MyMaskImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MyMaskImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Drawn after super.onDraw so the mask lies over the picture rather than under it.
        canvas.drawColor(MASK_COLOR);
    }

    /**
     * The returned options take effect only when applied to a Glide request; this view does not
     * apply them itself.
     */
    public RequestOptions setGaussBlur() {
        return RequestOptions.bitmapTransform(new BlurTransformation());
    }

    /** Shrinks the picture, box-blurs it and draws it back at the requested size. */
    static class BlurTransformation extends BitmapTransformation {
        private static final String ID = "com.solvanex.zorelib.utils.MyMaskImageView.BlurTransformation";
        /**
         * Each small pixel stands for 8x8 source pixels, so RADIUS 2 (a 5-pixel window) spans
         * about 40 source pixels per pass.
         */
        private static final int SAMPLING = 8;
        private static final int RADIUS = 2;

        @Override
        protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
            // Math.max(1, ...) keeps a picture narrower or shorter than 8 pixels from giving a
            // zero-sized bitmap: 5x300 becomes 1x37.
            int w = Math.max(1, toTransform.getWidth() / SAMPLING);
            int h = Math.max(1, toTransform.getHeight() / SAMPLING);
            Bitmap small = Bitmap.createScaledBitmap(toTransform, w, h, true);
            int[] pixels = new int[w * h];
            small.getPixels(pixels, 0, w, 0, 0, w, h);
            // Repeating the box blur three times in each direction approximates a Gaussian blur.
            for (int pass = 0; pass < 3; pass++) {
                pixels = boxBlur(pixels, w, h, RADIUS, true);
                pixels = boxBlur(pixels, w, h, RADIUS, false);
            }
            Bitmap blurred = Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);
            // The output is taken from Glide's pool at outWidth x outHeight, and the small blurred
            // bitmap is stretched onto it with filtering to smooth the upscale.
            Bitmap result = pool.get(outWidth, outHeight, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(result);
            Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
            canvas.drawBitmap(blurred, null, new Rect(0, 0, outWidth, outHeight), paint);
            return result;
        }

        /**
         * Averages each pixel with r neighbours on each side along one axis, channel by channel.
         * Neighbours past the edge are clamped to the edge pixel, so every window holds 2r+1
         * samples; with r=2 at x=0, the samples are x=0,0,0,1,2.
         */
        private static int[] boxBlur(int[] in, int w, int h, int r, boolean horizontal) {
            int[] out = new int[in.length];
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    int a = 0, red = 0, g = 0, b = 0, n = 0;
                    for (int k = -r; k <= r; k++) {
                        int xx = horizontal ? Math.min(w - 1, Math.max(0, x + k)) : x;
                        int yy = horizontal ? y : Math.min(h - 1, Math.max(0, y + k));
                        int c = in[yy * w + xx];
                        // The unsigned shift keeps alpha positive; a signed shift would make alpha
                        // above 0x7f negative.
                        a += c >>> 24;
                        red += (c >> 16) & 0xff;
                        g += (c >> 8) & 0xff;
                        b += c & 0xff;
                        n++;
                    }
                    // Each channel average is integer division and truncates: samples 1,1,0,0,0
                    // give 2/5 = 0.
                    out[y * w + x] = ((a / n) << 24) | ((red / n) << 16) | ((g / n) << 8) | (b / n);
                }
            }
            return out;
        }

        @Override
        public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
            // The fixed ID is the disk-cache key, so changing SAMPLING or RADIUS keeps serving
            // previously cached blurs until the ID changes.
            messageDigest.update(ID.getBytes(StandardCharsets.UTF_8));
        }

        @Override
        public boolean equals(Object o) {
            // The transformation has no parameters, so every instance equals every other, matching
            // the constant hashCode.
            return o instanceof BlurTransformation;
        }

        @Override
        public int hashCode() {
            return ID.hashCode();
        }
    }
}
