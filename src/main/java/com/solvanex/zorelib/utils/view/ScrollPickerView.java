/*
 * Shows a vertical wheel of strings whose position, scrollPos, is the state all paths share. Drags
 * change it directly; flings, snaps and taps hand it to the Scroller, and computeScroll copies it
 * back each frame until settling ends. When motion stops the position is rounded to the nearest
 * item, and select stores it and calls the listener only if the index changed. setData and
 * setSelected stop any motion and jump there without calling the listener.
 */
package com.solvanex.zorelib.utils.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel of strings: the item in the middle row is the selected one. Dragging or flinging moves
 * the wheel, which then settles on the nearest item and tells the listener if that item changed.
 */
public class ScrollPickerView extends View {
    /**
     * Five rows tall: the measured height is five item heights, and items fade and shrink out to
     * two and a half rows from the middle.
     */
    private static final int VISIBLE_ITEMS = 5;
    private static final int SELECTED_COLOR = 0xFF333333;
    private static final int NORMAL_COLOR = 0xFF999999;

    public interface OnSelectListener {
        void onSelect(String data);
    }

    private final List<String> data = new ArrayList<>();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Scroller scroller;
    /**
     * 40 dp per row, in pixels.
     */
    private final int itemHeight;
    private final float textSize;
    private final int touchSlop;
    private final int minFling;
    private final int maxFling;
    private VelocityTracker velocityTracker;
    private OnSelectListener onSelectListener;
    /** Wheel position in px: item i is centred when scrollPos == i * itemHeight. */
    private float scrollPos;
    /**
     * The index last selected; select compares against it so the listener hears only changes.
     */
    private int currentSelected;
    /**
     * lastY is the previous event's Y for incremental moves; downY is where the touch began, for
     * the slop check.
     */
    private float lastY;
    private float downY;
    private boolean dragging;
    /**
     * True while a Scroller animation runs and computeScroll must follow it.
     */
    private boolean settling;

    public ScrollPickerView(Context context) {
        this(context, null);
    }

