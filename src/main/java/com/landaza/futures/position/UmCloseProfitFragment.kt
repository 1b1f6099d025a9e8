/*
 * Builds and submits a stop order that closes an open futures position, in whole or in part. The
 * closing amount is entered either as a base-asset quantity or as a quote-asset value, depending
 * on contractUnitType. The amount input's maximum comes from the absolute position size. Each edit
 * of amount or trigger price recomputes an estimated profit and a tip text through the position's
 * break-even helpers. Submission goes through loadData: when priceSource is "CONTRACT_PRICE" it
 * first fetches the contract price on the IO scheduler, and only then calls placeCloseProfitOrder,
 * which fills a request bean and runs it down an interceptor chain.
 */
package com.landaza.futures.position

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import app.quote.QuoteColors
import androidx.lifecycle.ViewModelProvider
import tradechain.TradeChain
import tradechain.TradeInterceptor
import com.teltevo.exception.AquariusNetworkException
import com.data.datacentral.DataCentral
import com.velnenor.android.uikit.R.color
import com.landaza.base.ext.isFragmentActive
import com.landaza.common.R.string
import com.landaza.data.beans.FutureBookTicker
import com.landaza.data.beans.FutureContractPrice
import com.landaza.data.beans.FutureMarketPair
import com.landaza.finance.base.extensions.truncateStart
import com.landaza.finance.bean.FutureOrderType
import com.landaza.futures.api.bean.FutureContractUnitType
import com.landaza.futures.common.TPSLOrderType
import com.landaza.futures.common.bean.UmPlaceOrderRequestBean
import com.landaza.futures.common.data.FutureMarkPriceLiveData
import com.landaza.futures.common.position.PositionRiskUtil
import com.landaza.futures.common.position.breakEvenKey
import com.landaza.futures.common.position.breakEvenKeyBySide
import com.landaza.futures.common.position.breakEvenKeyWithTier
import com.landaza.futures.common.position.dialog.FutureCloseProfitFragment
import com.landaza.futures.common.utils.FutureTextUtil.buildTpSlTriggerTips
import com.landaza.futures.trade.FutureOrderDelegate
import com.landaza.util.AppConfig
import app.ui.binding.LimitOrderTriggerBinding
import errors.ErrorReporter
import app.format.FormatUtils
import app.format.NumberParser
import app.futures.api3.FuturesApiHolder
import app.trade.intercept.PlaceOrderViewModel
import io.sentry.android.core.b1_2
import schedulers.IoScheduler
import mainthread.MainScheduler
import app.currency.FutureMarketDataBlock
import app.click.ObserverDispatcher
import app.click.SwitchObserver
import app.trade.FutureOrderViewModel
import app.kline.FuturesPlaceOrderInterceptor
import app.futures.trade.FutureAccountViewModel
import app.futures.trade.FuturesPositionViewModel
import app.observer.ResultObserver
import app.utils.SharedInstanceHolder
import trading.TradeSession
import app.futures.order.PlaceOrderStrategy
import validators.ClosePositionQuantityValidator
import java.math.BigDecimal
import kotlin.math.abs

/**
 * U 本位合约止盈止损平仓页面。
 */
class UmCloseProfitFragment : FutureCloseProfitFragment(), QuantityValidatorSource {
    /**
     * Stays null until closeAndRefresh first runs, which fills it from the activity's
     * ViewModelProvider.
     */
    var positionViewModel: FutureAccountViewModel? = null
    /**
     * Holds the order inputs; loadData writes the fetched contract price into its priceInput, and
     * orderDelegate is built over this same instance.
     */
    val orderState = FutureOrderViewModel()
    val orderDelegate = FutureOrderDelegate(this, orderState)
    /**
     * Resolved at activity scope, so it is shared with other fragments of the same activity.
     */
    val tradeViewModel by activityViewModels<FuturesPositionViewModel>()
    /**
     * Created only when placeCloseProfitOrder first reads it, where it is cast to
     * PlaceOrderStrategy.
     */
    private val placeOrderStrategyLazy = lazy(PositionFactoryLambda(this, 3))
    /**
     * Chooses base-asset quantity (COIN) or quote-asset value (QUOTE_ASSET) input; it drives the
     * unit label, precision, max-amount formatting and amount conversion.
     */
    @JvmField
    var contractUnitType = FutureContractUnitType.COIN

