/*
 * Keeps the chosen profit basis in a state flow seeded once from the key-value store; writers set
 * mutableBasis, readers observe basis.
 */
package com.landaza.grid.perp

import com.landaza.grid.model.GridMetricBasis
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.settings2.StorageManager

/** Holds the selected grid account profit basis, starting from the stored raw value. */
object GridMetricBasisStore {
    private const val KEY = "perpGridAccountProfitBasis"

    /**
     * A stored string that matches no entry's rawValue yields MATCHED.
     */
    val mutableBasis = MutableStateFlow(
        StorageManager.getInstance().kvStore.getString(KEY, "").let { stored ->
            GridMetricBasis.entries.firstOrNull { it.rawValue == stored }
        } ?: GridMetricBasis.MATCHED
    )

    val basis: StateFlow<GridMetricBasis> = mutableBasis.asStateFlow()
}
