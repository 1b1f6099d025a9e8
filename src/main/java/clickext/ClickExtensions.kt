package clickext

import android.view.View
import click.ClickBinder

// Debounced click extensions; see click.ClickBinder.

fun View.clickWithTrigger(block: (View) -> Any?) = ClickBinder.bind(this, block)
