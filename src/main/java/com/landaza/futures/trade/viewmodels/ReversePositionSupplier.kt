/*
 * Reverses a futures position with two chained market orders. The first order closes the whole
 * position on its own side, and only after it emits does flatMap place the same quantity on the
 * opposite side, taken from sideRef. Work runs on the IO scheduler with results on the main
 * thread, and reverseInProgress is raised for the subscription's lifetime. The returned callback
 * is the subscriber; if the first order cannot be built, a failure is reported and null is
 * returned.
 */
package com.landaza.futures.trade.viewmodels

import app.analytics3.PerpTracker
import com.landaza.finance.bean.FuturePosition
import kotlin.jvm.internal.Ref
import kotlin.math.absoluteValue
import mainthread.MainScheduler
import app.futures.api3.FuturesApiHolder
import schedulers.IoScheduler

class ReversePositionSupplier(
    private val startTime: Long,
    private val position: FuturePosition,
    private val viewModel: ReverseOrderViewModel,
    private val positionSide: String,
    private val sideRef: Ref.ObjectRef<String>
) : () -> ReverseOrderViewModel.ReverseOrderCallback? {
    override fun invoke(): ReverseOrderViewModel.ReverseOrderCallback? {
        // Despite its name this is the signed position amount, used for both the side and the
        // absolute quantity.
        val adjustPrice = position.positionAmount
        // Closing goes against the sign: an amount of 3 gives SELL, and -3 gives BUY.
        val side = if (adjustPrice < 0.0) {
            "BUY"
        } else {
            "SELL"
        }

        // One-way (BOTH) positions pass true in that slot, others null; the reopening order passes
        // null there.
        val placeResult = FuturesApiHolder.getApi().placeOrder(
            null,
            adjustPrice.absoluteValue.toBigDecimal().toPlainString(),
            side,
            "",
            null,
            position.symbol,
            "MARKET",
            "",
            null,
            null,
            if (position.positionSide == "BOTH") true else null,
            position.leverage.toString(),
            position.positionSide,
            null,
            null,
            // placeType and pegPriceType as placeOrder's defaults form gives them.
            "position",
            null
        )

        // After the closing order, open the same quantity on the opposite side
        val observable = placeResult?.flatMap { _ ->
            FuturesApiHolder.getApi().placeOrder(
                null,
                adjustPrice.absoluteValue.toBigDecimal().toPlainString(),
                sideRef.element,
                "",
                null,
                position.symbol,
                "MARKET",
                "",
                null,
                null,
                null,
                position.leverage.toString(),
                positionSide,
                null,
                null,
                "position",
                null
            )!!
        }?.subscribeOn(IoScheduler.io())?.observeOn(
            MainScheduler.mainThread()
        )?.doOnSubscribe {
            // Raised when subscribed, before either request runs, which blocks placeTpslOrder.
            viewModel.reverseInProgress = true
        }?.doFinally {
            // Cleared on success, error or disposal alike.
            viewModel.reverseInProgress = false
        }
        if (observable != null) {
            return observable.subscribeWith(
                ReverseOrderViewModel.ReverseOrderCallback(
                    startTime, position, viewModel, positionSide, sideRef
                )
            )
        }
        // Reached only when the first placeOrder returned null; no request was sent.
        PerpTracker.reportReversePositionFail(position.symbol, startMs = startTime)
        return null
    }
}
