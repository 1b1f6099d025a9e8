/*
 * Draws a vertical slider: a rounded 4dp track centered between the side paddings, and a thumb
 * placed along it at progress times the track height, with 0 at the top and 1 at the bottom.
 * Progress is clamped to 0..1 and kept in a LiveData that others observe through progressLiveData.
 * Each change redraws the view. Down, up and cancel switch the pressed look, while the gesture
 * detector turns taps, scrolls and flings into a progress taken from the touch's y.
 */
package com.landaza.marketdetail.kline.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.landaza.marketdetail.R

class SliderView(
    context: Context,
    attrs: AttributeSet?
) : View(context, attrs, 0) {

    companion object {
        const val INITIAL_VALUE = 0
    }

    private val trackPaint by lazy {
        Paint().apply {
            color = context.getColor(R.color.market_common_text_color_06)
            style = Paint.Style.FILL
            isAntiAlias = true
        }
    }

    private val trackWidth = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        4f,
        context.resources.displayMetrics,
    )

    private val thumbIdleSize =
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            12f,
            context.resources.displayMetrics,
        ).toInt()

    private val thumbPressedSize =
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            20f,
            context.resources.displayMetrics,
        ).toInt()

    private val thumbIdleDrawable by lazy {
        context.getDrawable(R.drawable.market_ic_kline_slider_thumb_idle)
    }

    private val thumbPressedDrawable by lazy {
        context.getDrawable(R.drawable.market_ic_kline_slider_thumb_pressed)
    }

    private val trackRect = RectF()

    private val progressData = MutableLiveData<Float>()
    val progressLiveData: LiveData<Float> get() = progressData

    private var pressed = false

    private val gestureDetector by lazy {
        GestureDetector(
            context,
            object : GestureDetector.SimpleOnGestureListener() {

                override fun onFling(
                    e1: MotionEvent?,
                    e2: MotionEvent,
                    velocityX: Float,
                    velocityY: Float,
                ): Boolean {
                    // Only runs when the fling's starting event is known. The progress follows the
                    // release point e2, not the velocity.
                    if (e1?.x != null) {
                        setProgressByTouchEvent(e2)
                    }
                    return true
                }

                // Confirmed taps wait until the double-tap timeout has passed, so a tap moves the
                // thumb after a short delay.
                override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                    setProgressByTouchEvent(e)
                    return true
                }

                override fun onScroll(
                    e1: MotionEvent?,
                    e2: MotionEvent,
                    distanceX: Float,
                    distanceY: Float,
                ): Boolean {
                    setProgressByTouchEvent(e2)
                    return true
                }
            },
        )
    }

    init {
        if (isInEditMode) {
            // Places the thumb in the middle for the layout preview. At runtime the value starts
            // unset and reads as 0.
            progressData.value = 0.5f
        }
    }

    var progress: Float
        get() {
            return progressData.value ?: 0f
        }
        set(value) {
            // Example: 1.3 becomes 1 and -0.2 becomes 0, which keeps the thumb on the track.
            val fixedProgress = when {
                value < 0 -> 0f
                value > 1f -> 1f
                else -> value
            }
            progressData.value = fixedProgress
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val trackXCenter = paddingStart + (width - paddingStart - paddingEnd) / 2f
        val trackYTop = paddingTop.toFloat()
        val trackYBottom = (height - paddingBottom).toFloat()
        val trackHalfWidth = trackWidth / 2f
        trackRect.set(
            trackXCenter - trackHalfWidth,
            trackYTop,
            trackXCenter + trackHalfWidth,
            trackYBottom
        )
        canvas.drawRoundRect(trackRect, trackHalfWidth, trackHalfWidth, trackPaint)

        val thumbXCenter = trackXCenter
        // Example: a track from 10 to 190 px with progress 0.5 puts the thumb center at 100.
        val thumbYCenter = trackYTop + (trackYBottom - trackYTop) * progress
        val drawable = if (pressed) {
            thumbPressedDrawable
        } else {
            thumbIdleDrawable
        }
        val thumbSize = if (pressed) {
            thumbPressedSize
        } else {
            thumbIdleSize
        }
        drawable?.apply {
            // half size uses integer division
            val thumbLeft = (thumbXCenter - thumbSize / 2).toInt()
            val thumbTop = (thumbYCenter - thumbSize / 2).toInt()
            val thumbRight = (thumbXCenter + thumbSize / 2).toInt()
            val thumbBottom = (thumbYCenter + thumbSize / 2).toInt()
            setBounds(thumbLeft, thumbTop, thumbRight, thumbBottom)
            draw(canvas)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // super still runs for default view handling, but its result is dropped and the detector's
        // result is returned.
        super.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // The pressed flag makes onDraw use the larger pressed drawable and size.
                pressed = true
                invalidate()
            }

            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                pressed = false
                invalidate()
            }
        }
        return gestureDetector.onTouchEvent(event)
    }

    private fun setProgressByTouchEvent(event: MotionEvent) {
        // Maps y between the top and bottom paddings to 0..1, the same span onDraw uses for the
        // track. Example: height 200, paddings of 10 and a touch at y 100 give 90 / 180 = 0.5. A
        // touch above the top padding gives a negative value, which the setter clamps to 0.
        val minY = paddingTop.toFloat()
        val maxY = (height - paddingBottom).toFloat()
        val maxProgress = maxY - minY
        val touchProgress = event.y - minY
        progress = touchProgress / maxProgress
    }

}
