package com.landaza.grid.perp.detail

/** Toggles whether the trade row with the given key is expanded. */
internal class ToggleTradeAction(private val receiver: PerpGridOrderDetailViewModel) : (String) -> Unit {
    override fun invoke(key: String) {
        val current = receiver.expandedKeys.value
        // The collection is replaced, not mutated, so observers see a new value.
        receiver.expandedKeys.value = if (key in current) current - key else current + key
    }
}
