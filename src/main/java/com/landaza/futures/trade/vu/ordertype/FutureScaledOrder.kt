/*
 * Implements the scaled-order form for futures: it hides the single-price inputs and shows lowest
 * price, highest price, order count, amount and a distribution choice. updateLayout sets up the
 * fields, attaches one shared text watcher and clears the values. getExtraView turns valid inputs
 * into a preview of average price and total quote value through ScaledOrderCalculator. submit runs
 * an ordered chain of checks, then fills the request and its ScaledOrderConfig.
 * distributionStrategy and subMode together set the allowed order count, and randomSeed is only
 * assigned while null, so preview and submission can share one seed.
 */
package com.landaza.futures.trade.vu.ordertype

import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import click.bind
import com.landaza.base.ext.ViewExt
import com.landaza.base.ext.parseBigDecimal
import com.landaza.common.R
import com.landaza.finance.bean.FutureOrderType
import com.landaza.finance.widgets.TextInputField
import com.landaza.futures.api.bean.FutureContractUnitType
import com.landaza.futures.common.bean.ScaledOrderConfig
import com.landaza.futures.common.trade.FuturesPlaceOrderInterceptedType
import com.landaza.futures.common.utils.RateTable
import com.landaza.futures.trade.component.UmTradePlaceOrderComponent
import com.landaza.futures.trade.utils.ScaledOrderCalculator
import com.landaza.futures.trade.utils.minimumOrderQty
import com.landaza.portfolio.elmerio.SwitchLambda
import com.landaza.shield.dialog.MultiTextWatcher
import com.landaza.trade.sdk.component.CallbackDispatcher
import com.landaza.util.AppConfig
import com.landaza.util.KeyboardUtils
import com.landaza.widget.WalletTipsTextView
import contractunit.ContractUnitHolder
import app.block.FutureContractUnitDataBlock
import decimal.formatDecimal
import app.format.FormatUtils
import locator.ServiceLocator
import futures.order.ui.BaseOrderForm
import futures.order.ui.ScaledOrderAmountMapper
import futures.order.ui.ScaledOrderParams
import futures.order.ui.ScaledOrderPriceMapper
import app.trade.ui3.TickPrecisionHelper
import futures.trade.tracking.TradeEventTracker
import app.kline.FuturesPlaceOrderInterceptor
import app.trade.FutureOrderViewModel
import app.trade.OrderContext
import java.math.BigDecimal
import java.math.BigInteger
import java.math.RoundingMode
import com.landaza.futures.R as FuturesR

/**
 * A BaseOrderForm for scaled orders; it reads orderState, presenter and the inherited amount
 * input, and writes results into the OrderContext request.
 */