    override fun getStore(): SharedInstanceHolder {
        return SharedInstanceHolder.instance
    }

    override fun getPriceUnit() = "um_trading"
    override fun getQuoteCurrency() = "um"

    /**
     * QUOTE_ASSET shows the position's collateral and COIN shows the pair's base asset; either
     * falls back to an empty string when the position or pair is missing.
     */
    override fun getUnitSymbol(): String {
        return when (contractUnitType) {
            FutureContractUnitType.QUOTE_ASSET -> position?.collateral ?: ""
            FutureContractUnitType.COIN -> marketPair?.baseAsset ?: ""
        }
    }

    /**
     * Used as the currency label after profit values, with "USDT" only when there is no position.
     */
    override fun getDefaultValueText() = position?.collateral ?: "USDT"
    /**
     * Matches symbols case-insensitively; returns null when the market data block is absent or
     * holds no such pair.
     */
    override fun findMarketPair(symbol: String): FutureMarketPair? {
        return (DataCentral.getDataBlock(FutureMarketDataBlock::class.java, true) as FutureMarketDataBlock?)
            ?.value
            ?.pairs
            ?.firstOrNull { it.symbol.equals(symbol, true) }
    }

    /** 币本位用数量精度，否则用价格精度 */
    override fun getPrecision(): Int {
        return if (contractUnitType == FutureContractUnitType.COIN) getQuantityStepSize() else getPriceTickSize()
    }

    /**
     * Returns the pair's latest price, not a symbol, and "0" without a pair; resolveAmountText
     * treats that zero as unconvertible and yields an empty string.
     */
    override fun getSymbol(): String {
        return marketPair?.latestPrice ?: "0"
    }

    override fun isAmountMode(): Boolean {
        return contractUnitType == FutureContractUnitType.COIN
    }

    /**
     * Yields the maximum closable amount. For a position of -0.5 at latest price 30000,
     * QUOTE_ASSET gives 0.5 × 30000 = 15000.0, truncated to the price tick size. COIN gives "0.5",
     * truncated to the quantity step only in confirm mode.
     */
    override fun formatPrice(isConfirmMode: Boolean): String {
        // abs makes short positions give a positive size; a missing position gives 0.0.
        val quantity = abs(position?.positionAmount ?: 0.0).toString()
        return when (contractUnitType) {
            FutureContractUnitType.QUOTE_ASSET -> {
                val symbol = getSymbol()
                val bigInput = BigDecimal(quantity)
                val bigSymbol = BigDecimal(symbol)
                val amount = bigInput.multiply(bigSymbol).toString()
                val stepSize = getPriceTickSize()
                truncateStart(stepSize, amount)
            }

            FutureContractUnitType.COIN -> {
                if (isConfirmMode) {
                    FormatUtils.truncateDecimalPlain(getQuantityStepSize(), quantity)
                } else {
                    quantity
                }
            }
        }
    }

    override fun bindContent(binding: LimitOrderTriggerBinding) {
        // Uses the untruncated max, so the input's base amount keeps the position's full decimals.
        val baseCoin = formatPrice(false).toBigDecimal().abs()
        binding.amountInput.baseAmount = baseCoin
        // 仅当输入框已经选中过百分比时立即刷新显示
        if (binding.amountInput.percent != null) {
            binding.amountInput.updateDisplayText()
        }
    }

    override fun refreshPosition() {
        val context = context
        val binding = binding
        // Context and binding may be null here; the validator receives the current order type and
        // precision.
        QuantityValidatorSource.OrderQuantityValidator.validate(this, context, binding?.amountInput, orderType.type, getPrecision(), marketPair)
    }

    override fun getTabConfig(): FuturesPlaceOrderInterceptor {
        return FuturesPlaceOrderInterceptor.FUTURES_SOURCE
    }

    /** 数量精度：取交易规则步长与持仓数量小数位中的较大值 */
    fun getQuantityStepSize(): Int {
        // Limit orders use the limit step size and every other type uses the market step size;
        // both default to 4 without exchange info.
        val qtySize = when (orderType) {
            TPSLOrderType.Limit -> position?.exchangeInfo?.qtyLimitStepSize ?: 4
            else -> position?.exchangeInfo?.qtyMarketStepSize ?: 4
        }
        val length = FormatUtils.countDecimalPlaces(position?.positionAmount?.toString())
        // Takes the larger value so the full position can be typed: a step of 3 with amount
        // 0.12345 gives 5.
        return if (qtySize < length) length else qtySize
    }

