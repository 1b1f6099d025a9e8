package click

import android.os.SystemClock
import android.view.View

/**
 * Binds click actions to views. A second click that comes within [INTERVAL_MS] of the last one
 * handled by the same listener is dropped, so a double tap does not run an action twice.
 */
object ClickBinder {
    const val INTERVAL_MS = 500L

    @JvmStatic
    fun bind(view: View, block: (View) -> Any?) {
        view.setOnClickListener(DebouncedClickListener(block))
    }

    @JvmStatic
    fun bindClick(view: View, block: (View) -> Any?) = bind(view, block)

    @JvmStatic
    fun setOnClick(view: View, block: (View) -> Any?) = bind(view, block)

    @JvmStatic
    fun onClick(view: View, block: (View) -> Any?) = bind(view, block)

    @JvmStatic
    fun click(view: View, block: (View) -> Any?) = bind(view, block)

    @JvmStatic
    fun wrap(view: View, block: (View) -> Any?) = bind(view, block)

    @JvmStatic
    fun setOnSingleClickListener(view: View, block: (View) -> Any?) = bind(view, block)

    @JvmStatic
    fun setSafeClickListener(view: View, block: (View) -> Any?) = bind(view, block)

    /** Runs [block] for a click unless the previous handled click was less than [INTERVAL_MS] ago. */
    class DebouncedClickListener(private val block: (View) -> Any?) : View.OnClickListener {
        private var lastClickTime = 0L

        override fun onClick(v: View) {
            val now = SystemClock.elapsedRealtime()
            if (lastClickTime != 0L && now - lastClickTime < INTERVAL_MS) return
            lastClickTime = now
            block(v)
        }
    }
}
