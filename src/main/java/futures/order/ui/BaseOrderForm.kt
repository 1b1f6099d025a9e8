/*
 * An abstract base for futures order forms that checks a place-order request against the values
 * typed into a shared set of views. isRequestValid pairs the request with the presenter's current
 * trade form in an OrderContext and passes it to the subclass's submit, which can use
 * checkOrderInput and the validate helpers. Each check returns a success flag with the accepted
 * text. On failure it may show a toast or message and record a cancel reason with
 * TradeEventTracker. When the contract unit is the quote asset, amounts are checked against a
 * price-scaled minimum and then turned into base quantities by formatValue.
 * ContractUnitHolder.unitTypeBlock is resolved on first use by either path and then reused.
 */
package futures.order.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.amount.AmountFormatter
import app.block.ContractUnitHolder
import app.block.FutureContractUnitDataBlock
import app.data.DataBlocks
import app.decimal.formatDecimal
import app.format.FormatUtils
import app.format.toDoubleOrZero
import app.kline.FuturesPlaceOrderInterceptor
import decimal.DecimalMath2
import app.trade.FutureOrderViewModel
import app.trade.OrderContext
import com.velnenor.android.uikit.slider.KitSlider
import com.landaza.base.ext.formatResStr
import com.landaza.base.ext.getStringOrEmpty
import com.landaza.util.ext.moveCursorToEnd
import com.landaza.base.ext.toBigDecimalOrZero
import com.landaza.finance.base.extensions.truncateEnd
import com.landaza.finance.bean.UmPlaceOrderBBOType
import com.landaza.finance.widgets.FutureUmOrderBBOEditText
import com.landaza.finance.widgets.TextInputField
import com.landaza.finance.widgets.TwapSelectTimeView
import com.landaza.futures.R
import com.landaza.futures.api.bean.FutureContractUnitType
import com.landaza.futures.common.bean.UmPlaceOrderRequestBean
import com.landaza.futures.common.exts.isPositiveNumber
import com.landaza.futures.common.trade.FuturesPlaceOrderInterceptedType
import com.landaza.futures.common.utils.FutureMathUtils
import com.landaza.futures.common.widget.TrailingStopRateView
import com.landaza.futures.trade.component.UmTradePlaceOrderComponent
import com.landaza.futures.trade.utils.minimumOrderQty
import com.landaza.util.AppConfig
import com.landaza.util.KeyboardUtils
import com.landaza.util.ext.divideBy
import futures.trade.tracking.TradeEventTracker
import io.sentry.android.core.b1_2
import java.math.BigDecimal
import java.math.RoundingMode
import com.landaza.common.R as CommonR
import com.landaza.finance.R as FinanceR
import com.landaza.futures.common.R as FuturesCommonR

/**
 * Subclasses only have to supply submit; the other OrderInput members here are no-ops or return
 * empty values such as NaN or null.
 */
