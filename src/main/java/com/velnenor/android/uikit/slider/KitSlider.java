/*
 * Draws a horizontal slider and turns touches into a float progress kept between min and the lower
 * of max and maxDrag. Every path that changes progress goes through clamp, and setProgressInternal
 * then redraws and notifies the listener. onDraw and onTouchEvent use the same mapping between
 * value and x position: the track is inset by the thumb radius on both sides. Setting the tick
 * count does not redraw by itself, so call updateTicks afterwards.
 */
package com.velnenor.android.uikit.slider;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.velnenor.android.uikit.R;

/**
 * The UI kit's slider: a track from min to max with an optional set of ticks, filled up to the
 * progress and with a round thumb. Dragging never passes the max-drag limit. The listener hears
 * every change, with fromUser set when the change came from a touch.
 */
public class KitSlider extends View {

    /** One change of the slider. */
    public static final class SeekParams {
        public final KitSlider seekBar;
        public final float progress;
        public final boolean fromUser;

        public SeekParams(KitSlider seekBar, float progress, boolean fromUser) {
            this.seekBar = seekBar;
            this.progress = progress;
            this.fromUser = fromUser;
        }
    }

    public interface OnSeekListener {
        void onSeeking(SeekParams seekParams);

        default void onStartTrackingTouch(KitSlider seekBar) {
        }

        default void onStopTrackingTouch(KitSlider seekBar) {
        }
    }

    /**
     * The track and progress paints also draw the tick dots, so unreached ticks take the track
     * colour and reached ticks take the progress colour.
     */
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;

    private float min;
    private float max = 100f;
    /**
     * NaN means no drag limit, and clamp then uses max alone.
     */
    private float maxDrag = Float.NaN;
    private float progress;
    private int ticksCount;
    private CharSequence[] tickTexts;
    private String indicatorTextsUnit = "";
    private boolean userSeekable = true;
    private OnSeekListener listener;

    public KitSlider(Context context) {
        this(context, null);
    }

