/*
 * Three more View extensions, each the same call to ClickBinder.bind, so each drops clicks within
 * 500 ms.
 */
package clicks

import android.view.View
import click.ClickBinder

// Debounced click extensions; see click.ClickBinder.

fun View.click(block: (View) -> Any?) = ClickBinder.bind(this, block)

fun View.throttleClicks(block: (View) -> Any?) = ClickBinder.bind(this, block)

fun View.clickThrottle(block: (View) -> Any?) = ClickBinder.bind(this, block)
