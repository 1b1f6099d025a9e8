package viewclick

import android.view.View

/** The debounced click binder under the name these callers import: the same object as [click.ClickBinder]. */
typealias ClickBinder = click.ClickBinder

/** A debounced click listener; see [click.ClickBinder]. */
fun View.setDebounceClickListener(block: (View) -> Any?) = click.ClickBinder.bind(this, block)

/** A click listener that ignores repeated clicks in quick succession; see [click.ClickBinder]. */
fun View.setSingleClickListener(block: (View) -> Any?) = click.ClickBinder.bind(this, block)
