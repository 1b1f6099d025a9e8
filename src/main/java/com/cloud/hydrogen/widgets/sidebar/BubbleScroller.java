/*
 * Lays the titles from a TabTitleSource into equal vertical slots and maps touches back to them.
 * onMeasure asks for room for the widest title and itemHeight per title, and slotHeight and top
 * shrink and centre the slots to the height the bar actually gets. onDraw and sectionAt both use
 * those two, so what is drawn and what is hit stay aligned. currentSection is what is highlighted;
 * touchedSection is the section under the finger during one gesture, so a drag reports only
 * changes.
 */
package com.cloud.hydrogen.widgets.sidebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import sectionscroll.SectionScrollListener;
import tabs.TabTitleSource;

/**
 * A vertical bar of section titles (an index of letters): the titles are spread evenly over the
 * bar's height, the current one is drawn highlighted, and touching or dragging along the bar
 * reports the section under the finger to the listener.
 */
public class BubbleScroller extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float itemHeight;
    private final float horizontalPadding;
    private final int textColor = Color.GRAY;
    private final int selectedColor = Color.rgb(0xF0, 0xB9, 0x0B);

    private TabTitleSource adapter;
    private SectionScrollListener listener;
    private int currentSection = -1;
    private int touchedSection = -1;

    public BubbleScroller(Context context) {
        this(context, null);
    }

    public BubbleScroller(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Centre alignment makes the x passed to drawText the middle of the title, so onDraw
        // passes the content area's middle.
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics()));
        itemHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 18, getResources().getDisplayMetrics());
        horizontalPadding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, getResources().getDisplayMetrics());
    }

    /** The titles to show; the bar is measured and drawn again for them. */
    public void setSectionScrollAdapter(TabTitleSource adapter) {
        this.adapter = adapter;
        // Both calls are needed: the measured size depends on the titles, and a redraw is still
        // wanted when the size stays the same.
        requestLayout();
        invalidate();
    }

    public void setScrollerListener(SectionScrollListener listener) {
        this.listener = listener;
    }

    /** Highlights the section at index; an index outside the titles highlights none. */
    public void selectSection(int index) {
        if (currentSection != index) {
            currentSection = index;
            invalidate();
        }
    }

    public void setCurrentSection(int index) {
        selectSection(index);
    }

    private int count() {
        return adapter == null ? 0 : adapter.getCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float widest = 0;
        for (int i = 0; i < count(); i++) {
            widest = Math.max(widest, paint.measureText(adapter.getTitle(i)));
        }
        // E.g. a widest title of 20px and a 6dp padding at density 2 (12px each side) give 44px,
        // plus the view's own padding.
        int width = (int) Math.ceil(widest + 2 * horizontalPadding) + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(count() * itemHeight) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    /** The height each title gets: the bar's height shared evenly, but no more than itemHeight. */
    private float slotHeight() {
        int n = count();
        if (n == 0) {
            return itemHeight;
        }
        float available = getHeight() - getPaddingTop() - getPaddingBottom();
        // E.g. 26 titles with itemHeight 36px in 600px give slots of about 23px; in 1200px each
        // keeps 36px.
        return Math.min(itemHeight, available / n);
    }

    private float top() {
        // The titles are centred vertically when the bar is taller than they need.
        float used = slotHeight() * count();
        // E.g. 26 slots of 36px use 936px of 1200px, so the first starts 132px below the top
        // padding.
        return getPaddingTop() + Math.max(0, (getHeight() - getPaddingTop() - getPaddingBottom() - used) / 2);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float slot = slotHeight();
        float top = top();
        float centerX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        Paint.FontMetrics metrics = paint.getFontMetrics();
        // Puts the text's vertical middle at the slot's middle; ascent is negative, so with slot
        // 36, ascent -10 and descent 3 the baseline is at 21.5 and the glyphs span 11.5 to 24.5.
        float baselineOffset = (slot - metrics.ascent - metrics.descent) / 2;
        for (int i = 0; i < count(); i++) {
            paint.setColor(i == currentSection ? selectedColor : textColor);
            paint.setFakeBoldText(i == currentSection);
            canvas.drawText(adapter.getTitle(i), centerX, top + i * slot + baselineOffset, paint);
        }
    }

    private int sectionAt(float y) {
        int n = count();
        if (n == 0) {
            return -1;
        }
        int index = (int) ((y - top()) / slotHeight());
        // Clamps, so a finger above the first slot or below the last selects the end section
        // instead of none.
        return Math.max(0, Math.min(n - 1, index));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int index = sectionAt(event.getY());
        // The position passed to the listener is in the parent's coordinates: the bar's left edge
        // and the touch's y offset by the bar's top.
        int x = getLeft();
        int y = getTop() + (int) event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (index < 0) {
                    // Declining the down lets the gesture go elsewhere, and this view then
                    // receives none of its later events.
                    return false;
                }
                // Keeps a scrolling parent from taking over the drag; undone on up or cancel.
                getParent().requestDisallowInterceptTouchEvent(true);
                touchedSection = index;
                selectSection(index);
                if (listener != null) {
                    listener.onSectionDown(index, x, y);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                // Only a move onto another section is reported.
                if (index >= 0 && index != touchedSection) {
                    touchedSection = index;
                    selectSection(index);
                    if (listener != null) {
                        listener.onSectionMove(index, x, y);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touchedSection = -1;
                getParent().requestDisallowInterceptTouchEvent(false);
                if (listener != null) {
                    listener.onUp();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
