/*
 * Holds the LiveData results of TP/SL strategy orders and of position reversal. reversePosition
 * works out the sides, logs a start event and hands a ReversePositionSupplier to
 * addLazyDisposable. That supplier closes the position, opens the opposite one and subscribes a
 * ReverseOrderCallback. The callback writes success to placeOrderResult, or failure to errorResult
 * and reverseErrorDetail. reset clears all results between uses.
 */
package com.landaza.futures.trade.viewmodels

import app.analytics3.PerpTracker
import android.os.SystemClock
import androidx.lifecycle.MutableLiveData
import com.landaza.base.track.AppEventTracker
import com.landaza.finance.bean.FuturePosition
import com.landaza.futures.common.bean.ChaseOrderCreateResultPo
import com.landaza.futures.common.bean.FuturePlaceOrder
import com.landaza.futures.common.bean.FuturePlaceStrategyOrder
import com.landaza.futures.common.bean.SubOrder
import com.landaza.futures.common.bean.TwapCreateResultPo
import com.landaza.util.model.BaseViewModel
import kotlin.jvm.internal.Ref
import app.network.stream.WsRequestBuilder
import app.telemetry.TelemetryUtils
import trade.AccountState
import futures.trade.tracking.TradeHttpTracker
import typedobserver.TypedResultObserver

class ReverseOrderViewModel : BaseViewModel() {

    @JvmField
    val placeOrderResult = MutableLiveData<FuturePlaceOrder>()
    @JvmField
    val strategyOrderResult = MutableLiveData<FuturePlaceStrategyOrder>()
    @JvmField
    val errorResult = MutableLiveData<Throwable>()
    @JvmField
    val reverseErrorDetail = MutableLiveData<Pair<Throwable?, AccountState>?>()
    @JvmField
    val twapResult = MutableLiveData<TwapCreateResultPo>()
    @JvmField
    val reverseCompleted = MutableLiveData<Boolean?>()
    @JvmField
    val chaseResult = MutableLiveData<ChaseOrderCreateResultPo>()

    /**
     * Set true when the reversal subscription starts and false when it ends, both by
     * ReversePositionSupplier; placeTpslOrder drops its request while this is true.
     */
    var reverseInProgress = false

    /** Set once a reverse request's subscription has started. */
    var isSubscribed = false

    /**
     * marginType is passed on as the start time for failure reports and, as marginType > 0, as a
     * flag to StrategyOrderSubmitAction; zero or below suppresses the failure report.
     */
    fun placeTpslOrder(marginType: Long, it: String, subOrderList: List<SubOrder>) {
        // An empty list yields an empty symbol and type for tracking.
        val firstOrder = subOrderList.firstOrNull()
        val symbol = firstOrder?.symbol ?: ""
        val type = firstOrder?.type ?: ""
        if (reverseInProgress) {
            if (marginType > 0) {
                PerpTracker.reportPlaceOrderFail(symbol, type, "with_tpsl", startMs = marginType)
            }
            return
        }
        // The request goes through addLazyDisposable, and the HTTP tracking call below follows
        // every submission that is not dropped.
        addLazyDisposable({ StrategyOrderSubmitAction(it, subOrderList, this, marginType > 0, symbol, type, marginType).invoke() as io.reactivex.disposables.Disposable? })
        TradeHttpTracker.trackTrade(
            "place_order",
            "place_order_tpsl",
            WsRequestBuilder.isValidFrame(TelemetryUtils.future())
            )
    }

    /**
     * Sets each result LiveData to null and clears reverseInProgress; isSubscribed is left
     * untouched.
     */
    fun reset() {
        reverseInProgress = false
        placeOrderResult.value = null
        errorResult.value = null
        reverseErrorDetail.value = null
        reverseErrorDetail.value = null
        strategyOrderResult.value = null
        twapResult.value = null
        reverseCompleted.value = null
        chaseResult.value = null
    }

    fun reversePosition(position: FuturePosition) {
        // Side of the reopening order, opposite to the current position: an amount of -2.5 gives
        // BUY, 2.5 gives SELL. The Ref is shared with the supplier and the callback.
        val sideRef = Ref.ObjectRef<String>()
        sideRef.element = "SELL"
        if (position.positionAmount < 0.0) {
            sideRef.element = "BUY"
        }
        // Used only for the tracking events.
        val accountStateSide = if (position.positionAmount < 0.0) "SHORT" else "LONG"
        val symbol = position.symbol
        AppEventTracker.track("perp", "core_perp_reverse_position_start") {
            it["symbol"] = symbol
            it["side"] = accountStateSide
        }
        // Reopening position side: in hedge mode LONG becomes SHORT, SHORT or any other non-BOTH
        // value becomes LONG, and BOTH stays BOTH.
        var single_side = "SHORT"
        // Monotonic clock, so the reported duration is unaffected by wall-clock changes.
        val startTime = SystemClock.elapsedRealtime()
        if (position.positionSide != "BOTH") {
            if (position.positionSide != "LONG") {
                single_side = "LONG"
            }
        } else {
            single_side = position.positionSide
        }
        // The supplier places both orders and returns the subscribed callback, or null when the
        // first order could not be built.
        addLazyDisposable(ReversePositionSupplier(startTime, position, this, single_side, sideRef))
    }

    /**
     * Observes the reopening order, the second of the two chained market orders.
     */
    class ReverseOrderCallback(
        private val startTime: Long,
        private val position: FuturePosition,
        private val viewModel: ReverseOrderViewModel,
        private val positionSide: String,
        private val sideRef: Ref.ObjectRef<String>
    ) : TypedResultObserver<FuturePlaceOrder>() {

        override fun onValue(result: FuturePlaceOrder?) {
            val symbol = position.symbol
            AppEventTracker.track("perp", "core_perp_reverse_position_success") {
                it["symbol"] = symbol
                it["duration"] = SystemClock.elapsedRealtime() - startTime
            }
            // A null result is written as null; otherwise the order is marked as a reverse order
            // before being posted.
            viewModel.placeOrderResult.value = result?.also {
                it.reverseOrder = true
            }
        }

        override fun onFailure(e: Throwable?) {
            PerpTracker.reportReversePositionFail(position.symbol, startMs = startTime, error = e)
            viewModel.errorResult.value = e

            // Records the quantity and side that were to be opened, e.g. an amount of -0.005
            // becomes "0.005", together with the leverage.
            viewModel.reverseErrorDetail.value = Pair(
                e,
                AccountState(
                    position.positionAmount.toBigDecimal().abs().toPlainString(),
                    positionSide,
                    position.leverage.toString()
                )
            )

        }
    }
}
