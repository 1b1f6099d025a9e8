/*
 * Binds a mixed list of futures order-history rows to four kinds of row views, choosing each view
 * type from the item's own type code. The order-info card (type 1) shows fill status, order type
 * and side, prices, trigger and trailing-stop details, fee lines and a realized amount. The fee
 * and realized figures come from adapter-wide fields rather than from the item, so callers set
 * them before the list binds. Type 2 rows show a section header, type 3 rows show one trade fill,
 * and any other code shows an order amendment. The order card shows its empty-state group only
 * when no type 3 row exists anywhere in the list.
 */
package app.futures.positionhistory

import android.text.TextUtils
import android.util.LayoutDirection
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.animation.core.s1_2
import androidx.recyclerview.widget.RecyclerView
import app.format.FormatUtils
import app.futures.history.OrderAmendViewHolder
import app.futures.history.SimpleViewHolder
import orders.OrderDetailsViewHolder
import orders.OrderInfoViewHolder
import bidi.LocaleTranslator
import com.velnenor.android.uikit.tag.AsterTag
import com.landaza.base.ext.ViewExt
import com.landaza.base.ext.setVisible
import com.landaza.futures.common.R
import com.landaza.futures.common.bean.FuturesHistoryTradeMultipleItemBean
import com.landaza.futures.common.exts.symbolPairOrName
import com.landaza.futures.common.history.QuoteAssetProvider
import com.landaza.futures.common.utils.FutureTextUtils
import com.landaza.util.BidiHelper
import com.landaza.util.ext.isZero
import com.landaza.util.model.ListAdapterBase
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Calendar
import java.util.Locale

/**
 * Holds the fee and realized totals shared by the order-info rows, and passes theme unchanged to
 * the order-info and trade-detail holders.
 */
class TradeHistoryAdapter(val theme: s1_2<com.landaza.futures.common.history.HistoryItemFormatter>) : ListAdapterBase<FuturesHistoryTradeMultipleItemBean>() {
    /**
     * These five values are not per item. onBindViewHolder copies them when it binds, so every
     * order-info row shows the same figures, and a change shows only after that row binds again.
     */
    var usdtAmount = 0.0
    var busdAmount = 0.0
    var asterAmount = 0.0
    var baseAmount = 0.0
    var baseUnit: String? = ""

    /**
     * Maps type codes to holders: 1 is order info, 2 is a header using the order-details header
     * layout, and 3 is a trade detail. Every other code, including an unexpected one, gets an
     * amendment holder.
     */
    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> OrderInfoViewHolder(
                parent,
                theme
            )

            3 -> OrderDetailsViewHolder(
                parent,
                theme
            )

            2 -> SimpleViewHolder(
                parent,
                R.layout.futures_item_order_details_header
            )

