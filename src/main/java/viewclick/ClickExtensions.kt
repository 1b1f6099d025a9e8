package viewclick

import android.view.View
import click.ClickBinder

/** A debounced click listener under the name these callers import; see [ClickBinder]. */
fun View.click(block: (View) -> Any?) = ClickBinder.bind(this, block)
