/*
 * Builds the chase order form: it configures the shared order layout for chase orders, shows best
 * bid and ask figures adjusted by a typed offset, and turns the form state into a chase order
 * request. updateLayout must run first. It hides the other order types' inputs, resets the mode to
 * BBO, and attaches text watchers. Those watchers call updateOffsetValues for the gap field and
 * updatePriceRange for the max offset field. Both read the bid and ask from orderState.available
 * and orderState.margin and round through formatPrice. submit reads the same fields, including
 * chaseMode and the chase view's max offset, when it fills orderContext.request.
 */
package com.landaza.futures.trade.vu.ordertype

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import app.block.ContractUnitHolder
import app.block.FutureContractUnitDataBlock
import app.format.FormatUtils
import app.trade.FutureOrderViewModel
import app.trade.OrderContext
import com.velnenor.android.uikit.selection.AsterCheckbox
import com.landaza.common.R as CommonR
import com.landaza.finance.bean.FutureOrderType
import com.landaza.finance.widgets.TextInputField
import com.landaza.futures.R
import com.landaza.futures.api.bean.FutureContractUnitType
import com.landaza.futures.trade.component.UmTradePlaceOrderComponent
import com.landaza.futures.trade.vu.ordertype.widget.ChaseOrderView
import datacenter.ServiceLocator
import futures.order.ui.BaseOrderForm
import java.math.BigDecimal
import java.math.RoundingMode

