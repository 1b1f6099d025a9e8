/*
 * Draws the adapter's items as text rows stacked around the view's vertical centre and moves them
 * with a single pixel offset, scrollY. Touch drags change that offset directly. A fling runs a
 * decelerating animation over it. Lifting the finger, or the end of a fling, starts a short
 * snapping animation to the nearest multiple of the row height; only when that snap finishes
 * uncancelled is the centred index reported. Font metrics and the spacing multiplier set the row
 * height, which fixes both the measured height and how scrollY maps to an item index, so every
 * text or spacing change recomputes it and keeps the same item centred.
 */
package com.velnenor.android.uikit.datepicker.wheelview.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import app.wheel.WheelFlingListener;

import com.velnenor.android.uikit.R;
import com.velnenor.android.uikit.datepicker.wheelview.adapter.WheelAdapter;

/**
 * A vertical picker wheel: the adapter's items scroll past a centre row, the item in that row is
 * the current one. Dragging moves the wheel, a fling keeps it turning and it always comes to rest
 * on an item, then tells the listener. With cyclic set the items repeat; otherwise the wheel stops
 * at the first and last item.
 */
public class KitWheelView extends View {
    /**
     * Every value other than NONE currently draws the same pair of full-width lines at the top and
     * bottom edges of the centre row.
     */
    public enum DividerType { FILL, WRAP, CIRCLE, NONE }

    /**
     * Called from the end of an uncancelled snap animation, with the centred index already wrapped
     * (cyclic) or clamped into the adapter's range.
     */
    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    /** Rows shown at once, the centre row included. */
    private int visibleItems = 7;
    /** Pixels the item text is moved to the right (negative: to the left) of its gravity position. */
    private int textXOffset;

    /**
     * The outer paint draws every row except the one within half a row of the centre, which uses
     * the centre paint; the divider paint draws only the two lines.
     */
    private final Paint paintOuter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintCenter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintDivider = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector gestureDetector;

    private WheelAdapter<?> adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private DividerType dividerType = DividerType.FILL;
    private int gravity = Gravity.CENTER;
    /**
     * The setter keeps this at 1 or more, while the value read from the layout attribute is used
     * as given.
     */
    private float lineSpacingMultiplier = 1.6f;
    private boolean cyclic = true;
    private boolean alphaGradient;
    /**
     * Text height (descent minus ascent) times the spacing multiplier; for example, ascent -15 and
     * descent 4 at 1.6 give 30.4 px.
     */
    private float itemHeight;
    /** Scroll distance in pixels; item i sits at the centre when it is i * itemHeight. */
    private float scrollY;
    private float lastTouchY;
    private ValueAnimator animator;
    /**
     * Whether a unit label is drawn beside the centre row only (the time picker turns it off). This
     * wheel draws no unit labels, so nothing reads it.
     */
    public boolean centerLabelEnabled;
    /** The colour of rows outside the picker's allowed range (stored; this wheel does not draw it yet). */
    private int textColorSpecific;

    public KitWheelView(Context context) {
        this(context, null);
    }

