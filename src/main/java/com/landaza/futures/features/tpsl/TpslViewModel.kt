package com.landaza.futures.features.tpsl

import androidx.compose.foundation.gestures.e_2
import androidx.lifecycle.MutableLiveData
import app.futures.api3.FuturesApiHolder
import background.IoScheduler
import com.landaza.dexasset.deposit.viewmodel.CallbackAdapter
import com.landaza.futures.common.features.tpsl.TpslBaseViewModel
import io.reactivex.Observable
import mainthread.MainScheduler

class TpslViewModel : TpslBaseViewModel() {
    companion object {
        /**
         * symbol goes through toLong, so a non-numeric value throws. Work runs on IO and results
         * arrive on the main thread.
         */
        fun loadOrderStrategies(symbol: String, availableQty: String): Observable<*>? {
            return FuturesApiHolder.getApi().cancelOrder(
                symbol.toLong(),
                availableQty
            )?.flatMap(
                CallbackAdapter(e_2(11), 5)
            )?.subscribeOn(IoScheduler.io())?.observeOn(MainScheduler.mainThread())
        }
    }

    data class CancelOutcome(val orderId: String, val error: Throwable?)

    /**
     * Insertion order is kept.
     */
    val jobs: LinkedHashMap<String, Any> = LinkedHashMap()

    val orders: MutableLiveData<List<CancelOutcome>> = MutableLiveData()
}
