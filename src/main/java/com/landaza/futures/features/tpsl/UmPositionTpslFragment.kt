/*
 * Adapts the shared position TP/SL page to one futures position: it supplies its view models,
 * turns target prices into PnL or ROI (and back) through the position's helper functions and
 * PositionRiskUtil, and places the close order. To place it, placeTpslOrder fills a request bean
 * and passes it to an interceptor chain. The outcome arrives through the order delegate's view
 * model, which onCreateLater observes. Because placeOrderStrategy reads the activity-scoped view
 * model, it must not be touched before the fragment is attached.
 */
package com.landaza.futures.features.tpsl

import app.utils.SharedInstanceHolder
import com.landaza.futures.common.utils.FutureLocalConfig
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.click.SwitchObserver
import com.landaza.dexasset.deposit.ScreenObserver
import tradechain.TradeChain
import com.landaza.data.beans.FutureMarketPair
import com.landaza.finance.base.extensions.truncateStart
import com.landaza.futures.common.bean.UmPlaceOrderRequestBean
import com.landaza.futures.common.features.tpsl.FuturePositionTpslFragment
import com.landaza.futures.common.position.PositionRiskUtil
import com.landaza.futures.common.position.breakEvenKey
import com.landaza.futures.common.position.breakEvenKeyBySide
import com.landaza.futures.common.position.breakEvenKeyWithTier
import com.landaza.futures.trade.FutureOrderDelegate
import com.landaza.util.AppConfig
import app.futures.trade.FuturesOrderConfirmViewModel
import decimal.DecimalMath2
import app.format.FormatUtils
import app.trade.intercept.PlaceOrderViewModel
import io.sentry.android.core.b1_2
import futures.FutureMarketPairRegistryHolder
import app.futures.order.PlaceOrderStrategy
import com.landaza.futures.common.viewmodel.IPlaceOrderStrategy
import scene.TpslScene
import app.kline.FuturesPlaceOrderInterceptor

class UmPositionTpslFragment : FuturePositionTpslFragment() {

    override val priceSettings: FutureLocalConfig get() = SharedInstanceHolder.instance

    /**
     * Scoped to this fragment, so each instance of the page gets its own TpslViewModel, while the
     * confirm view model below is shared by the whole activity.
     */
    private val futureViewModel: TpslViewModel by viewModels()

    private val assetViewModel: FuturesOrderConfirmViewModel by activityViewModels()

    override val orderConfirmViewModel: FuturesOrderConfirmViewModel
        get() = assetViewModel
    /**
     * Built when the field is initialised, with this fragment as its owner; its viewModel supplies
     * the placement results observed in onCreateLater.
     */
    private val orderDelegate = FutureOrderDelegate(this, null)

    override val tpslViewModel: TpslViewModel get() = futureViewModel

    /** Placements are tracked under the futures source, as the trade form's. */
    override val placeOrderManager: FuturesPlaceOrderInterceptor
        get() = FuturesPlaceOrderInterceptor.FUTURES_SOURCE
    /**
     * Lazy so that orderConfirmViewModel, an activity view model, is first read on the first
     * placement and not while the fragment is being constructed.
     */
    private val placeOrderStrategy by lazy {
        PlaceOrderStrategy(orderDelegate, orderConfirmViewModel, IPlaceOrderStrategy.StrategyLocationType.POSITION_TPSL)
    }

    /**
     * Falls back to "USDT" when there is no position or its collateral is null; the PnL label uses
     * the same rule.
     */
    override fun getQuoteAsset(): String = position?.collateral ?: "USDT"
    override fun getPnlUnitLabel(): String = position?.collateral ?: "USDT"

    fun tpslScene(): TpslScene = TpslScene.UM_POSITION

    override fun refreshPositionData() {
        // The base's account view model holds the positions and open orders the page shows.
        accountViewModel.refresh(false)
    }

    override fun findMarketPair(symbol: String): FutureMarketPair? =
        FutureMarketPairRegistryHolder.registry.findPair(symbol)

    /**
     * Each converter returns null when no position is loaded, so the base page has nothing to
     * show.
     */
    override fun calcPnlFromPrice(targetPrice: String): String? {
        val pos = position ?: return null
        val posAmt = pos.positionAmount
        return pos.breakEvenKeyWithTier(posAmt.toString(), targetPrice)
    }

