package click

import android.view.View

/** Debounced click binding; see [ClickBinder]. */
object ClickExt {
    @JvmStatic
    fun setOnSingleClick(view: View, block: (View) -> Any?) = ClickBinder.bind(view, block)
}
