/*
 * Builds and submits partial take-profit and stop-loss close orders for one futures position from
 * a settings sheet, and keeps the sheet's estimate texts up to date. The quantity comes from the
 * size input, either as a fraction of positionAmount or as typed text passed through
 * normalizeInput. It then goes into UmPlaceOrderRequestBean requests sent through a fresh
 * interceptor chain, or into a two-leg OCO list handed to the order delegate's view model. Most
 * methods read shared state from the base class (position, marketPair, binding, TP/SL order types)
 * plus contractUnitType, and return null or do nothing while any of these is missing. hostActivity
 * is set in onAttach and checked before the stop-triggered submits, and onInitData must run before
 * order results are observed.
 */
package com.landaza.futures.position

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.Observer
import com.velnenor.android.uikit.dialog.BaseSwipeBottomSheetDialogFragment
import com.landaza.common.R
import com.landaza.data.beans.FutureBookTicker
import com.landaza.data.beans.FutureContractPrice
import com.landaza.data.beans.FutureMarketPair
import com.landaza.finance.base.extensions.truncateStart
import com.landaza.finance.bean.FutureOrderType
import com.landaza.finance.bean.FuturePosition
import com.landaza.futures.api.bean.FutureContractUnitType
import com.landaza.futures.common.TPSLOrderType
import com.landaza.futures.common.TpMode
import com.landaza.futures.common.bean.SubOrder
import com.landaza.futures.common.bean.UmPlaceOrderRequestBean
import com.landaza.futures.common.data.FutureMarkPriceLiveData
import com.landaza.futures.common.position.PositionRiskUtil
import com.landaza.futures.common.position.breakEvenKey
import com.landaza.futures.common.position.breakEvenKeyBySide
import com.landaza.futures.common.position.breakEvenKeyWithTier
import com.landaza.futures.common.position.dialog.FuturePartialTpSlFragment
import com.landaza.futures.common.utils.FutureTextUtil
import com.landaza.futures.features.tpsl.UmPositionTPSLConfirmationDialog
import com.landaza.futures.features.tpsl.advance.LambdaDispatcher
import com.landaza.futures.features.twap.TwapCallbackDispatcher
import com.landaza.futures.trade.FutureOrderDelegate
import app.ui.binding.TpslSettingsBinding
import app.trade.FutureOrderViewModel
import app.futures.order.PlaceOrderStrategy
import app.utils.SharedInstanceHolder
import com.landaza.futures.common.utils.FutureLocalConfig
import app.kline.FuturesPlaceOrderInterceptor
import submitter.SpotGridOrderSubmitter
import um.FuturesCloseProfitValidator
import app.trade.intercept.PlaceOrderViewModel
import app.currency.FutureMarketDataBlock
import app.futures.data.FutureTradeEnabledDataBlock
import app.format.FormatUtils
import app.futures.api3.FuturesApiHolder
import app.observer.ResultObserver
import schedulers.IoScheduler
import mainthread.MainScheduler
import com.data.datacentral.DataCentral
import java.math.BigDecimal
import kotlin.math.abs

/**
 * Implements QuantityValidatorSource, so showPlacingState can pass the fragment itself to the
 * quantity validator.
 */
class UmPartialTpSlFragment : FuturePartialTpSlFragment(), QuantityValidatorSource {

    /**
     * Set in onAttach, and only when the host is an AppCompatActivity; while it is null,
     * submitSlOrder and submitTpOrder return without placing anything.
     */
    var hostActivity: AppCompatActivity? = null
    val subscriptions = FutureOrderViewModel()
    /** The position's last mark price as pushed (PositionStateObserver 1), before parsing. */
    @JvmField
    var markPrice: String? = null
    /**
     * Created on first access: onInitData forces it to observe results, and placeLimitTpslOrder
     * sends through the same view model.
     */
    val orderDelegateLazy = lazy { PositionFactoryLambda(this, 4).invoke() as FutureOrderDelegate }
    // PositionFragmentProvider's strategy kind: a close-position PlaceOrderStrategy on orderDelegate.
    val placeOrderStrategyLazy = lazy { PositionFragmentProvider(this, 2).invoke() as PlaceOrderStrategy }

    /**
     * Defaults to COIN; it decides whether normalizeInput converts quantities and whether base or
     * quote asset names are used as units.
     */
    var contractUnitType: FutureContractUnitType = FutureContractUnitType.COIN

    val tradeType: String = "um"

    val tradingSceneName: String = "um_trading"

    /**
     * Every call returns the same shared instance from SharedInstanceHolder.
     */
    override fun getTpslPreferences(): FutureLocalConfig = SharedInstanceHolder.instance