    public KitWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        float textSize = 16 * context.getResources().getDisplayMetrics().scaledDensity;
        int textColorOut = 0xFFA8A8A8;
        int textColorCenter = 0xFF2A2A2A;
        int dividerColor = 0xFFD5D5D5;
        float dividerWidth = density;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.KitWheelView, 0, 0);
            gravity = a.getInt(R.styleable.KitWheelView_gravity, Gravity.CENTER);
            textColorOut = a.getColor(R.styleable.KitWheelView_textColorOut, textColorOut);
            textColorCenter = a.getColor(R.styleable.KitWheelView_textColorCenter, textColorCenter);
            dividerColor = a.getColor(R.styleable.KitWheelView_dividerColor, dividerColor);
            dividerWidth = a.getDimension(R.styleable.KitWheelView_dividerWidth, dividerWidth);
            textSize = a.getDimension(R.styleable.KitWheelView_textSize, textSize);
            lineSpacingMultiplier = a.getFloat(R.styleable.KitWheelView_lineSpacingMultiplier, lineSpacingMultiplier);
            a.recycle();
        }
        paintOuter.setColor(textColorOut);
        paintCenter.setColor(textColorCenter);
        paintDivider.setColor(dividerColor);
        paintDivider.setStrokeWidth(dividerWidth);
        // textSize is in pixels here, so it is divided back to sp because setTextSize multiplies
        // by scaledDensity again; the default thus becomes 16 sp.
        setTextSize(textSize / context.getResources().getDisplayMetrics().scaledDensity);
        // The detector's listener receives this view; whenever the detector reports an event as
        // consumed, onTouchEvent skips its own drag handling.
        gestureDetector = new GestureDetector(context, new WheelFlingListener(this));
    }

    public void setAdapter(WheelAdapter<?> adapter) {
        this.adapter = adapter;
        // Starts with the first item centred, whatever was shown before.
        scrollY = 0f;
        requestLayout();
        invalidate();
    }

    /** Raw, so that callers hand an item of the adapter's own type back to {@code indexOf}. */
    @SuppressWarnings("rawtypes")
    public WheelAdapter getAdapter() {
        return adapter;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    public void setCurrentItem(int index) {
        stopAnimation();
        // The index is clamped even in cyclic mode; with an empty adapter min(index, -1) and
        // max(0, ...) give 0, so scrollY becomes 0.
        scrollY = Math.max(0, Math.min(index, itemCount() - 1)) * itemHeight;
        // The unclamped index is kept; getCurrentItem clamps it when it falls back to it because
        // the row height is not yet positive.
        currentIndexHint = index;
        invalidate();
    }

    /** The item in the centre row. */
    public int getCurrentItem() {
        int count = itemCount();
        if (count == 0) {
            return 0;
        }
        if (itemHeight <= 0f) {
            return Math.max(0, Math.min(currentIndexHint, count - 1));
        }
        // In cyclic mode scrollY can go below zero or past the last item; for example, with 12
        // items and scrollY at -1.2 rows, the index rounds to -1 and floorMod gives 11.
        int index = Math.round(scrollY / itemHeight);
        return cyclic ? Math.floorMod(index, count) : Math.max(0, Math.min(index, count - 1));
    }

    /** Set before the first layout, when the item height is still unknown. */
    private int currentIndexHint;

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    /** Text size in sp. */
    public void setTextSize(float size) {
        float px = size * getResources().getDisplayMetrics().scaledDensity;
        paintOuter.setTextSize(px);
        paintCenter.setTextSize(px);
        updateItemHeight();
    }

    public void setTypeface(Typeface typeface) {
        paintOuter.setTypeface(typeface);
        paintCenter.setTypeface(typeface);
        updateItemHeight();
    }

    public void setTextColorCenter(int color) {
        paintCenter.setColor(color);
        invalidate();
    }

    public void setTextColorOut(int color) {
        paintOuter.setColor(color);
        invalidate();
    }

    public void setDividerColor(int color) {
        paintDivider.setColor(color);
        invalidate();
    }

    public void setDividerType(DividerType type) {
        this.dividerType = type;
        invalidate();
    }

    public void setAlphaGradient(boolean alphaGradient) {
        this.alphaGradient = alphaGradient;
        invalidate();
    }

    public void setLineSpacingMultiplier(float multiplier) {
        // Values below 1 would make rows overlap, so they are raised to 1.
        this.lineSpacingMultiplier = Math.max(1f, multiplier);
        updateItemHeight();
    }

    /** Rows shown at once; an even count is made odd so that one row sits in the centre. */
    public void setItemsVisibleCount(int count) {
        if (count <= 0) {
            return;
        }
        this.visibleItems = count % 2 == 0 ? count + 1 : count;
        requestLayout();
        invalidate();
    }

    public void setTextXOffset(int offset) {
        this.textXOffset = offset;
        invalidate();
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
        invalidate();
    }

    /** The time picker hands its disabled-text colour here; it is stored, not yet drawn. */
    public void setTextColorSpecific(int color) {
        this.textColorSpecific = color;
    }

    private int itemCount() {
        return adapter != null ? adapter.getItemsCount() : 0;
    }

    private void updateItemHeight() {
        // The centred index is read with the old height before it changes, so that scrollY can be
        // rebuilt for the same item with the new height.
        int index = getCurrentItem();
        Paint.FontMetrics fm = paintCenter.getFontMetrics();
        itemHeight = (fm.descent - fm.ascent) * lineSpacingMultiplier;
        scrollY = index * itemHeight;
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // For example, 7 visible rows of 30.4 px need 212.8 px, which is rounded up to 213.
        int height = (int) Math.ceil(itemHeight * visibleItems);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = itemCount();
        float centerY = getHeight() / 2f;
        if (dividerType != DividerType.NONE) {
            float top = centerY - itemHeight / 2f;
            float bottom = centerY + itemHeight / 2f;
            canvas.drawLine(0, top, getWidth(), top, paintDivider);
            canvas.drawLine(0, bottom, getWidth(), bottom, paintDivider);
        }
        if (count == 0 || itemHeight <= 0f) {
            return;
        }
        // first is the item at or just above the centre, and offset is how far past it the wheel
        // has moved, in the range 0 up to but not including one row.
        int first = (int) Math.floor(scrollY / itemHeight);
        float offset = scrollY - first * itemHeight;
        // One extra row on each side is drawn so rows sliding in at the edges appear while
        // scrolling; with 7 visible rows, i runs from -4 to 4.
        int half = visibleItems / 2 + 1;
        Paint.FontMetrics fm = paintCenter.getFontMetrics();
        // The ascent is negative, so this shift puts the middle of the glyph box on y rather than
        // the baseline.
        float baselineShift = -(fm.ascent + fm.descent) / 2f;
        for (int i = -half; i <= half; i++) {
            int index = first + i;
            // Out-of-range rows are wrapped in cyclic mode and left blank otherwise, so a
            // non-cyclic wheel shows empty space above the first and below the last item.
            if (cyclic) {
                index = Math.floorMod(index, count);
            } else if (index < 0 || index >= count) {
                continue;
            }
            float y = centerY + i * itemHeight - offset;
            float distance = Math.abs(y - centerY);
            boolean center = distance < itemHeight / 2f;
            Paint paint = center ? paintCenter : paintOuter;
            int alpha = 255;
            if (alphaGradient) {
                // Fades linearly from full at the centre to zero at the view's top and bottom
                // edges, and stays at zero beyond them.
                alpha = (int) (255 * Math.max(0f, 1f - distance / (getHeight() / 2f)));
            }
            paint.setAlpha(alpha);
            String text = String.valueOf(adapter.getItem(index));
            float width = paint.measureText(text);
            float x;
            switch (gravity & Gravity.HORIZONTAL_GRAVITY_MASK) {
                case Gravity.LEFT:
                    x = getPaddingLeft();
                    break;
                case Gravity.RIGHT:
                    x = getWidth() - getPaddingRight() - width;
                    break;
                default:
                    x = (getWidth() - width) / 2f;
                    break;
            }
            canvas.drawText(text, x + textXOffset, y + baselineShift, paint);
        }
        // Leaves both paints fully opaque once the frame is drawn.
        paintCenter.setAlpha(255);
        paintOuter.setAlpha(255);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (gestureDetector.onTouchEvent(event)) {
            return true;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                stopAnimation();
                lastTouchY = event.getY();
                // Stops a scrolling parent from taking over the vertical drag once it has started
                // on the wheel.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                // Moving the finger up gives a positive delta, which raises scrollY and brings
                // later items to the centre.
                scrollBy(lastTouchY - event.getY());
                lastTouchY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture snaps just like a release, so the wheel never rests between
                // two items.
                settle();
                return true;
            default:
                return true;
        }
    }

    /** Keeps the wheel turning at the given vertical speed (pixels per second), then settles. */
    public void fling(float velocityY) {
        stopAnimation();
        // The sign is flipped so that an upward fling (negative velocity) scrolls forward; for
        // example, -2000 px/s moves 600 px over 600 ms.
        float distance = -velocityY * 0.3f;
        float from = scrollY;
        animator = ValueAnimator.ofFloat(0f, distance);
        animator.setDuration(600);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(a -> {
            // scrollY is rebuilt from the starting value on every frame rather than added to, so
            // the non-cyclic clamp in scrollBy acts on the absolute position and frames never
            // accumulate drift.
            scrollY = from;
            scrollBy((float) a.getAnimatedValue());
        });
        animator.addListener(new android.animation.AnimatorListenerAdapter() {
            // cancel() runs onAnimationCancel and then onAnimationEnd, so this flag keeps a fling
            // stopped by a touch or a new animation from snapping.
            private boolean cancelled;

            @Override
            public void onAnimationCancel(android.animation.Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                if (!cancelled) {
                    settle();
                }
            }
        });
        animator.start();
    }

    private void scrollBy(float dy) {
        scrollY += dy;
        if (!cyclic && itemHeight > 0f) {
            // With an empty adapter the limit is 0, so scrollY stays at 0.
            float max = Math.max(0, itemCount() - 1) * itemHeight;
            scrollY = Math.max(0f, Math.min(scrollY, max));
        }
        invalidate();
    }

    /** Moves to the nearest item and reports it. */
    private void settle() {
        if (itemHeight <= 0f) {
            return;
        }
        stopAnimation();
        // For example, scrollY 95 with 30.4 px rows is 3.125 rows, which rounds to 3, giving a
        // target of 91.2.
        float target = Math.round(scrollY / itemHeight) * itemHeight;
        float from = scrollY;
        animator = ValueAnimator.ofFloat(from, target);
        animator.setDuration(150);
        animator.addUpdateListener(a -> {
            scrollY = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.addListener(new android.animation.AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(android.animation.Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                // The listener is read once into a local so the null check and the call use the
                // same reference.
                OnItemSelectedListener listener = onItemSelectedListener;
                if (!cancelled && listener != null) {
                    // Reported even when the wheel was already on an item and the snap moved
                    // nothing.
                    listener.onItemSelected(getCurrentItem());
                }
            }
        });
        animator.start();
    }

    private void stopAnimation() {
        // The field is cleared before cancel() so the cancelled animator's callbacks, which only
        // check their own flag, do not leave a stale reference behind.
        ValueAnimator running = animator;
        animator = null;
        if (running != null) {
            running.cancel();
        }
    }
}
