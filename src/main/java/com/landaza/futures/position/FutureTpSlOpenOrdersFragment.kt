/*
 * Shows the take-profit and stop-loss open orders of one position, read from the "position"
 * argument, as Compose rows inside a TP/SL parent dialog. Updates from the account view model,
 * this fragment's TpslViewModel and the activity-scoped tab view model all lead to
 * updateOpenOrderItems. That method groups the account's partial TP/SL orders into one row per
 * OCO/OTOCO strategy or per single order, and publishes the rows through openOrderItems. A cancel
 * drops rows locally through removeOrder and reloads the account through refreshOpenOrders. Errors
 * and dialogs become toasts on the parent dialog's window when it has one.
 */
package com.landaza.futures.position

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.compose.FuturesTpSlOpenOrderItemData
import app.format.FormatUtils
import app.futures.trade.FutureAccountViewModel
import theme.AppTheme
import com.teltevo.exception.AquariusNetworkException
import com.velnenor.android.uikit.toast.KitToast
import com.landaza.base.fragment.BaseAppFragment
import com.landaza.common.R as CommonR
import com.landaza.compose.R
import com.landaza.data.beans.FutureMarketPair
import com.landaza.finance.bean.FutureHistoryOpenOrderItemBean
import com.landaza.finance.bean.FuturePosition
import com.landaza.finance.bean.isMarketOrder
import com.landaza.finance.bean.isMarkPrice
import com.landaza.finance.bean.isTakeProfit
import com.landaza.finance.bean.toUmPlaceOrderBBOTypeOrNull
import com.landaza.futures.api.bean.FutureContractUnitType
import com.landaza.futures.common.R as FuturesCommonR
import com.landaza.futures.common.data.FutureMarkPriceLiveData
import com.landaza.futures.common.position.breakEvenKeyWithTier
import com.landaza.futures.common.position.dialog.FutureTpslParentDialogFragment
import com.landaza.futures.common.position.dialog.TpslTabViewModel
import com.landaza.futures.features.tpsl.TpslViewModel
import com.landaza.futures.features.twap.TwapCallbackDispatcher
import math.DecimalMath as DecimalMath2
import format.toCleanString
import app.errors.ErrorReporter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import java.math.RoundingMode

class FutureTpSlOpenOrdersFragment : BaseAppFragment() {

    /**
     * Scoped to the activity, so the same open-order list is shared with the other fragments of
     * that activity.
     */
    val openOrdersViewModel: FutureAccountViewModel by activityViewModels()

    /**
     * Scoped to this fragment, so its order and status LiveData belong to this page alone.
     */
    val tpslViewModel: TpslViewModel by viewModels()

    private val tpslDialogViewModel: TpslTabViewModel by activityViewModels()

    @JvmField
    var marketPair: FutureMarketPair? = null

    /**
     * Holds the rows the Compose content collects. updateOpenOrderItems replaces the whole list,
     * and removeOrder filters it.
     */
    @JvmField
    val openOrderItems = MutableStateFlow<List<FuturesTpSlOpenOrderItemData>>(emptyList())

    /**
     * Read from the arguments once, on first access. If it is null, updateOpenOrderItems returns
     * without touching the rows.
     */
    private val positionLazy: FuturePosition? by lazy {
        arguments?.getParcelable<FuturePosition>("position")
    }

    /**
     * With QUOTE_ASSET, the row amount becomes price times quantity in the collateral. Any other
     * value formats the raw order quantity.
     */
    @JvmField
    var contractUnitType: FutureContractUnitType = FutureContractUnitType.COIN

