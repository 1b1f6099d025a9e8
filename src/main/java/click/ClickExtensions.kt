/*
 * Each extension replaces the view's click listener with a fresh debounced one from
 * ClickBinder.bind, so every name behaves the same and drops repeat clicks within 500 ms.
 */
package click

import android.view.View

// Debounced click extensions; see ClickBinder.

fun View.bind(block: (View) -> Any?) = ClickBinder.bind(this, block)

fun View.bindClick(block: (View) -> Any?) = ClickBinder.bind(this, block)

fun View.onClick(block: (View) -> Any?) = ClickBinder.bind(this, block)

fun View.onClicked(block: (View) -> Any?) = ClickBinder.bind(this, block)

fun View.clicks(block: (View) -> Any?) = ClickBinder.bind(this, block)

fun View.inflateClickBinder(block: (View) -> Any?) = ClickBinder.bind(this, block)
