/*
 * Holds the open-order page state and runs its order requests: amend and cancel requests from
 * OrderCallbacks become ModifyOrderAction and CancelOrderAction objects whose Disposables are
 * registered through addLazyDisposable. LiveData carries the listed orders, the request-state flag
 * and cancel results as a CancelType paired with a list of strings. cancelInProgress gates
 * cancels: while it is true, updateTrigger returns without doing anything.
 */
package com.landaza.futures.viewmodel

import android.os.SystemClock
import androidx.compose.animation.core.m0_2
import androidx.lifecycle.MutableLiveData
import ui.callback.OrderCallbacks
import com.landaza.base.track.AppEventTracker
import com.landaza.finance.bean.FutureHistoryOpenOrderItemBean
import com.landaza.notification.announcement.AnnouncementDispatcher
import com.landaza.util.model.BaseViewModel
import com.valtatix.appkit.ui.routes.account.change_network.AmendOrderResultCallback
import frame.FrameUtils
import app.futures.orders.CancelOrderAction
import app.futures.orders.ModifyOrderAction
import app.telemetry.TelemetryUtils
import futures.trade.tracking.TradeHttpTracker

class UmOpenOrderViewModel : BaseViewModel(), OrderCallbacks {
    val tag: String = UmOpenOrderViewModel::class.java.simpleName
    @JvmField
    var cancelInProgress = false
    @JvmField
    val cancelResult = MutableLiveData<Pair<CancelType, List<String>>>()
    /** The open orders the page lists; each new list redraws the rows (UmBaseOpenOrderFragment). */
    val orders = MutableLiveData<List<FutureHistoryOpenOrderItemBean>>()
    /** Any change of the orders' state (true while a request runs); it too redraws the rows. */
    val state = MutableLiveData<Boolean>()
    override fun submitOrder(
        id: Long,
        symbol: String,
        orderType: String,
        origQty: String,
        price: String,
        stopPrice: String?,
        priceMode: String?,
        callback: AmendOrderResultCallback?,
    ) {
        // The action is built and invoked inside the lambda, so the request starts only when
        // addLazyDisposable runs it; the result is cast to a nullable RxJava Disposable.
        addLazyDisposable(
            { ModifyOrderAction(
                this, id, symbol, orderType, origQty, price, stopPrice, priceMode,
                callback
            ).invoke() as io.reactivex.disposables.Disposable? }
        )
    }

    override fun updateTrigger(id: Long, symbol: String, callback: m0_2?) {
        if (cancelInProgress) return
        val orderId = id.toString()
        // The start event, carrying the symbol and the id as a string, is tracked before the
        // request is scheduled.
        AppEventTracker.track("perp", "core_perp_cancel_order_start", AnnouncementDispatcher(1, symbol, orderId))
        // Taken before scheduling and passed to CancelOrderAction; elapsedRealtime is monotonic,
        // so wall-clock changes do not affect it.
        val timeNow = SystemClock.elapsedRealtime()
        addLazyDisposable(
            { CancelOrderAction(
                id,
                timeNow, this, symbol, callback
            ).invoke() as io.reactivex.disposables.Disposable? }
        )
        // Tracked when the cancel is scheduled, not when its result arrives.
        TradeHttpTracker.trackTrade(
            "cancel_order", "cancel_order",
            FrameUtils.isValidFrame(TelemetryUtils.future())
        )
    }

    /**
     * The first element of each cancelResult pair.
     */
    enum class CancelType { ALL, TYPE, SINGLE_ORDER, }
}
