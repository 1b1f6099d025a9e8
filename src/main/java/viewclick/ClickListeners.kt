package viewclick

import android.view.View

/** A debounced click listener; see [click.ClickBinder]. */
fun View.setDebounceClickListener(block: (View) -> Any?) = click.ClickBinder.bind(this, block)

/** A click listener that ignores repeated clicks in quick succession; see [click.ClickBinder]. */
fun View.setSingleClickListener(block: (View) -> Any?) = click.ClickBinder.bind(this, block)
