/*
 * Adds spot rules to the shared place-order panel: order state comes from exchangeStateData,
 * market orders decide which input acts as the total, the amount field is relabelled for market
 * amount or total entry, and each market-total refresh works out the estimated fee and its asset
 * unit for the fee label. Fee prices come from priceForCalculate, and every spot step depends on
 * stateData being set; without it the fee label is not changed.
 */
package com.landaza.spot.classic.trade.widget

import com.velnenor.android.uikit.slider.KitSlider
import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View
import com.google.android.gms.auth.api.signin.internal.t_2
import com.velnenor.android.uikit.R.color
import com.landaza.base.ext.ViewExt
import com.landaza.common.R.string
import com.landaza.spot.R.layout
import com.landaza.trade.sdk.widgets.exchange.PlaceOrderView
import app.resp.model.OrderDetailItem
import app.resp.model.LimitOrderData
import app.resp.model.MarketOrderData
import app.resp.model.PostOnlyOrderTypeData
import app.resp.model.StopLimitOrderTypeData
import app.factories.PlaceOrderConfig
import app.core2.PriceFormatter
import app.format.NumberParser
import app.spot.trade.MarketLabels
import app.spot.trade.ApproxPrefixUtil
import app.spot.trade.SpotPriceCalculator
import com.landaza.spot.grid.trade.dialog.TradeDialogCallback
import math.DecimalMath as DecimalMath2
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * 现货下单面板
 *
 * 这个是 **现货经典版** 交易界面的 **【下单面板】**
 *
 */
