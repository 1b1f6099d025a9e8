/*
 * Keeps the user's stored futures footer tab layout and restores it from local storage, never from
 * a request, whenever the block loads or refreshes. The nested loader turns a missing stored
 * value, or one with no positions, into the default layout. Stored data is scoped by the current
 * user's id, so each signed-in user gets a separate entry.
 */
package com.landaza.futures.common.datablock

import android.util.Log
import com.data.datacentral.SimpleDataBlock
import com.landaza.futures.common.data.FuturesFooterTabLayoutPosition
import com.landaza.util.AppConfig
import app.prefs.types.UserPrefs
import app.settings2.StorageManager
import c7.DataCache
import c7.JsonDataCache

class FuturesFooterTabLayoutPositionDataBlock : SimpleDataBlock<FuturesFooterTabLayoutPosition>() {
    companion object {
        private const val TAG = "FuturesFooterTabLayoutPositionDataBlock"
    }

    /**
     * Cache used by the block (see createCache), whose read step replaces unusable stored values
     * with the default layout.
     */
    internal class PositionLoader : JsonDataCache<FuturesFooterTabLayoutPosition>() {
        override fun read(t: FuturesFooterTabLayoutPosition?): Any? {
            val exist = t
            if (exist == null) {
                return FuturesFooterTabLayoutPosition.default()
            }

            // Reading the positions is wrapped in runCatching, so a failure here counts as size 0
            // and also yields the default.
            val size = runCatching {
                exist.positions.size
            }.getOrDefault(0)

            if (AppConfig.debugEnabled) {
                Log.d(TAG, "get store with id: $scope, exist value: $exist, position size: $size")
            }
            // A stored value without any positions falls back to the default layout
            return if (size == 0) {
                FuturesFooterTabLayoutPosition.default()
            } else {
                exist
            }
        }

        /**
         * The class tag doubles as the cache key.
         */
        override fun key(): String {
            return TAG
        }
    }

    override fun createCache(): DataCache<FuturesFooterTabLayoutPosition> {
        return PositionLoader()
    }

    override fun refresh() {
        if (AppConfig.debugEnabled) {
            Log.d(TAG, "start to refresh")
        }
        loadData()
    }

    /** Loads the stored layout (no request), as the other stored settings blocks do. */
    override fun loadData() {
        restoreFromStorage()
    }

    /**
     * A missing user id becomes an empty scope through orEmpty.
     */
    override fun getScopeKey(): String {
        return UserPrefs.getUserId(StorageManager.getInstance()).orEmpty()
    }

    /**
     * Only null counts as empty; a value holding the default layout is not empty.
     */
    override fun isEmpty(): Boolean {
        return value == null
    }

    override fun setValue(value: FuturesFooterTabLayoutPosition?) {
        super.setValue(value)
        if (AppConfig.debugEnabled) {
            Log.d(TAG, "set value: $value")
        }
    }
}
