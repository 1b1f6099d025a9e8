package click

import android.view.View

/** Debounced click binding; see [ClickBinder]. */
object ClickDebounce {
    @JvmStatic
    fun setOnClick(view: View, block: (View) -> Any?) = ClickBinder.bind(view, block)
}
