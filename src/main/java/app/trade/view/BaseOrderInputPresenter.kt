/*
 * Drives a futures order form: it binds the input views, turns amount text into quantities for
 * display, limits TWAP durations, and estimates a liquidation price before an order is placed.
 * inflateView stores the views in nullable fields, and the other methods read them through safe
 * calls. Amount text can be a plain number, a quote-asset value or a percentage, and it becomes
 * formatted long-side and short-side text passed to the subclass setters. The liquidation estimate
 * copies the account's positions and balances, applies the order to those copies, and passes them
 * to PositionRiskUtil. The contract-unit type comes from a block in ContractUnitHolder that is
 * resolved from DataBlocks on first use and shared afterwards.
 */
package app.trade.view

import app.ui.inflate.PanelView
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.block.ContractUnitHolder
import app.block.FutureContractUnitDataBlock
import app.core2.AppStyle
import app.core2.formatWithScale
import app.data.DataBlocks
import featureflag.ScaledOrderDisableFlag
import featureflag.TwapEnableFlag
import app.format.FormatUtils
import app.format.NumberParser
import app.kline.AlnoNorNavigator
import app.log.LoganLogger
import math.DecimalMath as DecimalMath2
import app.prefs.types.KlineFillConfig
import app.prefs.types.UserPrefs
import app.settings2.StorageManager
import app.trade.FutureOrderViewModel
import app.trade.ui3.TickPrecisionHelper
import com.velnenor.android.uikit.slider.KitSlider
import com.landaza.base.ext.AppContextHolder
import com.landaza.base.ext.ViewExt
import com.landaza.data.beans.FutureBalance
import com.landaza.finance.base.extensions.truncateStart
import com.landaza.finance.bean.FutureOrderType
import com.landaza.finance.bean.FuturePosition
import com.landaza.finance.widgets.FutureUmOrderBBOEditText
import com.landaza.finance.widgets.TextInputField
import com.landaza.finance.widgets.TwapSelectTimeView
import com.landaza.futures.R
import com.landaza.futures.api.bean.FutureContractUnitType
import com.landaza.futures.common.position.PositionRiskUtil
import com.landaza.futures.trade.component.UmTradePlaceOrderComponent
import com.landaza.futures.trade.utils.minimumOrderQty
import com.landaza.futures.trade.utils.orderReferencePrice
import com.landaza.util.AppConfig
import com.landaza.util.LoginStateBase
import com.landaza.util.MainThreadHandler
import com.landaza.util.ext.divideOrZero
import com.landaza.util.ext.isPositive
import com.landaza.util.ext.isZero
import futures.order.ui.BaseOrderForm
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale
import kotlin.math.abs
import com.velnenor.android.uikit.R as UikitR
import com.landaza.common.R as CommonR
import com.landaza.finance.R as FinanceR
import com.landaza.futures.common.R as FuturesCommonR

/**
 * Base presenter for the futures order input form.
 */
