/*
 * Lets the user drag a handle to resize a chart container vertically. Touch down records the start
 * position and height in the Ref holders. Each move sets a new height from the total drag, damping
 * any overshoot past the limits. Up or cancel clamps the height, saves it to the key-value store
 * and lays the chart out again. The Ref holders come from the creator, so these values persist
 * between events and the creator can read them.
 */
package com.landaza.shield.trade

import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.velnenor.android.uikit.R
import com.landaza.widget.InterceptFrameLayout
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import app.settings2.StorageManager

class ShieldChartResizeTouchListener(
    private val startRawY: Ref.FloatRef,
    private val lastRawY: Ref.FloatRef,
    private val startHeight: Ref.IntRef,
    private val chartLayout: InterceptFrameLayout,
    private val contentContainer: View,
    private val fragment: ShieldChartFragment,
    private val minHeight: Int,
    private val maxHeight: Int,
    private val currentHeight: Ref.IntRef,
) : View.OnTouchListener {

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Stops the parent from intercepting the rest of the gesture, so a scrolling
                // parent cannot take over the drag; up or cancel releases this again.
                v.parent.requestDisallowInterceptTouchEvent(true)
                lastRawY.element = event.rawY
                startRawY.element = event.rawY
                // The chart's actual height at touch down is the base, and every move adds the
                // total drag distance since down to it.
                startHeight.element = chartLayout.height
                contentContainer.requestLayout()
                v.setBackgroundResource(R.color.color_interactiveBg)
                // Returning true on down is what makes the following move and up events arrive
                // here.
                return true
            }

            MotionEvent.ACTION_MOVE -> {
                val deltaFromLast = event.rawY - lastRawY.element
                val deltaFromStart = event.rawY - startRawY.element
                // lastRawY only moves forward when a step passes the touch slop, so slow small
                // moves add up until their sum exceeds it.
                if (abs(deltaFromLast) > ViewConfiguration.get(fragment.requireContext()).scaledTouchSlop) {
                    var newHeight = (startHeight.element + deltaFromStart).toInt()
                    // Dragging past the bounds only moves the chart at a reduced rate
                    if (newHeight < minHeight) {
                        // Example with minHeight 200 and a raw height of 100: 200 - (100 × 0.28) =
                        // 172. With maxHeight 600 and a raw height of 700, the next branch gives
                        // 600 + 28 = 628.
                        newHeight = minHeight - ((minHeight - newHeight) * 0.28f).toInt()
                    } else if (newHeight > maxHeight) {
                        newHeight = ((newHeight - maxHeight) * 0.28f).toInt() + maxHeight
                    }
                    // Changing layoutParams alone triggers no layout pass; the requestLayout below
                    // applies the new height.
                    chartLayout.layoutParams.height = newHeight
                    currentHeight.element = newHeight
                    lastRawY.element = event.rawY
                    contentContainer.requestLayout()
                }
                return true
            }

            MotionEvent.ACTION_CANCEL,
            MotionEvent.ACTION_UP -> {
                v.parent.requestDisallowInterceptTouchEvent(false)
                // currentHeight holds the last damped value, which can lie outside the limits, so
                // it is clamped before being applied and stored.
                if (currentHeight.element < minHeight) {
                    currentHeight.element = minHeight
                }
                if (currentHeight.element > maxHeight) {
                    currentHeight.element = maxHeight
                }
                chartLayout.layoutParams.height = currentHeight.element
                StorageManager.getInstance().kvStore.putInt(
                    currentHeight.element,
                    KV_KEY_TRADE_KLINE_HEIGHT_VALUE,
                )
                chartLayout.requestLayout()
                v.setBackgroundResource(android.R.color.transparent)
                return true
            }

            else -> return false
        }
    }

    private companion object {
        private const val KV_KEY_TRADE_KLINE_HEIGHT_VALUE = "tradeKlineHeightValue"
    }
}
