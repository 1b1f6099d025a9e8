package touch

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import com.landaza.futures.common.features.advancetpsl.view.FutureTradeTPSLView

/**
 * The app's touch listeners over one captured view, merged under one class: [kind] picks the body.
 */
class TouchDispatcher(
    val target: Any?,
    val kind: Int
) : View.OnTouchListener {

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        return when (kind) {
            1 -> {
                // The TP/SL amount field: its sign-prefix watcher is attached once more (removed
                // first, so touches never stack it), as the advanced TP/SL fields are rewired on
                // touch; the event goes on to the field.
                val view = target as FutureTradeTPSLView
                val watcher = view.fixedPrefixTextWatch
                view.editText.removeTextChangedListener(watcher)
                view.editText.addTextChangedListener(watcher)
                false
            }

            else -> throw IllegalArgumentException("TouchDispatcher: no touch listener of kind $kind")
        }
    }
}
