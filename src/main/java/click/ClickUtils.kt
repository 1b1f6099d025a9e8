package click

import android.view.View

/** Debounced click binding; see [ClickBinder]. */
object ClickUtils {
    @JvmStatic
    fun setSafeClickListener(view: View, block: (View) -> Any?) = ClickBinder.bind(view, block)

    @JvmStatic
    fun onClick(view: View, block: (View) -> Any?) = ClickBinder.bind(view, block)
}
