/*
 * A switch that draws itself instead of using a button drawable: a stroked rounded track and a
 * filled circular thumb placed by thumbPosition. Construction reads switchSize from XML and passes
 * it to setSize, which recomputes the pixel sizes and disabled alpha and requests layout.
 * setChecked animates thumbPosition over 180 ms when the view is attached and sets it directly
 * otherwise, and onDraw reads it each frame.
 */
package com.velnenor.android.uikit.selection

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.animation.DecelerateInterpolator
import android.widget.CompoundButton
import app.span.DimenUtils
import com.velnenor.android.uikit.R

/**
 * Toggle switch drawn as an outlined rounded track with a sliding circular thumb.
 */
class AsterSwitch(context: Context, attrs: AttributeSet?) : CompoundButton(context, attrs) {

    private var animator: ValueAnimator? = null

    private var size: SwitchSize = SwitchSize.REGULAR
    /**
     * Cached from the current size so setEnabled can dim the view without looking up the size;
     * setSize keeps it in step.
     */
    private var disabledAlpha: Float = size.disabledAlpha
    private var widthPx = DimenUtils.dpToPx(context, size.widthDp)
    private var heightPx = DimenUtils.dpToPx(context, size.heightDp)
    private var thumbSizePx = DimenUtils.dpToPx(context, size.thumbSizeDp).toFloat()
    private val thumbPaddingPx = DimenUtils.dpToPx(context, 3f).toFloat()
    private val strokeWidth = DimenUtils.dpToPx(context, 1f).toFloat()
    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = this@AsterSwitch.strokeWidth
    }

    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val trackRect = RectF()

    private val checkedColor = context.getColor(R.color.color_primary)
    private val uncheckedColor = context.getColor(R.color.color_t_placeholder)
    private val disabledColor = context.getColor(R.color.color_t_disabled)

    /**
     * Thumb place from 0 (left, unchecked) to 1 (right, checked), taken from the checked state the
     * base constructor left.
     */
    @JvmField var thumbPosition = if (isChecked) 1f else 0f

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.AsterSwitch)
        val sizeInt = a.getInt(R.styleable.AsterSwitch_switchSize, size.xmlValue)
        // Unknown switchSize values fall back to REGULAR; for example 1 gives SMALL, while 7 gives
        // REGULAR.
        setSize(SwitchSize.values().firstOrNull { s -> s.xmlValue == sizeInt } ?: SwitchSize.REGULAR)
        a.recycle()

        buttonDrawable = null
        background = null
        setPadding(0, 0, 0, 0)
        minWidth = 0
        minHeight = 0
        isClickable = true
        isFocusable = true
        alpha = if (isEnabled) 1f else size.disabledAlpha
    }

    fun getSize(): SwitchSize = size

    fun setSize(size: SwitchSize) {
        this.size = size
        widthPx = DimenUtils.dpToPx(context, size.widthDp)
        heightPx = DimenUtils.dpToPx(context, size.heightDp)
        thumbSizePx = DimenUtils.dpToPx(context, size.thumbSizeDp).toFloat()
        disabledAlpha = size.disabledAlpha
        // Reapplied so a disabled switch picks up the new size's alpha, for example 0.5 after
        // changing to SMALL.
        alpha = if (isEnabled) 1f else size.disabledAlpha
        requestLayout()
        invalidate()
    }

    override fun onDetachedFromWindow() {
        // Cancelled so update callbacks stop invalidating a view that has left the window.
        animator?.cancel()
        animator = null
        super.onDetachedFromWindow()
    }

    override fun onDraw(canvas: Canvas) {
        val isDisabled = !isEnabled
        // Only a disabled SMALL switch turns grey; a disabled REGULAR one keeps its colors and is
        // dimmed only through alpha, and a checked switch keeps the checked color in both cases.
        val disabledGrey = isDisabled && size == SwitchSize.SMALL
        val color = when {
            isChecked -> checkedColor
            disabledGrey -> disabledColor
            else -> uncheckedColor
        }
        strokePaint.color = color
        fillPaint.color = color

        val halfStroke = strokeWidth / 2f
        // Inset by half the stroke width so the outline stays inside the view bounds instead of
        // being clipped at the edges.
        trackRect.set(halfStroke, halfStroke, width - halfStroke, height - halfStroke)
        val radius = (height - strokeWidth) / 2f
        canvas.drawRoundRect(trackRect, radius, radius, strokePaint)

        val trackContentLeft = thumbPaddingPx
        val trackContentRight: Float = width - thumbPaddingPx
        // Thumb travel; with 1px per dp for REGULAR it is 34 - 3 - 3 - 14 = 14, so the thumb
        // center moves from 10 to 24.
        val trackDrawableWidth = trackContentRight - trackContentLeft - thumbSizePx
        val thumbX = trackContentLeft + (trackDrawableWidth * thumbPosition) + thumbSizePx / 2f
        val cy = height / 2f
        val radiusThumb = thumbSizePx / 2f
        canvas.drawCircle(thumbX, cy, radiusThumb, fillPaint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Exact specs are honored; AT_MOST and UNSPECIFIED both get the size's own width and
        // height, even beyond an AT_MOST bound.
        val w = if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY) {
            MeasureSpec.getSize(widthMeasureSpec)
        } else widthPx
        val h = if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            MeasureSpec.getSize(heightMeasureSpec)
        } else heightPx
        setMeasuredDimension(w, h)
    }

    override fun setChecked(checked: Boolean) {
        val oldChecked = isChecked
        super.setChecked(checked)
        // Super runs first so the base state updates, and an unchanged value returns before any
        // animation starts.
        if (oldChecked == checked) return

        if (isAttachedToWindow) {
            animator?.cancel()
            val toValue = if (checked) 1f else 0f
            // Starting from the current thumbPosition lets a reversal mid-animation continue from
            // where the thumb is instead of jumping.
            animator = ValueAnimator.ofFloat(thumbPosition, toValue).apply {
                duration = 180L
                interpolator = DecelerateInterpolator()
                addUpdateListener {
                    thumbPosition = it.animatedValue as Float
                    invalidate()
                }
                start()
            }
        } else {
            thumbPosition = if (checked) 1f else 0f
            invalidate()
        }
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        alpha = if (enabled) 1f else disabledAlpha
        invalidate()
    }

    enum class SwitchSize(
        val xmlValue: Int,
        val widthDp: Float,
        val heightDp: Float,
        val thumbSizeDp: Float,
        val disabledAlpha: Float,
    ) {
        REGULAR(xmlValue = 0, widthDp = 34f, heightDp = 20f, thumbSizeDp = 14f, disabledAlpha = 0.4f),
        SMALL(xmlValue = 1, widthDp = 28f, heightDp = 16f, thumbSizeDp = 10f, disabledAlpha = 0.5f);

        companion object
    }
}