    override fun getSymbol(): String = this.marketPair?.latestPrice ?: "0"

    override fun getOrderPlacer(): FuturesPlaceOrderInterceptor = FuturesPlaceOrderInterceptor.FUTURES_SOURCE

    override fun getScreenName(): String = "future_partial_tpsl_dialog"

    override fun isLoading(): Boolean = contractUnitType == FutureContractUnitType.COIN

    /**
     * Matches symbols case-insensitively, so "btcusdt" finds "BTCUSDT"; the first match wins on
     * duplicates. A missing service, a null block value or no match gives null.
     */
    override fun findMarketPair(symbol: String): FutureMarketPair? {
        var result: FutureMarketPair? = null
        DataCentral.getService(FutureMarketDataBlock::class.java, true)?.let { block ->
            result = block.value?.pairs?.firstOrNull { it.symbol.equals(symbol, true) }
        }
        return result
    }

    /**
     * Uses the absolute position size, so a short of -0.5 yields "0.5". COIN mode returns that
     * text, grouped to getAmountPrecision() when asked. QUOTE_ASSET mode returns the prepared
     * lambda's result instead, and only that mode invokes it.
     */
    override fun getFormattedPrice(grouped: Boolean): String {
        var posStr = abs(position?.positionAmount ?: 0.0).toString()
        val quoteValue = androidx.compose.foundation.o0_2(9, posStr, this)

        return when (contractUnitType) {
            FutureContractUnitType.COIN -> {
                if (grouped) {
                    posStr = FormatUtils.formatGroupedFixed(getAmountPrecision(), posStr)
                }
                posStr
            }

            FutureContractUnitType.QUOTE_ASSET -> quoteValue.invoke() as String
        }
    }

    /**
     * In COIN mode the size input is in the base asset, so quantity precision is used; otherwise
     * the pair's price tick precision is used.
     */
    override fun getPricePrecision(): Int {
        if (contractUnitType == FutureContractUnitType.COIN) {
            return this.getAmountPrecision()
        }
        return this.getPricePrecision2()
    }

    override fun getPositionUnit(): String {
        val result: String? = when (contractUnitType) {
            FutureContractUnitType.COIN -> marketPair?.baseAsset
            FutureContractUnitType.QUOTE_ASSET -> position?.collateral
        }
        return result ?: ""
    }

    /**
     * Takes the limit or market quantity step by tpOrderType (4 without exchange info) and raises
     * it to the decimals of positionAmount if that is larger. For example, a step of 3 with a
     * position of 0.12345 (5 decimals counted) returns 5, so the full size can still be shown.
     */
    fun getAmountPrecision(): Int {
        val orderType = tpOrderType
        val qtyPrecision: Int
        when (orderType) {
            TPSLOrderType.Limit -> {
                qtyPrecision = position?.exchangeInfo?.qtyLimitStepSize ?: 4
            }
            else -> {
                qtyPrecision = position?.exchangeInfo?.qtyMarketStepSize ?: 4
            }
        }
        val positionQtyPrecision = FormatUtils.countDecimalPlaces(
            position?.positionAmount?.toString()
        )
        if (qtyPrecision < positionQtyPrecision) {
            return positionQtyPrecision
        }
        return qtyPrecision
    }

    fun getPricePrecision2(): Int {
        // Falls back to 8 decimals when the pair or its exchange info is missing.
        return marketPair?.exchangeInfo?.priceTickSize ?: 8
    }

    /** The position's entry price; "0" without a position. */
    override fun getEntryPrice(): String = position?.entryPrice?.toString() ?: "0"

    /** Prices are in the pair's quote asset. */
    override fun getPriceUnit(): String = marketPair?.exchangeInfo?.quoteAsset ?: ""

    /**
     * Falls back to "USDT" when the position or its collateral is missing; getTpUnit does the
     * same.
     */
    override fun getSlUnit(): String {
        val collateral = position?.collateral
        return collateral ?: "USDT"
    }

    override fun getTpUnit(): String {
        val collateral = position?.collateral
        return collateral ?: "USDT"
    }

    /**
     * Validates the size input against the TP order type when that is a limit, otherwise against
     * the SL order type, using getPricePrecision() for the current unit mode.
     */
    override fun showPlacingState() {
        val orderToCheck: TPSLOrderType
        if (tpOrderType.isLimit) {
            orderToCheck = tpOrderType
        } else {
            orderToCheck = slOrderType
        }

        QuantityValidatorSource.OrderQuantityValidator.validate(
            this,
            this.context,
            binding?.sizeInput,
            orderToCheck.type,
            getPricePrecision(),
            marketPair
        )
    }

