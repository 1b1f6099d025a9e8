/*
 * Runs the spot place-order panel. On view creation it wires a vertical order view to the shared
 * `spotViewModel.stateData`, restores the saved order type and installs the view's callbacks. On
 * attach it subscribes to the view model's live data streams. The refresh methods read fields of
 * `stateData` and push formatted values into `verticalView`. Order-type selection and symbol/side
 * refresh both end in `updateMaxAmount(getPriceForMaxAmount())`, so the maximum shown follows the
 * current order type, side, price and free balances. Every method that touches the view does
 * nothing until `onViewCreated` has set `binding`.
 */
package com.landaza.spot.classic.trade.component

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.util.SparseArray
import android.view.View
import androidx.compose.foundation.gestures.d_2
import androidx.compose.foundation.n0_2
import androidx.compose.foundation.text.l_2
import androidx.compose.foundation.text.selection.x_2
import androidx.lifecycle.Observer
import app.core2.ColorStyleViewModel
import app.core2.PriceFormatter
import spot.binding.VerticalPlaceOrderBinding
import com.velnenor.android.uikit.R.color
import com.landaza.base.ext.isZero
import com.landaza.common.R.string
import com.landaza.finance.base.extensions.TabIndicatorFactory
import com.landaza.finance.base.extensions.truncateEnd
import com.landaza.finance.bean.UmPlaceOrderBBOType
import com.landaza.finance.widgets.orderbook.bean.DepthItem
import com.landaza.launcher.dex.feature.featurehub.FeatureHubActionInvoker
import com.landaza.marketdetail.kline.controller.DeferredAction
import com.landaza.marketdetail.kline.dialog.viewmodel.UiActionHandler
import com.landaza.shield.dialog.MultiFocusChangeListener
import com.landaza.shield.history.ShieldHistoryLambda
import com.landaza.spot.R.layout
import com.landaza.spot.classic.trade.widget.SpotVerticalPlaceOrderView
import com.landaza.trade.sdk.R.id
import com.landaza.trade.sdk.component.CallbackDispatcher
import com.landaza.futures.history.FunctionObserver
import com.landaza.util.AppConfig
import com.landaza.util.ApplicationHolder
import com.landaza.util.ext.isZero
import com.landaza.widget.UnicodeWrapTextView
import decimal.DecimalMath
import app.format.FormatUtils
import app.format.NumberParser
import app.resp.model.LimitOrderData
import app.resp.model.MarketOrderData
import app.resp.model.OcoOrderTypeData
import app.resp.model.PostOnlyOrderTypeData
import app.resp.model.StopLimitOrderTypeData
import app.resp.model.StopMarketOrderTypeData
import ordertype.OrderTypeItem
import app.spot.trade.MarketLabels
import app.settings2.StorageManager
import tradesymbol.SpotTradeSymbolProvider
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Collections

/**
 * Keeps almost no state of its own: trading values live in `spotViewModel.stateData`, and this
 * component holds only the binding, the available-asset view and the fixed list of order types.
 */
class SpotPlaceOrderComponent : SpotTradeComponentBase() {

    /**
     * Null until `onViewCreated`, and `verticalView` returns null while it is, which turns every
     * view update into a no-op.
     */
    var binding: VerticalPlaceOrderBinding? = null
    /**
     * Looked up by id after binding; its click listener is cleared in `onViewCreated` and set
     * again only by `bindAvailableAssetClick` when the relevant asset name is known.
     */
    var availableAssetView: UnicodeWrapTextView? = null

    /**
     * Holds five entries in a fixed order with LIMIT first; `updateOrderTypeView` falls back to
     * index 0 when the state's order type (for example "OCO") is not in this list.
     */
    @JvmField val orderTypes: ArrayList<OrderTypeItem> = ArrayList()
    /** Focus changes of the order total input (MultiFocusChangeListener variant 2). */
    @JvmField val focusEvents = kotlinx.coroutines.flow.MutableSharedFlow<Boolean>(extraBufferCapacity = 1)
    