open class SpotBasePlaceOrderView constructor(
    context: Context, attrs: AttributeSet?,
) : PlaceOrderView(context, attrs, DEFAULT_FLAGS) {

    companion object {
        const val DEFAULT_FLAGS = 0
    }

    // region Initializers

    override fun initViews() {
        super.initViews()
        // The slider listener is attached only after super.initViews() and is skipped when
        // percentSelectedView is null.
        percentSelectedView?.setOnSeekChangeListener(KitSlider.seekListenerOf(t_2(
            TradeDialogCallback(
                this,
                19,
            ),
            8,
        )))
    }

    // endregion Initializers

    // region Fields

    val stateData: PlaceOrderConfig? get() = (exchangeStateData as PlaceOrderConfig?)

    /**
     * Any non-null value must also be a PlaceOrderConfig, because stateData casts it with as and
     * would throw otherwise.
     */
    var exchangeStateData: OrderDetailItem? = null

    /**
     * Empty when there is no state data. Market orders use the best ask (unit) on side 1 and the
     * best bid (displayText) otherwise, falling back to the latest price (clientOrderId) when that
     * is empty: the fields SpotPlaceOrderComponent.getPriceForMaxAmount reads for the same prices.
     * Other orders take the typed price (the stop price for stop-market) through getAmountValue.
     */
    val priceForCalculate: String
        get() = stateData.run {
            when (this) {
                null -> ""
                else -> when {
                    // A blank best price falls back to clientOrderId before orEmpty turns a null
                    // result into "".
                    orderType == "MARKET" -> when (tradeSide) {
                        1 -> unit
                        else -> displayText
                    }.ifEmpty { clientOrderId }
                    else -> getAmountValue(clientOrderId)
                }.orEmpty()
            }
        }

    // endregion Fields

    // region Getter & Setter

    final override fun getPriceTypeFor(tradeSide: Int): String {
        return MarketLabels.getMarketLabel(tradeSide)
    }


    // region Overrides

    override val currentTotalView: View? get() {
        // True only for a market order whose side label for tradeSide is MARKET_TOTAL, where
        // setMarketOrderStatus has relabelled the amount field with the quote asset.
        val isSelectedForBuy =
            orderTypeData is MarketOrderData && "MARKET_TOTAL" == MarketLabels.getMarketLabel(tradeSide)
        if (isSelectedForBuy) {
            // A missing state counts as not selling, so the amount field is still returned.
            val item = stateData
            if (!(item?.isSell ?: false)) return amountEdit
        }
        // Other market orders have no total field; limit-style orders use totalEdit.
        if (orderTypeData is MarketOrderData) return null
        return totalEdit
    }

    /**
     * Only delegates; final stops subclasses from changing the balance check.
     */
    final override fun refreshBalanceCheck() {
        super.refreshBalanceCheck()
    }

    final override fun refreshMarketTotal(filledTotal: String) {
        super.refreshMarketTotal(filledTotal)
        var stripApproxPrefix: String? = null
        val exchangeStateData = stateData
        if (exchangeStateData != null) {
            // Only a market order with the MARKET_TOTAL hint turns the typed total into an amount,
            // keeping the raw total in stripApproxPrefix for the fee step; every other case uses
            // the stripped value as it is.
            val marketLabelForAmount = if (exchangeStateData.hint == "MARKET_TOTAL") {
                if (orderTypeData is MarketOrderData) {
                    stripApproxPrefix = ApproxPrefixUtil.stripApproxPrefix(filledTotal)
                    // The amount the total buys: total / price, to the quantity precision.
                    DecimalMath2.divide(
                        exchangeStateData.quantityPrecision,
                        ApproxPrefixUtil.stripApproxPrefix(filledTotal),
                        getAmountValue(exchangeStateData.clientOrderId),
                    )
                } else {
                    ApproxPrefixUtil.stripApproxPrefix(filledTotal)
                }
            } else {
                ApproxPrefixUtil.stripApproxPrefix(filledTotal)
            }
            // The fee unit shown after the value: the base asset on side 1 (a fee on the amount),
            // the quote asset otherwise (a fee on amount x price).
            val feeSuffix = if (tradeSide == 1) {
                exchangeStateData.baseAsset
            } else {
                exchangeStateData.quoteAsset
            }

            // draw fee value  计算手续费
            val userCommissionBean = commissionRate
            // Stays "--" when there is no commission data, no value, a price that is missing or
            // zero, or a fee that works out to zero.
            var feeStr = "--"
            if (userCommissionBean != null && marketLabelForAmount.isNotEmpty()) {
                val orderTypeData = orderTypeData
                // Limit, post-only and stop-limit orders use the maker rate and all other types
                // the taker rate, divided by 1000000: a rate of 1000 gives 0.001.
                val ratio = BigDecimal(
                    NumberParser.parseDouble(
                        if (orderTypeData is LimitOrderData || orderTypeData is PostOnlyOrderTypeData || orderTypeData is StopLimitOrderTypeData) {
                            userCommissionBean.makerCommission
                        } else {
                            userCommissionBean.takerCommission
                        }
                    ) / 1000000
                )
                // Side 1 charges the fee on the amount itself, e.g. 2 x 0.001 = 0.002 in the base
                // asset.
                if (tradeSide == 1) {
                    if (marketLabelForAmount.isNotEmpty()) {
                        marketLabelForAmount.toBigDecimalOrNull()?.multiply(ratio)?.let {
                            if (it.signum() != 0) {
                                feeStr = PriceFormatter.formatStripped(it, 8, RoundingMode.DOWN)
                            }
                        }
                    }
                } else {
                    val orderQuantity = priceForCalculate
                    if (marketLabelForAmount.isNotEmpty() && orderQuantity.isNotEmpty()) {
                        val priceBD = orderQuantity.toBigDecimalOrNull()
                        // A zero or unparsable price skips the fee, which also keeps the earlier
                        // division path from running on an unusable price.
                        if (priceBD != null && priceBD.compareTo(BigDecimal.ZERO) != 0) {
                            marketLabelForAmount.toBigDecimalOrNull()?.let {
                                val stateData = stateData
                                if (stateData != null) {
                                    // The fee base is the raw total for market-total entry, the
                                    // SpotPriceCalculator product at scale 24 for other market
                                    // orders, and amount x price otherwise, e.g. 2 x 100 = 200, so
                                    // a 0.001 rate gives 0.2 in the quote asset.
                                    val fee = if (stripApproxPrefix != null && stripApproxPrefix.isNotEmpty()) {
                                        ViewExt.parseBigDecimal(stripApproxPrefix)
                                    } else if (stateData.orderType == "MARKET") {
                                        ViewExt.parseBigDecimal(SpotPriceCalculator.formatWithScale(marketLabelForAmount, orderQuantity, stateData, 24))
                                    } else {
                                        it.multiply(priceBD)
                                    }
                                    fee.multiply(ratio).let { feeDecimal ->
                                        if (feeDecimal.signum() != 0) {
                                            // Kept to 8 decimal places rounded down, so the shown
                                            // fee never exceeds the computed one.
                                            feeStr = PriceFormatter.formatStripped(feeDecimal, 8, RoundingMode.DOWN)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Only the asset unit gets the tertiary text colour; the fee number keeps the view's
            // default colour.
            tvFeeValue?.text =
                SpannableStringBuilder()
                    .append(feeStr)
                    .append(" ")
                    .append(feeSuffix, ForegroundColorSpan(context.getColor(color.color_t_third)), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
    }

    override val layoutResId: Int get() {
        return layout.spot_view_trade_place_order_vertical
    }

    // endregion Overrides


    // region Inner functions

    /**
     * 更新下单类型单位，输入框标签
     */
    fun setMarketOrderStatus(tradeSide: Int) {
        // Does nothing without state data, and labels other than MARKET_AMOUNT and MARKET_TOTAL
        // leave the field as it is.
        stateData?.let {
            when (MarketLabels.getMarketLabel(tradeSide)) {
                "MARKET_AMOUNT" -> {
                    amountEdit?.label = it.baseAsset
                    amountEdit?.setHint(ViewExt.getStringOrEmpty(string._amount))
                }

                "MARKET_TOTAL" -> {
                    amountEdit?.label = it.quoteAsset
                    amountEdit?.setHint(ViewExt.getStringOrEmpty(string._total))
                }
            }
        }
    }

    // endregion Inner functions

}
