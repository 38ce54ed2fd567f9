/*
 * Places RecyclerView items in wrapping rows and scrolls them vertically by a single offset.
 * onLayoutChildren rebuilds every row from scratch on each pass and records totalHeight.
 * scrollVerticallyBy uses totalHeight to keep verticalOffset between 0 and the part of the content
 * below the visible area. Both methods move the laid-out children by that same offset, so the
 * scroll bound is only known after a layout has run.
 */
package com.solvanex.zorelib.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays the items out left to right and starts a new row when the next one does not fit (tag
 * lists). autoMeasure lets a wrap_content RecyclerView take the height of its rows.
 */
public class FlowLayoutManager extends RecyclerView.LayoutManager {
    private final boolean autoMeasure;
    /**
     * How far the content is scrolled up, in pixels; it is kept between 0 and totalHeight minus
     * the view height.
     */
    private int verticalOffset;
    /**
     * Height of all rows plus top and bottom padding, as found by the last layout.
     */
    private int totalHeight;

    public FlowLayoutManager(Context context, boolean autoMeasure) {
        this.autoMeasure = autoMeasure;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return autoMeasure;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // All children are scrapped and then re-added for every item, not only the visible ones.
        detachAndScrapAttachedViews(recycler);
        if (getItemCount() == 0) {
            verticalOffset = 0;
            totalHeight = 0;
            return;
        }
        int left = getPaddingLeft();
        int right = getWidth() - getPaddingRight();
        int x = left;
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getItemCount(); i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int w = getDecoratedMeasuredWidth(child) + lp.leftMargin + lp.rightMargin;
            int h = getDecoratedMeasuredHeight(child) + lp.topMargin + lp.bottomMargin;
            // A row breaks only when it already holds an item (x > left), so an item wider than
            // the row gets a row to itself. For example, with right 300, x 250 and w 80, 330 > 300
            // moves the item to the next row.
            if (x + w > right && x > left) {
                x = left;
                y += lineHeight;
                lineHeight = 0;
            }
            // Items are placed in content coordinates shifted up by the current scroll offset.
            layoutDecoratedWithMargins(child, x, y - verticalOffset, x + w, y + h - verticalOffset);
            x += w;
            lineHeight = Math.max(lineHeight, h);
        }
        totalHeight = y + lineHeight + getPaddingBottom();
        // If the content shrank, the offset is pulled back. With totalHeight 900, height 600 and
        // offset 500, the max offset is 300, so the children move down by 200 and the offset
        // becomes 300.
        int maxOffset = Math.max(0, totalHeight - getHeight());
        if (verticalOffset > maxOffset) {
            offsetChildrenVertical(verticalOffset - maxOffset);
            verticalOffset = maxOffset;
        }
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int maxOffset = Math.max(0, totalHeight - getHeight());
        // The new offset is clamped to 0..maxOffset. With offset 250, max 300 and dy 100, the
        // target is 300 and 50 is consumed; returning less than dy tells RecyclerView the edge was
        // reached.
        int target = Math.max(0, Math.min(maxOffset, verticalOffset + dy));
        int consumed = target - verticalOffset;
        verticalOffset = target;
        offsetChildrenVertical(-consumed);
        return consumed;
    }
}