    override fun calcRoiFromPrice(targetPrice: String): String? {
        val roi = position?.breakEvenKeyBySide(targetPrice) ?: return null
        return truncateStart(2, roi)
    }

    override fun calcPriceFromRoi(roiStr: String): String? {
        val pos = position ?: return null
        return pos.breakEvenKey(roiStr)
    }

    /**
     * sideInt gives the direction, so the same PnL resolves to a different price for long and
     * short positions.
     */
    override fun calcPriceFromPnl(pnlStr: String): String? {
        val pos = position ?: return null
        val posAmt = pos.positionAmount
        return PositionRiskUtil.calcPriceFromPnl(
            pnlStr, posAmt.toString(), pos.entryPrice, pos.sideInt
        )
    }

    override fun formatSizedPrice(sizeStr: String, priceStr: String): String {
        // The result is the position size times the distance from entry. Size 2 at price 110 with
        // entry 100 gives 2 × 10 = 20 before grouping, and a price below entry gives a negative
        // value.
        val ev = DecimalMath2.multiply(sizeStr, DecimalMath2.subtract(priceStr, position?.entryPrice.toString()))
        return FormatUtils.formatGroupedDigits(ev, 2, false)
    }
    override fun showTpslConfirmDialog(args: android.os.Bundle, onCancel: () -> Unit, onConfirm: () -> Unit) {
        // Shown on childFragmentManager so the dialog belongs to this fragment; closing it without
        // confirming runs onCancel.
        UmPositionTPSLConfirmationDialog().apply {
            arguments = args
            this.onConfirm = onConfirm
            onDismissCallback = onCancel
        }.show(childFragmentManager, null)
    }

    override fun placeTpslOrder(orderType: String, workingType: String, stopPrice: String, tpslPrice: String?) {
        val pos = position ?: return
        // The close order takes the opposite side. An amount of -0.5 (short) sends BUY, while a
        // long or zero amount sends SELL.
        val side = if (pos.positionAmount < 0.0) "BUY" else "SELL"
        UmPlaceOrderRequestBean().apply {
            this.symbol = pos.symbol
            this.stopPrice = stopPrice
            this.quantity = this@UmPositionTpslFragment.getPositionSize()
            this.leverage = pos.leverage.toString()
            this.workingType = workingType
            this.side = side
            this.type = orderType
            // A null positionSide falls back to "BOTH".
            this.positionSide = pos.positionSide ?: "BOTH"
            this.timeInForce = "GTE_GTC"
            this.reduceOnly = null
            // Closes the whole position: closePosition is set and reduceOnly is left null.
            this.closePosition = true
            // A null tpslPrice becomes an empty string and not null.
            this.price = tpslPrice ?: ""
            this.placeOrderStrategy = this@UmPositionTpslFragment.placeOrderStrategy
            this.forceHideConfirmDialog = true
            this.needLoadingIntercept = false
            this.marketPair = FutureMarketPairRegistryHolder.registry.findPair(pos.symbol)

            // Hand the request to the first interceptor; the chain continues from index 1
            val interceptors = listOf(PlaceOrderViewModel())
            val tag = TradeChain::class.java.simpleName
            if (interceptors.size <= 0) {
                if (AppConfig.isDebug) {
                    b1_2.c(tag, "Call to end the chain")
                }
            } else {
                // The chain gets the full list, starts at index 1 because interceptor 0 runs here,
                // and carries this request bean and the fragment.
                interceptors[0].intercept(
                    TradeChain(interceptors, 1, this, this@UmPositionTpslFragment, null)
                )
            }
        }
    }

    override fun onCreateLater() {
        super.onCreateLater()
        // Placement results come from the delegate's view model and not from tpslViewModel's
        // placeOrderSuccess or placeOrderError.
        val viewModel = orderDelegate.viewModel
        viewModel.loading.observe(
            this,
        ) { loading ->
        }
        // SwitchObserver's kind 6: the order is placed, so the edit state becomes HasOrders and the
        // success is shown.
        viewModel.placeOrderResult.observe(this, SwitchObserver(this, 6))

        // ScreenObserver's kind 5 hands the failure to showSubmitResult.
        viewModel.errorResult.observe(this, ScreenObserver(this, 5))
    }
}
