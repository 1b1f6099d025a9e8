/*
 * Writes the index state's current value to the key-value store under "homeMarketIndexKey".
 */
package com.landaza.market.activities

import androidx.compose.runtime.MutableState
import app.settings2.StorageManager

internal suspend fun saveHomeMarketIndex(
    indexState: MutableState<Int>,
) {
    StorageManager.getInstance().kvStore.putInt(indexState.value, "homeMarketIndexKey")
}