    init {
        orderTypes.clear()
        orderTypes.add(OrderTypeItem("LIMIT", context.getString(string.spot_order_type_limit)))
        orderTypes.add(OrderTypeItem("POST_ONLY", context.getString(string.post_only)))
        orderTypes.add(OrderTypeItem("MARKET", context.getString(string.spot_order_type_market)))
        orderTypes.add(OrderTypeItem("STOP_LIMIT", context.getString(string.spot_order_type_stop_limit)))
        orderTypes.add(OrderTypeItem("STOP_MARKET", context.getString(string.spot_order_type_stop_market)))
    }
    /**
     * Returned by `getLayoutId`, so the inflated root must be a `SpotVerticalPlaceOrderView` for
     * the cast in `onViewCreated` to succeed.
     */
    val layoutResId: Int = layout.spot_layout_protrait_place_order

    // Returns the binding's place order view, attaching a fresh trade symbol provider on every access
    val verticalView: SpotVerticalPlaceOrderView?
        get() {
            val placeOrderView = binding?.placeOrderView ?: return null
            // A new provider is built on every read, so a method that reads `verticalView` several
            // times assigns several providers in a row.
            placeOrderView.tradeSymbolProvider = SpotTradeSymbolProvider(this)
            return placeOrderView
        }

    /**
     * Side 2 on the view selects the base asset; any other side, or a missing view (defaulting to
     * 1), selects the quote asset. When that asset name is null, no listener is set and the view
     * keeps whatever listener it had.
     */
    fun bindAvailableAssetClick() {
        val isSell = (verticalView?.tradeSide ?: 1) == 2
        val name = if (isSell) spotViewModel.stateData.baseAsset else spotViewModel.stateData.quoteAsset

        name?.let {
            // A new lazy holder is made on each call and passed with the side flag to the
            // listener.
            val lazyData = lazy(l_2(16))
            
            availableAssetView?.setOnClickListener(DepositClickListener(this, isSell, lazyData))
        }
    }

    override fun getLayoutId(): Int = layoutResId

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws `ClassCastException` if the layout root is any other view type; the same view
        // serves as both binding arguments.
        val placeOrderView = view as SpotVerticalPlaceOrderView
        binding = VerticalPlaceOrderBinding(placeOrderView, placeOrderView)

        // The hint is derived from `leverage` before `leverage` is reset to 1, so it reflects the
        // value held before this view was created.
        spotViewModel.stateData.hint = MarketLabels.getMarketLabel(spotViewModel.stateData.leverage)
        spotViewModel.stateData.leverage = 1
        
        spotViewModel.stateData.orderType = "LIMIT"
        // The saved order type overrides the LIMIT default; a missing key also yields "LIMIT".
        spotViewModel.stateData.orderType = StorageManager.getInstance().kvStore.getString("spot_current_order_type", "LIMIT")

        verticalView?.apply {
            balanceInsufficientToast = SpotTradeUpdateCallback(this@SpotPlaceOrderComponent, 1) as (Boolean) -> Unit
            screenUrlProvider = spotViewModel.stringProvider

            mAppStyle = appStyle

            // Side 1 is the side that `updateMaxAmount` funds from `quoteFree` and labels with the
            // base asset.
            val initialSide = 1
            tradeSide = initialSide

            exchangeStateData = spotViewModel.stateData

            // The key is read again here; any value not matched below, including "OCO", binds
            // `LimitOrderData`.
            val currentOrderType = StorageManager.getInstance().kvStore.getString("spot_current_order_type", "LIMIT")
            val orderTypeData = when (currentOrderType) {
                "MARKET" -> MarketOrderData()
                "STOP_MARKET" -> StopMarketOrderTypeData()
                "STOP_LIMIT" -> StopLimitOrderTypeData()
                "POST_ONLY" -> PostOnlyOrderTypeData()
                else -> LimitOrderData()
            }
            // Needs `exchangeStateData` assigned just above, since it is passed as the state for
            // the bound order type.
            bindOrderType(orderTypeData, exchangeStateData)

            onVerticalTradeSideChanged = SpotTradeCallback(this@SpotPlaceOrderComponent, 1) as (Boolean) -> Unit

            onClickPlaceOrder = SpotOrderSubmitter(this@SpotPlaceOrderComponent)::invoke

            onClickOrderTypeInstruction = DeferredAction(this@SpotPlaceOrderComponent, this)::invoke

            onPriceChangedListener = SpotPlaceOrderCallback(this@SpotPlaceOrderComponent, 0) as (String) -> Unit

            onClickSelectMarketType =
                FeatureHubActionInvoker(this@SpotPlaceOrderComponent, 27) as () -> Unit

            onClickOrderTypeSelect = SpotTradeUpdateHandler(this@SpotPlaceOrderComponent, 0)

            onSpotBBOTypeCallBack = d_2(10, this@SpotPlaceOrderComponent, this)::invoke
        }

