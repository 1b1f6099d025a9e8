/*
 * Resizes the kline container while the drag bar moves, letting the height overshoot its limits
 * with damping, then clamps and stores it on release. The position and height state lives in Ref
 * holders passed in by KlineBaseFragment, so it carries across the separate touch events of one
 * gesture.
 */
package finance.trade.panels

import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import app.settings2.StorageManager
import com.velnenor.android.uikit.R
import kotlin.jvm.internal.Ref
import kotlin.math.abs

class KlineDragListener(
    val downRawY: Ref.FloatRef,
    val lastRawY: Ref.FloatRef,
    val startHeight: Ref.IntRef,
    val container: FrameLayout,
    val parentView: View,
    val fragment: KlineBaseFragment,
    val minHeight: Int,
    val maxHeight: Int,
    val heightRef: Ref.IntRef,
) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Keeps the parent from taking over the gesture until up or cancel, where
                // interception is allowed again.
                v.parent.requestDisallowInterceptTouchEvent(true)
                downRawY.element = event.rawY
                lastRawY.element = downRawY.element
                startHeight.element = container.height
                parentView.requestLayout()
                v.setBackgroundResource(R.color.color_interactiveBg)
                return true
            }

            MotionEvent.ACTION_MOVE -> {
                val deltaFromLast = event.rawY - lastRawY.element
                val deltaFromDown = event.rawY - downRawY.element
                // A step is applied only after the finger moves more than the touch slop since the
                // last applied step. The height itself is always computed from the total distance
                // since the down point.
                if (abs(deltaFromLast) > fragment.viewConfiguration.scaledTouchSlop) {
                    var targetHeight = (startHeight.element + deltaFromDown).toInt()
                    // Past a limit only 28% of the overshoot is kept. With minHeight 600 and a
                    // computed 500, the 100 px gap becomes 28, giving a height of 572.
                    if (targetHeight < minHeight) {
                        val diff = minHeight - targetHeight
                        val damp = (diff * 0.28f).toInt()
                        targetHeight = minHeight - damp
                    } else if (targetHeight > maxHeight) {
                        val diff = targetHeight - maxHeight
                        val damp = (diff * 0.28f).toInt()
                        targetHeight = maxHeight + damp
                    }
                    container.layoutParams.height = targetHeight
                    heightRef.element = targetHeight
                    lastRawY.element = event.rawY
                    parentView.requestLayout()
                }
                return true
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                v.parent.requestDisallowInterceptTouchEvent(false)
                // The last dragged height is clamped into the range minHeight to maxHeight before
                // it is applied and stored.
                if (heightRef.element < minHeight) heightRef.element = minHeight
                if (heightRef.element > maxHeight) heightRef.element = maxHeight
                container.layoutParams.height = heightRef.element
                val target = heightRef.element
                StorageManager.instance.kvStore.putInt(
                    target, "tradeKlineHeightValue",
                )
                container.requestLayout()
                v.setBackgroundResource(R.color.color_bg1)
                return true
            }

            else -> {}
        }
        // Other actions are left unconsumed.
        return false
    }
}
