/*
 * Draws a horizontal slider whose value runs from the first to the last mark's value, and reports
 * changes through a listener. The marks are drawn as dots with labels. onDraw maps the current
 * value and every mark to an x position with valueToPosition over the span between the two side
 * paddings. onTouchEvent maps finger x back to a value over the same span. Each change goes
 * through updateValue, which clamps the value, redraws and notifies the listener. Pressing near
 * the thumb starts a drag, which draws extra shadow, ring and center layers. Pressing near a mark
 * jumps straight to that mark's value.
 */
package com.landaza.shield.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.velnenor.android.uikit.R
import ui.edgetoedge.DialogUtils
import kotlin.math.abs

@SuppressLint("ClickableViewAccessibility")
class ShieldSlider(
    context: Context, attrs: AttributeSet?
) : View(context, attrs) {

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val dotPaintInactive = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val dotPaintActive = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val labelPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = 32f
        textAlign = Paint.Align.CENTER
        fontFeatureSettings = "tnum"
    }
    private val thumbPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val thumbRingPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val thumbShadowPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        maskFilter = BlurMaskFilter(DialogUtils.dpToPx(4).toFloat(), BlurMaskFilter.Blur.NORMAL)
    }
    private val thumbCenterPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }

    /**
     * Diagonal gradient ends for the thumb fill. The shader is built once in onDraw, in
     * coordinates centered on the thumb.
     */
    private val gradientStartColor = 0xFFFFEDCE.toInt()
    private val gradientEndColor = 0xFFF0CBA4.toInt()

    private val trackHeight = DialogUtils.dpToPx(4)
    private val progressHeight = DialogUtils.dpToPx(2)
    private val markRadius = DialogUtils.dpToPx(2).toFloat()
    private val thumbRadius = DialogUtils.dpToPx(6).toFloat()
    private val ringStrokeWidth = DialogUtils.dpToPx(3).toFloat()
    private val ringPadding = DialogUtils.dpToPx(4).toFloat()
    private val centerRadius = DialogUtils.dpToPx(2).toFloat()
    /**
     * 6 dp thumb plus 4 dp ring room gives 10 dp. The track is inset this much from each side, and
     * its center line sits this far from the top.
     */
    private val sidePadding = thumbRadius + ringPadding
    private val labelOffset = DialogUtils.dpToPx(6).toFloat()
    /**
     * Hit tests use twice this, so a press within 20 dp either side of the thumb or a mark counts.
     */
    private val touchSlop = DialogUtils.dpToPx(10)
    private val trackRect = RectF()
    private val bottomPadding = DialogUtils.dpToPx(15).toFloat()

    init {
        dotPaintInactive.color = context.getColor(R.color.color_interactive03)
        dotPaintActive.color = context.getColor(R.color.color_primary)
        trackPaint.color = context.getColor(R.color.color_interactive02)
        progressPaint.color = context.getColor(R.color.color_primaryAccent01)
        labelPaint.textSize = DialogUtils.dpToPx(12).toFloat()
        labelPaint.color = context.getColor(R.color.color_t_third)
        thumbRingPaint.color = context.getColor(R.color.color_primaryAccent01)
        thumbRingPaint.alpha = 102
        thumbRingPaint.strokeWidth = ringStrokeWidth
        thumbShadowPaint.color = context.getColor(R.color.color_primaryAccent01)
        thumbCenterPaint.color = context.getColor(R.color.color_primaryAccent01)
        // Software rendering lets the BlurMaskFilter on the thumb shadow take effect.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

    var marks: List<SliderMark> = listOf(
        SliderMark(30f, "30x"), SliderMark(100f, "100x"),
        SliderMark(400f, "400x"), SliderMark(700f, "700x"), SliderMark(1001f, "1001x")
    )
        set(value) {
            // Sorting by value puts the lowest mark first and the highest last, which the min and
            // max lookups below and the end-dot clamping in onDraw rely on. An empty list keeps
            // the previous range.
            field = value.sortedWith(MarkComparator())
            if (field.isNotEmpty()) {
                minValue = field.first().value
                maxValue = field.last().value
                // Assigns the backing value directly rather than through updateValue, so the
                // listener is not told about this clamp.
                this.value = this.value.coerceIn(minValue, maxValue)
            }
            invalidate()
        }

    /**
     * Always lies within minValue..maxValue, because every assignment goes through a clamp.
     */
    var value = 30f
        private set
    /**
     * These match the ends of the default marks list, because that initial assignment does not run
     * the setter.
     */
    private var minValue = 30f
    private var maxValue = 1001f
    private var dragging = false
    /**
     * The Boolean is true for touch-driven changes and false for setProgress.
     */
    var onValueChangeListener: ((Float, Boolean) -> Unit)? = null

    data class SliderMark(val value: Float, val label: String)

    private class MarkComparator : Comparator<SliderMark> {
        override fun compare(a: SliderMark, b: SliderMark) = a.value.compareTo(b.value)
    }

    /**
     * Linear mapping: with range 30..1001, v = 400 gives a ratio of 370 / 971 ≈ 0.381, so about
     * 38% of the way from startX to endX.
     */
    private fun valueToPosition(v: Float, startX: Float, endX: Float): Float {
        val ratio = (v - minValue) / (maxValue - minValue)
        return startX + ratio * (endX - startX)
    }

    /**
     * Calls that clamp to the current value, such as dragging past an end while already pinned,
     * cause no redraw and no listener call.
     */
    private fun updateValue(newValue: Float, fromUser: Boolean) {
        val clamped = newValue.coerceIn(minValue, maxValue)
        if (value != clamped) {
            value = clamped
            invalidate()
            onValueChangeListener?.invoke(value, fromUser)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val left = sidePadding
        val right = width - sidePadding

        // background track, its center line at sidePadding from the top
        val trackTop = sidePadding - trackHeight / 2f
        val trackBottom = trackHeight + trackTop
        val centerY = trackHeight / 2 + trackTop // dots and thumb align here
        trackRect.set(left, trackTop, right, trackBottom)
        canvas.drawRoundRect(trackRect, trackHeight / 2f, trackHeight / 2f, trackPaint)

        // progress fill from the track start to the thumb center
        val thumbCx = valueToPosition(value, left, right)
        // (4 dp − 2 dp) / 2 = 1 dp inset on top and bottom vertically centers the thinner progress
        // bar inside the track.
        val progInset = (trackHeight - progressHeight) / 2f
        val progressRect = RectF(left, trackTop + progInset, thumbCx, trackBottom - progInset)
        canvas.drawRoundRect(progressRect, progressHeight / 2f, progressHeight / 2f, progressPaint)

        // dots + labels at their x positions, first/last dots clamped inside track
        for ((i, mark) in marks.withIndex()) {
            val rawX = valueToPosition(mark.value, left, right)
            // The end dots are pulled inward by their radius so they stay inside the rounded track
            // ends. Inner dots sit at their true positions.
            val dotX = when {
                i == 0 -> left + markRadius
                i == marks.size - 1 -> right - markRadius
                else -> rawX
            }
            // Strict comparison: the dot for the mark equal to the current value is still drawn
            // inactive.
            val paint = if (mark.value < value) dotPaintActive else dotPaintInactive
            canvas.drawCircle(dotX, centerY, markRadius, paint)

            // The end labels stay anchored at the raw x but extend inward, so the text does not
            // spill past the view edges. This overrides the CENTER alignment set at construction
            // on each pass.
            labelPaint.textAlign = when {
                i == 0 -> Paint.Align.LEFT
                i == marks.size - 1 -> Paint.Align.RIGHT
                else -> Paint.Align.CENTER
            }
            // The baseline is 12 dp (track bottom) + 6 dp + 15 dp = 33 dp from the top, inside the
            // 41 dp height asked for in onMeasure.
            canvas.drawText(mark.label, rawX, trackBottom + labelOffset + bottomPadding, labelPaint)
        }

        // thumb at the same x, clamped so ring never overflows the side margins
        val thumbX = thumbCx.coerceIn(left + thumbRadius, right - thumbRadius)
        // Built once and then reused. Because the canvas is translated to the thumb center, the
        // same gradient fits at every x.
        if (thumbPaint.shader == null) {
            val r = thumbRadius
            val gradient = LinearGradient(
                -r, -r, r, r, gradientStartColor, gradientEndColor, Shader.TileMode.CLAMP
            )
            thumbPaint.shader = gradient
        }
        canvas.save()
        canvas.translate(thumbX, centerY)
        // The drawing order while dragging is blurred shadow, then the translucent ring just
        // outside the thumb edge, then the gradient fill, then the small center dot.
        if (dragging) canvas.drawCircle(0f, 0f, thumbRadius, thumbShadowPaint)
        if (dragging) canvas.drawCircle(0f, 0f, thumbRadius + ringStrokeWidth / 2f, thumbRingPaint)
        canvas.drawCircle(0f, 0f, thumbRadius, thumbPaint)
        if (dragging) canvas.drawCircle(0f, 0f, centerRadius, thumbCenterPaint)
        canvas.restore()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // With 10 dp side padding, the desired height is 10·2 + 6 + 15 = 41 dp, which resolveSize
        // then reconciles with the parent's height constraint.
        val desiredHeight = (sidePadding * 2 + labelOffset + bottomPadding).toInt()
        val height = resolveSize(desiredHeight, heightMeasureSpec)
        setMeasuredDimension(widthMeasureSpec, height)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val w = width.toFloat()
        val left = sidePadding
        val right = w - sidePadding
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                val touchX = event.x
                // check if touching the thumb
                val thumbX = valueToPosition(value, left, right)
                // The thumb is tested before the marks, so a press near both starts a drag instead
                // of jumping.
                if (abs(touchX - thumbX) < touchSlop * 2) {
                    dragging = true
                    parent.requestDisallowInterceptTouchEvent(true)
                    invalidate()
                    return true
                }
                // check if touching a mark
                val hitMark = marks.firstOrNull { abs(touchX - valueToPosition(it.value, left, right)) < touchSlop * 2 }
                if (hitMark != null) {
                    updateValue(hitMark.value, true)
                    // Jumping to a mark does not set dragging, so later MOVE events in the same
                    // gesture do not change the value.
                    parent.requestDisallowInterceptTouchEvent(true)
                    return true
                }
            }
            MotionEvent.ACTION_MOVE -> {
                if (dragging) {
                    // Clamping pins drags past either track end to min or max. For example, x a
                    // quarter of the way along the track gives 30 + 0.25 * 971 = 272.75.
                    val clamped = event.x.coerceIn(left, right)
                    val ratio = (clamped - left) / (right - left)
                    updateValue(minValue + ratio * (maxValue - minValue), true)
                    return true
                }
            }
            // Only a gesture that started a drag is consumed here. Clearing dragging also hides
            // the extra thumb layers on the next draw.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (dragging) {
                    dragging = false
                    parent.requestDisallowInterceptTouchEvent(false)
                    invalidate()
                    return true
                }
            }
        }
        // Presses that hit neither the thumb nor a mark, and events from gestures not handled
        // above, fall back to the default View handling.
        return super.onTouchEvent(event)
    }

    /**
     * Programmatic setter: clamps like a touch change but reports fromUser as false, and does
     * nothing if the clamped value is unchanged.
     */
    fun setProgress(value: Float) = updateValue(value, false)
}