class FutureChaseOrder(
    view: View,
    orderViewModel: FutureOrderViewModel,
    component: UmTradePlaceOrderComponent
) : BaseOrderForm(view, orderViewModel, component) {

    private val chaseTitle = view.context.getString(CommonR.string.future_order_type_chase)

    private val chaseOrderView = view.findViewById<ChaseOrderView>(R.id.chaseOrderView)
    private val hiddenOrderCheckbox = view.findViewById<AsterCheckbox>(R.id.hiddenOrderCb)

    private val chaseBboPriceRow = view.findViewById<View>(R.id.chaseBboPriceRow)
    private val priceModeText = view.findViewById<TextView>(R.id.tvChasePriceMode)
    private val bidValueText = view.findViewById<TextView>(R.id.tvChaseBidValue)
    private val askValueText = view.findViewById<TextView>(R.id.tvChaseAskValue)
    val gapInput = view.findViewById<TextInputField>(R.id.etChaseGapInput)
    private val bboPriceModeSelectRow = view.findViewById<View>(R.id.chaseBBoPriceModeSelectRow)

    /**
     * BBO shows the plain bid and ask and sends no offset. OFFSET reveals the gap input and shifts
     * the displayed prices by it.
     */
    enum class ChaseMode { BBO, OFFSET }

    var chaseMode = ChaseMode.BBO
    /**
     * Shared by the gap input and by the chase view's maxChaseOffsetType. PERCENT values are
     * divided by 100 before use.
     */
    enum class ValueMode { PRICE, PERCENT }
    private val valueMode = ValueMode.PRICE

    /**
     * The watchers are kept so a later updateLayout call can detach the previous ones before
     * adding new ones. Without that, each call would stack another listener.
     */
    private var gapWatcher: TextWatcher? = null
    private var maxOffsetWatcher: TextWatcher? = null

    override fun getValue(): Double = orderState.quantity.toDouble()

    /**
     * Returns false only when checkOrderInput rejects the input. A blank symbol skips filling the
     * request and still returns true.
     */
    override fun submit(orderContext: OrderContext): Boolean {
        val vmOrder = orderState
        if (vmOrder.symbol.isNotBlank()) {
            val checkOrder = checkOrderInput(orderContext)
            if (!checkOrder.first) return false
            // The check's second and third values are the formatted amount and size. One of them
            // becomes the quantity below.
            val formatAllAmount = checkOrder.second
            val formatAllSize = checkOrder.third

            val (isShowLiquidationPrice, liquidationPrice) = quoteForSide(orderContext)

            val order = orderContext.request
            val formValues = orderContext.form
            val formattedValue = formValues.formatValue(order.positionSide, order.side)
            val formIsPostOnly = formValues.isPostOnly()
            val position = formValues.getPosition()

            order.orderType = FutureOrderType.CHASE_ORDER
            order.symbol = vmOrder.getSymbol()
            order.showAmount = formatAllAmount
            // Resolve the contract unit block on first use
            if (ContractUnitHolder.unitTypeBlock == null) {
                // The located block is cached in ContractUnitHolder, so later submits skip the
                // lookup.
                ContractUnitHolder.unitTypeBlock = ServiceLocator.locate(FutureContractUnitDataBlock::class.java)
            }
            val unitTypeBlock = ContractUnitHolder.unitTypeBlock
            // The quantity is sent in quote asset terms only when the unit setting is QUOTE_ASSET.
            // Any other value, or a missing block, sends the size.
            order.quantity = if (unitTypeBlock?.value == FutureContractUnitType.QUOTE_ASSET) {
                formatAllAmount
            } else {
                formatAllSize
            }
            order.priceUnit = vmOrder.getQuoteAsset()
            order.amountUnit = vmOrder.getOrderUnit()
            order.reduceOnly = formIsPostOnly
            order.leverage = this.getTotalAmountText()
            order.costValue = formattedValue
            order.side = orderContext.side
            order.directionType = position
            order.liquidationPrice = liquidationPrice.toDoubleOrNull()
            order.needShowLiquidationPrice = (isShowLiquidationPrice)

            order.chaseMode = chaseMode.name
            
            if (chaseMode == ChaseMode.OFFSET) {
                // A blank gap field sends null rather than an empty string. In BBO mode neither
                // offset field is set here.
                order.chaseOffset = gapInput?.text?.toString()?.takeIf { it.isNotBlank() }
                order.chaseOffsetType = valueMode.name
            }

            order.maxChaseOffset = chaseOrderView?.maxChaseOffset
            // The type name is sent only when a max offset exists, so the request never carries a
            // type without a value.
            order.maxChaseOffsetType = chaseOrderView?.maxChaseOffsetType?.takeIf { chaseOrderView?.maxChaseOffset != null }?.name
            order.hidden = hiddenOrderCheckbox?.isChecked == true
            // The bid and ask fields are filled from available and margin, the same values the
            // display methods use as bid and ask.
            order.bid1Price = vmOrder.available
            order.ask1Price = vmOrder.margin
        }
        return true
    }

    /**
     * Rounds half up to the symbol's price precision. For example, 101.235 at precision 2 gives
     * 101.24.
     */
    private fun formatPrice(value: BigDecimal): String {
        return FormatUtils.formatWithMode(
            value.toPlainString(),
            orderState.getPricePrecision(),
            RoundingMode.HALF_UP,
            false
        )
    }

    /**
     * Shows the outer price limits from the max offset. It raises the bid and lowers the ask, the
     * opposite direction from updateOffsetValues. A missing or unparsable offset, or a
     * non-positive bid or ask, clears the display.
     */
    fun updatePriceRange() {
        val maxOffsetValue = chaseOrderView?.maxChaseOffset?.toBigDecimalOrNull()
        if (maxOffsetValue == null) {
            chaseOrderView?.setBidAskValues(null, null)
            return
        }
        val bid = orderState.available
        val ask = orderState.margin
        if (bid <= BigDecimal.ZERO || ask <= BigDecimal.ZERO) {
            chaseOrderView?.setBidAskValues(null, null)
            return
        }

        val maxType = chaseOrderView?.maxChaseOffsetType ?: return
        // PRICE example: bid 100, ask 101, max offset 2 gives 102 and 99. PERCENT example with max
        // 1 and precision 2: the factor is 0.01, so the bid rises by 1.00 to 101.00 and the ask
        // falls by 1.01 to 99.99.
        val (limitBid, limitAsk) = when (maxType) {
            ValueMode.PRICE -> {
                val limitBid = bid + maxOffsetValue
                // Clamped at zero so a large offset cannot show a negative ask.
                val limitAsk = (ask - maxOffsetValue).coerceAtLeast(BigDecimal.ZERO)
                limitBid to limitAsk
            }

            ValueMode.PERCENT -> {
                val percentFactor = maxOffsetValue.divide(BigDecimal(100))
                // The percentage amount is truncated with RoundingMode.DOWN to the price precision
                // before it is added or subtracted.
                val dropBid = bid.multiply(percentFactor).setScale(orderState.getPricePrecision(), RoundingMode.DOWN)
                val dropAsk = ask.multiply(percentFactor).setScale(orderState.getPricePrecision(), RoundingMode.DOWN)
                val limitBid = bid + dropBid
                val limitAsk = (ask - dropAsk).coerceAtLeast(BigDecimal.ZERO)
                limitBid to limitAsk
            }
        }
        chaseOrderView?.setBidAskValues(
            formatPrice(limitBid),
            formatPrice(limitAsk)
        )
    }

    fun updateModeLabels() {
        val modeRes = when (chaseMode) {
            ChaseMode.BBO -> CommonR.string.future_chase_mode_bbo
            ChaseMode.OFFSET -> CommonR.string.future_chase_mode_offset
        }
        // In OFFSET mode the gap field's label shows the quote asset for PRICE or "%" for PERCENT.
        val root = this.rootView
        priceModeText?.text = root.context.getString(modeRes)

        if (chaseMode == ChaseMode.OFFSET) {
            gapInput?.hint = root.context.getString(CommonR.string.future_chase_gap)
            gapInput?.label = if (valueMode == ValueMode.PRICE) orderState.getQuoteAsset() else "%"
        }
    }

    @SuppressLint("SetTextI18n")
    fun updateOffsetValues() {
        val bid = orderState.available
        val ask = orderState.margin
        if (chaseMode != ChaseMode.OFFSET) {
            bidValueText?.text = formatPrice(bid)
            askValueText?.text = formatPrice(ask)
            return
        }

        val offsetValue = gapInput?.text?.toBigDecimalOrNull() ?: BigDecimal.ZERO

        // Example: bid 100, ask 101, gap 2 in PRICE mode shows 98 and 103. In PERCENT mode, a gap
        // of 1 at precision 2 shows 99.00 and 102.01.
        if (valueMode == ValueMode.PERCENT) {
            val percentFactor = offsetValue.divide(BigDecimal(100))
            val dropBid = bid.multiply(percentFactor).setScale(orderState.getPricePrecision(), RoundingMode.DOWN)
            val dropAsk = ask.multiply(percentFactor).setScale(orderState.getPricePrecision(), RoundingMode.DOWN)

            bidValueText?.text = formatPrice((bid - dropBid).coerceAtLeast(BigDecimal.ZERO))
            askValueText?.text = formatPrice(ask + dropAsk)
        } else {
            bidValueText?.text = formatPrice((bid - offsetValue).coerceAtLeast(BigDecimal.ZERO))
            askValueText?.text = formatPrice(ask + offsetValue)
        }
    }

    override fun getInputText(): String = orderState.quantity.toPlainString()

    override fun getTitle(): String = chaseTitle

    override fun updateLayout() {
        // Hides the inputs that belong to other order types in the shared layout, since this form
        // uses the chase rows instead.
        marketPriceView?.visibility = View.GONE
        priceLayout?.visibility = View.GONE
        bboPriceInput?.visibility = View.GONE
        priceInput?.visibility = View.GONE
        stopLimitInput?.visibility = View.GONE
        findTrailStopRateView()?.visibility = View.GONE
        rootView.findViewById<View>(R.id.scaledOrderInputsLayout)?.visibility = View.GONE
        rootView.findViewById<View>(R.id.layoutScaledDistribution)?.visibility = View.GONE
        findTwapSelectTimeView()?.visibility = View.GONE

        chaseBboPriceRow?.visibility = View.VISIBLE
        // Each layout pass starts in BBO mode with an empty, hidden gap field, so no offset from
        // an earlier session carries over.
        chaseMode = ChaseMode.BBO
        gapInput?.visibility = View.GONE
        gapInput?.setTextInternal("", false)
        updateModeLabels()
        updateOffsetValues()

        // Selecting the BBO row repeats the same reset.
        bboPriceModeSelectRow?.setOnClickListener {
            chaseMode = ChaseMode.BBO
            gapInput?.setTextInternal("", false)
            gapInput?.visibility = View.GONE
            updateModeLabels()
            updateOffsetValues()
        }

        gapInput?.onLabelClickListener = null

        gapWatcher?.let { gapInput?.editText?.removeTextChangedListener(it) }
        gapWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Gap edits redraw prices only in OFFSET mode, since BBO mode shows the raw bid
                // and ask.
                if (chaseMode == ChaseMode.OFFSET) updateOffsetValues()
            }
        }.also { gapInput?.editText?.addTextChangedListener(it) }

        maxOffsetWatcher?.let { chaseOrderView?.etChaseMaxOffset?.editText?.removeTextChangedListener(it) }
        maxOffsetWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Every edit of the max offset field recomputes the limit prices, so clearing the
                // field clears the display.
                updatePriceRange()
            }
        }.also { chaseOrderView?.etChaseMaxOffset?.editText?.addTextChangedListener(it) }

        chaseOrderView?.etChaseMaxOffset?.onLabelClickListener = null

        chaseOrderView?.visibility = View.VISIBLE
        // Passes the quote asset to the chase view for its own display.
        chaseOrderView?.currentQuoteAsset = orderState.getQuoteAsset()
    }
}
