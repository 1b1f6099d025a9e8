/*
 * Mirrors the stored "hideZeroBalances" flag, false by default, in this block.
 */
package app.settings

import app.settings2.StorageManager
import com.data.datacentral.SimpleDataBlock

class HideZeroBalancesBlock : SimpleDataBlock<Boolean?>() {
    override fun load() {
        postValue(StorageManager.getInstance().kvStore.getBoolean("hideZeroBalances", false))
    }

    override fun update(updateValue: Boolean?) {
        postValue(updateValue)
        // A null update still reaches postValue, which clears the in-memory flag so isEmpty
        // becomes true, but the stored setting stays as it was.
        if (updateValue == null) return
        StorageManager.getInstance().kvStore.putBoolean("hideZeroBalances", updateValue)
    }

    override fun isEmpty(): Boolean = value == null
}