abstract class BaseOrderInputPresenter(
    val tradeComponent: UmTradePlaceOrderComponent,
    val orderState: FutureOrderViewModel
) : TradeFormView {

    /**
     * Serves as the cap for percentage input and as the divisor that turns a percentage into a
     * ratio.
     */
    val hundred = BigDecimal(100)

    /**
     * Each view field stays null until inflateView binds it, and it also stays null when the
     * container lacks the matching id.
     */
    var oneWayHedgeModeGroup: ViewGroup? = null

    var amountSlider: KitSlider? = null

    var priceField: TextInputField? = null

    var bboPriceField: FutureUmOrderBBOEditText? = null

    var stopPriceField: TextInputField? = null

    var amountField: TextInputField? = null

    var positionModeContainer: ViewGroup? = null

    var reduceOnlyBarrier: View? = null

    var tifSpaceView: View? = null

    var tifOneWayGroup: View? = null

    var tifHiddenLayout: View? = null

    init {
        AppContextHolder.getContext().getColor(UikitR.color.color_buy)
        AppContextHolder.getContext().getColor(UikitR.color.color_sell)
        StorageManager.getInstance()
        KlineFillConfig.isIncreaseCandleFilled()
        StorageManager.getInstance()
        KlineFillConfig.isDecreaseCandleFilled()
    }

    /**
     * Receives the long-side amount text (side 11); fillAmountForSide passes null when the
     * computed quantity is zero.
     */
    abstract fun setPrimaryText(value: String?)

    /**
     * Receives the short-side amount text. applyAmountInput sends the same text here as to
     * setPrimaryText.
     */
    abstract fun setSecondaryText(value: String?)

    /**
     * Called with false for empty, non-positive or zero-percent amounts, and with true once a
     * positive quantity is derived.
     */
    abstract fun setValid(valid: Boolean)

    final override fun getInputField(): TextInputField? = priceField

    /**
     * Returns a (min, max) duration pair in seconds. It falls back to (0, Long.MAX_VALUE) when the
     * parsed amount is below the minimum order quantity or the order state's quantity is zero.
     * Otherwise max = amount / safeQty × 120, capped at 604800, and min = amount / marketMaxQty ×
     * 5, raised to at least 5. Both divisions keep the amount's own scale before toLong truncates.
     * Example with amount 10 at scale 0, minimum 0.001, quantity 50000, minNotional 5 and
     * marketMaxQty 100: safeQty = max(0.001, 0.0001) = 0.001, so max = min(604800, 1,200,000) =
     * 604800, and min = max(5, 0) = 5.
     */
    final override fun parseRange(orderType: String): Pair<Long, Long> {
        val defaultMin = 0L
        val defaultMax = Long.MAX_VALUE
        val rawQty = (tradeComponent.orderInput as BaseOrderForm).inputText
        // Position value 2 is handled the same as post-only when the minimum order quantity is
        // looked up.
        val isPostOnly = isPostOnly() == true || position == 2
        val minOrderQty = minimumOrderQty(orderState.selectedUnit, orderState.orderType, rawQty, isPostOnly)
        val amount = ViewExt.parseBigDecimal(orderType)
        if (amount < minOrderQty) {
            return Pair(defaultMin, defaultMax)
        }
        orderState.selectedUnit?.exchangeInfo?.priceTickSize
        val orderQty = orderState.quantity
        // An empty or missing marketMaxQty becomes Long.MAX_VALUE, so the minimum duration then
        // falls back to 5.
        val maxQty = orderState.selectedUnit?.exchangeInfo?.marketMaxQty
            ?.takeIf { it.isNotEmpty() }
            ?.let { BigDecimal(it) }
            ?: BigDecimal.valueOf(Long.MAX_VALUE)
        if (orderQty.isZero()) {
            return Pair(defaultMin, defaultMax)
        }
        // A missing or unparsable minNotional defaults to 1000. Dividing it by the quantity,
        // rounded up at 16 places, gives the smallest quantity that meets the notional.
        val minNotional = orderState.selectedUnit?.exchangeInfo?.minNotional?.toDoubleOrNull() ?: 1000.0
        val safeQty = minOrderQty.max(BigDecimal(minNotional.toString()).divide(orderQty, 16, RoundingMode.UP))
        // 604800 = seven days in seconds
        val maxDuration = minOf(604800L, amount.divide(safeQty, RoundingMode.HALF_EVEN).toLong() * 120L)
        val minDuration = maxOf(5L, amount.divide(maxQty, RoundingMode.HALF_EVEN).toLong() * 5L)
        return Pair(minDuration, maxDuration)
    }

    /**
     * A null listener returns at once; otherwise only the keyboard is hidden.
     */
    final override fun setOnChangeListener(listener: AppStyle?) {
        listener ?: return
        hideKeyboard()
    }

    /**
     * Reading panelViewLazy.value creates the panel if needed before this presenter is attached to
     * it, so refreshUi runs against an attached panel.
     */
    override fun setOrderType(type: FutureOrderType) {
        (tradeComponent.panelViewLazy.value as PanelView).attach(this)
        refreshUi()
        hideKeyboard()
    }

    override fun setEnabled(enabled: Boolean) {}

    /**
     * Computes available balance × leverage / price, rounded down to the quantity precision. It
     * returns null for unparsable, zero or negative prices. Example: available 100, leverage 20,
     * price 25000 and precision 3 give 2000 / 25000 = 0.080.
     */
    override fun maxQtyByPrice(price: String): BigDecimal? {
        val orderPrice = price.toBigDecimalOrNull()?.takeIf { it.signum() > 0 } ?: return null
        return orderState.getAvailable(orderState.getSymbol()).multiply(BigDecimal(orderState.leverage))
            .divide(orderPrice, orderState.quantityPrecision(), RoundingMode.DOWN)
    }

    /**
     * Validates the amount text and fills both sides' display text, using one of three paths:
     * percentage, scaled order in quote units, or plain or quote conversion. Empty or
     * whitespace-only text is invalid and leaves the displayed texts untouched.
     */
    fun applyAmountInput(text: String) {
        val trimmed = text.trim()
        if (trimmed.isEmpty()) {
            setValid(false)
            return
        }
        if (trimmed.contains("%")) {
            val percentText = trimmed.replace("%", "").trim()
            var percent = BigDecimal(0)
            // A lone "." or "," is skipped, and a comma decimal separator becomes a dot. Text that
            // still fails to parse is logged, and the percentage stays zero, which makes the input
            // invalid.
            if (!percentText.isBlank() && percentText != "." && percentText != ",") {
                val normalizedText = if (percentText.contains(",")) percentText.replace(",", ".") else percentText
                try {
                    percent = BigDecimal(normalizedText)
                } catch (e: Exception) {
                    LoganLogger.logNonFatal("NumberParser", e)
                }
            }
            // Percentages above 100 are capped, so "150%" fills each side with its full quantity.
            val capped = percent.coerceAtMost(hundred)
            if (capped.signum() == 0) {
                setValid(false)
                return
            }
            setValid(true)
            // The ratio is applied to each side's own quantity, so "25%" shows a quarter of the
            // long quantity and a quarter of the short quantity separately.
            val ratio = capped.divideOrZero(hundred, RoundingMode.DOWN)
            // 11: long side, 12: short side
            fillAmountForSide(11, ratio)
            fillAmountForSide(12, ratio)
            return
        }

        // Unparsable text counts as zero and is rejected together with negative values.
        val normalized = trimmed.toBigDecimalOrNull() ?: BigDecimal.ZERO
        if (normalized <= BigDecimal.ZERO) {
            setValid(false)
            return
        }

        val useQuoteUnit = shouldUseQuoteUnit()
        // For scaled orders in quote units, the quote value is divided by the form's average price
        // and then passed through truncateStart with maxOrderSize. Example: 1000 at an average
        // price of 50000 gives 0.02. A missing or non-positive average price makes the input
        // invalid.
        val quantityText = if (useQuoteUnit && orderState.orderType.isScaledOrder()) {
            val referencePrice = tradeComponent.orderInput?.getExtraView()?.averagePrice
            if (referencePrice == null || referencePrice <= BigDecimal.ZERO) {
                setValid(false)
                return
            }
            truncateStart(
                orderState.maxOrderSize,
                normalized.divideOrZero(referencePrice, RoundingMode.DOWN).toPlainString()
            )
        } else if (shouldUseQuoteUnit()) {
            // Other quote-unit input is converted to a quantity by the trade component.
            tradeComponent.quoteToQuantity(trimmed)
        } else {
            trimmed
        }
        // The validity check runs on the converted quantity, so a quote value that converts to
        // zero is rejected even though the typed number was positive.
        val isQuantityPositive = ViewExt.parseBigDecimal(quantityText).isPositive()
        setValid(isQuantityPositive)
        if (!isQuantityPositive) return
        // Rounds the quantity down to maxOrderSize decimals, appends the base asset, and shows the
        // same text on both sides.
        val text1 = "${quantityText.formatWithScale(orderState.maxOrderSize, RoundingMode.DOWN)} ${orderState.baseAsset}"
        setPrimaryText(text1)
        setSecondaryText(text1)
    }

    /**
     * Formats the value as a quantity (not quote rounding) and then passes it to the component's
     * quantity-to-quote conversion.
     */
    fun formatPlain(value: BigDecimal): String = tradeComponent.quantityToQuote(formatAmount(value, false))

    /**
     * Quote-unit values outside TWAP are rounded up to the price precision; everything else is
     * truncated to the quantity precision. Example at precision 2: 1.234 becomes "1.24" as a quote
     * value and "1.23" as a quantity.
     */
    fun formatAmount(value: BigDecimal, quoteUnit: Boolean): String {
        val raw = value.toPlainString()
        val selectedUnit = orderState.selectedUnit
        val orderType = orderState.orderType
        return if (quoteUnit && !orderType.isTWAP()) {
            FormatUtils.roundUpToScale(TickPrecisionHelper.getPricePrecision(selectedUnit), raw)
        } else {
            FormatUtils.truncateDecimalPlain(TickPrecisionHelper.getQtyPrecision(selectedUnit, orderType), raw)
        }
    }

    /**
     * Returns whether the liquidation price was computed and its text. The text is empty when it
     * was not computed, and "-1.0" when the risk calculator returns null or the order exactly
     * closes the position. positionType is passed to parseAmount to get the margin amount.
     */
    fun calculateLpForOrder(
        positionType: String,
        orderPrice: String,
    ): Pair<Boolean, String> {
        val accountViewModel = tradeComponent.accountViewModel

        val walletLimit = tradeComponent.balance

        val cornerQty = parseAmount(positionType)

        val getPositionMode = position
        val isPairIsolated = accountViewModel.isIsolated(AlnoNorNavigator.getLastAlnoNor())

        val orderQty = orderPrice.toDouble()

        var shouldCalculate = false
        // TWAP and chase orders are never estimated. Zero quantity, post-only, trailing stop, a
        // hedge-mode panel with position 2, and a zero balance also skip the calculation.
        if (!orderState.orderType.isTWAP() && !orderState.orderType.isChaseOrder()) {
            val postOnly = isPostOnly() ?: false
            val isTrailingStop = orderState.orderType == FutureOrderType.TRAILING_STOP_MARKET
            val isExcludedMode = this is HedgeModeTradePanel && getPositionMode == 2
            if (orderQty != 0.0 && !postOnly && !isTrailingStop && !isExcludedMode && !walletLimit.isZero()) {
                shouldCalculate = true
            }
        }

        var liqPrice = ""

        if (shouldCalculate) {
            // Chooses the entry price used in the simulation. Market orders take a reference price
            // from the best bid and ask for the order side; percent-mode stop-limit orders use the
            // stop field, or NaN when it is blank or unparsable; every other type takes the form's
            // value.
            var orderEntryPrice: Double = if (orderState.orderType == FutureOrderType.MARKET) {
                // 11 is passed for a buy and 12 for a sell, matching the side codes used elsewhere
                // in this class.
                val side = if (resolveOrderSide(positionType) == "BUY") 11 else 12
                orderReferencePrice(
                    side,
                    orderState.orderType,
                    ViewExt.parseBigDecimal(orderState.bestBidPrice),
                    ViewExt.parseBigDecimal(orderState.bestAskPrice),
                    orderState.quantity,
                    BigDecimal.ZERO
                ).toDouble()
            } else if (orderState.orderType == FutureOrderType.STOP_LIMIT && orderState.percentMode) {
                stopPriceField?.text?.toDoubleOrNull() ?: Double.NaN
            } else {
                (tradeComponent.orderInput as BaseOrderForm).value
            }

            val symbol = AlnoNorNavigator.getLastAlnoNor()

            // Hedge mode keeps LONG/SHORT positions apart; one-way mode holds one "BOTH" position.
            val positionSide = if (tradeComponent.hedgeMode) positionType else "BOTH"

            val side = resolveOrderSide(positionType)

            val collateral = orderState.marginAsset
            val markPrice = NumberParser.parseDouble(orderState.price)
            val positionInfos: Iterable<FuturePosition> = accountViewModel.positions.value ?: ArrayList()

            val walletBalances: Iterable<FutureBalance> = accountViewModel.accountData.value ?: ArrayList()
            val cornerQuantity = cornerQty.toPlainString()

            val isTwap = orderState.isTwap

            // Stays at -1.0 unless a calculator call returns a value.
            var liq = -1.0

            // Isolated branch: along with quantity and entry price, it also moves the position's
            // isolated margin (isolatedWallet).
            if (isPairIsolated) {
                if (AppConfig.isDebug) {
                    Log.d(
                        "CalculateLPForOrder",
                        "symbol:$symbol,positionSide:$positionSide,side:$side,collateral:$collateral" +
                            ",orderQty:$orderQty,orderPrice:$orderEntryPrice,isIsolated:$isPairIsolated"
                    )
                }

                // work on copies so the live account data stays untouched
                val deepCopiedPositionInfos = ArrayList(positionInfos.map { it.copy() })
                val walletList = ArrayList(walletBalances.map { it.copy() })

                // Only the wallet whose asset matches the margin asset is adjusted; when none
                // exists, its cross balance is read as 0 and the balance writes below are skipped.
                val walletInfo = walletList.firstOrNull { it.asset == collateral }

                val crossWalletBalance = walletInfo?.crossWalletBalance?.toDoubleOrNull() ?: 0.0

                val currentPosition = deepCopiedPositionInfos.firstOrNull {
                    it.symbol == symbol && it.positionSide == positionSide
                }

                val sign = if (side == "SELL") -1 else 1

                if (AppConfig.isDebug) {
                    Log.d("CalculateLPForOrder", "symbol:$symbol, currentPosition: $currentPosition")
                }

                // A missing position is created flat and added to the copied list, so the
                // calculator sees it alongside the others.
                var targetPosition = currentPosition
                if (targetPosition == null) {
                    targetPosition = FuturePosition()
                    targetPosition.positionAmount = 0.0
                    targetPosition.collateral = collateral
                    targetPosition.positionSide = positionSide
                    targetPosition.notionalValue = 0.0
                    targetPosition.symbol = symbol
                    deepCopiedPositionInfos.add(targetPosition)
                }

                // Example: a long of 2 and a sell of 0.5 give signedQty -0.5 and a final amount of
                // 1.5.
                val signedQty = sign * orderQty
                val finalPositionAmount = targetPosition.positionAmount + signedQty

                targetPosition.isolated = true

                run isolatedCalc@{
                    // From a flat position, price × quantity / |final| equals the order's entry
                    // price, and the margin amount becomes the whole isolated margin.
                    if (targetPosition.positionAmount == 0.0) {
                        targetPosition.entryPrice =
                            PositionRiskUtil.safeDivide(orderEntryPrice * orderQty, abs(finalPositionAmount))
                        targetPosition.positionAmount = finalPositionAmount
                        targetPosition.isolatedWallet = cornerQuantity
                        targetPosition.notionalValue =
                            targetPosition.positionAmount * targetPosition.entryPrice
                    } else if (targetPosition.positionAmount > 0.0 && side == "SELL" ||
                        targetPosition.positionAmount < 0.0 && side == "BUY"
                    ) {
                        // reducing or reversing the position
                        val margin = NumberParser.parseDouble(targetPosition.isolatedWallet)

                        val addIsolatedWallet: Double
                        val crossWallet: Double

                        // On a partial reduction, margin shrinks in proportion to what remains.
                        // Example: a position of 2 with margin 100 reduced by 0.5 keeps (2 − 0.5)
                        // / 2 × 100 = 75. The cross balance absorbs (order price − entry) × signed
                        // quantity minus quantity × price × markPrice / 1e6.
                        if (abs(targetPosition.positionAmount) > abs(orderQty)) {
                            addIsolatedWallet =
                                (abs(targetPosition.positionAmount) - abs(orderQty)) /
                                    abs(targetPosition.positionAmount) * margin
                            val previousEntryPrice = targetPosition.entryPrice
                            crossWallet = crossWalletBalance -
                                (orderEntryPrice - targetPosition.entryPrice) * signedQty -
                                orderQty * orderEntryPrice * markPrice / 1E06
                            orderEntryPrice = previousEntryPrice
                        } else {
                            // An exact close leaves the block before the calculator is called, so
                            // the result stays "-1.0".
                            if (abs(targetPosition.positionAmount) == abs(orderQty)) {
                                return@isolatedCalc
                            }
                            // On a reversal, the new margin is the margin amount plus the old
                            // margin, and the whole old position's price difference is added to
                            // the cross balance. The reversed position then takes the order's
                            // entry price.
                            addIsolatedWallet = NumberParser.parseDouble(cornerQuantity) + margin
                            crossWallet =
                                (orderEntryPrice - targetPosition.entryPrice) * targetPosition.positionAmount +
                                    crossWalletBalance - orderQty * orderEntryPrice * markPrice / 1E06
                        }

                        targetPosition.isolatedWallet = addIsolatedWallet.toString()
                        targetPosition.entryPrice = orderEntryPrice
                        targetPosition.positionAmount = finalPositionAmount
                        // The simulated mark price is set equal to the new entry price before the
                        // liquidation price is computed.
                        targetPosition.markPrice = targetPosition.entryPrice.toString()

                        walletInfo?.crossWalletBalance = crossWallet.toString()
                    } else {
                        // opening or adding to the position
                        val totalQty = targetPosition.entryPrice * abs(targetPosition.positionAmount)

                        val price = orderEntryPrice * orderQty

                        targetPosition.entryPrice =
                            PositionRiskUtil.safeDivide(totalQty + price, abs(finalPositionAmount))

                        targetPosition.isolatedWallet = DecimalMath2.add(
                            targetPosition.isolatedWallet,
                            cornerQuantity
                        )

                        targetPosition.positionAmount = finalPositionAmount

                        // The cross balance is reduced by price × quantity × markPrice / 1e6, the
                        // same term used in the other branches.
                        walletInfo?.crossWalletBalance = (crossWalletBalance - price * markPrice / 1E06).toString()

                        targetPosition.notionalValue =
                            targetPosition.positionAmount * targetPosition.entryPrice
                    }

                    // The isolated branch always uses calcCrossLiquidationPrice on the adjusted
                    // copies, even when the order is a TWAP.
                    val lp = PositionRiskUtil.calcCrossLiquidationPrice(
                        targetPosition,
                        deepCopiedPositionInfos,
                        walletList
                    )
                    if (lp != null) {
                        liq = lp
                    }
                }
            } else {
                val deepCopiedPositionInfos = ArrayList(positionInfos.map { it.copy() })
                val walletList = ArrayList(walletBalances.map { it.copy() })

                val walletInfo = walletList.firstOrNull { it.asset == collateral }

                val crossWalletBalance = walletInfo?.crossWalletBalance?.toDoubleOrNull() ?: 0.0

                val currentPosition = deepCopiedPositionInfos.firstOrNull {
                    it.symbol == symbol && it.positionSide == positionSide
                }

                val sign = if (side == "SELL") -1 else 1

                run crossCalc@{
                    if (currentPosition != null) {
                        val signedQty = sign * orderQty
                        val finalPositionAmount = currentPosition.positionAmount + signedQty

                        currentPosition.isolated = isPairIsolated

                        // A flat existing position takes the order's entry price, and the cross
                        // balance is reduced by the same term as when opening.
                        if (currentPosition.positionAmount == 0.0) {
                            val price = orderEntryPrice * orderQty
                            currentPosition.entryPrice =
                                PositionRiskUtil.safeDivide(price, abs(finalPositionAmount))
                            currentPosition.positionAmount = finalPositionAmount
                            walletInfo?.crossWalletBalance =
                                (crossWalletBalance - price * markPrice / 1E06).toString()
                            currentPosition.notionalValue =
                                currentPosition.positionAmount * currentPosition.entryPrice
                        } else if (currentPosition.positionAmount > 0.0 && side == "SELL" ||
                            currentPosition.positionAmount < 0.0 && side == "BUY"
                        ) {
                            // reducing or reversing the position
                            val crossWallet: Double

                            if (abs(currentPosition.positionAmount) > abs(orderQty)) {
                                val previousEntryPrice = currentPosition.entryPrice
                                crossWallet = crossWalletBalance -
                                    (orderEntryPrice - currentPosition.entryPrice) * signedQty -
                                    orderQty * orderEntryPrice * markPrice / 1E06
                                orderEntryPrice = previousEntryPrice
                            } else {
                                // An exact close ends the block here, leaving the result at
                                // "-1.0".
                                if (abs(currentPosition.positionAmount) == abs(orderQty)) {
                                    return@crossCalc
                                }
                                crossWallet =
                                    (orderEntryPrice - currentPosition.entryPrice) * currentPosition.positionAmount +
                                        crossWalletBalance - orderQty * orderEntryPrice * markPrice / 1E06
                            }

                            currentPosition.entryPrice = orderEntryPrice
                            currentPosition.positionAmount = finalPositionAmount
                            currentPosition.markPrice = currentPosition.entryPrice.toString()
                            walletInfo?.crossWalletBalance = crossWallet.toString()
                        } else {
                            // opening or adding to the position
                            val totalQty = currentPosition.entryPrice * abs(currentPosition.positionAmount)
                            val price = orderEntryPrice * orderQty

                            currentPosition.entryPrice =
                                PositionRiskUtil.safeDivide(totalQty + price, abs(finalPositionAmount))

                            currentPosition.positionAmount = finalPositionAmount

                            walletInfo?.crossWalletBalance =
                                (crossWalletBalance - price * markPrice / 1E06).toString()

                            currentPosition.notionalValue =
                                currentPosition.positionAmount * currentPosition.entryPrice
                        }

                        // TWAP orders are estimated from the balance with
                        // calcLiquidationPriceFromBalance; all other orders use the cross
                        // calculation.
                        val lp = if (isTwap) {
                            PositionRiskUtil.calcLiquidationPriceFromBalance(
                                currentPosition,
                                deepCopiedPositionInfos,
                                walletList
                            )
                        } else {
                            PositionRiskUtil.calcCrossLiquidationPrice(
                                currentPosition,
                                deepCopiedPositionInfos,
                                walletList
                            )
                        }
                        if (lp != null) {
                            liq = lp
                        }
                    } else {
                        // With no existing position, a new one with the signed order quantity is
                        // added to the copies before the calculator runs.
                        val newPosition = FuturePosition()
                        newPosition.isolated = isPairIsolated

                        val finalPositionAmount = sign * orderQty
                        val money = orderEntryPrice * orderQty
                        newPosition.entryPrice = PositionRiskUtil.safeDivide(money, abs(finalPositionAmount))
                        newPosition.positionAmount = finalPositionAmount
                        newPosition.collateral = collateral
                        newPosition.positionSide = positionSide
                        newPosition.notionalValue = newPosition.positionAmount * newPosition.entryPrice
                        newPosition.symbol = symbol
                        deepCopiedPositionInfos.add(newPosition)

                        walletInfo?.crossWalletBalance = (crossWalletBalance - money * markPrice / 1E06).toString()

                        val lp = if (isTwap) {
                            PositionRiskUtil.calcLiquidationPriceFromBalance(
                                newPosition,
                                deepCopiedPositionInfos,
                                walletList
                            )
                        } else {
                            PositionRiskUtil.calcCrossLiquidationPrice(
                                newPosition,
                                deepCopiedPositionInfos,
                                walletList
                            )
                        }
                        if (lp != null) {
                            liq = lp
                        }
                    }
                }
            }
            // A computed value is converted with Double.toString, for example "41250.5"; the -1.0
            // sentinel becomes "-1.0".
            liqPrice = liq.toString()
        }
        return Pair(shouldCalculate, liqPrice)
    }

    /**
     * For LONG, position 1 means BUY; for SHORT, any position other than 1 means BUY; any other
     * type means BUY only when position is 11. Example: position 1 with SHORT gives SELL. The
     * method is open so subclasses can override it.
     */
    open fun resolveOrderSide(positionType: String): String {
        val side = when (positionType) {
            "LONG" -> position == 1
            "SHORT" -> position != 1
            else -> position == 11
        }
        return if (side) "BUY" else "SELL"
    }

    /**
     * Returns true unless the user is logged in, the order is a trailing stop, and the stop field
     * parses. In that case, a stop below the comparison price is accepted only for side 11, a stop
     * above it only for side 12, and an equal stop returns null. Example: comparison price 100,
     * stop 95 and side 12 give false.
     */
    fun checkTrailingStopSide(side: Int): Boolean? {
        val userId = UserPrefs.getUserId(StorageManager.getInstance())
        val token = UserPrefs.getToken(StorageManager.getInstance())
        // Login requires both the stored user id and the stored token to be non-empty.
        val state = if (userId.isEmpty() || token.isEmpty()) {
            LoginStateBase.LoginState(false, userId, token)
        } else {
            LoginStateBase.LoginState(true, userId, token)
        }

        if (state.isLogin) {
            if (orderState.orderType == FutureOrderType.TRAILING_STOP_MARKET) {
                val label = stopPriceField?.label
                // CONTRACT_PRICE is chosen only when the stop field's label matches the last-price
                // string and not the mark-price string. Any other label, including null, falls
                // back to MARK_PRICE.
                val priceType = if (label != ViewExt.getStringOrEmpty(FuturesCommonR.string.future_trade_mark) &&
                    label == ViewExt.getStringOrEmpty(CommonR.string.future_last)
                ) {
                    "CONTRACT_PRICE"
                } else {
                    "MARK_PRICE"
                }

                val last = if (priceType == "CONTRACT_PRICE") {
                    NumberParser.parseDouble(orderState.priceInput)
                } else {
                    orderState.quantity.toDouble()
                }

                val stop = stopPriceField?.text?.toDoubleOrNull()

                if (stop != null) {
                    if (stop < last) return side == 11
                    if (stop > last) return side == 12
                    return null
                }
            }
        }
        return true
    }

    /**
     * Resolves the shared contract-unit block on first use. It returns true only for QUOTE_ASSET
     * outside TWAP, so a block with a null value gives false.
     */
    fun shouldUseQuoteUnit(): Boolean {
        if (ContractUnitHolder.unitTypeBlock == null) {
            ContractUnitHolder.unitTypeBlock = DataBlocks.resolve(FutureContractUnitDataBlock::class.java)
        }
        val block = ContractUnitHolder.unitTypeBlock
        return (block?.value as FutureContractUnitType?) == FutureContractUnitType.QUOTE_ASSET &&
            !orderState.orderType.isTWAP()
    }

    /**
     * Multiplies the side's quantity (LONG for 11, SHORT otherwise) by the ratio and shows it in
     * the order unit, uppercased with Locale.ROOT. A zero product sends null to the setter.
     */
    fun fillAmountForSide(side: Int, ratio: BigDecimal) {
        val quantity = parseQuantity(if (side == 11) "LONG" else "SHORT").multiply(ratio)
        var amount: String? = null
        if (!quantity.isZero()) {
            val value = formatPlain(quantity)

            val selected = orderState.selectedUnit

            val orderType = orderState.orderType

            selected?.exchangeInfo

            if (ContractUnitHolder.unitTypeBlock == null) {
                ContractUnitHolder.unitTypeBlock = DataBlocks.resolve(FutureContractUnitDataBlock::class.java)
            }
            val block = ContractUnitHolder.unitTypeBlock

            // Uses the same quote-unit test as shouldUseQuoteUnit. Quote units are shown at
            // pricePrecision (default 8) and quantities at quantityPrecision (default 4), both
            // rounded down.
            val scale = if ((block?.value as FutureContractUnitType?) == FutureContractUnitType.QUOTE_ASSET &&
                !orderType.isTWAP()
            ) {
                selected?.exchangeInfo?.pricePrecision ?: 8
            } else {
                selected?.exchangeInfo?.quantityPrecision ?: 4
            }

            amount = "${value.formatWithScale(scale, RoundingMode.DOWN)} ${orderState.orderUnit.uppercase(Locale.ROOT)}"
        }

        // Only side 11 goes to the primary text; every other side value goes to the secondary
        // text.
        if (side == 11) {
            setPrimaryText(amount)
            return
        }
        setSecondaryText(amount)
    }

    /**
     * Sets the TWAP time picker's maximum duration in seconds and does nothing for other order
     * types. A missing picker view means nothing is set.
     */
    fun updateTwapDuration(parsedPrice: BigDecimal) {
        if (orderState.orderType != FutureOrderType.TWAP) return

        val rawQty = (tradeComponent.orderInput as BaseOrderForm).inputText
        val isPostOnly = isPostOnly() == true || position == 2

        val minOrderQty = minimumOrderQty(orderState.selectedUnit, orderState.orderType, rawQty, isPostOnly)

        // An empty amount allows the full 604800. A null amountField does not match here, so it
        // goes on to the later checks.
        if (amountField?.text?.isEmpty() == true) {
            // no amount entered: no duration limit beyond seven days
            val twapView = tradeComponent.rootView?.findViewById<View>(R.id.twapSelectTimeView) as? TwapSelectTimeView
            twapView?.maxDuration = 604800L
            return
        }

        // An amount below the minimum order quantity sets the maximum to 0.
        if (parsedPrice < minOrderQty) {
            val twapView = tradeComponent.rootView?.findViewById<View>(R.id.twapSelectTimeView) as? TwapSelectTimeView
            twapView?.maxDuration = 0L
            return
        }

        orderState.selectedUnit?.exchangeInfo?.priceTickSize

        val orderQty = orderState.quantity
        if (orderQty.isZero()) {
            val twapView = tradeComponent.rootView?.findViewById<View>(R.id.twapSelectTimeView) as? TwapSelectTimeView
            twapView?.maxDuration = 604800L
            return
        }

        val minNotional = orderState.selectedUnit?.exchangeInfo?.minNotional?.toDoubleOrNull() ?: 1000.0

        // Uses the same safeQty rule as parseRange. Example: amount 1 at scale 0 with safeQty
        // 0.001 gives 1000 × 120 = 120000 seconds, which is below the seven-day cap.
        val safeQty = minOrderQty.max(BigDecimal(minNotional.toString()).divide(orderQty, 16, RoundingMode.UP))

        val safeDuration = minOf(
            604800L,
            parsedPrice.divide(safeQty, RoundingMode.HALF_EVEN).toLong() * 120L
        )

        val twapView = tradeComponent.rootView?.findViewById<View>(R.id.twapSelectTimeView) as? TwapSelectTimeView
        twapView?.maxDuration = safeDuration
    }

    /**
     * Uses the same LONG and SHORT rules as resolveOrderSide, but for any other type it picks BUY
     * only when fallbackType is "LONG".
     */
    final override fun formatText(positionType: String, fallbackType: String?): String {
        val side = when (positionType) {
            "LONG" -> position == 1
            "SHORT" -> position != 1
            else -> fallbackType == "LONG"
        }
        return if (side) "BUY" else "SELL"
    }

    /**
     * Returns the formatted amount and whether it is valid. Empty text gives the formatted zero
     * and false. Percentage text resolves against the selector's quantity through formatPlain, and
     * any percentage text is marked valid.
     */
    override fun computeSummary(typedSelector: String, rawValue: String): Pair<String, Boolean> {
        var parsedValue = BigDecimal.ZERO

        var isAmountValid = false

        if (rawValue.length > 0) {
            if (rawValue.contains("%")) {
                val quantity = parseQuantity(typedSelector)
                val percentText = rawValue.replace("%", "").trim()
                var percentValue = BigDecimal(0)
                if (!percentText.isBlank() && percentText != "." && percentText != ",") {
                    val normalizedText = if (percentText.contains(",")) percentText.replace(",", ".") else percentText
                    try {
                        percentValue = BigDecimal(normalizedText)
                    } catch (e: Exception) {
                        LoganLogger.logNonFatal("NumberParser", e)
                    }
                }
                parsedValue = ViewExt.parseBigDecimal(
                    formatPlain(quantity.multiply(percentValue.divideOrZero(hundred, RoundingMode.DOWN)))
                )
                isAmountValid = true
            } else {
                isAmountValid = try {
                    rawValue.toDouble() > 0.0
                } catch (e: NumberFormatException) {
                    false
                }
                parsedValue = NumberParser.parseBigDecimal(rawValue)
            }
        }
        val formattedAmount = parsedValue.formatOrderAmount()
        return Pair(formattedAmount, isAmountValid)
    }

    /**
     * Unlike shouldUseQuoteUnit, this test does not exclude TWAP, but formatAmount itself
     * truncates TWAP amounts as quantities.
     */
    fun BigDecimal.formatOrderAmount(): String {
        if (ContractUnitHolder.unitTypeBlock == null) {
            ContractUnitHolder.unitTypeBlock = DataBlocks.resolve(FutureContractUnitDataBlock::class.java)
        }
        val block = ContractUnitHolder.unitTypeBlock
        val forQuoteUnit =
            when {
                (block?.value as FutureContractUnitType?) == FutureContractUnitType.QUOTE_ASSET -> true

                else -> false
            }
        return formatAmount(this, forQuoteUnit)
    }

    /**
     * Binds the view fields by id from the container. An id missing from the layout leaves its
     * field null, and later reads through safe calls fall back to their defaults.
     */
    override fun inflateView(inflater: LayoutInflater, container: ViewGroup) {
        oneWayHedgeModeGroup = container.findViewById(R.id.oneWayModeHedgeModeGroup)
        amountSlider = container.findViewById(R.id.seekbarAmount)
        priceField = container.findViewById(R.id.longClickEtPrice)
        bboPriceField = container.findViewById<FutureUmOrderBBOEditText>(R.id.longClickEtBBOPrice)
        stopPriceField = container.findViewById(R.id.longClickEtStopLimit)
        amountField = container.findViewById(R.id.longClickEtAmount)
        positionModeContainer = container.findViewById(R.id.layoutPositionModeContainer)
        reduceOnlyBarrier = container.findViewById(R.id.barrierReduceOnly)
        tifSpaceView = container.findViewById(R.id.onlyTifSpaceView)
        tifOneWayGroup = container.findViewById(R.id.tifOneWayModeGroupLayout)
        tifHiddenLayout = container.findViewById(R.id.tifHiddenLayout)
        container.findViewById<View>(R.id.hiddenOrderGroup)
    }

    /**
     * Re-runs the amount logic on the current field text; a missing field or null text becomes
     * empty and marks the input invalid.
     */
    fun reapplyAmountInput() {
        applyAmountInput(amountField?.text.orEmpty())
    }

    companion object {
        /**
         * Builds a new list on each call. The six base types and the chase order are always
         * included; the scaled order is added when ScaledOrderDisableFlag reports isDisabled, and
         * TWAP is added when its flag is enabled.
         */
        @JvmStatic
        fun buildOrderTypeOptions(): ArrayList<Pair<FutureOrderType, String>> = arrayListOf(
            Pair(FutureOrderType.LIMIT, ViewExt.getStringOrEmpty(CommonR.string.place_order_limit)),
            Pair(FutureOrderType.LIMIT_POST_ONLY, ViewExt.getStringOrEmpty(CommonR.string.post_only)),
            Pair(FutureOrderType.MARKET, ViewExt.getStringOrEmpty(CommonR.string.place_order_market)),
            Pair(FutureOrderType.STOP_LIMIT, ViewExt.getStringOrEmpty(FinanceR.string.future_trade_stop_limit_str)),
            Pair(FutureOrderType.STOP_MARKET, ViewExt.getStringOrEmpty(FuturesCommonR.string.future_trade_stop_market_str)),
            Pair(FutureOrderType.TRAILING_STOP_MARKET, ViewExt.getStringOrEmpty(CommonR.string.future_trailing_stop)),
        ).apply {
            add(Pair(FutureOrderType.CHASE_ORDER, ViewExt.getStringOrEmpty(CommonR.string.future_order_type_chase)))

            if (ScaledOrderDisableFlag.INSTANCE.isDisabled) {
                add(Pair(FutureOrderType.SCALED_ORDER, ViewExt.getStringOrEmpty(CommonR.string.future_scaled_order)))
            }

            if (TwapEnableFlag.INSTANCE.isEnabled) {
                add(Pair(FutureOrderType.TWAP, ViewExt.getStringOrEmpty(CommonR.string.future_order_type_twap)))
            }
        }

        /**
         * Wraps the block in a Runnable and posts it to MainThreadHandler.
         */
        @JvmStatic
        fun runOnUiThread(block: () -> Unit) {
            MainThreadHandler.post(Runnable { block() })
        }
    }
}
