package scrollhelper

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import scrollstate.FragmentTouchState

/** Hands a vertical drag on a header view to the list of the page its container shows. */
class FragmentTouchListener(private val state: FragmentTouchState) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        val list = state.currentList ?: return false
        return dragScroll(event, list, state.lastY) { state.lastY = it }
    }
}
