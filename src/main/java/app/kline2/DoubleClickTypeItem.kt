/*
 * Option pairing display text with a type string, with mutable selection state.
 */
package app.kline2

data class DoubleClickTypeItem(
    val text: String,
    val type: String,
    var isSelect: Boolean = false
)