        availableAssetView = verticalView?.findViewById(id.tvAvailableAsset)

        // Wraps the single, possibly null, total view so that the focus listener is attached only
        // when it exists.
        Collections.singletonList(verticalView?.currentTotalView).forEach { textView ->
            textView?.onFocusChangeListener = MultiFocusChangeListener(this, 2)
        }

        verticalView?.onClickMarketTotalOption = {
            Log.d("SpotPlaceOrderComponent", "Market Buy Click: \$option")
        }

        val style = appStyle
        verticalView?.let { v ->
            v.refreshTradeButton()
            // The style is assigned again after the trade button refresh, and the tab indicator is
            // set only when the order-type binding exists.
            v.mAppStyle = style
            v.binding?.let { orderTypeBinding ->
                orderTypeBinding.tabLayout.setIndicator(TabIndicatorFactory.createIndicator(v.context))
            }
        }

        // Removes any old listener; `updateOrderSymbolInfo` below reinstalls one through
        // `bindAvailableAssetClick`.
        availableAssetView?.setOnClickListener(null)

        // Order matters: prices and scales first, then `updateOrderSymbolInfo` sets the view's
        // side from `leverage` (1 at this point). `updateOrderTypeView` comes last and selects the
        // order type, which recomputes the maximum amount with that side.
        updatePriceAndCoinRate()
        updateInputScale()
        updateChainCurrency()
        updateOrderSymbolInfo()
        updateOrderTypeView()