    /** 价格精度，默认 8 位 */
    fun getPriceTickSize(): Int {
        val tickSize = marketPair?.exchangeInfo?.priceTickSize ?: 8
        return tickSize
    }

    /** 刷新数量输入框的单位与最大可平数量 */
    fun refreshAmountInput() {
        // Does nothing before the view binding exists.
        val binding = binding ?: return
        val amountInput = binding.amountInput
        // Unit and max are set first so that checkInput and updateTotalText validate against the
        // current limits.
        amountInput.setUnit(getUnitSymbol())
        val maxAmount = formatPrice(false)
        amountInput.configure(getPrecision(), maxAmount)
        checkInput(false)
        updateTotalText(binding)
    }

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        super.initViews(view, savedInstanceState)
        // 默认选中 100% 平仓
        binding?.takeIf { position != null }?.apply {
            refreshAmountInput()
            amountInput.apply {
                percentSelect.clearSelection()
                selectPercent(1.0)
            }
        }
        // Fetches the book ticker even when there is no position.
        updateRangeLimits()
    }

    override fun onLazyInit() {
        // Mark price updates are observed with this fragment as the lifecycle owner.
        FutureMarkPriceLiveData.get().observe(this, ObserverDispatcher(this, 7))
        obtainViewModelIfAttached(TpSlDialogLauncher(this, 1))
    }

    override fun onInitData() {
        super.onInitData()
        val viewModel = orderDelegate.viewModel
        // All four result streams come from the delegate's view model and stop with this
        // fragment's lifecycle.
        viewModel.loading.observe(this, PositionStateObserver(this, 0))
        viewModel.placeOrderResult.observe(this, PositionFinishObserver(this, 1))
        viewModel.strategyOrderResult.observe(this, SwitchObserver(this, 10))
        viewModel.errorResult.observe(this, PositionDataObserver(this, 2))
    }

    /**
     * With an empty amount or trigger, shows "--" placeholders in the primary text color and
     * returns. Otherwise the estimate is drawn in the rise color when positive, the fall color
     * when negative, and the primary color at zero.
     */
    override fun onInputChanged(amount: String?, triggerPrice: String?) {
        val context = context ?: return
        val tvResult: TextView = binding?.estimatedPnlValue ?: return
        val defaultText = getDefaultValueText()
        var textColor = context.getColor(color.Color_PrimaryText)
        if (amount!!.isEmpty() || (triggerPrice == null || triggerPrice.isEmpty())) {
            tvResult.text = "-- $defaultText"
            tvResult.setTextColor(textColor)
            binding?.summaryTips?.text =
                buildTpSlTriggerTips("--", defaultText, "--", priceSource, orderType)
            return
        }
        // The amount is converted first, so QUOTE_ASSET input reaches the break-even helper as a
        // quantity; a null result is shown as "0".
        val price = position?.breakEvenKeyWithTier(
            resolveAmountText(amount),
            triggerPrice
        )
        val formatValue = FormatUtils.formatGroupedDigits(price ?: "0", 2, false)
        val tradingPrice = getTriggerInput()
        // The tip shows the trigger at price tick precision, or "--" when none is entered.
        val triggerPricePrecision = if (tradingPrice.isNullOrEmpty()) {
            "--"
        } else {
            FormatUtils.formatGroupedDigits(tradingPrice, getPriceTickSize(), true)
        }
        tvResult.text = "$formatValue $defaultText"
        if (NumberParser.parseDouble(price) > 0.0) {
            textColor = QuoteColors.riseColor()
        } else if (NumberParser.parseDouble(price) < 0.0) {
            textColor = QuoteColors.fallColor()
        }
        tvResult.setTextColor(textColor)
        binding?.summaryTips?.text =
            buildTpSlTriggerTips(
                triggerPricePrecision,
                defaultText,
                formatValue,
                priceSource,
                orderType
            )
    }

    /**
     * 获取盈亏价格
     */
    override fun getPriceHint(): String? {
        // Returns null when the binding or position is missing; the amount is converted to a
        // quantity before the calculation.
        val triggerPrice = getTriggerInput()
        val amountText = binding?.amountInput?.text ?: return null
        val amount = resolveAmountText(amountText)
        val currentPosition = position ?: return null
        return currentPosition.breakEvenKeyWithTier(amount, triggerPrice)
    }

    /**
     * 根据收益率输入获取触发价
     */
    override fun getTriggerHint(): String? {
        // Converts the typed ROI into a trigger price; null without binding or position.
        val roi = binding?.triggerPercentPnlEdit?.text?.toString() ?: return null
        return position?.breakEvenKey(roi)
    }

    /**
     * 根据收益率与数量计算
     */
    override fun getAmountHint(): String? {
        val roi = binding?.triggerPercentPnlEdit?.text?.toString() ?: return null
        val amount = binding?.amountInput?.text ?: return null
        // The typed amount is converted to a quantity before calcPriceFromPnl, because QUOTE_ASSET
        // input is a quote amount.
        val amountContract = resolveAmountText(amount)
        val currentPosition = position ?: return null
        // Uses the position's entry price and side, so the same ROI gives different prices for
        // long and short.
        return PositionRiskUtil.calcPriceFromPnl(
            roi,
            amountContract,
            currentPosition.entryPrice,
            currentPosition.sideInt
        )
    }

    /**
     * Null when no trigger is entered; otherwise the side-based value is truncated to 2 decimals.
     */
    override fun getPnlHint(): String? = getTriggerInput()
        ?.let { position?.breakEvenKeyBySide(it) }
        ?.let { truncateStart(2, it) }

    /**
     * Requests the book ticker for the position's symbol, or "BTC" without one, on the IO
     * scheduler and delivers it on the main scheduler.
     */
    override fun updateRangeLimits() {
        val api = FuturesApiHolder.getApi()
        val observer = api.getBookTicker(position?.symbol ?: "BTC")
            .subscribeOn(IoScheduler.get())
            .observeOn(MainScheduler.get())
            .subscribeWith(object : ResultObserver() {
                override fun onEmit() {}

                override fun onValue(data: Any?) {
                    // finishView runs on both success and error, so the loading state always ends.
                    val value = data as FutureBookTicker?
                    finishView()
                    value?.let { ticker ->
                        if (ticker.symbol == position?.symbol) {
                            // A long position closes by selling, so it takes the bid; a short or
                            // zero position takes the ask.
                            lastPrice = if ((position?.positionAmount ?: 0.0) > 0.0) {
                                ticker.bidPrice
                            } else {
                                ticker.askPrice
                            }
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    finishView()
                }
            })
        // The subscription is kept in disposables2 alongside the contract-price request.
        disposables2.add(observer)
    }

    override fun loadData() {
        val position = this.position ?: return
        // CONTRACT_PRICE 时先拉取合约价格再下单
        if (priceSource == "CONTRACT_PRICE") {
            val observer = FuturesApiHolder.getApi().getContractPrice(position.symbol)
                .subscribeOn(IoScheduler.get())
                .observeOn(MainScheduler.get())
                .subscribeWith(object : ResultObserver() {
                    override fun onEmit() {}

                    override fun onValue(data: Any?) {
                        // A null reply places no order. A non-null reply places the order even
                        // when its symbol differs, just without overwriting priceInput.
                        val value = data as FutureContractPrice?
                        finishView()
                        value?.let { price ->
                            if (price.symbol == position.symbol) {
                                orderState.priceInput = price.price
                            }
                            placeCloseProfitOrder()
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        finishView()
                        (parentFragment as? FuturePositionFragment)?.let {
                            ErrorReporter.reportError(it, e as? AquariusNetworkException)
                        }
                    }
                })
            disposables2.add(observer)
            // Loading is shown until finishView; the return stops the order from being placed
            // again before the price arrives.
            showLoading()
            return
        }
        placeCloseProfitOrder()
    }

    /**
     * 解析金额；
     * 返回值为 触发数量
     */
    fun resolveAmountText(amount: String): String = when (contractUnitType) {
        FutureContractUnitType.COIN -> {
            amount
        }
        FutureContractUnitType.QUOTE_ASSET -> {
            val price = getSymbol().toBigDecimalOrNull()
            val input = amount.toBigDecimalOrNull()
            if (price == null || input == null || price.signum() == 0) {
                ""
            } else {
                input.divide(price, 8, BigDecimal.ROUND_DOWN).toString()
            }
        }
    }

    fun placeCloseProfitOrder() {
        val position = this.position ?: return
        val binding = this.binding ?: return
        val amountBinding = binding.amountInput
        // The order side opposes the position: a negative amount buys to close, and a positive or
        // zero amount sells.
        val side = if (position.positionAmount < 0.0) "BUY" else "SELL"
        // reduceOnly is true only for the "BOTH" position side and null otherwise.
        val reduceOnly = if (position.positionSide == "BOTH") true else null
        val symbol = position.symbol
        val stopPrice = getTriggerInput() ?: ""
        val amount = amountBinding.text
        // With a percent chosen, the quantity is |positionAmount| × percent at the quantity step's
        // decimals; for 0.5 at 25% that is 0.125. Typed text is converted through
        // resolveAmountText instead.
        val amountText = if (amountBinding.percent != null) {
            val percent = amountBinding.percent
            if (percent != null) {
                val value = percent.toDouble()
                FormatUtils.formatDoubleFixed(
                    getQuantityStepSize(),
                    abs(position.positionAmount * value)
                )
            } else {
                ""
            }
        } else {
            resolveAmountText(amount)
        }
        val request = UmPlaceOrderRequestBean()
        // Limit orders become STOP_LIMIT carrying the typed price; all others become STOP_MARKET
        // with an empty price.
        request.orderType = if (orderType.isLimit) FutureOrderType.STOP_LIMIT
        else FutureOrderType.STOP_MARKET
        request.symbol = symbol
        request.stopPrice = stopPrice
        request.price = if (orderType.isLimit) getPriceInput() ?: "" else ""
        request.showAmount = amountText
        request.amountText = "$amountText ${marketPair?.exchangeInfo?.baseAsset}"
        // The display amount and the submitted quantity use the same resolved value.
        request.quantity = amountText
        request.amountUnit = when (contractUnitType) {
            FutureContractUnitType.COIN -> {
                marketPair?.exchangeInfo?.baseAsset ?: ""
            }
            FutureContractUnitType.QUOTE_ASSET -> {
                marketPair?.exchangeInfo?.quoteAsset ?: ""
            }
        }
        request.priceUnit = marketPair?.exchangeInfo?.quoteAsset.orEmpty()
        request.leverage = position.leverage.toString()
        request.reduceOnly = reduceOnly
        request.workingType = priceSource
        request.costValue = ""
        request.side = side
        request.positionSide = position.positionSide ?: ""
        request.directionType = 2
        request.timeInForce = "GTE_GTC"
        request.closePosition = false
        request.needShowLiquidationPrice = false
        request.placeOrderStrategy = placeOrderStrategyLazy.value as PlaceOrderStrategy
        request.marketPair = marketPair
        // 依次经过数量校验与下单拦截器
        val interceptors = arrayListOf<TradeInterceptor>(
            ClosePositionQuantityValidator(),
            PlaceOrderViewModel()
        )
        val tag = TradeChain::class.java.simpleName
        if (interceptors.size <= 0) {
            if (AppConfig.isDebug) {
                b1_2.c(tag, "Call to end the chain")
            }
        } else {
            // The first interceptor is called directly with a TradeChain built from the full list,
            // index 1, the request and this fragment.
            interceptors[0].intercept(TradeChain(interceptors, 1, request, this, null))
        }
    }

    /**
     * 下单成功后刷新持仓并关闭弹窗
     */
    fun closeAndRefresh() {
        // The toast appears only while the fragment is active.
        if (isFragmentActive) {
            showToast(getString(string.success))
        }
        activity?.run {
            if (positionViewModel == null) {
                // 使用 activity scope 共享同一 ViewModel 实例
                positionViewModel = ViewModelProvider(this)[FutureAccountViewModel::class.java]
            }
            // Refreshes run only when the fragment is still attached to an activity.
            positionViewModel?.let {
                it.refreshAll()
                TradeSession.refresh()
            }
        }
        // Only a DialogFragment parent is dismissed, and only while this fragment is active.
        if (isFragmentActive) {
            (parentFragment as? DialogFragment)?.dismiss()
        }
    }
}
