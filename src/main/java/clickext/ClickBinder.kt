package clickext

import android.view.View

/** Debounced click binding; hands on to [click.ClickBinder]. */
object ClickBinder {
    @JvmStatic
    fun onClick(view: View, block: (View) -> Any?) = click.ClickBinder.bind(view, block)
}
