package clickutil

import android.view.View
import click.ClickBinder

fun View.bindClick(block: (View) -> Any?) = ClickBinder.bind(this, block)