    public KitSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Pixels per dp; the stroke widths, the thumb radius and the tick size are all scaled by
        // this value.
        density = getResources().getDisplayMetrics().density;
        int trackColor = context.getColor(R.color.Color_SecondaryText);
        int progressColor = context.getColor(R.color.Color_PrimaryYellow);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.KitSlider);
            min = a.getFloat(R.styleable.KitSlider_isb_min, 0f);
            max = a.getFloat(R.styleable.KitSlider_isb_max, 100f);
            // Defaults to min when no progress attribute is given.
            progress = a.getFloat(R.styleable.KitSlider_isb_progress, min);
            ticksCount = a.getInt(R.styleable.KitSlider_isb_ticks_count, 0);
            userSeekable = a.getBoolean(R.styleable.KitSlider_isb_user_seekable, true);
            trackColor = a.getColor(R.styleable.KitSlider_isb_track_background_color, trackColor);
            progressColor = a.getColor(R.styleable.KitSlider_isb_track_progress_color, progressColor);
            String unit = a.getString(R.styleable.KitSlider_isb_indicator_texts_unit);
            if (unit != null) {
                indicatorTextsUnit = unit;
            }
            a.recycle();
        }
        trackPaint.setColor(trackColor);
        trackPaint.setStrokeWidth(2 * density);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(progressColor);
        progressPaint.setStrokeWidth(2 * density);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        thumbPaint.setColor(progressColor);
        // Attribute values may lie outside [min, max], so the progress is clamped once all of them
        // are read.
        progress = clamp(progress);
    }

    public float getMin() {
        return min;
    }

    public void setMin(float min) {
        this.min = min;
        // Narrowing the range pulls the stored progress inside it without notifying the listener.
        progress = clamp(progress);
        invalidate();
    }

    public float getMax() {
        return max;
    }

    public void setMax(float max) {
        this.max = max;
        progress = clamp(progress);
        invalidate();
    }

    /** The highest value a drag may reach; the track beyond it stays unreachable. */
    public void setMaxDrag(float maxDrag) {
        // The limit is not applied to the current progress here; it takes effect at the next
        // clamp.
        this.maxDrag = maxDrag;
    }

    public void setMaxDrag(int maxDrag) {
        setMaxDrag((float) maxDrag);
    }

    public int getProgress() {
        // Rounds half up, so 24.5 reads as 25.
        return Math.round(progress);
    }

    public float getProgressFloat() {
        return progress;
    }

    public void setProgress(float value) {
        setProgressInternal(value, false);
    }

    public void setProgress(int value) {
        setProgressInternal(value, false);
    }

    public void setTicksCount(int ticksCount) {
        // Only stores the count; call updateTicks afterwards to redraw.
        this.ticksCount = ticksCount;
    }

    /** Recomputes the tick layout; ticks are drawn evenly from the current count. */
    public void updateTicks() {
        // Only requests a redraw; onDraw works out the tick positions from ticksCount each time.
        invalidate();
    }

    /**
     * True when the slider has no stops to snap to: fewer than two ticks, the same count below
     * which {@link #onDraw} draws no ticks.
     */
    public boolean isContinuous() {
        return ticksCount < 2;
    }

    public void setTickTextsCustomArray(CharSequence[] texts) {
        this.tickTexts = texts;
        // A null array or a single text leaves the tick count unchanged.
        if (texts != null && texts.length > 1) {
            ticksCount = texts.length;
        }
        invalidate();
    }

    public void setIndicatorTextsUnit(String unit) {
        indicatorTextsUnit = unit == null ? "" : unit;
    }

    /** The progress as the indicator shows it, e.g. "25x" with unit "x". */
    public String getIndicatorTextString() {
        return getProgress() + indicatorTextsUnit;
    }

    public void setOnSeekChangeListener(OnSeekListener listener) {
        this.listener = listener;
    }

    /**
     * A listener written against {@link SliderListener}: each change reaches it as a
     * {@link SliderValue} (the progress as an int, dragging while the change comes from a touch).
     */
    public static OnSeekListener seekListenerOf(SliderListener listener) {
        return seekParams -> {
            SliderValue value = new SliderValue();
            // Truncates rather than rounds, so a progress of 24.7 arrives as 24 while getProgress
            // would give 25.
            value.value = (int) seekParams.progress;
            value.dragging = seekParams.fromUser;
            value.slider = seekParams.seekBar;
            listener.onValueChanged(value);
        };
    }

    public void setUserSeekable(boolean seekable) {
        userSeekable = seekable;
    }

    private float clamp(float value) {
        // For example, with min 0, max 100 and maxDrag 60, a value of 80 becomes 60 and -5 becomes
        // 0. If min lies above the upper bound, min wins.
        float upper = Float.isNaN(maxDrag) ? max : Math.min(max, maxDrag);
        return Math.max(min, Math.min(upper, value));
    }

    private void setProgressInternal(float value, boolean fromUser) {
        float clamped = clamp(value);
        // Changes that come from code are dropped when the value is unchanged. Touches always
        // notify, even when a drag is held against the limit.
        if (clamped == progress && !fromUser) {
            return;
        }
        progress = clamped;
        invalidate();
        if (listener != null) {
            listener.onSeeking(new SeekParams(this, progress, fromUser));
        }
    }

    private float thumbRadius() {
        return 7 * density;
    }

    private float fraction() {
        // A zero or inverted range puts the thumb at the left end instead of dividing by zero.
        return max > min ? (progress - min) / (max - min) : 0f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height is the thumb diameter plus vertical padding. The width is left to the
        // parent's spec.
        int wanted = (int) (thumbRadius() * 2 + getPaddingTop() + getPaddingBottom());
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(wanted, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = thumbRadius();
        // The track ends are inset by the thumb radius so the thumb never crosses the padding. For
        // example, with width 200, no padding and density 2, r is 14, so the track runs from 14 to
        // 186, and progress 25 of 0..100 puts x at 14 + 172 × 0.25 = 57.
        float left = getPaddingLeft() + r;
        float right = getWidth() - getPaddingRight() - r;
        float cy = getHeight() / 2f;
        float x = left + (right - left) * fraction();
        canvas.drawLine(left, cy, right, cy, trackPaint);
        canvas.drawLine(left, cy, x, cy, progressPaint);
        if (ticksCount > 1) {
            for (int i = 0; i < ticksCount; i++) {
                // With 5 ticks on that track they fall at 14, 57, 100, 143 and 186. The tick at 57
                // satisfies tx <= x, so it is drawn in the progress colour.
                float tx = left + (right - left) * i / (ticksCount - 1);
                canvas.drawCircle(tx, cy, 3 * density, tx <= x ? progressPaint : trackPaint);
            }
        }
        canvas.drawCircle(x, cy, r, thumbPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!userSeekable || !isEnabled()) {
            // Returning false lets the touch pass to views beneath.
            return false;
        }
        float r = thumbRadius();
        float left = getPaddingLeft() + r;
        float right = getWidth() - getPaddingRight() - r;
        // This inverts the mapping used in onDraw, without clamping; setProgressInternal clamps.
        // With the track above, x = 100 gives 0 + 100 × 86 / 172 = 50.
        float value = right > left ? min + (max - min) * (event.getX() - left) / (right - left) : min;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Stops a scrolling parent from taking over the gesture during a horizontal drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null) {
                    // Listeners hear the start before the first onSeeking of the gesture.
                    listener.onStartTrackingTouch(this);
                }
                setProgressInternal(value, true);
                return true;
            case MotionEvent.ACTION_MOVE:
                setProgressInternal(value, true);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The lift position is applied before onStopTrackingTouch, so that callback sees
                // the final value.
                setProgressInternal(value, true);
                if (listener != null) {
                    listener.onStopTrackingTouch(this);
                }
                performClick();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
