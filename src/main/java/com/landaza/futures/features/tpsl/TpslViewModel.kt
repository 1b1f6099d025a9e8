package com.landaza.futures.features.tpsl

import androidx.compose.foundation.gestures.e_2
import androidx.lifecycle.MutableLiveData
import app.futures.api3.FuturesApiHolder
import schedulers.IoScheduler
import com.landaza.dexasset.deposit.viewmodel.CallbackAdapter
import com.landaza.finance.bean.FutureHistoryOpenOrderItemBean
import com.landaza.futures.common.features.tpsl.TpslBaseViewModel
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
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
                // Kind 5 maps through e_2(11), which answers an Observable of the cancelled order id.
                (CallbackAdapter(5, e_2(11)) as Function<Any?, ObservableSource<Any>>)
            )?.subscribeOn(IoScheduler.io())?.observeOn(MainScheduler.mainThread())
        }
    }

    data class CancelOutcome(val orderId: String, val error: Throwable?)

    /**
     * Insertion order is kept.
     */
    @JvmField
    val jobs: LinkedHashMap<String, Any> = LinkedHashMap()

    val orders: MutableLiveData<List<CancelOutcome>> = MutableLiveData()

    /**
     * A TP/SL order placed through this view model, its failure, and a change of the position's
     * TP/SL orders; the position screen observes them (its subclass places through its order
     * delegate, whose results it shows itself).
     */
    val placeOrderSuccess: MutableLiveData<Any?> = MutableLiveData()
    val placeOrderError: MutableLiveData<Exception?> = MutableLiveData()
    val orderChanged: MutableLiveData<Any?> = MutableLiveData()

    /** The position's TP/SL orders and the outcome of a TP/SL change; the open-orders tab observes both. */
    val positionOrders: MutableLiveData<List<FutureHistoryOpenOrderItemBean>> = MutableLiveData()
    val tpSlStatus: MutableLiveData<Result<Any?>> = MutableLiveData()
}
