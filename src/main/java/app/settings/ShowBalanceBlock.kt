/*
 * Mirrors the stored "showBalance" flag, true by default, in this block.
 */
package app.settings

import com.data.datacentral.SimpleDataBlock
import app.settings2.StorageManager

class ShowBalanceBlock : SimpleDataBlock<Boolean?>() {
    override fun update(updateValue: Boolean?) {
        // A null update is ignored entirely, so neither the posted value nor the stored setting
        // changes. A non-null value is posted before it is saved.
        if (updateValue != null) {
            val b = updateValue
            postValue(b)
            StorageManager.getInstance().kvStore
                .putBoolean("showBalance", b)
        }
    }

    override fun load() {
        postValue(
            StorageManager.getInstance().kvStore
                .getBoolean("showBalance", true)
        )
    }

    override fun isEmpty(): Boolean = (value == null)

    /** Shows or hides balances: the same as [update]. */
    fun setShowBalance(show: Boolean?) = update(show)
}
