/*
 * Pairs a filter label with a no-argument callback to invoke on click.
 */
package app.futures.ui

data class PerpGridFilterItem(
    val text: String,
    val onClick: () -> Unit
)