        verticalView?.setQuoteAsset(spotViewModel.stateData.quoteAsset)
        verticalView?.setBaseAsset(spotViewModel.stateData.baseAsset)
    }

    /**
     * The shared color style model is created once from the application if absent and then
     * observed. The remaining streams are observed with this component as lifecycle owner, so the
     * handlers stop with it.
     */
    override fun onAttached() {
        val application = ApplicationHolder.application
        if (ColorStyleViewModel.instance == null) {
            ColorStyleViewModel.instance = x_2.b(application)
        }
        ColorStyleViewModel.instance.observe(this, FunctionObserver(SpotTradeUpdateHandler(this@SpotPlaceOrderComponent, 2)))

        observeLiveData(spotViewModel.selectedPairLive, ShieldHistoryLambda(this@SpotPlaceOrderComponent, 15)::invoke)
        observeLiveData(spotViewModel.pendingPairLive, SpotTradeUpdateCallback(this@SpotPlaceOrderComponent, 2)::invoke)
        observeLiveData(spotViewModel.tradeEvent, SpotTradeCallback(this@SpotPlaceOrderComponent, 2)::invoke)
        observeLiveData(spotViewModel.dispatchEvent, CallbackDispatcher(this@SpotPlaceOrderComponent, 1)::invoke)
        observeLiveData(spotViewModel.inputEvent, SpotTradeInputHandler(this@SpotPlaceOrderComponent, 2)::invoke)
        observeLiveData(spotViewModel.placeOrderEvent, SpotPlaceOrderCallback(this, 3)::invoke)
        observeLiveData(spotViewModel.klineLive, SpotCommissionCallback(this, 1)::invoke)
        observeLiveData(spotViewModel.assetLive, SpotTradeInputHandler(this, 1)::invoke)
        observeLiveData(spotViewModel.placeOrderUpdate, SpotPlaceOrderCallback(this, 2)::invoke)
        observeLiveData(spotViewModel.uiAction, UiActionHandler(this@SpotPlaceOrderComponent, 21)::invoke)
        observeLiveData(spotViewModel.tradeChange, SpotTradeCallback(this@SpotPlaceOrderComponent, 0)::invoke)
        observeLiveData(spotViewModel.assetsLiveData, SpotTradeInputHandler(this, 0)::invoke)
        observeLiveData(spotViewModel.pairSelectionLive, SpotPlaceOrderCallback(this@SpotPlaceOrderComponent, 1)::invoke)
        observeLiveData(spotViewModel.commissionLiveData, SpotCommissionCallback(this, 0)::invoke)
        // `stateLive` is observed directly with an `Observer`, unlike the other streams registered
        // through `observeLiveData`.
        spotViewModel.stateLive.observe(
            this@SpotPlaceOrderComponent,
            Observer(SpotTradeUpdateHandler(this@SpotPlaceOrderComponent, 1))
        )
    }

    /**
     * Picks the price used for the max-amount calculation. MARKET: `unit` when `leverage` is 1,
     * otherwise `displayText`, each falling back to `clientOrderId` when empty; for example,
     * `unit` "" and `clientOrderId` "100.5" gives "100.5". Limit orders with a price hint use a
     * BBO price or `formatPriceText`. Limit orders without a hint use the typed limit/post-only
     * price, and other types use `inputPrice`, both "" without a view.
     */
    fun getPriceForMaxAmount(): String {
        if (spotViewModel.stateData.orderType == "MARKET") {
            val bid = spotViewModel.stateData.displayText
            val mark = spotViewModel.stateData.unit
            val latest = spotViewModel.stateData.clientOrderId
            if (AppConfig.isDebug) {
                Log.d("MaxAmount", "getPriceForMaxAmountCalculate bid: $bid$mark latest: $latest")
            }
            // `leverage` is compared with 1 here just as `updateOrderSymbolInfo` copies it into
            // the view's trade side.
            if (spotViewModel.stateData.leverage == 1) {
                val mark = spotViewModel.stateData.unit
                return mark.takeIf { it.isNotEmpty() } ?: spotViewModel.stateData.clientOrderId
            }
            return spotViewModel.stateData.displayText.takeIf { it.isNotEmpty() } ?: spotViewModel.stateData.clientOrderId
        } else {
            if (spotViewModel.stateData.isLimitOrder()) {
                if (spotViewModel.stateData.hasPriceHint) {
                    // Only the four queue/counterparty BBO types use a side BBO price; any other
                    // BBO type goes through `formatPriceText`.
                    val isHint = when (spotViewModel.stateData.bboType) {
                        UmPlaceOrderBBOType.QUEUE_1, UmPlaceOrderBBOType.QUEUE_5, UmPlaceOrderBBOType.COUNTERPARTY_1, UmPlaceOrderBBOType.COUNTERPARTY_5 -> true
                        else -> false
                    }
                    if (isHint) {
                        if (spotViewModel.stateData.leverage == 1) {
                            return spotViewModel.stateData.buyBboPrice
                        } else {
                            return spotViewModel.stateData.sellBboPrice
                        }
                    } else {
                        return spotViewModel.stateData.formatPriceText(spotViewModel.stateData.leverage)
                    }
                } else {
                    return verticalView?.limitOrPostOnlyInputPrice ?: ""
                }
            } else {
                return verticalView?.inputPrice ?: ""
            }
        }
    }

    /**
     * Sets the price placeholder from `unit` and `displayText`. With precision 2, "10.00" and
     * "10.05" average to 10.0250 (two extra digits). Only "10.00" gives 9.99, one step below it.
     * Only "10.05" gives 10.06, one step above it. Neither positive gives zero, which clears the
     * placeholder and returns without touching the view.
     */
    fun updateMiddlePrice() {
        val priceScale = spotViewModel.stateData.pricePrecision
        val pricePrecisionValue = spotViewModel.stateData.pricePrecision
        // One step at the price precision: 0.01 for precision 2; a negative precision moves the
        // point right instead.
        val eps = BigDecimal.ONE.movePointLeft(priceScale)

        val bidPrice = NumberParser.parseBigDecimal(spotViewModel.stateData.unit)
        val askPrice = NumberParser.parseBigDecimal(spotViewModel.stateData.displayText)

        val computed = if (bidPrice > BigDecimal.ZERO && askPrice > BigDecimal.ZERO) {
            (bidPrice + askPrice).divide(BigDecimal(2), pricePrecisionValue + 2, RoundingMode.HALF_UP)
        } else if (bidPrice > BigDecimal.ZERO) {
            bidPrice - eps
        } else if (askPrice > BigDecimal.ZERO) {
            askPrice + eps
        } else {
            BigDecimal.ZERO
        }

        if (computed.isZero()) {
            spotViewModel.stateData.pricePlaceholder = ""
            return
        }
        spotViewModel.stateData.pricePlaceholder = computed.toPlainString()

        verticalView?.let { vv ->
            val stateData = spotViewModel.stateData
            // The view shows the placeholder truncated to the price precision only when a price
            // hint is active; otherwise it receives an empty string.
            val display = if (stateData.hasPriceHint) truncateEnd(stateData.pricePrecision, stateData.pricePlaceholder) else ""
            vv.setMiddlePrice(display)
        }
    }

    /**
     * A null rate leaves the view showing its previous chain currency.
     */
    fun updateChainCurrency() {
        spotViewModel.stateData.currencyRate?.let {
            verticalView?.setChainCurrency(it)
        }
    }

    /**
     * Refreshes the latest price on the limit and post-only types, then writes the type string
     * matching the view's current order data into the view's state. Next it re-selects the order
     * type named in `spotViewModel.stateData`, defaulting to the first list entry, which also
     * recomputes the maximum amount.
     */
    fun updateOrderTypeView() {
        verticalView?.let { v ->
            v.limitOrderType.latestPrice = spotViewModel.stateData.clientOrderId
            v.postOnlyOrderType.latestPrice = spotViewModel.stateData.clientOrderId

            val orderTypeData = v.orderTypeData
            val type = when (orderTypeData) {
                is LimitOrderData -> "LIMIT"
                is MarketOrderData -> "MARKET"
                is StopLimitOrderTypeData -> "STOP_LIMIT"
                is OcoOrderTypeData -> "OCO"
                is StopMarketOrderTypeData -> "STOP_MARKET"
                is PostOnlyOrderTypeData -> "POST_ONLY"
                else -> ""
            }
            // Order data of any other class stores an empty type string.
            v.stateData?.orderType = type

            (orderTypes.find { it.type == spotViewModel.stateData.orderType } ?: orderTypes[0]).let {
                selectOrderType(it.type, it.name)
            }

            // Replaces the side-change callback installed in `onViewCreated`, so after this runs
            // the earlier callback is no longer attached.
            v.onVerticalTradeSideChanged = n0_2(18, this, v)::invoke
        }
    }

    /**
     * The quantity and side strings are read as step values: their magnitudes become the chain
     * helper's `scale` and `precision`. The price field's scale is set to `pricePrecision` after a
     * power-of-ten check on its negation.
     */
    fun updateInputScale() {
        verticalView?.let { view ->
            val quantity = spotViewModel.stateData.quantity
            val side = spotViewModel.stateData.side
            view.inputChainHelper?.let { ch ->
                FormatUtils.normalizeDecimal(quantity)
                FormatUtils.normalizeDecimal(side)
                ch.scale = FormatUtils.getMagnitude(quantity)
                ch.precision = FormatUtils.getMagnitude(side)
            }
        }

        verticalView?.let { view ->
            val pricePrecision = spotViewModel.stateData.pricePrecision
            view.priceInputField?.let {
                FormatUtils.verifyPowerOfTen(0 - pricePrecision)
                it.scale = pricePrecision
            }
        }
    }

    /**
     * Updates the label, binds the view's order type object paired with `type` in the `when`
     * below, and stores `type` on the view's state. An unlisted type keeps the current binding but
     * still stores the type and refreshes the maximum amount.
     */
    fun selectOrderType(type: String, name: String) {
        verticalView?.let { view ->
            view.binding?.label?.text = name
            when (type) {
                "MARKET" -> view.bindOrderType(view.marketOrderType, view.stateData)
                "STOP_MARKET" -> view.bindOrderType(view.iocOrderType, view.stateData)
                "OCO" -> view.bindOrderType(view.stopMarketOrderType, view.stateData)
                "LIMIT" -> view.bindOrderType(view.limitOrderType, view.stateData)
                "STOP_LIMIT" -> view.bindOrderType(view.stopLimitOrderType, view.stateData)
                "POST_ONLY" -> view.bindOrderType(view.postOnlyOrderType, view.stateData)
                else -> {}
            }
            view.stateData?.orderType = type
        }
        updateMaxAmount(getPriceForMaxAmount())
    }

    /**
     * Uses `stateData.leverage` as the trade side. On side 1 it shows `quoteFree` in the quote
     * asset, on side 2 `baseFree` in the base asset, and on any other value the placeholder text
     * with no asset. It then recomputes the maximum amount and rebinds the available-asset click.
     */
    fun updateOrderSymbolInfo() {
        val stateData = spotViewModel.stateData
        verticalView?.setAssetLabels(stateData.baseAsset, stateData.quoteAsset)
        verticalView?.let {
            it.tradeSide = stateData.leverage
            it.refreshTradeButton()
        }
        val string1 = context.getString(string.placeholder)
        when (stateData.leverage) {
            1 -> {
                // An empty balance string shows the localized placeholder instead of a formatted
                // number.
                val valueText = if (stateData.quoteFree.length > 0) PriceFormatter.formatStringDecimal(0, 8, stateData.quoteFree) else string1
                verticalView?.setAvailableBalance(valueText, stateData.quoteAsset)
            }

            2 -> {
                val valueText = if (stateData.baseFree.length > 0) PriceFormatter.formatStringDecimal(0, 8, stateData.baseFree) else string1
                verticalView?.setAvailableBalance(valueText, stateData.baseAsset)
            }

            else -> verticalView?.setAvailableBalance(string1, "")
        }
        if (AppConfig.isDebug) {
            Log.d("MaxAmount", "updateOrderSymbolInfo tradeSide=${stateData.leverage}")
        }

        updateMaxAmount(getPriceForMaxAmount())
        bindAvailableAssetClick()
    }

    /** Redraws the pair's assets, available balance and maximum amount (on the agent flag's change). */
    fun updateState() = updateOrderSymbolInfo()

    /**
     * The side comes from the view, not from `stateData`. The result is "--" when the price is
     * null, empty or zero or the balance is empty, and "0" when the balance is zero. Side 1
     * (limit): 100 quote at price 20 with quantity precision 3 gives 5.000 base, rounded down.
     * Side 2 (limit): 2 base at 20 with price precision 2 gives 40.00 quote.
     */
    fun updateMaxAmount(currentPrice: String?) {
        val tradeSide = verticalView?.tradeSide
        val quoteFree = spotViewModel.stateData.quoteFree
        val coinFree = spotViewModel.stateData.baseFree
        if (AppConfig.isDebug) {
            Log.d("MaxAmount", "calculateMaxAmount price=$currentPrice $tradeSide quoteFree=$quoteFree baseFree=$coinFree")
        }

        verticalView?.let { v ->
            when (v.tradeSide) {
                1 -> {
                    val amountStr = if (currentPrice.isNullOrEmpty() || spotViewModel.stateData.quoteFree.isNullOrEmpty() || currentPrice.isZero()) {
                        "--"
                    } else {
                        if (spotViewModel.stateData.quoteFree.isZero()) "0" else {
                            if (spotViewModel.stateData.orderType == "MARKET") {
                                val freeCapital = spotViewModel.stateData.quoteFree
                                val stateData = spotViewModel.stateData
                                var maxAmount = ""
                                try {
                                    if (currentPrice.isNotEmpty()) {
                                        // MARKET buy divides the free quote by price × 1.0005: 100
                                        // / 20.01 ≈ 4.9975, then formatted to the quantity
                                        // precision.
                                        val total = DecimalMath.multiply(DecimalMath.divide(freeCapital, DecimalMath.multiply(currentPrice, "1.0005")), 1.0.toString())
                                        maxAmount = FormatUtils.formatFixedDigits(total, stateData.quantityPrecision, false)
                                    }
                                } catch (e: Exception) {
                                    // If the arithmetic or formatting throws, `maxAmount` stays
                                    // empty and only the asset name is shown.
                                    e.printStackTrace()
                                }
                                maxAmount
                            } else {
                                val freeCapital = spotViewModel.stateData.quoteFree
                                PriceFormatter.formatWithScale(DecimalMath.divideWithScale(spotViewModel.stateData.quantityPrecision, freeCapital, currentPrice), spotViewModel.stateData.quantityPrecision, RoundingMode.DOWN)
                            }
                        }
                    }
                    
                    v.setMaxAmount(SpannableStringBuilder().apply {
                        append(amountStr)
                        append(" ")
                        // The asset name after the amount is tinted with the third text color.
                        append(spotViewModel.stateData.baseAsset, ForegroundColorSpan(context.getColor(color.color_t_third)), 17)
                    })
                }
                2 -> {
                    val amountStr = if (currentPrice.isNullOrEmpty() || spotViewModel.stateData.baseFree.isNullOrEmpty() || currentPrice.isZero()) {
                        "--"
                    } else {
                        if (spotViewModel.stateData.baseFree.isZero()) "0" else {
                            if (spotViewModel.stateData.orderType == "MARKET") {
                                val baseFree = spotViewModel.stateData.baseFree
                                val stateData = spotViewModel.stateData
                                var maxAmount = ""
                                try {
                                    if (currentPrice.isNotEmpty()) {
                                        // MARKET sell values the free base at price × 0.9995: 2 ×
                                        // 19.99 = 39.98, formatted to the price precision.
                                        val total = DecimalMath.multiply(DecimalMath.multiply(DecimalMath.multiply(currentPrice, "0.9995"), baseFree), 1.0.toString())
                                        maxAmount = FormatUtils.formatFixedDigits(total, stateData.pricePrecision, false)
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                                maxAmount
                            } else {
                                PriceFormatter.formatWithScale(DecimalMath.multiply(spotViewModel.stateData.baseFree, currentPrice), spotViewModel.stateData.pricePrecision, RoundingMode.DOWN)
                            }
                        }
                    }
                    
                    v.setMaxAmount(SpannableStringBuilder().apply {
                        append(amountStr)
                        append(" ")
                        append(spotViewModel.stateData.quoteAsset, ForegroundColorSpan(context.getColor(color.color_t_third)), 17)
                    })
                }
                else -> v.setMaxAmount("--")
            }
        }
    }

    /**
     * Pushes the latest price into the limit and post-only types and the coin rate into the view.
     * For MARKET it recomputes the maximum amount. For limit orders with a price hint, it fills
     * the price field (the formatted mid price for `MID_PRICE`, otherwise the buy or sell BBO
     * price by side) and then recomputes the maximum amount.
     */
    fun updatePriceAndCoinRate() {
        verticalView?.let { v ->
            v.limitOrderType.latestPrice = spotViewModel.stateData.clientOrderId
            v.postOnlyOrderType.latestPrice = spotViewModel.stateData.clientOrderId
            v.setCoin2UsdtRate(spotViewModel.stateData.price)
            if (spotViewModel.stateData.orderType == "MARKET") {
                val bid = spotViewModel.stateData.displayText
                val mark = spotViewModel.stateData.unit
                val latest = spotViewModel.stateData.clientOrderId
                if (AppConfig.isDebug) {
                    Log.d("MaxAmount", "updatePriceAndCoinRate MARKET bid: $bid$mark latest: $latest")
                }
                updateMaxAmount(getPriceForMaxAmount())
            }
            if (spotViewModel.stateData.isLimitOrder() && spotViewModel.stateData.hasPriceHint) {
                if (spotViewModel.stateData.bboType == UmPlaceOrderBBOType.MID_PRICE) {
                    verticalView?.setPriceText(spotViewModel.stateData.formatPriceText(spotViewModel.stateData.leverage))
                } else if (spotViewModel.stateData.leverage == 1) {
                    verticalView?.setPriceText(spotViewModel.stateData.buyBboPrice, false)
                } else {
                    verticalView?.setPriceText(spotViewModel.stateData.sellBboPrice, false)
                }
                updateMaxAmount(getPriceForMaxAmount())
            }
        }
    }

    companion object {
        // Price of the depth entry at the given index, or "0" when missing or empty
        @JvmStatic
        fun getDepthPrice(array: SparseArray<*>, index: Int): String {
            // An element of another type throws `ClassCastException`; a missing index or an empty
            // price yields "0".
            val item = array.get(index) as DepthItem?
            return item?.price?.takeIf { it.isNotEmpty() } ?: "0"
        }
    }

}
