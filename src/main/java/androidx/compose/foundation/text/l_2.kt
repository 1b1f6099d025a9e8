package androidx.compose.foundation.text

import app.trading.TradingSignalBus
import com.landaza.base.manager.LoginManager
import com.landaza.trade.sdk.TradePlaceOrderInterceptedType
import futures.trade.tracking.TradeEventTracker
import scene.TradeScene

/**
 * The app's argument-less lambdas that capture nothing, merged under one class: [kind] picks the
 * body. Each kind is the lambda of the file that constructs it.
 */
class l_2(@JvmField val kind: Int) : Function0<Any?> {

    override fun invoke(): Any? = when (kind) {
        // The placement of a link with no layout yet: nothing to place.
        1 -> Unit
        // The perp grid panel's enable-trading button: the host activity shows the agent approval.
        2 -> TradingSignalBus.emitEnableTrading("perpetual_grid")
        // Default callbacks that a caller left out: the withdraw screen's extra action (7), the
        // open-orders trigger's init step (9, paired with a reset step that does nothing), the
        // Shield banner's tips tap (15), the notification's action tap (18) and the deposit
        // screen's callback (25).
        7, 9, 15, 18, 25 -> Unit
        // Whether the user is logged in, read when the available-asset row is tapped.
        16 -> LoginManager.isLoggedIn()
        // The over-price dialog's edit button (OrderConfirmInterceptor): the order is not placed,
        // reported as its close button's cancel is (SwitchFactory kind 8), as the second-confirm
        // dialog's cancel reports its own (a4_2 kind 26).
        26 -> TradeEventTracker.cancelWithReason(TradeScene.SPOT, TradePlaceOrderInterceptedType.OverPriceCancel)
        // The spot funds screen's row list (AssetSummaryState.loaded), emptied and refilled by
        // SpotFundsViewModel on each asset update. 27: HomeViewModel.lazyHolder, read nowhere, as 28.
        27, 28 -> ArrayList<Any?>()
        else -> throw IllegalArgumentException("l_2 has no kind $kind")
    }
}
