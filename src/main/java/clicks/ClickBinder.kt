package clicks

import android.view.View

/** Debounced click binding; hands on to [click.ClickBinder]. */
object ClickBinder {
    @JvmStatic
    fun bind(view: View, block: (View) -> Any?) = click.ClickBinder.bind(view, block)

    @JvmStatic
    fun bindClick(view: View, block: (View) -> Any?) = click.ClickBinder.bind(view, block)

    @JvmStatic
    fun click(view: View, block: (View) -> Any?) = click.ClickBinder.bind(view, block)
}
