package scrollhelper

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import scrollstate.ViewTouchState

/** Hands a vertical drag on a header view to the layout's list ([ViewTouchState.host]). */
class ViewTouchListener(private val state: ViewTouchState) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        val list = state.host ?: return false
        return dragScroll(event, list, state.lastY) { state.lastY = it }
    }
}

/** Follows one drag: records where it is and scrolls [list] by how far it moved up (a drag up scrolls down). */
internal fun dragScroll(event: MotionEvent, list: View, lastY: Float, setLastY: (Float) -> Unit): Boolean {
    when (event.actionMasked) {
        MotionEvent.ACTION_DOWN -> setLastY(event.rawY)
        MotionEvent.ACTION_MOVE -> {
            val dy = (lastY - event.rawY).toInt()
            if (dy != 0) {
                list.scrollBy(0, dy)
                setLastY(lastY - dy)
            }
        }
        else -> return false
    }
    return true
}
