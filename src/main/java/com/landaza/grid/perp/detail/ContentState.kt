/*
 * Three render states for the detail screen: loading, built content, or an error message.
 */
package com.landaza.grid.perp.detail

/** Overall screen render state. */
internal sealed interface ContentState {
    data object Loading : ContentState
    data class Content(val ui: PerpOrderDetailUi) : ContentState
    data class Error(val message: String?) : ContentState
}