abstract class BaseOrderForm(
    // Fields, not getters: the Java order panels (Limit, Market, Stop, Twap...) read them as fields.
    @JvmField val rootView: View,
    @JvmField val orderState: FutureOrderViewModel,
    @JvmField val presenter: UmTradePlaceOrderComponent,
) : OrderInput {

    /**
     * Without a trade form on the presenter, the request is rejected and submit is never called.
     */
    override fun isRequestValid(bean: UmPlaceOrderRequestBean): Boolean {
        val tf = presenter.tradeForm ?: return false
        return submit(OrderContext(bean, tf))
    }

    /**
     * Returns whether the request passes this order type's checks; it receives the request and the
     * trade form together.
     */
    abstract fun submit(context: OrderContext): Boolean

    override fun clearInput() = Unit

    /** A form binds the views of the root it is given (see the fields below); it has nothing to inflate. */
    override fun inflateView(inflater: LayoutInflater, parent: ViewGroup) = Unit

    val amountInput = rootView.findViewById<TextInputField?>(R.id.longClickEtAmount)
    @JvmField val priceInput = rootView.findViewById<TextInputField?>(R.id.longClickEtPrice)
    @JvmField val bboPriceInput = rootView.findViewById<FutureUmOrderBBOEditText?>(R.id.longClickEtBBOPrice)
    @JvmField val priceLayout = rootView.findViewById<ConstraintLayout?>(R.id.longClickEtPriceLayout)
    @JvmField val amountSlider = rootView.findViewById<KitSlider?>(R.id.seekbarAmount)
    @JvmField val stopLimitInput = rootView.findViewById<TextInputField?>(R.id.longClickEtStopLimit)
    @JvmField val marketPriceView = rootView.findViewById<TextView?>(R.id.marketPrice)

    override fun getValue(): Double = Double.NaN

    /**
     * Looked up on every call; as? yields null both when the id is absent and when the view has
     * another type.
     */
    fun findTrailStopRateView(): TrailingStopRateView? {
        val view = rootView.findViewById<View?>(R.id.trailStopRateView)
        return view as? TrailingStopRateView
    }

    fun findTwapSelectTimeView(): TwapSelectTimeView? {
        val view = rootView.findViewById<View?>(R.id.twapSelectTimeView)
        return view as? TwapSelectTimeView
    }

    override fun getExtraView(): ScaledOrderParams? = null

    /**
     * Returns (ok, raw value, formatted value), with both strings empty on failure. The checks run
     * in order: empty, non-numeric, scaled-order shortcut, then the minimum quantity.
     */
    fun checkOrderInput(context: OrderContext): Triple<Boolean, String, String> {
        val et = amountInput
        val inputText = et?.text
        // An empty amount only re-lays out the field and opens the keyboard; it records NoAmount
        // but shows no message.
        if (inputText.isNullOrEmpty()) {
            et?.editText?.requestLayout()
            KeyboardUtils.showKeyboard(et?.editText)
            TradeEventTracker.cancelWithReason(
                FuturesPlaceOrderInterceptor.FUTURES_SOURCE,
                FuturesPlaceOrderInterceptedType.NoAmount
            )
            return Triple(false, "", "")
        }
        val input = context.request
        val tf = context.form
        // When positionSide is "BOTH", the order side is what computeSummary sees; otherwise the
        // position side is used.
        val side = if (input.positionSide == "BOTH") input.side else input.positionSide
        val (value, isNum) = tf.computeSummary(side, inputText)
        if (!isNum) {
            showInvalidNumError()
            TradeEventTracker.cancelWithReason(
                FuturesPlaceOrderInterceptor.FUTURES_SOURCE,
                FuturesPlaceOrderInterceptedType.NoAmount
            )
            return Triple(false, "", "")
        }

        // Scaled orders are accepted here without any minimum-quantity check.
        val percentScaledOrder = orderState.orderType.isScaledOrder()
        if (percentScaledOrder) {
            return Triple(true, value, formatValue(value))
        }

        // A null from isPostOnly counts as false; either post-only or position 2 sets the flag
        // passed to minimumOrderQty.
        val postOnly = tf.isPostOnly() == true
        val isRiskMaxLimit = postOnly || (tf.position == 2)
        val f = minimumOrderQty(orderState.marketPair, orderState.orderType, getInputText(), isRiskMaxLimit)
        val value2 = f.toPlainString()

        // 以计价资产为单位且非TWAP时，用最小下单量乘以价格作为下限
        if (ContractUnitHolder.unitTypeBlock == null) {
            // This lazy lookup is shared with formatValue, so whichever runs first fills the
            // holder for both.
            ContractUnitHolder.unitTypeBlock = DataBlocks.resolve(FutureContractUnitDataBlock::class.java)
        }
        val unit = ContractUnitHolder.unitTypeBlock?.value
        if (unit == FutureContractUnitType.QUOTE_ASSET && !orderState.orderType.isTWAP()) {
            // priceTickSize serves as the rounding scale here, and falls back to 8 when the pair
            // or its exchange info is missing.
            val scale =
                orderState.marketPair?.exchangeInfo?.priceTickSize ?: 8
            val price = getInputText()
            // The floor is the minimum quantity times the entered price, for example 0.001 × 30000
            // = 30, so an entry of 25 is rejected with "30 <quote asset>". If the arithmetic
            // throws, the floor becomes "0" and the check below lets any entry pass.
            val qty = try {
                val quantity = DecimalMath2.multiply(value2, price)
                FormatUtils.roundUpToScale(scale, quantity)
            } catch (e: Exception) {
                val simpleName = FutureMathUtils::class.java.simpleName
                val msg = e.toString()
                if (AppConfig.isDebug) {
                    b1_2.c(simpleName, msg)
                }
                "0"
            }
            // Both sides are compared as doubles, and text that does not parse counts as 0.
            val parseDouble = value.toDoubleOrZero()
            val minParseDouble = qty.toDoubleOrZero()
            if (parseDouble < minParseDouble) {
                val minStr = "$qty ${orderState.quoteAsset}"
                presenter.showMessage(FuturesCommonR.string.futures_min_trade_qty_local_tips.formatResStr(minStr))
                TradeEventTracker.cancelWithReason(
                    FuturesPlaceOrderInterceptor.FUTURES_SOURCE,
                    FuturesPlaceOrderInterceptedType.LessThanMinQty
                )
                return Triple(false, "", "")
            }
        } else {
            if (orderState.orderType.isTWAP()) {
                // The TWAP notional floor is 1000 when the exchange info has no value or it does
                // not parse as a number.
                val minNotional =
                    orderState.marketPair?.exchangeInfo?.twapMinNotional?.toDoubleOrNull()
                        ?: 1000.0

                val price = orderState.quantity
                // The floor is the larger of the minimum quantity and minNotional / the mark price
                // (orderState.quantity). The quotient is rounded up at 16 places, then up again to
                // maxOrderSize decimals. For example, 1000 / 25000 = 0.04 beats 0.001. A zero mark
                // price (none delivered yet) leaves the minimum quantity as the floor.
                val minValue = (if (price.signum() > 0) f.max(
                    BigDecimal(minNotional.toString())
                        .divide(price, 16, RoundingMode.UP)
                ) else f)
                    .setScale(orderState.maxOrderSize, RoundingMode.UP)

                // Text that does not parse counts as zero here. Unlike the other minimum checks,
                // this rejection records no cancel reason.
                if (value.toBigDecimalOrZero().compareTo(minValue) < 0) {
                    val p2 = AmountFormatter.withUnit(
                        minValue.formatDecimal(orderState.maxOrderSize, orderState.maxOrderSize),
                        orderState.baseAsset
                    )
                    presenter.showMessage(CommonR.string.future_twap_min_amount_error.formatResStr(p2))
                    return Triple(false, "", "")
                }

            }
            // This runs for TWAP orders too, after the notional check, and for every unit other
            // than the quote asset. For example, with a minimum of 0.001, an entry of 0.0005 is
            // rejected with "0.001 <base asset>".
            val parseDouble = value.toDoubleOrZero()
            val minParseDouble = value2.toDoubleOrZero()
            if (parseDouble < minParseDouble) {
                val minStr = "$value2 ${orderState.baseAsset}"
                presenter.showMessage(FuturesCommonR.string.futures_min_trade_qty_local_tips.formatResStr(minStr))
                TradeEventTracker.cancelWithReason(
                    FuturesPlaceOrderInterceptor.FUTURES_SOURCE,
                    FuturesPlaceOrderInterceptedType.LessThanMinQty
                )
                return Triple(false, "", "")
            }
        }
        // The formatted value is a base quantity only in quote-asset, non-TWAP mode; otherwise it
        // is the raw value.
        return Triple(true, value, formatValue(value))
    }

    fun validateEditText(text: EditText?): Pair<Boolean, String> {
        val str = text?.text.toString()
        if (str.isEmpty()) {
            text?.requestLayout()
            KeyboardUtils.showKeyboard(text)
            return Pair(false, "")
        }
        // The text is returned as typed once it passes isPositiveNumber.
        if (!isPositiveNumber(str)) {
            showInvalidNumError()
            return Pair(false, "")
        }
        return Pair(true, str)
    }

    /**
     * Outside percentMode this returns "". For the four listed BBO types, the value comes from
     * quantityInput when inputMode is 11 and from stopInput otherwise; any other type is formatted
     * from inputMode.
     */
    fun getBboPrice(): String {
        val e = orderState
        if (!e.percentMode) return ""
        return when (e.bboType) {
            UmPlaceOrderBBOType.COUNTERPARTY_1,
            UmPlaceOrderBBOType.COUNTERPARTY_5,
            UmPlaceOrderBBOType.QUEUE_1,
            UmPlaceOrderBBOType.QUEUE_5,
            -> if(orderState.inputMode == 11) e.quantityInput else e.stopInput

            else -> e.formatAmount(e.inputMode)
        }
    }

    /**
     * Uses the same case split as getBboPrice, but any other BBO type shows the unit label
     * truncated to pricePrecision instead of a formatted amount.
     */
    fun getBboDisplayPrice(): String {
        val e = orderState
        if (e.percentMode) {
            when (e.bboType) {
                UmPlaceOrderBBOType.COUNTERPARTY_1,
                UmPlaceOrderBBOType.COUNTERPARTY_5,
                UmPlaceOrderBBOType.QUEUE_1,
                UmPlaceOrderBBOType.QUEUE_5,
                    -> return if(e.inputMode == 11) e.quantityInput else e.stopInput

                else -> {}
            }
            if (e.percentMode) {
                return truncateEnd(
                    e.pricePrecision,
                    e.unitLabel.orEmpty()
                )
            }
        }
        return ""
    }

    /**
     * A null text is set as an empty string; the cursor moves to the end only when there is text
     * and the view exists.
     */
    fun setPriceText(s: String?) {
        val editText = bboPriceInput
        editText?.setTextInternal(s.orEmpty())
        if (s.isNullOrEmpty() || editText == null) return
        editText.getEditText().moveCursorToEnd()
    }

    /**
     * The label is compared with the localized strings, so a missing view or an unknown label
     * falls back to MARK_PRICE.
     */
    fun getTriggerPriceType(): String =
        when (stopLimitInput?.label) {
            FuturesCommonR.string.future_trade_mark.getStringOrEmpty() -> "MARK_PRICE"
            CommonR.string.future_last.getStringOrEmpty() -> "CONTRACT_PRICE"
            else -> "MARK_PRICE"
        }

    fun getTotalAmountText(): String = orderState.leverage.toString()

    /**
     * If hostModel is null, the safe call skips the toast and nothing is shown.
     */
    fun showInvalidNumError() {
        val errMsg = rootView.context.getString(FinanceR.string.pls_input_valid_num)
        presenter.hostModel?.showToast(errMsg)
    }

    /**
     * In percentMode the price comes from orderState, not the view. MID_PRICE uses
     * formatAmount(inputMode), other types use quantityInput or stopInput by inputMode 11, and
     * blank becomes "". Otherwise the view's trimmed text is used. Unlike validateEditText, an
     * empty value requests focus before opening the keyboard.
     */
    fun validateBboPrice(text: FutureUmOrderBBOEditText?): Pair<Boolean, String> {
        val str = if (orderState.percentMode) {
            when(orderState.bboType) {
                UmPlaceOrderBBOType.MID_PRICE -> orderState.formatAmount(orderState.inputMode)
                else -> {
                    if(orderState.inputMode == 11) orderState.quantityInput
                    else orderState.stopInput
                }
            }.let { if (it.isNullOrBlank()) "" else it }
        } else {
            text?.getText()?.trim()?.toString().orEmpty()
        }

        if (str.isEmpty()) {
            text?.getEditText()?.requestFocus()
            KeyboardUtils.showKeyboard(text?.getEditText())
            return Pair(false, "")
        }
        if (!isPositiveNumber(str)) {
            showInvalidNumError()
            return Pair(false, "")
        }
        return Pair(true, str)
    }

    /**
     * In quote-asset, non-TWAP mode, the amount is divided by the price from getInputText()
     * rounding down, then truncated to maxOrderSize decimals; for example, 30 / 30000 gives 0.001.
     * A failure in the arithmetic returns "0". In every other case the text is returned unchanged.
     */
    override fun formatValue(s: String): String {
        if (ContractUnitHolder.unitTypeBlock == null) {
            ContractUnitHolder.unitTypeBlock = DataBlocks.resolve(FutureContractUnitDataBlock::class.java)
        }
        if (ContractUnitHolder.unitTypeBlock?.value == FutureContractUnitType.QUOTE_ASSET) {
            if (!orderState.orderType.isTWAP()) {
                val price = getInputText()
                val scale = orderState.maxOrderSize
                return try {
                    val amount = s.toBigDecimalOrZero().divideBy(price.toBigDecimalOrZero(), RoundingMode.DOWN)
                    FormatUtils.truncateToScale(scale, amount.toPlainString())
                } catch (e: Exception) {
                    val simpleName = FutureMathUtils::class.java.simpleName
                    val msg = e.toString()
                    if (AppConfig.isDebug) {
                        b1_2.c(simpleName, msg)
                    }
                    "0"
                }
            }
        }
        return s
    }

    companion object {
        @JvmStatic
        fun quoteForSide(context: OrderContext): Pair<Boolean, String> {
            val request = context.request
            val side = when (request.positionSide) {
                "BOTH" -> request.side
                else -> request.positionSide
            }
            return context.form.checkInput(side)
        }
    }
}
