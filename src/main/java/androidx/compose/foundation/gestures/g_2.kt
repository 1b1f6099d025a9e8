package androidx.compose.foundation.gestures

import app.analytics3.PerpTracker
import app.futures.order.PlaceOrderStrategy
import app.kline.FuturesPlaceOrderInterceptor
import com.landaza.finance.trade.trace.UserCancel
import com.landaza.futures.common.bean.UmPlaceOrderRequestBean
import com.landaza.futures.common.trade.FuturesPlaceOrderInterceptedType
import futures.trade.tracking.TradeEventTracker

/**
 * The scaled-order confirm dialog's callback: it holds the place-order strategy ([a]), the request
 * ([b]) and the fragment manager ([c_3]) that the dialog's confirm button (z1_2 kind 7) places the
 * order with; [c] reports a cancel of the dialog.
 */
class g_2(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c_3: Any?) {

    /** The user left the dialog without placing ([userCancel] tells how): a failed placement and the cancel reason are tracked. */
    fun c(userCancel: UserCancel) {
        val strategy = a as PlaceOrderStrategy
        val request = b as UmPlaceOrderRequestBean
        PerpTracker.reportPlaceOrderFail(
            symbol = request.symbol,
            orderType = strategy.orderDelegate?.getOrderType(request) ?: "",
            orderKind = "plain",
            startMs = request.coreTrackStartAt,
        )
        TradeEventTracker.cancelWithReason(
            FuturesPlaceOrderInterceptor.FUTURES_SOURCE,
            FuturesPlaceOrderInterceptedType.UserCanceled,
            userCancel.text,
        )
    }
}