    public ScrollPickerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrollPickerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        itemHeight = (int) (40 * density);
        textSize = 16 * density;
        textPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(Color.LTGRAY);
        linePaint.setStrokeWidth(Math.max(1, density));
        scroller = new Scroller(context);
        ViewConfiguration vc = ViewConfiguration.get(context);
        touchSlop = vc.getScaledTouchSlop();
        minFling = vc.getScaledMinimumFlingVelocity();
        maxFling = vc.getScaledMaximumFlingVelocity();
    }

    public void setData(List<String> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        // Stops any running fling so it cannot move the wheel over the new list.
        scroller.forceFinished(true);
        settling = false;
        // The current index is kept when the new list still has it, otherwise the last item is
        // taken: index 30 with a 28-item list becomes 27; an empty list gives 0.
        setSelected(Math.min(currentSelected, Math.max(0, data.size() - 1)));
    }

    /** Centres the item at index; an index outside the list is ignored. */
    public void setSelected(int index) {
        if (index < 0 || index >= data.size()) {
            // On an empty list the position resets so drawing and touch start from the top.
            if (data.isEmpty()) {
                currentSelected = 0;
                scrollPos = 0;
                invalidate();
            }
            return;
        }
        scroller.forceFinished(true);
        settling = false;
        currentSelected = index;
        scrollPos = index * itemHeight;
        invalidate();
    }

    /** Centres the first item equal to text; a text not in the list keeps the selection. */
    public void setSelected(String text) {
        int index = data.indexOf(text);
        if (index >= 0) {
            setSelected(index);
        }
    }

    public int getCurrentSelected() {
        return currentSelected;
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.onSelectListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The wanted size, five rows plus padding tall and six text sizes wide, is bounded by the
        // parent's spec.
        int height = resolveSize(itemHeight * VISIBLE_ITEMS + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        int width = resolveSize((int) (textSize * 6), widthMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Centre of the padded area; the selected row lies between the two lines half a row above
        // and below it.
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float centerX = getWidth() / 2f;
        canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, linePaint);
        canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, linePaint);
        if (data.isEmpty()) {
            return;
        }
        // Only items within two rows plus one spare on each side are drawn: at scrollPos 3.4 rows,
        // items 0 to 7 when the list has them.
        int first = Math.max(0, (int) Math.floor(scrollPos / itemHeight) - VISIBLE_ITEMS / 2 - 1);
        int last = Math.min(data.size() - 1, (int) Math.ceil(scrollPos / itemHeight) + VISIBLE_ITEMS / 2 + 1);
        for (int i = first; i <= last; i++) {
            float dy = i * itemHeight - scrollPos;
            // distance goes from 0 at the centre to 1 at two and a half rows; one row away gives
            // 0.4, so 90% text size and alpha 193.
            float distance = Math.min(1f, Math.abs(dy) / (itemHeight * (VISIBLE_ITEMS / 2f)));
            textPaint.setTextSize(textSize * (1f - 0.25f * distance));
            textPaint.setColor(Math.abs(dy) < itemHeight / 2f ? SELECTED_COLOR : NORMAL_COLOR);
            // setAlpha must follow setColor, which sets the paint's alpha from the colour.
            textPaint.setAlpha((int) (255 * (1f - 0.6f * distance)));
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            // Shifting by half of ascent plus descent centres the glyphs on the row's centre.
            float baseline = centerY + dy - (fm.ascent + fm.descent) / 2f;
            String text = data.get(i) == null ? "" : data.get(i);
            canvas.drawText(text, centerX, baseline, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // An empty wheel leaves touches to View's default handling.
        if (data.isEmpty()) {
            return super.onTouchEvent(event);
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A touch stops any fling or snap, so the finger takes the wheel where it is.
                scroller.forceFinished(true);
                settling = false;
                lastY = event.getY();
                downY = lastY;
                dragging = false;
                // Keeps the parent from taking over the vertical drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                // Movement within the touch slop is treated as a tap, not a drag.
                if (!dragging && Math.abs(event.getY() - downY) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    // Moving the finger up increases scrollPos, bringing later items to the
                    // middle.
                    moveBy(lastY - event.getY());
                }
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    // Pixels per second, capped at the system's maximum fling speed.
                    velocityTracker.computeCurrentVelocity(1000, maxFling);
                    float vy = velocityTracker.getYVelocity();
                    if (Math.abs(vy) > minFling) {
                        // The velocity is negated because scrollPos grows as the finger moves up;
                        // the fling stays within 0 to maxPos, and computeScroll snaps afterwards.
                        scroller.fling(0, (int) scrollPos, 0, (int) -vy, 0, 0, 0, maxPos());
                        settling = true;
                        postInvalidateOnAnimation();
                    } else {
                        settleToNearest();
                    }
                } else {
                    // A tap moves the wheel to the item drawn under it.
                    float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
                    // The tap's offset from the centre is added to scrollPos: with item 4 centred,
                    // a tap one row below the centre selects item 5; the result is clamped to the
                    // list.
                    int target = Math.max(0, Math.min(data.size() - 1, Math.round((scrollPos + event.getY() - centerY) / itemHeight)));
                    smoothTo(target);
                }
                recycleTracker();
                return true;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture snaps to the nearest item where it stands.
                settleToNearest();
                recycleTracker();
                return true;
            default:
                return true;
        }
    }

    private void recycleTracker() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    private int maxPos() {
        // The last item's position; 0 for an empty or one-item list.
        return Math.max(0, (data.size() - 1) * itemHeight);
    }

    private void moveBy(float dy) {
        // A drag may overshoot one row past either end; the settle on release brings it back.
        scrollPos = Math.max(-itemHeight, Math.min(maxPos() + itemHeight, scrollPos + dy));
        invalidate();
    }

    private void settleToNearest() {
        // Rounds to the nearest row: 2.6 rows gives item 3, an overshoot of -0.8 rows rounds to -1
        // and is clamped to 0.
        int target = Math.round(scrollPos / itemHeight);
        target = Math.max(0, Math.min(data.size() - 1, target));
        smoothTo(target);
    }

    private void smoothTo(int index) {
        int to = index * itemHeight;
        int from = (int) scrollPos;
        scroller.forceFinished(true);
        // Already on the item: select at once without animation, which still notifies if the index
        // changed.
        if (from == to) {
            settling = false;
            select(index);
            return;
        }
        // A 250 ms snap from the current position to the item.
        scroller.startScroll(0, from, 0, to - from, 250);
        settling = true;
        postInvalidateOnAnimation();
    }

    @Override
    public void computeScroll() {
        // computeScroll runs on every draw; the flag limits it to draws driven by the Scroller.
        if (!settling) {
            return;
        }
        if (scroller.computeScrollOffset()) {
            scrollPos = scroller.getCurrY();
            postInvalidateOnAnimation();
            // Frames keep coming until the Scroller has finished.
            if (!scroller.isFinished()) {
                return;
            }
        }
        // The fling or the snap has ended: snap if needed, otherwise take the item.
        int target = Math.max(0, Math.min(data.size() - 1, Math.round(scrollPos / itemHeight)));
        // A fling can stop between items and gets a second snap; a snap ends exactly on the item
        // and selects it.
        if (scrollPos != target * itemHeight) {
            smoothTo(target);
        } else {
            settling = false;
            select(target);
        }
    }

    private void select(int index) {
        // Pins the position to the item exactly; the listener is called only on a change and only
        // for an index inside the list.
        scrollPos = index * itemHeight;
        invalidate();
        if (index != currentSelected) {
            currentSelected = index;
            if (onSelectListener != null && index < data.size()) {
                onSelectListener.onSelect(data.get(index));
            }
        }
    }
}
