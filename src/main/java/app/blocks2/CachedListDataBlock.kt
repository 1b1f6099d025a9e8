/*
 * Loads a list of NewAlertResult from the OrderHistorySource held in LazyHolder.lazyPrimary, runs
 * it through applyIoToMain and posts each success as the block's value. A requesting flag makes
 * loadData skip calls while an earlier subscription is still pending.
 */
package app.blocks2

import app.alert.NewAlertResult
import app.observer2.ResultObserver
import app.trade2.LazyHolder
import com.data.datacentral.SimpleDataBlock
import com.landaza.base.ext.applyIoToMain
import orders.source.OrderHistorySource

class CachedListDataBlock : SimpleDataBlock<List<NewAlertResult>>() {

    private var requesting = false

    init {
        addTag("needClearWhenLogout")
    }

    override fun loadData() {
        // Returns early while an earlier subscription has not yet reported success or failure.
        if (requesting) return

        val orderHistorySource =
            LazyHolder.lazyPrimary.value as OrderHistorySource

        val observable =
            orderHistorySource.observeHistory() ?: return

        observable.applyIoToMain().subscribe(
            object : ResultObserver<List<NewAlertResult>>() {

                override fun onSuccess(result: List<NewAlertResult>) {
                    requesting = false
                    postValue(result)
                }

                override fun onFailure(throwable: Throwable) {
                    // Failure only clears the flag, so any value posted earlier is kept.
                    requesting = false
                }
            }
        )

        requesting = true
    }

    override fun isEmpty(): Boolean {
        // Only a null value counts as empty; a posted empty list does not.
        return value == null
    }
}
