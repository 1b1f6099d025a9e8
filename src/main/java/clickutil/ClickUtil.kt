package clickutil

import android.view.View

/** Debounced click binding; hands on to [click.ClickBinder]. */
object ClickUtil {
    @JvmStatic
    fun setOnClick(view: View, block: (View) -> Any?) = click.ClickBinder.bind(view, block)
}
