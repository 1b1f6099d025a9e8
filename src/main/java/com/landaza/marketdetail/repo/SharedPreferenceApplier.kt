/*
 * Stores value under the positions key unless key is "shield"; CallableDispatcher mode 0 reads the
 * same key back.
 */
package com.landaza.marketdetail.repo

import functions.RunnableAction
import app.settings2.StorageManager

class SharedPreferenceApplier(val key: String, val value: Boolean) : RunnableAction {

    override fun run() {
        if (key != "shield") {
            StorageManager.getInstance().kvStore
                .putBoolean(PositionsDisplayKeys.positionsKey, value)
                ?.apply()
        }
    }
}