class FutureScaledOrder(
    view: View,
    viewModel: FutureOrderViewModel,
    presenter: UmTradePlaceOrderComponent,
) : BaseOrderForm(view, viewModel, presenter) {

    private val title = view.context.getString(R.string.future_scaled_order)
    /**
     * Each view lookup may be null; every use goes through a safe call, so a missing view is
     * skipped rather than failing.
     */
    private val inputsLayout: LinearLayout? = view.findViewById(FuturesR.id.scaledOrderInputsLayout)
    val lowestPriceField: TextInputField? = view.findViewById(FuturesR.id.scaledLowestPrice)
    val highestPriceField: TextInputField? = view.findViewById(FuturesR.id.scaledHighestPrice)
    val orderCountField: TextInputField? = view.findViewById(FuturesR.id.scaledOrderCount)
    private val distributionLayout: LinearLayout? = view.findViewById(FuturesR.id.layoutScaledDistribution)
    val distributionValueView: TextView? = view.findViewById(FuturesR.id.tvScaledDistributionValue)
    private val distributionLabelView: WalletTipsTextView? = view.findViewById(FuturesR.id.tvScaledDistributionLabel)

    /**
     * getCountRange reads this on every call, but the count hint only changes when updateCountHint
     * runs again.
     */
    var distributionStrategy = DistributionStrategy.EQUAL
    var subMode = SubMode.CONSTANT_DIFFERENCE

    /**
     * Stays null until updateRandomSeed runs while the strategy is RANDOM; it is only sent to the
     * calculator and the config for RANDOM.
     */
    @JvmField var randomSeed: Long? = null

    /**
     * One watcher instance is shared by all four inputs.
     */
    private val textWatcher = MultiTextWatcher(this, 1)

    /**
     * Guards the listener setup in updateLayout, so repeated layout passes don't attach the
     * watcher twice and fire it twice per edit.
     */
    private var listenersAttached = false

    /**
     * Falls back to orderState.defaultInputText only when the lowest-price field is absent;
     * minimumOrderQty receives this text.
     */
    override fun getInputText(): String {
        return lowestPriceField?.text ?: orderState.defaultInputText
    }

    override fun getTitle(): String = title

    override fun clearInput() {
        lowestPriceField?.setTextInternal("", false)
        highestPriceField?.setTextInternal("", false)
        orderCountField?.setTextInternal("", false)
        amountInput?.setTextInternal("", false)
    }

    override fun updateLayout() {
        marketPriceView?.visibility = View.GONE
        priceLayout?.visibility = View.GONE
        bboPriceInput?.visibility = View.GONE
        priceInput?.visibility = View.GONE
        stopLimitInput?.visibility = View.GONE
        findTrailStopRateView()?.visibility = View.GONE
        amountSlider?.visibility = View.GONE
        findTwapSelectTimeView()?.visibility = View.GONE

        inputsLayout?.visibility = View.VISIBLE
        distributionLayout?.visibility = View.VISIBLE

        val state = orderState
        // Falls back to 8 when the market pair or its exchange info is missing; the value is used
        // as the field's decimal scale.
        val pricePrecision = state.marketPair?.exchangeInfo?.priceTickSize ?: 8

        lowestPriceField?.apply {
            scale = pricePrecision
            label = state.quoteAsset
            hint = this@FutureScaledOrder.rootView.context.getString(R.string.scaled_order_lowest_price)
        }

        highestPriceField?.apply {
            scale = pricePrecision
            label = state.quoteAsset
            hint = this@FutureScaledOrder.rootView.context.getString(R.string.scaled_order_highest_price)
        }

        updateCountHint()

        distributionValueView?.text = rootView.context.getString(distributionStrategy.displayNameResId)

        // Attached only on the first call; the click bindings below are reapplied on every call.
        if (!listenersAttached) {
            lowestPriceField?.editText?.addTextChangedListener(textWatcher)
            highestPriceField?.editText?.addTextChangedListener(textWatcher)
            orderCountField?.editText?.addTextChangedListener(textWatcher)
            amountInput?.editText?.addTextChangedListener(textWatcher)
            listenersAttached = true
        }

        distributionValueView?.bind(SwitchLambda(this, 28))
        distributionLabelView?.bind(CallbackDispatcher(this, 6))

        // Values are cleared last, so each layout pass leaves the form empty after its scales and
        // hints are set.
        lowestPriceField?.setTextInternal("", false)
        highestPriceField?.setTextInternal("", false)
        orderCountField?.setTextInternal("", false)
        amountInput?.setTextInternal("", false)
    }

    fun updateCountHint() {
        val range = getCountRange()
        orderCountField?.hint = rootView.context.getString(
            R.string.scaled_order_count_range,
            range.first,
            range.last
        )
    }

    /**
     * Example: INCREASING with CONSTANT_RATIO gives 2..10, so a count of 11 is rejected by both
     * getExtraView and submit.
     */
    fun getCountRange(): IntRange {
        return when (distributionStrategy) {
            DistributionStrategy.EQUAL,
            DistributionStrategy.RANDOM -> 2..110

            DistributionStrategy.INCREASING,
            DistributionStrategy.DECREASING -> when (subMode) {
                SubMode.CONSTANT_DIFFERENCE -> 2..60
                SubMode.CONSTANT_RATIO -> 2..10
            }
        }
    }

    /**
     * Returns null whenever any input is missing or out of range. Otherwise it returns the
     * calculator's average price and the summed quote value. The seed is set first, so a RANDOM
     * preview is reproducible.
     */
    override fun getExtraView(): ScaledOrderParams? {
        updateRandomSeed()

        val lowestPrice = (lowestPriceField?.text ?: "").parseBigDecimal()
        val highestPrice = (highestPriceField?.text ?: "").parseBigDecimal()
        // Non-numeric or empty count text becomes 0, which is below every range start of 2 and so
        // yields null.
        val count = orderCountField?.text?.toIntOrNull() ?: 0
        val amount = (amountInput?.text ?: "").toDoubleOrNull() ?: 0.0

        val range = getCountRange()
        if (lowestPrice <= BigDecimal.ZERO || highestPrice <= BigDecimal.ZERO) return null
        if (count < range.first || count > range.last || amount <= 0) return null
        // Equal prices are rejected too. For example, lowest 100 and highest 100 return null.
        if (lowestPrice >= highestPrice) return null

        // The same flag feeds the minimum quantity floor and the price mapper.
        val isLimit = presenter.tradeForm?.isPostOnly == true || presenter.tradeForm?.position == 2
        val state = orderState
        val minQtyFloor = minimumOrderQty(state.marketPair, state.orderType, getInputText(), isLimit)

        // Resolve the contract unit block on first use
        if (ContractUnitHolder.contractUnitBlock == null) {
            ContractUnitHolder.contractUnitBlock = ServiceLocator.get(FutureContractUnitDataBlock::class.java)
        }
        val isQuoteAssetUnit = ContractUnitHolder.contractUnitBlock?.value == FutureContractUnitType.QUOTE_ASSET

        val pricePrecision = TickPrecisionHelper.getPricePrecision(state.marketPair)
        val qtyPrecision = TickPrecisionHelper.getQtyPrecision(state.marketPair, state.orderType)

        // Other strategies pass a null seed even when one is stored.
        val seed = if (distributionStrategy == DistributionStrategy.RANDOM) randomSeed else null

        val result = ScaledOrderCalculator.calculatePreview(
            lowestPrice, highestPrice, count, amount,
            distributionStrategy, subMode,
            isQuoteAssetUnit, pricePrecision, qtyPrecision,
            minQtyFloor, seed,
            TickPrecisionHelper.getPricePrecision(state.marketPair),
            ScaledOrderPriceMapper(this@FutureScaledOrder, isLimit),
        )

        // Sums the quote (USDT) amount of every preview item; with no items the total is zero.
        val totalQuoteValue = result.items.fold(BigDecimal.ZERO) { acc, item -> acc.add(item.usdtAmount) }

        return ScaledOrderParams(result.averagePrice, totalQuoteValue)
    }

    /**
     * Checks run in order: lowest and highest price, count range, the exchange's open-order cap,
     * checkOrderInput, an open position when isLimit, the leverage quota, then the minimum
     * quantity. Each failure returns false, usually with a message and the field focused. A blank
     * symbol returns true without filling the request.
     */
    override fun submit(context: OrderContext): Boolean {
        val formState = context.form
        val request = context.request

        val isLimit = formState.isPostOnly == true || formState.position == 2

        val lowestPriceStr = lowestPriceField?.text
        if (lowestPriceStr.isNullOrEmpty()) {
            focusField(lowestPriceField)
            return false
        }

        val highestPriceStr = highestPriceField?.text
        if (highestPriceStr.isNullOrEmpty()) {
            focusField(highestPriceField)
            return false
        }

        // Unparseable text becomes 0.0. The negated comparison below also rejects NaN, because NaN
        // > 0.0 is false.
        val lowestPrice = lowestPriceStr.toDoubleOrNull() ?: 0.0
        val highestPrice = highestPriceStr.toDoubleOrNull() ?: 0.0

        if (!(lowestPrice > 0.0)) {
            focusField(lowestPriceField)
            return false
        }

        // An unparseable highest price becomes 0.0 and lands here, since any positive lowest price
        // is >= 0.0.
        if (lowestPrice >= highestPrice) {
            presenter.showMessage(ViewExt.getStringOrEmpty(R.string.scaled_order_error_highest_lower_than_lowest))
            focusField(highestPriceField)
            return false
        }

        val countStr = orderCountField?.text
        if (countStr.isNullOrEmpty()) {
            focusField(orderCountField)
            return false
        }

        val orderCount = countStr.toIntOrNull() ?: 0
        val range = getCountRange()
        // Uses the same range as the preview. For example, EQUAL accepts 2 through 110.
        if (orderCount > range.last || orderCount < range.first) {
            val msg = rootView.context.getString(
                R.string.scaled_order_error_order_count_range,
                range.first,
                range.last
            )
            presenter.showMessage(msg)
            focusField(orderCountField)
            return false
        }

        val state = orderState
        val symbolsInfo = state.marketPair
        // A missing filter or a limit of 0 skips the check. Example: limit 200 with 195 open
        // orders on this symbol rejects a count of 10, since 195 + 10 = 205 > 200.
        val filterLimit = symbolsInfo?.exchangeInfo?.filters?.firstOrNull {
            it.filterType == "MAX_NUM_ORDERS"
        }?.limit ?: 0
        if (filterLimit > 0) {
            val openOrders = presenter.accountViewModel.openOrders.value ?: emptyList()
            val currentOrderCount = openOrders.count { it.symbol == state.symbol }
            if (currentOrderCount + orderCount > filterLimit) {
                presenter.showMessage(
                    rootView.context.getString(
                        R.string.scaled_order_toast_reason_limit_order_num,
                        filterLimit,
                        currentOrderCount
                    )
                )
                focusField(orderCountField)
                return false
            }
        }

        // inputValue is the amount text used by the quota and minimum-quantity checks below.
        val (isInputValid, inputValue, _) = checkOrderInput(context)
        if (!isInputValid) return false

        // Here an open, nonzero position on this symbol (matched case-insensitively) is required
        // before submitting.
        if (isLimit) {
            val hasOpenPosition = (state.positionsData ?: emptyList())
                .any { it.symbol.equals(state.symbol, ignoreCase = true) && (it.positionAmount != 0.0) }
            if (!hasOpenPosition) {
                presenter.showMessage(ViewExt.getStringOrEmpty(FuturesR.string.future_no_positions))
                return false
            }
        }

        val leverage = state.leverage
        // Open-interest tiers apply only when they were loaded for the current symbol; otherwise
        // an empty map is passed.
        // The tiers the trade view model last loaded, as (symbol, tiers).
        val leverageOiInfo = presenter.tradeViewModel.commandResult.value
        // The resulting quota is enforced only when it is positive and finite, as checked below.
        val availableQuotaValue = RateTable.lookupRate(
            if (leverageOiInfo?.first == state.symbol) leverageOiInfo.second else emptyMap(),
            leverage
        )
        val logMessage = "getLeverageOiRemaining leverage=$leverage, value=$availableQuotaValue"
        if (AppConfig.isDebug) {
            Log.d("LeverageOiRemaining", logMessage)
        }

        val amountField = amountInput

        if (availableQuotaValue > 0.0 && availableQuotaValue.isFinite()) {
            val availableQuota = BigDecimal.valueOf(availableQuotaValue)

            if (ContractUnitHolder.contractUnitBlock == null) {
                ContractUnitHolder.contractUnitBlock = ServiceLocator.get(FutureContractUnitDataBlock::class.java)
            }
            val isQuoteUnit = ContractUnitHolder.contractUnitBlock?.value == FutureContractUnitType.QUOTE_ASSET
            // Recomputes the preview, which also sets the random seed. When the preview is null,
            // the average price falls back to zero.
            val extraView = getExtraView()

            val averagePrice = extraView?.averagePrice ?: BigDecimal.ZERO
            // In quote units the input already is a quote value; otherwise it is a quantity times
            // the average price. Example: qty 2 at average 30000 gives 60000 to compare with the
            // quota.
            val totalQuoteValue = if (isQuoteUnit) {
                inputValue.parseBigDecimal()
            } else {
                inputValue.parseBigDecimal() * averagePrice
            }

            if (totalQuoteValue > availableQuota) {
                val displayPair: Pair<String, String> = if (isQuoteUnit) {
                    val quoteAsset = state.quoteAsset
                    // A zero quota is replaced by an unscaled zero, so the message shows a plain
                    // 0.
                    val strippedQuota = if (availableQuota.signum() == 0) {
                        BigDecimal(BigInteger.ZERO, 0)
                    } else {
                        availableQuota.stripTrailingZeros()
                    }
                    Pair(quoteAsset, FormatUtils.formatGroupedDigits(strippedQuota.toPlainString(), 2, false))
                } else {
                    var maxQty = BigDecimal.ZERO

                    if (averagePrice > BigDecimal.ZERO) {
                        val digits = state.maxOrderSize
                        // Rounds down to state.maxOrderSize decimals so the suggested quantity
                        // never exceeds the quota. Example: quota 1000, average 300 and 3 digits
                        // give 3.333.
                        maxQty = availableQuota.divide(averagePrice, digits, RoundingMode.DOWN)
                    }
                    val baseAsset = state.baseAsset
                    val strippedQty = if (maxQty.signum() == 0) {
                        BigDecimal(BigInteger.ZERO, 0)
                    } else {
                        maxQty.stripTrailingZeros()
                    }
                    Pair(baseAsset, strippedQty.toPlainString())
                }

                val message = R.string.scaled_order_toast_reason_platform_oi_cap.let {
                    ViewExt.getFormattedString(
                        it,
                        "${displayPair.second} ${displayPair.first}"
                    )
                }

                presenter.showMessage(message)
                focusField(amountField)
                return false
            } else {
                // Clears any earlier amount error once the value fits under the quota.
                amountField?.inputLayout?.error = null
            }
        }

        if (!checkMinQuantity(orderCount, inputValue)) return false

        // Covers the path where the quota check was skipped and getExtraView never ran, so RANDOM
        // still has a seed before the config is built.
        updateRandomSeed()

        if (state.symbol.isBlank()) return true

        val formattedValue = formState.formatValue(request.positionSide, request.side)
        val isPostOnly = formState.isPostOnly
        val directionType = formState.position
        val showInputValue = amountInput?.text ?: ""

        request.orderType = FutureOrderType.SCALED_ORDER
        request.symbol = state.symbol
        request.price = lowestPriceField?.text ?: ""
        request.priceUnit = state.quoteAsset
        request.amountUnit = state.orderUnit
        request.leverage = getTotalAmountText()
        request.reduceOnly = isPostOnly
        request.costValue = formattedValue
        request.side = context.side
        request.directionType = directionType
        request.showAmount = showInputValue

        if (ContractUnitHolder.contractUnitBlock == null) {
            ContractUnitHolder.contractUnitBlock = ServiceLocator.get(FutureContractUnitDataBlock::class.java)
        }
        // Rebuilds the calculator inputs from the current field texts, so later processing uses
        // the same prices, count, amount, unit, precisions, minimum floor and seed as the preview.
        request.scaledOrderConfig = ScaledOrderConfig(
            lowestPriceField?.text?.let { BigDecimal(it) },
            highestPriceField?.text?.let { BigDecimal(it) },
            orderCountField?.text?.toIntOrNull() ?: 0,
            showInputValue.toDoubleOrNull() ?: 0.0,
            distributionStrategy.name,
            subMode.name,
            ContractUnitHolder.contractUnitBlock?.value == FutureContractUnitType.QUOTE_ASSET,
            TickPrecisionHelper.getPricePrecision(state.marketPair),
            TickPrecisionHelper.getQtyPrecision(state.marketPair, state.orderType),
            minimumOrderQty(state.marketPair, state.orderType, getInputText(), isLimit),
            if (distributionStrategy == DistributionStrategy.RANDOM) randomSeed else null,
        )

        return true
    }

    /**
     * Only fills a missing seed. Switching away from RANDOM and back keeps the earlier seed.
     */
    fun updateRandomSeed() {
        if (distributionStrategy == DistributionStrategy.RANDOM && randomSeed == null) {
            randomSeed = System.currentTimeMillis()
        }
    }

    /**
     * Treats the calculator's result as the minimum amount. If the input is below it, a message in
     * quote or base units is shown, the cancel reason is tracked, and false is returned. Unlike
     * the preview, it uses priceTickSize and maxOrderSize as precisions and a zero minimum floor.
     */
    fun checkMinQuantity(count: Int, inputValueStr: String): Boolean {
        val isLimit = presenter.tradeForm?.isPostOnly == true || presenter.tradeForm?.position == 2
        val lowestPrice = lowestPriceField?.text.parseBigDecimal()
        val highestPrice = highestPriceField?.text.parseBigDecimal()
        if (ContractUnitHolder.contractUnitBlock == null) {
            ContractUnitHolder.contractUnitBlock = ServiceLocator.get(FutureContractUnitDataBlock::class.java)
        }
        val isQuoteAssetUnit = ContractUnitHolder.contractUnitBlock?.value == FutureContractUnitType.QUOTE_ASSET

        val state = orderState
        val pricePrecision = state.marketPair?.exchangeInfo?.priceTickSize ?: 8
        val quantityPrecision = state.maxOrderSize

        val averagePrice = com.landaza.futures.trade.utils.ScaledOrderCalculator.calculateAveragePrice(
            lowestPrice, highestPrice, count,
            distributionStrategy, subMode,
            isQuoteAssetUnit, pricePrecision, quantityPrecision,
            BigDecimal.ZERO, pricePrecision,
            ScaledOrderAmountMapper(this@FutureScaledOrder, isLimit)
        )

        val inputValue = inputValueStr.parseBigDecimal()

        // The message precision follows the unit: price precision with the quote asset, quantity
        // precision with the base asset.
        if (inputValue < averagePrice) {
            if (isQuoteAssetUnit) {
                presenter.showMessage(
                    ViewExt.getFormattedString(
                        R.string.scaled_order_min_quantity,
                        averagePrice.formatDecimal(pricePrecision, RoundingMode.HALF_UP),
                        state.quoteAsset
                    )
                )
            } else {
                presenter.showMessage(
                    ViewExt.getFormattedString(
                        R.string.scaled_order_min_quantity,
                        averagePrice.formatDecimal(quantityPrecision, RoundingMode.HALF_UP),
                        state.baseAsset
                    )
                )
            }
            TradeEventTracker.cancelWithReason(FuturesPlaceOrderInterceptor.FUTURES_SOURCE, FuturesPlaceOrderInterceptedType.LessThanMinQty)
            return false
        }

        return true
    }

    /**
     * Does nothing for a null field or one without an edit text. Otherwise it focuses the field,
     * shows the keyboard, and repeats the keyboard request 200 ms later.
     */
    fun focusField(field: TextInputField?) {
        val editText = field?.editText ?: return
        editText.requestFocus()
        KeyboardUtils.showSoftInput(editText)
        editText.postDelayed({
            KeyboardUtils.showSoftInput(editText)
        }, 200L)
    }

    /**
     * EQUAL and RANDOM allow 2..110 orders; the display name is written into distributionValueView
     * by updateLayout.
     */
    enum class DistributionStrategy(val displayNameResId: Int) {
        EQUAL(R.string.scaled_order_distribution_equal),
        INCREASING(R.string.scaled_order_distribution_increasing),
        DECREASING(R.string.scaled_order_distribution_decreasing),
        RANDOM(R.string.scaled_order_distribution_random),
    }

    /**
     * Only affects the count range for INCREASING and DECREASING. Its name is sent in the config
     * for every strategy.
     */
    enum class SubMode(val displayNameResId: Int) {
        CONSTANT_DIFFERENCE(R.string.futures_scaled_order_sub_option_constant_difference),
        CONSTANT_RATIO(R.string.futures_scaled_order_sub_option_constant_ratio),
    }
}
