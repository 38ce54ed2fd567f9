/*
 * Loads picture-picker images through Glide. Plain loads go straight into an ImageView, while
 * folder and grid cells get fixed-size centre-cropped thumbnails. The preview loads a bitmap and
 * hands it either to the ImageView or, when the long-image view is visible, to that view at full
 * resolution. One lazily created instance is handed out by createGlideEngine.
 */
package com.solvanex.zorelib.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.target.Target;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * The picture picker's image loader: every image is loaded with Glide.
 */
public class GlideImageEngine implements ImageEngine {
    /**
     * The shared instance, created on the first createGlideEngine call.
     */
    private static GlideImageEngine instance;

    private GlideImageEngine() {
    }

    public static GlideImageEngine createGlideEngine() {
        if (instance == null) {
            synchronized (GlideImageEngine.class) {
                if (instance == null) {
                    instance = new GlideImageEngine();
                }
            }
        }
        return instance;
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView,
                          SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
        // A visible long-image view receives the picture; a null or hidden one means the plain
        // ImageView is used.
        final boolean isLong = longImageView != null && longImageView.getVisibility() == View.VISIBLE;
        RequestBuilder<Bitmap> request = Glide.with(context).asBitmap().load(url);
        if (isLong) {
            // SIZE_ORIGINAL stops Glide from downsampling to the ImageView's size, so the
            // long-image view gets the full bitmap.
            request = request.override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
        }
        if (callback != null) {
            // The loading indicator goes up before the request starts and comes down on failure or
            // on the first non-null bitmap.
            callback.onShowLoading();
        }
        // A custom ImageViewTarget routes the bitmap itself instead of letting Glide set the
        // ImageView, so in the long case the ImageView is never filled.
        request.into(new ImageViewTarget<Bitmap>(imageView) {
            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                if (callback != null) {
                    callback.onHideLoading();
                }
            }

            @Override
            protected void setResource(@Nullable Bitmap resource) {
                // A null bitmap is ignored, so the indicator stays until a real bitmap arrives or
                // the load fails.
                if (resource == null) {
                    return;
                }
                if (callback != null) {
                    callback.onHideLoading();
                }
                if (isLong) {
                    longImageView.setImage(ImageSource.bitmap(resource));
                } else {
                    imageView.setImageBitmap(resource);
                }
            }
        });
    }

    @Override
    public void loadFolderImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Folder covers are decoded at 180x180 and grid cells at 200x200, both centre-cropped, so
        // thumbnails never hold full-size pictures.
        Glide.with(context).asBitmap().load(url).override(180, 180).centerCrop().into(imageView);
    }

    @Override
    public void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        Glide.with(context).load(url).override(200, 200).centerCrop().into(imageView);
    }
}
