package app.click

import android.view.View
import click.ClickBinder

// Debounced click extensions under the names these callers import; see [ClickBinder].

fun View.setThrottleClickListener(block: (View) -> Any?) = ClickBinder.bind(this, block)