    override fun getLayoutId(): Int = R.layout.compose_container

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        view.findViewById<ComposeView>(R.id.composeContainer).apply {
            // Disposes the composition with the view tree's lifecycle, not the fragment's, so a
            // recreated view gets a fresh composition.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme(false) {
                    // The Java content lambda: collects openOrderItems; a row's cancel goes
                    // through PositionFragmentCallback kind 1 (a cancel request per order id).
                    OpenOrdersContentComposable(this@FutureTpSlOpenOrdersFragment).invoke(currentComposer, 0)
                }
            }
        }
    }

    override fun subscribeLiveData() {
        openOrdersViewModel.openOrders.observe(this) {
            // Only this observer launches into lifecycleScope. The others rebuild the rows
            // directly on the observing thread.
            lifecycleScope.launch {
                updateOpenOrderItems()
            }
        }
        tpslViewModel.positionOrders.observe(this) {
            updateOpenOrderItems()
        }
        tpslViewModel.orders.observe(this) {
            updateOpenOrderItems()
        }
        // The cancel outcomes a row's cancel posts (CaseDispatchTask kind 1): kind 6 toasts a full
        // success, shows the first error, drops the cancelled rows and refreshes.
        tpslViewModel.orders.observe(this) { TwapCallbackDispatcher(this, 6).invoke(it) }
        // A successful TP/SL status reloads the orders. A failure goes to showError.
        tpslViewModel.tpSlStatus.observe(this) { result ->
            result.onSuccess { refreshOpenOrders() }
                .onFailure { showError(it) }
        }

        tpslDialogViewModel.tabState.observe(this) {
            updateOpenOrderItems()
            // On the TP/SL orders tab, the parent sheet's buttons become cancel-all and add-order.
            TpSlOpenOrdersHandler(this, 1).invoke(it)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    /**
     * initData is empty, so the mark-price observer and the view model hookup are registered here.
     */
    override fun onLazyInit() {
        FutureMarkPriceLiveData.get().observe(this, PositionLiveDataObserver(this, 1))

        obtainViewModelIfAttached(PositionActionHandler(this, 0))
    }

    /** Builds the open-order rows again from the account's orders (PartialTpSlCallback kind 0, when the positions change). */
    inner class OpenOrdersPoller {
        fun subscribeLiveDataOrders() = updateOpenOrderItems()
    }

    val openOrdersPoller = OpenOrdersPoller()

    private fun updateOpenOrderItems() {
        val position = position ?: return

        val filtered = openOrdersViewModel.findPartialTpSlOrders(position)

        // OCO/OTOCO legs share a strategy id and are shown together in one row
        val orderGroups = LinkedHashMap<String, Pair<FutureHistoryOpenOrderItemBean?, FutureHistoryOpenOrderItemBean?>>()
        filtered.forEach { item ->
            val isOco = item.strategyId.isNotEmpty() &&
                (item.strategyType == "OCO" || item.strategyType == "OTOCO")
            // Suppose OCO strategy "7" has a LIMIT leg A and a stop leg B. Both get key "s:7" and
            // end up as (A, B). A lone stop order C with an empty strategyId gets "o:C" and (null,
            // C), so its TP columns show "--".
            val groupKey = if (isOco) "s:${item.strategyId}" else "o:${item.orderId}"
            val entry = orderGroups.getOrPut(groupKey) { Pair(null, null) }
            when {
                // LIMIT or take-profit legs fill the first slot and everything else fills the
                // second. A later leg of the same kind overwrites the earlier one.
                item.type == "LIMIT" || item.isTakeProfit -> {
                    orderGroups[groupKey] = Pair(item, entry.second)
                }
                else -> {
                    orderGroups[groupKey] = Pair(entry.first, item)
                }
            }
        }

        val uiRows = orderGroups.values.map { (tpItem, slItem) ->
            val orderIds = listOf(tpItem?.orderId, slItem?.orderId)
            val symbol = tpItem?.symbol
                ?: slItem?.symbol
                ?: position.symbol
                ?: ""

            val tpPrice = tpItem?.stopPriceLabel() ?: "--"
            val tpOrderType = tpItem?.orderTypeLabel() ?: "--"
            val slPrice = slItem?.stopPriceLabel() ?: "--"
            val slOrderType = slItem?.orderTypeLabel() ?: "--"

            // The row amount comes from the TP leg, or from the SL leg when there is no TP leg.
            val quantityItem = tpItem ?: slItem
            val tpSlQuantity = if (quantityItem != null) {
                val quantity = if (contractUnitType == FutureContractUnitType.QUOTE_ASSET) {
                    DecimalMath2.multiply(quantityItem.effectivePrice, quantityItem.origQty)
                        .toCleanString(pricePrecision, RoundingMode.DOWN)
                } else {
                    // Market and limit orders use different step sizes, and either defaults to 4
                    // places when exchange info is missing.
                    val precision = if (quantityItem.isMarketOrder) {
                        position.exchangeInfo?.qtyMarketStepSize ?: 4
                    } else {
                        position.exchangeInfo?.qtyLimitStepSize ?: 4
                    }
                    val qtyPrecision = FormatUtils.countDecimalPlaces(
                        position.positionAmount.toString(),
                    )
                    // Uses the finer of the step size and the position's own decimals. With a step
                    // size of 3 and a positionAmount of 0.12345 (5 places), an origQty of 1.234567
                    // is cut down to 5 places.
                    val finalPrecision = maxOf(precision, qtyPrecision)
                    quantityItem.origQty.toCleanString(finalPrecision, RoundingMode.DOWN)
                }
                // A null from formatting leaves the amount empty rather than "--".
                quantity ?: ""
            } else {
                ""
            }

            val tpQuantity = tpItem?.formatQuantity() ?: "--"
            val slQuantity = slItem?.formatQuantity() ?: "--"

            // The collateral, or "USDT" when it is missing, is passed as priceUnit, and
            // priceSymbol is passed as amountUnit.
            val quantityUnit = position.collateral ?: "USDT"

            val priceSymbol = if (contractUnitType == FutureContractUnitType.QUOTE_ASSET) {
                position.collateral ?: "USDT"
            } else {
                // In coin units the base asset is used, but an empty base asset falls back to the
                // collateral and then to "USDT".
                marketPair?.baseAsset?.takeIf { it.isNotEmpty() }
                    ?: position.collateral
                    ?: "USDT"
            }

            FuturesTpSlOpenOrderItemData(
                orderIds = ArrayList(orderIds.filterNotNull()),
                symbol = symbol,
                tpTrigger = tpPrice,
                tpOrderValue = tpOrderType,
                slTrigger = slPrice,
                slOrderValue = slOrderType,
                amount = tpSlQuantity,
                tpEstimatedPnl = tpQuantity,
                slEstimatedPnl = slQuantity,
                priceUnit = quantityUnit,
                amountUnit = priceSymbol,
            )
        }

        Dispatchers.Main
        openOrderItems.value = uiRows
    }

    val position
        get() = positionLazy

    fun FutureHistoryOpenOrderItemBean.orderTypeLabel(): String {
        // Market orders show only the market label and no price.
        if (isMarketOrder) {
            return getString(CommonR.string.future_market)
        }

        // A pegPriceType that is empty or cannot be converted to a BBO type falls back to the
        // limit label followed by the price, rounded down to pricePrecision.
        val bboType = pegPriceType?.takeIf { it.isNotEmpty() }?.toUmPlaceOrderBBOTypeOrNull()
        if (bboType == null) {
            val cleanPrices = price.toCleanString(pricePrecision, RoundingMode.DOWN)
            return "${getString(CommonR.string.future_limit)} $cleanPrices"
        }
        val title = bboType.getTitle(requireContext())
        return title
    }

    fun FutureHistoryOpenOrderItemBean.stopPriceLabel(): String {
        // LIMIT orders and stop prices that are zero, negative or not numeric all show "--". For
        // example, "0" and "abc" both become 0.0.
        return if (type == "LIMIT" || (stopPrice.toDoubleOrNull() ?: 0.0) <= 0.0) {
            "--"
        } else {
            val cleanPrices = stopPrice.toCleanString(pricePrecision, RoundingMode.DOWN)
            // Adds a mark or last prefix, depending on which price triggers the order.
            if (this.isMarkPrice) {
                "${getString(FuturesCommonR.string.future_trade_mark)} $cleanPrices"
            } else {
                "${getString(CommonR.string.future_last)} $cleanPrices"
            }
        }
    }

    /**
     * Defaults to 8 decimal places until marketPair and its exchange info are set.
     */
    private val pricePrecision get() = marketPair?.exchangeInfo?.priceTickSize ?: 8

    fun FutureHistoryOpenOrderItemBean.formatQuantity(): String {
        val qty = origQty
        val price = effectivePrice
        var value = ""
        // An empty quantity or price leaves the value empty, which then shows as "--". Without a
        // position, "0" is formatted instead.
        if (qty.isNotEmpty() && price.isNotEmpty()) {
            val pos = position
            val tpPriceDecimal = pos?.breakEvenKeyWithTier(origQty, price) ?: "0"

            // Formats the value with 2 decimal places and digit grouping.
            value = FormatUtils.formatGroupedDigits(tpPriceDecimal, 2, false)
        }
        return value.ifEmpty { "--" }
    }

    private val FutureHistoryOpenOrderItemBean.effectivePrice: String
        get() = if (isMarketOrder || pegPriceType.isNullOrEmpty().not() && (price.toDoubleOrNull() ?: 0.0) <= 0.0) {
            stopPrice
        } else {
            price
        }

    /**
     * Removes the order from three places: the rows, the parent dialog's own item list (only when
     * the parent is that dialog) and the account view model.
     */
    fun removeOrder(orderKey: String) {
        val currentItems = openOrderItems.value
        openOrderItems.value =
            currentItems.filterNot { orderKey in it.orderIds }
        (parentFragment as? FutureTpslParentDialogFragment)?.let { dialog ->
            dialog.updateOrderItems(ArrayList(dialog.orderItems.filterNot { (it as? FutureHistoryOpenOrderItemBean)?.orderId == orderKey }))
        }
        openOrdersViewModel.removeOpenOrder(orderKey)
    }

    fun refreshOpenOrders() {
        openOrdersViewModel.refreshAll()
        (parentFragment as? FutureTpslParentDialogFragment)?.refreshTasks?.postDelayed(3000L) {
            openOrdersViewModel.refreshAll()
        }
    }

    override fun showError(e: Throwable) {
        // Network exceptions go to ErrorReporter and show no toast.
        if (e is AquariusNetworkException) {
            ErrorReporter.reportError(this, e)
            return
        }
        // Blank or missing messages are replaced by the generic failed string.
        val message = e.message?.takeIf { !it.isBlank() } ?: getString(CommonR.string.failed)
        showToast(message, KitToast.ToastStyle.ERROR, "", 1)
    }

    // Toasts are attached to the parent dialog's window; nothing is shown without it
    fun showToast(title: String, style: KitToast.ToastStyle, message: String, code: Int) {
        val decorView = (parentFragment as? FutureTpslParentDialogFragment)?.dialog?.window?.decorView
        val group = decorView as? ViewGroup ?: return
        KitToast.show(group.context, message, title, 0, code, style, group, 560)
    }

    override fun showDialog(code: Int, title: String?, message: String?) {
        (parentFragment as? FutureTpslParentDialogFragment)?.dialog?.window?.let {
            showToast(title.orEmpty(), KitToast.ToastStyle.ERROR, message.orEmpty(), code)
        } ?: let {
            super.showDialog(code, title, message)
        }
    }
}
