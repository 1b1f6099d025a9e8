/*
 * Fetches the next trade-history page only when the loaded data has an orderHistory, isClosing is
 * false and isSubmitting is true.
 */
package com.landaza.grid.perp.detail

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/** Fetches the next page of the trade history. */
internal class LoadMoreTradesAction(private val receiver: PerpGridOrderDetailViewModel) : () -> Unit {
    override fun invoke() {
        val loading = receiver.isClosing
        // Returns quietly when the loader has nothing loaded.
        val resolved = receiver.loader.load() ?: return
        val pageData = resolved.orderHistory
        if (pageData != null && !loading.value && receiver.isSubmitting.value) {
            // Setting the flag before launching makes repeated calls return until it is cleared.
            loading.value = true
            receiver.viewModelScope.launch {
                loadMoreTradesWork(receiver, pageData)
            }
        }
    }
}
