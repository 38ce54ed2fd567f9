/*
 * Builds Bitmaps of views and screens and hands one to the system share sheet. getViewBitmap picks
 * a drawing path by view type and falls back to drawing the view itself. mergeBitmap stacks two
 * results, and showShotShare saves the final picture and always signals the given Handler when it
 * is done.
 */
package com.oblarel.NewCloudApp.jiuwei292812.common.util;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Screenshots for sharing: a view with its whole (also unscrolled) content, two pictures stacked,
 * the whole screen; and the share of a picture.
 */
public class MyShotShareUtils {

    /** The whole content of view: a scroll view's full child, every row of a RecyclerView. */
    public static Bitmap getViewBitmap(View view) {
        if (view == null) {
            return null;
        }
        // recyclerBitmap returns null when there is no adapter, no rows or zero width; the code
        // below then draws only the visible part.
        if (view instanceof RecyclerView) {
            Bitmap rows = recyclerBitmap((RecyclerView) view);
            if (rows != null) {
                return rows;
            }
        }
        int width = view.getWidth();
        int height = view.getHeight();
        // For a scroll view, the height becomes its first child's full height: an 800 px view with
        // a 2400 px child gives a 2400 px bitmap.
        if ((view instanceof ScrollView || view instanceof NestedScrollView)
                && ((ViewGroup) view).getChildCount() > 0) {
            height = Math.max(height, ((ViewGroup) view).getChildAt(0).getHeight());
        }
        // createBitmap throws on a zero size, so a view that has not been laid out still gets a
        // 1x1 bitmap; the white fill gives the transparent new bitmap a background.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, width), Math.max(1, height), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        // Drawing the child instead of the scroll view starts at the child's own top, so content
        // scrolled out of sight is included.
        if ((view instanceof ScrollView || view instanceof NestedScrollView)
                && ((ViewGroup) view).getChildCount() > 0) {
            ((ViewGroup) view).getChildAt(0).draw(canvas);
        } else {
            view.draw(canvas);
        }
        return bitmap;
    }

    /** Binds every row of the adapter off screen and draws them one under the other. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Bitmap recyclerBitmap(RecyclerView recyclerView) {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        int width = recyclerView.getWidth();
        if (adapter == null || adapter.getItemCount() == 0 || width <= 0) {
            return null;
        }
        int count = adapter.getItemCount();
        Bitmap[] rows = new Bitmap[count];
        int height = 0;
        for (int i = 0; i < count; i++) {
            // Each position gets a new holder, not one of those on screen, and it is bound with
            // the adapter's own data.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(recyclerView, adapter.getItemViewType(i));
            adapter.onBindViewHolder(holder, i);
            View item = holder.itemView;
            // With an exact width and an unspecified height, each row takes its natural height at
            // the list's width; layout must follow before draw.
            item.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            item.layout(0, 0, item.getMeasuredWidth(), item.getMeasuredHeight());
            Bitmap row = Bitmap.createBitmap(width, Math.max(1, item.getMeasuredHeight()), Bitmap.Config.ARGB_8888);
            item.draw(new Canvas(row));
            rows[i] = row;
            height += row.getHeight();
        }
        // Rows are stacked in order: rows of 120, 80 and 200 px give a 400 px bitmap with tops at
        // 0, 120 and 200.
        Bitmap bitmap = Bitmap.createBitmap(width, Math.max(1, height), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        int top = 0;
        for (Bitmap row : rows) {
            canvas.drawBitmap(row, 0, top, null);
            top += row.getHeight();
        }
        return bitmap;
    }

    /** top above bottom; a missing one gives the other. */
    public static Bitmap mergeBitmap(Bitmap top, Bitmap bottom) {
        if (top == null) {
            return bottom;
        }
        if (bottom == null) {
            return top;
        }
        // The result is as wide as the wider picture, with the narrower one left-aligned over
        // white. A 1080x500 top and a 720x300 bottom give 1080x800, with the bottom starting at y
        // 500.
        int width = Math.max(top.getWidth(), bottom.getWidth());
        Bitmap bitmap = Bitmap.createBitmap(width, top.getHeight() + bottom.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(top, 0, 0, null);
        canvas.drawBitmap(bottom, 0, top.getHeight(), null);
        return bitmap;
    }

    /** The whole screen of the activity. */
    public static Bitmap activityShot(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()),
                Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Saves the picture to the gallery and offers it to the share apps; then tells handler
     * (message 0), whose callers hide their loading dialog.
     */
    public static void showShotShare(Activity activity, Bitmap bitmap, Handler handler) {
        try {
            if (bitmap != null) {
                // insertImage returns the new image's content URI as text, or null; on null
                // nothing is shared.
                String saved = MediaStore.Images.Media.insertImage(activity.getContentResolver(), bitmap,
                        "share_" + System.currentTimeMillis(), null);
                if (saved != null) {
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("image/*");
                    intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(saved));
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    activity.startActivity(Intent.createChooser(intent, null));
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        } finally {
            // Runs after success, a null bitmap, a failed save or a caught exception alike, so the
            // caller's loading dialog is always hidden.
            if (handler != null) {
                handler.sendEmptyMessage(0);
            }
        }
    }
}
