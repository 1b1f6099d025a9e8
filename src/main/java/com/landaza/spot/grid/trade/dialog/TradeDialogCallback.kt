package com.landaza.spot.grid.trade.dialog

import androidx.compose.animation.core.Animatable
import app.chart.data.TimedDataBlock
import app.spot.trade.TradeAmountCalculator
import app.trade.view.OneWayPlaceOrderPanel
import com.landaza.base.ext.ViewExt
import com.landaza.base.fragment.BaseAppFragment
import com.landaza.base.manager.LoginManager
import com.landaza.common.R
import com.landaza.futures.common.features.advancetpsl.FuturesAdvanceTPSLFragment
import com.landaza.marketdetail.header.HeaderKey
import com.landaza.marketdetail.header.futures.um.view.UMMarketDetailHeaderFragment
import com.landaza.spot.classic.trade.exchange.SaqCallback
import com.landaza.trade.sdk.widgets.exchange.PlaceOrderView
import com.velnenor.android.uikit.button.AsterButton
import lifecycle.callbacks.LifecycleBoundCallback
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * The app's one-argument callbacks over one captured value, merged under one class: [kind] picks
 * the body, each one lambda of the file that constructs it, and [target] is what it captured.
 */
class TradeDialogCallback(
    val target: Any?,
    val kind: Int
) : (Any?) -> Any? {

    override fun invoke(p0: Any?): Any? {
        return when (kind) {
            2 -> {
                // The select-one sheet's offset: the sheet sits as far down as its drag moved it.
                val sheetOffset = target as Animatable<*, *>
                val y = Math.round(sheetOffset.value as Float)
                j1.k_2(y.toLong() and 0xffffffffL)
            }

            6 -> {
                // The stop-loss side's percentage formatter, as the take-profit side's.
                (target as FuturesAdvanceTPSLFragment).formatQuantity(p0 as String)
            }

            7 -> {
                // A failed listen-key subscription: the key is fetched again.
                (target as TimedDataBlock).refresh()
                Unit
            }

            10 -> {
                // The one-way panel's sell button, the twin of its buy button.
                val panel = target as OneWayPlaceOrderPanel
                val button = p0 as AsterButton
                panel.sideCode = 12
                // Logged in with trading not ready: the tap does nothing.
                if (!(LoginManager.isLoggedIn() && panel.orderState.isTradingReady.value == false)) {
                    panel.orderState.inputMode = 12
                    panel.tradeComponent.placeOrder(
                        button,
                        button.primaryText?.toString(),
                        ViewExt.getStringOrEmpty(R.string.confirm_sell),
                        "BOTH",
                        "SHORT"
                    )
                }
                Unit
            }

            14 -> {
                // The view model's loading state drives the fragment's loading dialog.
                val fragment = target as BaseAppFragment
                if (p0 as Boolean? == true) fragment.showLoading() else fragment.dismissLoading()
                Unit
            }

            15 -> {
                // The header follows the chosen pair.
                (target as UMMarketDetailHeaderFragment).futuresViewModel.updateHeader(p0 as HeaderKey?)
                Unit
            }

            17 -> {
                // A result that arrives while the callback's lifecycle is inactive is dropped.
                val callback = target as LifecycleBoundCallback<Any?>
                if (callback.lifecycleState.active) {
                    callback.onSuccess(p0)
                }
                Unit
            }

            18 -> {
                // The SAQ request's result; the loading indicator goes as it does on an error.
                val callback = target as SaqCallback
                if (callback.lifecycleState.active) {
                    callback.onSuccess(p0)
                }
                callback.fragment?.hideLoading()
                Unit
            }

            19 -> {
                // The spot order form's slider: a share of the available balance. A buy fills the
                // total (the balance is in the quote asset), a sell the amount.
                val view = target as PlaceOrderView
                val fraction = p0 as Double?
                val available = view.priceLimit
                val helper: TradeAmountCalculator? = view.inputChainHelper
                if (fraction != null && available != null && helper != null) {
                    val value = available.multiply(BigDecimal.valueOf(fraction))
                        .setScale(helper.precision, RoundingMode.DOWN)
                        .stripTrailingZeros().toPlainString()
                    if (view.tradeSide == 1) {
                        helper.resultInput?.setText(value)
                    } else {
                        view.setAmountByPercent(value)
                    }
                }
                Unit
            }

            23 -> {
                // The amount calculator's notice: the balance check runs on the new figures.
                (target as PlaceOrderView).refreshBalanceCheck()
                Unit
            }

            24 -> {
                // The sealed serializer's "value" descriptor (FuturePositionAction kind 15): one
                // element per subclass, under its serial name, with that subclass's descriptor.
                val serializer = target as va0.g_2
                val builder = p0 as kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
                for ((serialName, subclassSerializer) in serializer.e) {
                    builder.element(serialName, subclassSerializer.descriptor)
                }
                Unit
            }

            29 -> {
                // The converted latest price, handed on to the book's second price view
                // (DispatchFunction kind 22). latestPrice2 stays the currency that
                // OffShelvesPanel sets and passes back into requestLatestPrice.
                p0?.toString().orEmpty()
            }

            else -> throw IllegalArgumentException("TradeDialogCallback: no callback of kind $kind")
        }
    }
}