            else -> OrderAmendViewHolder(
                parent
            )
        }
    }

    /**
     * The view type comes from the item's own type field, so it must be one of the values handled
     * in createItemViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return items[position].type
    }

    /**
     * Dispatches on the holder's class, so the branches mirror the mapping in
     * createItemViewHolder. Each branch reads its own nullable payload from the item and skips its
     * view updates when that payload is null. Apart from the few order-card steps that run before
     * its null check, a recycled view then keeps what the previous bind set.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        if (holder is OrderInfoViewHolder) {
            val itemView = holder
            val dateFormat = itemView.dateFormat
            val futureHistoryTradeItemBean = getItemAt(position)
            val orderHistoryItemBean = futureHistoryTradeItemBean?.orderInfo

            // These locals shadow the fields for the rest of this branch, so each comparison below
            // reads the values captured at this bind.
            val usdtAmount = this.usdtAmount
            val asterAmount = this.asterAmount
            val busdAmount = this.busdAmount
            val baseAmount = this.baseAmount
            val baseUnit = this.baseUnit
            // 列表中没有成交明细时显示底部视图
            val hasNoTrades = items.find { it.type == 3 } == null
            val historyProvider = itemView.historyProvider
            val context = itemView.itemView.context
            // The holder keeps the order bean as well, and it is assigned even when the bean is
            // null.
            itemView.item = orderHistoryItemBean
            val binding = itemView.binding
            val updateTime = binding.tvUpdateTimeValue
            val createTime = binding.tvCreateTimeValue
            val updateTimeLabel = binding.tvUpdateTimeTitle
            val liquidationLayout = binding.tvLiquidationPriceTitle
            val liquidationTips = binding.tvLiquidationPriceTitle
            val callbackRateLayout = binding.tvCallbackRateTitle
            val filledLabel = binding.tvFilledAmountTitle
            val statusTag = binding.tvFillAmount
            val liquidationPrice = binding.tvLiquidationPriceValue
            val callbackRate = binding.tvCallbackRateValue
            val triggerLayout = binding.tvConditionsTitle
            val totalSize = binding.tvAmountValue
            val orderType = binding.tvTypeValue
            val triggerCondition = binding.tvConditionsValue
            binding.rootView.visibility = View.VISIBLE
            // The empty group follows hasNoTrades only at bind time. When trade rows are added or
            // removed, this card has to bind again before the group changes.
            binding.emptyGroup.visibility = if (hasNoTrades) View.VISIBLE else View.GONE
            if (orderHistoryItemBean != null) {
                // An empty order id is shown as 0 rather than as a blank field.
                binding.tvOrderId.text =
                    if (orderHistoryItemBean.orderId.isNotEmpty()) orderHistoryItemBean.orderId else "0"
                binding.tvAsset.text = orderHistoryItemBean.exchangeInfo?.symbolPairOrName()
                // ——— 订单成交百分比计算 ———
                val origQty = ViewExt.toBigDecimalSafe(orderHistoryItemBean.origQty)
                val executedQty = ViewExt.toBigDecimalSafe(orderHistoryItemBean.executedQty)
                // The percent path runs only when both quantities are positive. Any other case,
                // such as an order with nothing executed, falls to the grey status tag below.
                if (origQty > BigDecimal.ZERO && executedQty > BigDecimal.ZERO) {

                    // Example: origQty 3 and executedQty 2 give 200 / 3 at scale 2 with HALF_UP,
                    // which is 66.67. The tag then reads the partially filled text followed by
                    // 66%, because toInt drops the fraction.
                    val percent = if (origQty.isZero()) BigDecimal.ZERO
                    else executedQty.multiply(BigDecimal(100))
                        .divide(origQty, 2, RoundingMode.HALF_UP)
                    // 根据百分比生成状态文本
                    val statusText = if (percent >= BigDecimal(100)) {
                        context.getString(com.landaza.common.R.string.state_filled) + " 100%"
                    } else {
                        context.getString(com.landaza.common.R.string.state_partially_filled) + " " + percent.toInt() + "%"
                    }
                    val tagType = AsterTag.TagType.GREEN
                    val leadingIcon = com.landaza.widget.R.drawable.icon_success

                    statusTag.setType(tagType)
                    statusTag.setLeadingIcon(leadingIcon)
                    statusTag.setText(statusText)
                }
                else {
                    // 状态文本兜底
                    val tagType = AsterTag.TagType.GREY
                    val leadingIcon = com.landaza.base.R.drawable.icon_info

                    // The fallback text comes straight from the order's raw status rather than
                    // from the quantities.
                    val statusText = FutureTextUtils.getOrderStatusText(context, orderHistoryItemBean.status)
                    statusTag.setType(tagType)
                    statusTag.setLeadingIcon(leadingIcon)
                    statusTag.setText(statusText)
                }

                val orderTypeText = FutureTextUtils.getOrderTypeText(
                    context,
                    orderHistoryItemBean.origType,
                    orderHistoryItemBean.strategyType
                )
                // Only the exact value BUY gets the buy colour. Every other side value, including
                // an empty one, uses the sell colour.
                if (orderHistoryItemBean.side == "BUY") {
                    orderType.setTextColor(context.resources.getColor(com.velnenor.android.uikit.R.color.color_t_buy))
                } else {
                    orderType.setTextColor(context.resources.getColor(com.velnenor.android.uikit.R.color.color_t_sell))
                }
                // The order type text and the position-side text are joined with a slash into one
                // value.
                orderType.text = "$orderTypeText/" + FutureTextUtils.getPositionSideText(
                    context,
                    orderHistoryItemBean.side,
                    orderHistoryItemBean.positionSide
                )

                // For close-position orders, the label switches to the filled-amount string and
                // the total view is hidden. Other orders get a filled / total size label with the
                // provider's base asset, and the total is shown.
                if (orderHistoryItemBean.closePosition) { // 平仓单
                    filledLabel.setText(com.landaza.common.R.string.filled_means_amount)
                    totalSize.visibility = View.GONE // 隐藏总数量
                } else {
                    filledLabel.text = (context.getString(com.landaza.common.R.string._filled)
                            + " / " + context.getString(com.landaza.common.R.string._total_size)
                            + " (" + historyProvider().baseAssetOf(orderHistoryItemBean) + ")")
                    totalSize.visibility = View.VISIBLE
                    // The total uses the provider's formatQuantity with true, wrapped in
                    // future_separator. tvFilledValue below formats the same order with false.
                    totalSize.text =
                        context.getString(R.string.future_separator,
                            historyProvider().formatQuantity(orderHistoryItemBean, true)
                        )
                }
                binding.tvFilledValue.text = historyProvider().formatQuantity(orderHistoryItemBean, false)

                // An average price that parses to zero shows -- instead of a formatted zero.
                // Precision falls back to 8 when exchangeInfo is missing.
                binding.tvAvgPriceValue.text = if (FormatUtils.parseDoubleOrZero(orderHistoryItemBean.avgPrice) != 0.0) FormatUtils.formatWithFlags(
                    orderHistoryItemBean.exchangeInfo?.pricePrecision ?: 8,
                    8,
                    orderHistoryItemBean.avgPrice
                ) else "--"
                binding.tvPriceValue.text = context.getString(
                    R.string.future_separator,
                    if (FormatUtils.parseDoubleOrZero(orderHistoryItemBean.price) != 0.0) FormatUtils.formatWithFlags(
                        orderHistoryItemBean.exchangeInfo?.pricePrecision ?: 8,
                        8,
                        orderHistoryItemBean.price
                    ) else "--"
                )

                // Trigger text appears only for the four stop and take-profit types with a
                // positive stopPrice. Trailing stops use the activation price instead, and
                // everything else hides both trigger views.
                if ((orderHistoryItemBean.origType == "STOP"
                            || orderHistoryItemBean.origType == "TAKE_PROFIT"
                            || orderHistoryItemBean.origType == "STOP_MARKET"
                            || orderHistoryItemBean.origType == "TAKE_PROFIT_MARKET")
                    && FormatUtils.parseDoubleOrZero(orderHistoryItemBean.stopPrice) > 0.0
                ) {
                    triggerLayout.visibility = View.VISIBLE
                    triggerCondition.visibility = View.VISIBLE

                    // For take-profit types, BUY reads <= and SELL reads >=. For stop types it is
                    // the reverse: BUY reads >= and SELL reads <=. So a STOP_MARKET sell shows the
                    // price label, then <=, then the formatted stopPrice.
                    var symbol =
                        if (orderHistoryItemBean.origType == "TAKE_PROFIT" || orderHistoryItemBean.origType == "TAKE_PROFIT_MARKET") {
                            if (orderHistoryItemBean.side == "BUY") "<=" else ">="
                        } else if (orderHistoryItemBean.side == "BUY") {
                            ">="
                        } else {
                            "<="
                        }

                    val symbolPriceText: String
                    // MARK_PRICE selects the mark-price label. Any other workingType, including an
                    // empty one, falls back to the last-price label.
                    if (orderHistoryItemBean.workingType == "MARK_PRICE") {
                        symbolPriceText = (context.getString(com.landaza.common.R.string.future_mark_price)
                                + symbol
                                + FormatUtils.formatWithFlags(
                            orderHistoryItemBean.exchangeInfo?.pricePrecision ?: 8,
                            8,
                            orderHistoryItemBean.stopPrice
                        ))
                    } else {
                        symbolPriceText = (context.getString(com.landaza.common.R.string.last_price)
                                + symbol
                                + FormatUtils.formatWithFlags(
                            orderHistoryItemBean.exchangeInfo?.pricePrecision ?: 8,
                            8,
                            orderHistoryItemBean.stopPrice
                        ))
                    }
                    triggerCondition.text = symbolPriceText
                } else if (orderHistoryItemBean.origType == "TRAILING_STOP_MARKET"
                    && FormatUtils.parseDoubleOrZero(orderHistoryItemBean.activatePrice) > 0.0
                ) {
                    triggerLayout.visibility = View.VISIBLE
                    triggerCondition.visibility = View.VISIBLE
                    // Trailing stops use their own rule: a non-BUY side activates at >= and a BUY
                    // at <=. The price is formatted with the item's tick size and 12 instead of
                    // the price precision.
                    val symbol = if (orderHistoryItemBean.side != "BUY") ">=" else "<="
                    triggerCondition.text = (context.getString(R.string.future_activation_price)
                            + symbol
                            + FormatUtils.formatWithFlags(
                        orderHistoryItemBean.getTickSize(),
                        12,
                        orderHistoryItemBean.activatePrice
                    ))
                } else {
                    triggerLayout.visibility = View.GONE
                    triggerCondition.visibility = View.GONE
                }

                if (orderHistoryItemBean.origType == "TRAILING_STOP_MARKET") {
                    callbackRateLayout.visibility = View.VISIBLE
                    callbackRate.visibility = View.VISIBLE
                    // priceRate is parsed to a Double and printed with Kotlin's toString, so a
                    // rate of 1 shows as 1.0%.
                    callbackRate.text = FormatUtils.parseDoubleOrZero(orderHistoryItemBean.priceRate)
                        .toString() + "%"
                } else {
                    callbackRateLayout.visibility = View.GONE
                    callbackRate.visibility = View.GONE
                }
                val reduceOnly = binding.layoutReduceOnly
                reduceOnly.visibility =
                    if (orderHistoryItemBean.reduceOnly) View.VISIBLE else View.GONE
                val isMaker = binding.layoutPostOnly
                isMaker.visibility = if (orderHistoryItemBean.isPostOnly()) View.VISIBLE else View.GONE

                // LIQUIDATION orders show the mark price in the liquidation row, or -- when it
                // parses to zero. setEnable is set in both branches, so a recycled title does not
                // keep the previous row's state.
                if (orderHistoryItemBean.origType == "LIQUIDATION") {
                    liquidationTips.setEnable(true)
                    liquidationLayout.visibility = View.VISIBLE
                    liquidationPrice.visibility = View.VISIBLE
                    liquidationPrice.text = if (FormatUtils.parseDoubleOrZero(orderHistoryItemBean.markPrice) != 0.0) FormatUtils.formatWithFlags(
                        orderHistoryItemBean.getTickSize(),
                        12,
                        orderHistoryItemBean.markPrice
                    ) else "--"
                } else {
                    liquidationTips.setEnable(false)
                    liquidationLayout.visibility = View.GONE
                    liquidationPrice.visibility = View.GONE
                }

                // This fee line shows when usdtAmount is positive or when neither of the other two
                // amounts is positive. That keeps at least one of the three fee views visible, and
                // with all three at zero it shows a zero usdtAmount.
                if (usdtAmount > 0.0 || (asterAmount <= 0.0 && busdAmount <= 0.0)) {
                    val usdt = binding.tvUsdtFeeValue
                    usdt.visibility = View.VISIBLE

                    val usdtit =
                        FormatUtils.formatDoubleDigits(8, usdtAmount) + " USDT"
                    usdt.text =
                        if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == LayoutDirection.RTL) LocaleTranslator.getInstance()
                            .wrap(usdtit) else usdtit
                } else {
                    binding.tvUsdtFeeValue.visibility = View.GONE
                }

                if (busdAmount > 0) {
                    val busd = binding.tvBusdFeeValue
                    busd.visibility = View.VISIBLE
                    val busdit =
                        FormatUtils.formatDoubleDigits(8, busdAmount) + " BUSD"
                    busd.text =
                        if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == LayoutDirection.RTL) LocaleTranslator.getInstance()
                            .wrap(busdit) else busdit
                    // Top padding of dp_6 is added only when usdtAmount is positive. Otherwise it
                    // is set to 0, which also resets padding left on a recycled view.
                    busd.setPadding(
                        0, if (usdtAmount > 0) context.resources
                            .getDimensionPixelSize(com.landaza.common.R.dimen.dp_6) else 0, 0, 0
                    )
                } else {
                    binding.tvBusdFeeValue.visibility = View.GONE
                }
                // This line follows the same pattern in tvBnbFeeValue. Its top padding depends on
                // usdtAmount only, so with usdtAmount zero and both other amounts positive, the
                // two lines sit with no gap.
                if (asterAmount > 0) {
                    val aster = binding.tvBnbFeeValue
                    aster.visibility = View.VISIBLE
                    val asterit =
                        FormatUtils.formatDoubleDigits(8, asterAmount) + " ASTER"
                    aster.text = if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == LayoutDirection.RTL) {
                        LocaleTranslator.getInstance().wrap(asterit)
                    } else {
                        asterit
                    }
                    aster.setPadding(
                        0, if (usdtAmount > 0) context.resources
                            .getDimensionPixelSize(com.landaza.common.R.dimen.dp_6) else 0, 0, 0
                    )
                }else {
                    binding.tvBnbFeeValue.visibility = View.GONE
                }
                // The realized value is always shown, even at zero, as baseAmount followed by
                // baseUnit. Unlike the fee lines, it has no hidden case.
                val baseAmountView = binding.tvRealizedPnlValue
                val type = FormatUtils.formatDoubleDigits(8, baseAmount) + " " + baseUnit

                baseAmountView.text = if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == LayoutDirection.RTL) LocaleTranslator.getInstance()
                    .wrap(type) else type
                // EXPIRED and CANCELED each get their own time label. Any other status uses the
                // generic update label.
                updateTimeLabel.setText(if ("EXPIRED" == orderHistoryItemBean.status) R.string.future_expire_time else if ("CANCELED" == orderHistoryItemBean.status) R.string.future_cancel_time else R.string.future_update_time)
                createTime.text =
                    dateFormat.format(FormatUtils.parseLongOrZero(orderHistoryItemBean.insertTime))
                updateTime.text =
                    dateFormat.format(FormatUtils.parseLongOrZero(orderHistoryItemBean.updateTime))

                // After the texts and label are set, all four time views are hidden whatever the
                // status, so no time value is visible on this card.
                binding.tvCreateTimeTitle.visibility = View.GONE
                createTime.visibility = View.GONE
                updateTimeLabel.visibility = View.GONE
                updateTime.visibility = View.GONE
            }
        } else if (holder is SimpleViewHolder) {
            // Header rows look up tv_asset by id on each bind and show the item's header string. A
            // null header leaves the view empty.
            val header = getItemAt(position)?.header
            holder.itemView.findViewById<TextView>(R.id.tv_asset).text = header
        } else if (holder is OrderDetailsViewHolder) {
            val futureHistoryTradeItemBean = getItemAt(position)
            val item = futureHistoryTradeItemBean?.futureHistoryTradeItemBean
            val context = holder.context
            val historyProvider = holder.historyProvider
            if (item != null) {
                val binding = holder.binding
                val timeView = binding.tvDateValue
                val roleView = binding.tvRoleValue
                val dateFormat = holder.dateFormat
                // The trade time is the insert time passed through parseLongOrZero and the
                // holder's date format.
                timeView.text =
                    dateFormat.format(FormatUtils.parseLongOrZero(item.insertTime))
                val baseAsset = historyProvider().baseAssetOf(item)
                binding.tvQuantity.text = context.getString(com.landaza.common.R.string.filled_quantity)
                // The role depends on side and activeBuy together. BUY with activeBuy true, or
                // SELL with it false, is taker; the other two combinations are maker.
                roleView.text =
                    context.getString(if (item.side == "BUY") (if (item.activeBuy) com.landaza.common.R.string.taker else com.landaza.common.R.string.maker) else (if (item.activeBuy) com.landaza.common.R.string.maker else com.landaza.common.R.string.taker))
                roleView.setVisible(true)
                binding.tvRole.setVisible(true)
                var totalQuota: String?
                if (historyProvider() is QuoteAssetProvider) {
                    totalQuota = FormatUtils.formatCeilingDigits(
                        item.totalQuota,
                        item.exchangeInfo?.pricePrecision?:8,
                        false
                    )
                } else {
                    totalQuota = historyProvider().formatQuantity(item, false)
                }
                // Each value is joined with its asset and passed through
                // BidiHelper.applyLayoutDirection before display.
                binding.tvQuantityValue.text = BidiHelper.applyLayoutDirection("$totalQuota $baseAsset")
                binding.tvPriceValue.text =
                    BidiHelper.applyLayoutDirection(FormatUtils.formatWithFlags(
                        item.tickSize,
                        8,
                        item.price
                    ) + " " + item.quoteAsset)
                // Realized profit and fee use grouping formatting at 8 digits, and each is
                // followed by its own asset from the item.
                binding.tvRealizedPnlValue.text =
                    BidiHelper.applyLayoutDirection(FormatUtils.formatWithGrouping(
                        8,
                        item.realizedProfit
                    ) + " " + item.marginAsset)
                binding.tvFeeValue.text =
                    BidiHelper.applyLayoutDirection(FormatUtils.formatWithGrouping(
                        8,
                        item.fee
                    ) + " " + item.commissionAsset)
            }
        } else if (holder is OrderAmendViewHolder) {
            val item = getItemAt(position)?.amendOrderHistoryPo
            val binding = holder.binding
            if (item != null) {
                // Without a time, no time text is set, so a recycled row keeps whatever text it
                // had before.
                val amendmentTime = item.time?.toLong()
                // 修改时间（根据是否当年修改选择不同的时间格式）
                if (amendmentTime != null) {
                    val currentYear = Calendar.getInstance()
                    val queryRecordYear = Calendar.getInstance()
                    queryRecordYear.setTimeInMillis(amendmentTime)

                    // Years are compared with Calendar in the device's default time zone. An
                    // amendment from the current year uses shortDateFormat, and one from any other
                    // year uses the full dateFormat.
                    if (currentYear[Calendar.YEAR] == queryRecordYear[Calendar.YEAR]) {
                        //当年
                        binding.amendTime.text = holder.shortDateFormat.format(amendmentTime)
                    } else {
                        //跨年
                        binding.amendTime.text = holder.dateFormat.format(amendmentTime)
                    }
                }

                //修改了数量，或者价格，需要给出提示 (Amended)
                var isAmendedTxt = ""
                // When amendment or origQty is missing, both sides are null and compare equal, so
                // no amended marker is added. Only a real difference between before and after adds
                // it.
                val isSameBT = item.amendment?.origQty?.before == item.amendment?.origQty?.after
                if (!isSameBT) {
                    isAmendedTxt = "(" + ViewExt.getString(R.string.future_amended) + ")"
                }

                // 修改后的数量
                binding.amendAmount.text = item.amendment?.origQty?.after + " " + isAmendedTxt

                var isAmendedTxt2 = ""
                // Price follows the same rule separately, so a row can mark quantity, price, both
                // or neither.
                val isSameBT2 = item.amendment?.price?.before == item.amendment?.price?.after
                if (!isSameBT2) {
                    isAmendedTxt2 = "(" + ViewExt.getString(R.string.future_amended) + ")"
                }

                // 修改后的价格
                binding.amendPrice.text = item.amendment?.price?.after + " " + isAmendedTxt2

                // 查看时间轴
                binding.line.visibility = View.VISIBLE

                // Padding is 15, 11, 15 and 0 dp for left, top, right and bottom, leaving no gap
                // at the bottom of the row.
                binding.layout.setPadding(ViewExt.dpToPx(15), ViewExt.dpToPx(11), ViewExt.dpToPx(15), 0)
            }
        }
    }
}