    /**
     * Both registrations use the fragment as lifecycle owner, so the mark-price observer stops
     * with it.
     */
    override fun onLazyInit() {
        FutureMarkPriceLiveData.get().observe(this, PositionStateObserver(this, 1))
        obtainViewModelIfAttached(PositionUpdateHandler(this, 1))
    }

    /**
     * Fetches the book ticker on the IO scheduler and handles it on the main thread. finishView
     * runs on both success and error, and the disposable joins disposables3 so it is cleared
     * together with the others.
     */
    override fun updateOrderTypeUi() {
        val api = FuturesApiHolder.getApi()
        // Without a position the request is made for "BTC".
        val symbol = this.position?.symbol ?: "BTC"
        val disposable = api
            .getBookTicker(symbol)
            .subscribeOn(IoScheduler.getScheduler())
            .observeOn(MainScheduler.getScheduler())
            .subscribeWith(object : ResultObserver() {
                override fun onEmit() {}

                override fun onValue(data: Any?) {
                    val ticker = data as FutureBookTicker?
                    finishView()
                    if (ticker != null && ticker.symbol == position?.symbol) {
                        val posAmount = position?.positionAmount ?: 0.0
                        if (posAmount > 0.0) {
                            ticker.bidPrice
                            return
                        }
                        ticker.askPrice
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    finishView()
                }
            })
        disposables3.value.add(disposable)
    }

    /**
     * Returns null without a position. Otherwise it returns the price stream without subscribing;
     * the doOnNext side effect runs for each emitted price once a caller subscribes.
     */
    override fun getContractPriceObservable(): io.reactivex.Observable<FutureContractPrice>? {
        val symbol = position?.symbol ?: return null
        val observable = FuturesApiHolder.getApi()
            .getContractPrice(symbol)
            .subscribeOn(IoScheduler.getScheduler())
            .observeOn(MainScheduler.getScheduler())
        val callback = PositionUpdateHandler(this, 0)
        return observable.doOnNext(com.airbnb.lottie.c(callback, 9))
    }

    /**
     * Missing quantity or entry price writes "--" placeholders and stops. Otherwise a break-even
     * value is derived from the normalized quantity and entry price and shown with 2 decimals, and
     * the trigger text is shown at tick precision. Limit TP mode uses the limit summary builder,
     * the other modes the trigger-tips builder.
     */
    override fun updateTpEstimate(required: String?, entryPrice: String?) {
        val s = getTpUnit()
        val limit = tpMode.isLimit
        var formattedTrigger = "--"
        if (required.isNullOrEmpty() || entryPrice.isNullOrEmpty()) {
            val binding2 = this.binding
            if (binding2 != null) {
                binding2.takeProfitSummaryTips.setText(
                    if (limit) {
                        FutureTextUtil.buildClosePositionTpLimitSummary("--", s, "--")
                    } else {
                        FutureTextUtil.buildTpSlTriggerTips("--", s, "--", tpPriceType, tpOrderType)
                    }
                )
            }
            return
        }

        // Without a position this is null, and the summary falls back to "0".
        val key2 = position?.let { pos ->
            pos.breakEvenKeyWithTier(
                normalizeInput(required),
                entryPrice
            )
        }
        val breakEven = key2 ?: "0"
        val breakEvenKey = FormatUtils.formatGroupedDigits(breakEven, 2, false)

        // Limit TP mode shows the entered limit price; the other modes show the trigger price.
        // Empty text keeps the "--" placeholder.
        val rawTrigger = if (limit) getTpPriceText() else getTpTriggerText()
        if (rawTrigger.length != 0) {
            formattedTrigger = FormatUtils.formatGroupedDigits(rawTrigger, getPricePrecision2(), true)
        }

        val binding = this.binding
        // The binding is checked only after formatting, so a view that is gone skips just the
        // write.
        if (binding == null) return

        val summary = if (limit) {
            FutureTextUtil.buildClosePositionTpLimitSummary(formattedTrigger, s, breakEvenKey)
        } else {
            FutureTextUtil.buildTpSlTriggerTips(
                formattedTrigger,
                s,
                breakEvenKey,
                tpPriceType,
                tpOrderType
            )
        }
        binding.takeProfitSummaryTips.setText(summary)
    }

    /**
     * Returns null when the binding, size text or position is missing; otherwise passes the
     * normalized size and the TP trigger text to breakEvenKeyWithTier.
     */
    override fun getTpPrice(): String? {
        val trigger = getTpTriggerText()
        val b = this.binding
        if (b == null) return null
        val amount = b.sizeInput.text
        if (amount == null) return null

        val normalized = normalizeInput(amount)
        val pos = position
        if (pos == null) return null

        return pos.breakEvenKeyWithTier(normalized, trigger)
    }

    /**
     * Converts PnL text into a price with calcPriceFromPnl, using the normalized size, entry price
     * and position side; any missing input gives null.
     */
    override fun getSlPrice(): String? {
        val b = this.binding
        if (b == null) return null

        val rawTrigger = b.takeProfitPercentPnlInput.text?.toString() ?: return null

        val b2 = this.binding
        if (b2 == null) return null

        val rawAmount = b2.sizeInput.text ?: return null
        val normalized = normalizeInput(rawAmount)

        val pos = position ?: return null
        return PositionRiskUtil.calcPriceFromPnl(rawTrigger, normalized, pos.entryPrice, pos.sideInt)
    }

    /**
     * Mirrors updateTpEstimate for the stop-loss summary, but always uses the trigger-tips builder
     * and the SL price and order types.
     */
    override fun updateSlEstimate(amount: String?, price: String?) {
        val unit = getSlUnit()
        var formattedTrigger = "--"
        if (amount.isNullOrEmpty() || price.isNullOrEmpty()) {
            val b = this.binding
            if (b != null) {
                b.stopLossSummaryTips.setText(
                    FutureTextUtil.buildTpSlTriggerTips("--", unit, "--", slPriceType, slOrderType)
                )
            }
            return
        }

        val pnl = position?.let { pos ->
            pos.breakEvenKeyWithTier(normalizeInput(amount), price)
        }
        val formattedPnl = FormatUtils.formatGroupedDigits(pnl ?: "0", 2, false)
        val stopPrice = getSlTriggerText()
        if (stopPrice.length != 0) {
            formattedTrigger = FormatUtils.formatGroupedDigits(stopPrice, getPricePrecision2(), true)
        }

        val b = this.binding ?: return
        b.stopLossSummaryTips.setText(
            FutureTextUtil.buildTpSlTriggerTips(formattedTrigger, unit, formattedPnl, slPriceType, slOrderType)
        )
    }

    /**
     * Derives a side-dependent value from the trigger text and passes it through truncateStart
     * with 2; no position or no derived value gives null.
     */
    override fun getSlTrigger(): String? {
        val trigger2 = getTpTriggerText()
        val position = this.position
        if (position == null) return null

        val s2 = breakEvenKeyBySide(position, trigger2)
        if (s2 == null) return null

        return truncateStart(2, s2)
    }

    /**
     * In COIN mode the input is returned unchanged. In QUOTE_ASSET mode it is converted before it
     * goes into any order or calculation. A missing input or result gives "".
     */
    fun normalizeInput(amount: String?): String {
        var result: Any? = amount
        // The conversion is prepared on every call, but only the QUOTE_ASSET branch invokes it.
        val convertToQuote = androidx.compose.foundation.text.contextmenu.internal.f_2(2, amount, this)
        when (contractUnitType) {
            FutureContractUnitType.COIN -> {}
            FutureContractUnitType.QUOTE_ASSET -> {
                result = convertToQuote.invoke()
            }
        }
        return result as String? ?: ""
    }

    /**
     * Builds a two-leg OCO close order. A short (negative amount) closes with BUY; a long or zero
     * amount closes with SELL. reduceOnly is true only when positionSide is "BOTH" and null
     * otherwise. The quantity comes from resolveQuantity, which gives "" when nothing can be
     * resolved.
     */
    override fun placeLimitTpslOrder() {
        val s = this.position ?: return

        val orderSide = if (s.positionAmount < 0.0) "BUY" else "SELL"
        val isHedge = if (s.positionSide == "BOTH") true else null

        val amount = resolveQuantity(s)

        // A limit stop loss uses STOP, any other uses STOP_MARKET.
        val stopType = if (slOrderType.isLimit) "STOP" else "STOP_MARKET"
        // An explicit limit price is used only for a limit stop loss with BBO off, and a peg type
        // only for one with BBO on, so at most one of the two is set.
        val priceCondition = if (slOrderType.isLimit && !slBboEnabled) getSlBboText() else null
        val bboType = if (slOrderType.isLimit && slBboEnabled) slBboType?.name else null

        // Price protection defaults to on when the setting is not available
        val enabledBlock = DataCentral.getService(FutureTradeEnabledDataBlock::class.java, true)
        val protectPrice = if (enabledBlock != null) enabledBlock.value == true else true

        val symbolName = s.symbol
        val positionSide = s.positionSide
        val triggerPrice = getTpPriceText()
        val triggerPrice2 = getSlTriggerText()
        val priceType = slPriceType

        // Take-profit limit order followed by the stop-loss order it drives
        val subOrder1 = SubOrder().apply {
            strategySubId = 1
            firstDrivenId = 0
            secondDrivenId = 0
            firstDrivenOn = "PARTIALLY_FILLED_OR_FILLED"
            secondDrivenOn = "PARTIALLY_FILLED_OR_FILLED"
            securityType = "USDT_FUTURES"
            symbol = symbolName
            side = orderSide
            this.positionSide = positionSide
            quantity = amount
            reduceOnly = isHedge
            timeInForce = "GTC"
            type = "LIMIT"
            price = triggerPrice
        }

        // Shares symbol, side, position side, quantity and reduce-only value with the first leg;
        // only the ids, time in force, type and stop fields differ.
        val subOrder2 = SubOrder().apply {
            strategySubId = 2
            firstDrivenId = 0
            secondDrivenId = 1
            firstDrivenOn = "PARTIALLY_FILLED_OR_FILLED"
            secondDrivenOn = "PARTIALLY_FILLED_OR_FILLED"
            securityType = "USDT_FUTURES"
            symbol = symbolName
            side = orderSide
            this.positionSide = positionSide
            quantity = amount
            reduceOnly = isHedge
            timeInForce = "GTE_GTC"
            type = stopType
            stopPrice = triggerPrice2
            workingType = priceType
            priceProtect = protectPrice
            // A BBO peg wins and sets price to "0". Otherwise a non-empty explicit price is used,
            // and if neither applies the price field is left unset.
            if (bboType != null && bboType.isNotEmpty()) {
                price = "0"
                pegPriceType = bboType
            } else if (priceCondition != null && priceCondition.isNotEmpty()) {
                price = priceCondition
            }
        }

        val ocoOrders = listOf(subOrder1, subOrder2)
        // Goes through the same delegate view model whose result streams onInitData observes.
        orderDelegateLazy.value.viewModel.placeTpslOrder(0L, "OCO", ocoOrders)
    }

    /**
     * Returns silently when the host activity is missing, finishing or destroyed, or when the
     * position or binding is null.
     */
    override fun submitSlOrder() {
        val activity = this.hostActivity
        if (activity == null || activity.isFinishing || activity.isDestroyed) return

        val position = this.position
        if (position == null) return

        val b = this.binding
        if (b == null) return

        val sizeInput = b.sizeInput
        val orderSide = if (position.positionAmount < 0.0) "BUY" else "SELL"
        val isHedge = if (position.positionSide == "BOTH") true else null

        val symbolName = position.symbol
        val triggerText = getSlTriggerText()
        val rawInput = sizeInput.text

        // A selected percent is a fraction of the position: -2.0 with 0.25 gives abs(-0.5) = 0.5,
        // fixed to getAmountPrecision() decimals. A null percent gives "". Typed text goes through
        // normalizeInput instead.
        val amount = if (sizeInput.hasPercent()) {
            val percent = sizeInput.percent
            if (percent == null) ""
            else {
                val doubleVal = percent.toDouble()
                FormatUtils.formatDoubleFixed(getAmountPrecision(), abs(position.positionAmount * doubleVal))
            }
        } else {
            normalizeInput(rawInput)
        }

        val request = UmPlaceOrderRequestBean().apply {
            // A limit stop loss is sent as STOP_LIMIT with the BBO text as its price; any other
            // type is sent as STOP_MARKET with an empty price.
            orderType = if (slOrderType.isLimit) FutureOrderType.STOP_LIMIT else FutureOrderType.STOP_MARKET
            symbol = symbolName
            stopPrice = triggerText
            price = if (slOrderType.isLimit) getSlBboText() else ""
            // The peg type and track name are set only for a limit stop loss with BBO on; a null
            // BBO type gives "" for both.
            if (slOrderType.isLimit && slBboEnabled) {
                pegPriceType = slBboType?.name ?: ""
                bbo = slBboType?.trackName ?: ""
            }
            showAmount = amount
            amountText = "$amount ${this@UmPartialTpSlFragment.marketPair?.exchangeInfo?.baseAsset}"
            quantity = amount
            // The unit follows contractUnitType, so QUOTE_ASSET quantities are labelled with the
            // quote asset.
            amountUnit = when (this@UmPartialTpSlFragment.contractUnitType) {
                FutureContractUnitType.COIN ->
                    this@UmPartialTpSlFragment.marketPair?.exchangeInfo?.baseAsset ?: ""
                FutureContractUnitType.QUOTE_ASSET ->
                    this@UmPartialTpSlFragment.marketPair?.exchangeInfo?.quoteAsset ?: ""
            }
            priceUnit = this@UmPartialTpSlFragment.marketPair?.exchangeInfo?.quoteAsset ?: ""
            leverage = position.leverage.toString()
            reduceOnly = isHedge
            workingType = this@UmPartialTpSlFragment.slPriceType
            costValue = ""
            side = orderSide
            positionSide = position.positionSide
            directionType = 2
            timeInForce = "GTE_GTC"
            closePosition = false
            forceHideConfirmDialog = true
            coreTrackAsTpsl = true
            coreTrackStartAt = this@UmPartialTpSlFragment.trackingId
            needLoadingIntercept = false
            needShowLiquidationPrice = false
            placeOrderStrategy = placeOrderStrategyLazy.value
            marketPair = this@UmPartialTpSlFragment.marketPair
            onDropped = { PositionActionCallback(this@UmPartialTpSlFragment, 1).invoke() }
        }

        // Each submit builds a new interceptor chain and hands the request to it together with
        // this fragment.
        createInterceptorChain().submit(request, this, null)
    }

    /**
     * Places the take profit as a plain GTC LIMIT order at the TP price text, with no trigger
     * price or working type. Unlike the stop-triggered submits, it checks only that a position
     * exists.
     */
    override fun submitTpLimitOrder() {
        val position = this.position
        if (position == null) return

        val orderSide = if (position.positionAmount < 0.0) "BUY" else "SELL"
        val isHedge = if (position.positionSide == "BOTH") true else null

        val quantityText = this.resolveQuantity(position)

        val request = UmPlaceOrderRequestBean().apply {
            orderType = FutureOrderType.LIMIT
            symbol = position.symbol
            stopPrice = ""
            price = getTpPriceText()
            showAmount = quantityText
            amountText = "$quantityText ${this@UmPartialTpSlFragment.marketPair?.exchangeInfo?.baseAsset}"
            quantity = quantityText
            amountUnit = when (this@UmPartialTpSlFragment.contractUnitType) {
                FutureContractUnitType.COIN ->
                    this@UmPartialTpSlFragment.marketPair?.exchangeInfo?.baseAsset ?: ""
                FutureContractUnitType.QUOTE_ASSET ->
                    this@UmPartialTpSlFragment.marketPair?.exchangeInfo?.quoteAsset ?: ""
            }
            priceUnit = this@UmPartialTpSlFragment.marketPair?.exchangeInfo?.quoteAsset ?: ""
            leverage = position.leverage.toString()
            reduceOnly = isHedge
            workingType = ""
            costValue = ""
            side = orderSide
            this.positionSide = position.positionSide
            directionType = 2
            timeInForce = "GTC"
            closePosition = false
            forceHideConfirmDialog = true
            coreTrackAsTpsl = true
            coreTrackStartAt = this@UmPartialTpSlFragment.trackingId
            needLoadingIntercept = false
            needShowLiquidationPrice = false
            placeOrderStrategy = placeOrderStrategyLazy.value
            marketPair = this@UmPartialTpSlFragment.marketPair
            onDropped = { androidx.compose.foundation.i1_2(this@UmPartialTpSlFragment, 21).invoke() }
        }

        createInterceptorChain().submit(request, this, null)
    }

    /**
     * Calls super first, then creates the delegate and observes its placement, strategy-order and
     * error results with the fragment as lifecycle owner.
     */
    override fun onInitData() {
        super.onInitData()
        val vm = orderDelegateLazy.value.viewModel
        val placeOrderHandler = TwapCallbackDispatcher(this, 8)
        vm.placeOrderResult.observe(this, Observer { placeOrderHandler.invoke(it) })
        val strategyOrderHandler = PartialTpSlCallback2(this, 1)
        vm.strategyOrderResult.observe(this, Observer { strategyOrderHandler.invoke(it) })
        val errorHandler = LambdaDispatcher(this, 9)
        vm.errorResult.observe(this, Observer { errorHandler.invoke(it) })
    }

    /**
     * When the binding and position exist, the input is refreshed first, then preset to a percent
     * of 1.0 (the full position). The percent callback is told, so dependent views update as if
     * the user picked it. The book-ticker request runs in every case.
     */
    override fun initViews(view: View, argument: Bundle?) {
        super.initViews(view, argument)
        val b = this.binding
        if (b != null && this.position != null) {
            this.refreshClosePositionInput()
            val sizeInput = b.sizeInput
            val fullPercent = 1.0
            sizeInput.percent = fullPercent
            sizeInput.applyPercent()
            val cb = sizeInput.onPercentSelected
            cb?.invoke(fullPercent)
        }

        this.updateOrderTypeUi()
    }

    /**
     * Mirrors submitSlOrder with the TP order type, BBO settings, trigger text and price type.
     */
    override fun submitTpOrder() {
        val hostActivity = this.hostActivity
        if (hostActivity == null || hostActivity.isFinishing || hostActivity.isDestroyed) {
            return
        }

        val position = this.position
        if (position == null) {
            return
        }

        val binding = this.binding
        if (binding == null) {
            return
        }

        val sizeInput = binding.sizeInput

        val orderSide = if (position.positionAmount < 0.0) "BUY" else "SELL"

        val reduceOnlyFlag = if (position.positionSide == "BOTH") true else null

        val symbolName = position.symbol

        val triggerText = this.getTpTriggerText()

        val rawInput = sizeInput.text
        // Same sizing rule as submitSlOrder: the percent times the absolute position at amount
        // precision, "" for a null percent, or the normalized text.
        val amount = if (sizeInput.hasPercent()) {
            val percent = sizeInput.percent
            if (percent == null) {
                ""
            } else {
                val percentValue = percent.toDouble()
                FormatUtils.formatDoubleFixed(
                    this.getAmountPrecision(),
                    abs(position.positionAmount * percentValue)
                )
            }
        } else {
            this.normalizeInput(rawInput)
        }

        val requestBean = UmPlaceOrderRequestBean().apply {
            // A limit TP is sent as STOP_LIMIT with the TP BBO text as its price; any other type
            // is sent as STOP_MARKET with an empty price.
            orderType = if (tpOrderType.isLimit) FutureOrderType.STOP_LIMIT else FutureOrderType.STOP_MARKET
            symbol = symbolName
            stopPrice = triggerText
            price = if (tpOrderType.isLimit) getTpBboText() else ""
            if (tpOrderType.isLimit && tpBboEnabled) {
                pegPriceType = tpBboType?.name ?: ""
                bbo = tpBboType?.trackName ?: ""
            }
            showAmount = amount
            amountText = "$amount ${this@UmPartialTpSlFragment.marketPair?.exchangeInfo?.baseAsset}"
            quantity = amount
            amountUnit = when (this@UmPartialTpSlFragment.contractUnitType) {
                FutureContractUnitType.COIN ->
                    this@UmPartialTpSlFragment.marketPair?.exchangeInfo?.baseAsset ?: ""
                FutureContractUnitType.QUOTE_ASSET ->
                    this@UmPartialTpSlFragment.marketPair?.exchangeInfo?.quoteAsset ?: ""
            }
            priceUnit = this@UmPartialTpSlFragment.marketPair?.exchangeInfo?.quoteAsset ?: ""
            leverage = position.leverage.toString()
            reduceOnly = reduceOnlyFlag
            workingType = this@UmPartialTpSlFragment.tpPriceType
            costValue = ""
            side = orderSide
            this.positionSide = position.positionSide
            directionType = 2
            timeInForce = "GTE_GTC"
            closePosition = false
            forceHideConfirmDialog = true
            coreTrackAsTpsl = true
            coreTrackStartAt = this@UmPartialTpSlFragment.trackingId
            needLoadingIntercept = false
            needShowLiquidationPrice = false
            placeOrderStrategy = placeOrderStrategyLazy.value
            marketPair = this@UmPartialTpSlFragment.marketPair
            onDropped = { PositionSupplier(this@UmPartialTpSlFragment, 2).invoke() }
        }

        createInterceptorChain().submit(requestBean, this, null)
    }

    /**
     * The cancel function is set as the dialog's confirm action and dismiss as its dismiss
     * callback; the dialog is shown in the child fragment manager without a tag.
     */
    override fun showConfirmDialog(
        bundle: Bundle,
        dismiss: Function0<Unit>,
        cancel: Function0<Unit>
    ) {
        val dialog = UmPositionTPSLConfirmationDialog()
        dialog.arguments = bundle
        dialog.onConfirm = cancel
        dialog.onDismissCallback = dismiss
        dialog.show(childFragmentManager, null)
    }

    /**
     * Nothing is shown without a context. Otherwise the sheet hosts a ComposeView whose content
     * wraps the current mode, the selection handler and the sheet, and is shown under the
     * "take_profit_mode" tag.
     */
    override fun showTpModeSelector(mode: TpMode, onSelected: (TpMode) -> Unit) {
        val context = this.context
        if (context == null) return

        val sheet = BaseSwipeBottomSheetDialogFragment()
        sheet.title = getString(R.string.futures_close_position_tp_mode_title)

        val composeView = ComposeView(context)
        // The sheet's pick goes through the merged lambda (kind 5: setTpMode, as onSelected does).
        val content = TpModeBottomSheetWrapper(mode, androidx.compose.foundation.layout.q0_2(5, this, binding), sheet)
        composeView.setContent { ComposableLambdaImpl(788046739, content, true).invoke(currentComposer, 0) }

        sheet.contentView = composeView
        sheet.show(childFragmentManager, "take_profit_mode")
    }

    /**
     * Resets the input's base size to the absolute unformatted maximum and reapplies any selected
     * percent, so 0.5 of a new base of 2 becomes 1. getFormattedPrice must return text that
     * BigDecimal can parse.
     */
    override fun updateApplyButtonState(viewBinding: TpslSettingsBinding) {
        val sizeInput = viewBinding.sizeInput
        val maxText = getFormattedPrice(false)
        sizeInput.baseSize = BigDecimal(maxText).abs()
        if (sizeInput.hasPercent()) {
            sizeInput.applyPercent()
        }
    }

    /**
     * A host that is not an AppCompatActivity leaves hostActivity null.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        val result = activity as? AppCompatActivity
        hostActivity = result
    }

    /**
     * Null when the binding, the stop-loss PnL text or the position is missing; otherwise
     * breakEvenKey of that text.
     */
    override fun getTpInputHint(): String? {
        val b = this.binding
        if (b == null) return null

        val stopLossPct = b.stopLossPercentPnlInput?.text?.toString() ?: return null

        val position = this.position ?: return null
        return position.breakEvenKey(stopLossPct)
    }

    /**
     * Converts the stop-loss PnL text into a price with calcPriceFromPnl, using the normalized
     * size, entry price and side; any missing input gives null.
     */
    override fun getSlInputHint(): String? {
        val b = this.binding
        if (b == null) return null

        val pnlText = b.stopLossPercentPnlInput.text?.toString() ?: return null

        val b2 = this.binding ?: return null

        val rawQty = b2.sizeInput.text ?: return null

        val quantity = this.normalizeInput(rawQty)

        val position = this.position ?: return null

        return PositionRiskUtil.calcPriceFromPnl(
            pnlText,
            quantity,
            position.entryPrice,
            position.sideInt
        )
    }

    /**
     * Side-dependent value of the SL trigger text, passed through truncateStart with 2; null
     * without a position or derived value.
     */
    override fun getSlInputLabel(): String? {
        val slTrigger = this.getSlTriggerText()

        val position = this.position ?: return null

        val stopLossLabel = breakEvenKeyBySide(position, slTrigger) ?: return null

        return truncateStart(2, stopLossLabel)
    }

    /**
     * Null when the binding, take-profit PnL text or position is missing; otherwise breakEvenKey
     * of that text.
     */
    override fun getTpTrigger(): String? {
        val b = this.binding ?: return null

        val takeProfitPct = b.takeProfitPercentPnlInput?.text?.toString() ?: return null

        val position = this.position ?: return null
        return position.breakEvenKey(takeProfitPct)
    }

    /**
     * Passes the normalized size and the SL trigger text to breakEvenKeyWithTier; a missing
     * binding, size text or position gives null.
     */
    override fun getTpInputLabel(): String? {
        val trigger = getSlTriggerText()
        val b = this.binding ?: return null
        val amount = b.sizeInput.text ?: return null

        val normalized = normalizeInput(amount)
        val pos = position ?: return null

        return pos.breakEvenKeyWithTier(normalized, trigger)
    }

    /**
     * Without a percent the typed text is normalized. With one, the result is abs(positionAmount ×
     * percent) at amount precision, for example 3.0 with 0.5 gives 1.5. A null binding, percent or
     * formatted result gives "".
     */
    fun resolveQuantity(position: FuturePosition): String {
        val b = this.binding
        if (b != null) {
            val sizeInput = b.sizeInput
            if (!sizeInput.hasPercent()) {
                return normalizeInput(sizeInput.text)
            }
            val percent = sizeInput.percent
            if (percent != null) {
                val doubleVal = percent.toDouble()
                val formatted = FormatUtils.formatDoubleFixed(getAmountPrecision(), abs(position.positionAmount * doubleVal))
                if (formatted != null) {
                    return formatted
                }
            }
        }
        return ""
    }

    /**
     * Order matters: the unit and size limits are set before the summary, and
     * updateApplyButtonState then reapplies any percent against the new maximum.
     */
    fun refreshClosePositionInput() {
        val b = this.binding ?: return
        val sizeInput = b.sizeInput
        sizeInput.setUnit(getPositionUnit())
        val maxText = getFormattedPrice(false)
        sizeInput.updateSize(getPricePrecision(), maxText)
        updatePositionSummary(b)
        updateApplyButtonState(b)
    }

    companion object {
        @JvmStatic
        fun createInterceptorChain(): SpotGridOrderSubmitter = SpotGridOrderSubmitter().apply {
            interceptors = arrayListOf(FuturesCloseProfitValidator(), PlaceOrderViewModel())
        }
    }
}
