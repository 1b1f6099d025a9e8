/*
 * Binds an order detail list where position 0 is a header that summarises the current order, and
 * each later position shows one TradeDetail from items, shifted by headerCount. The header reads
 * order, avgPrice, totalFee and feeAsset only while it binds, so new values show only once that
 * position is bound again. Header binding turns the order's status code, type string and side into
 * a coloured status tag, trigger condition text and a coloured type label. Prediction orders get a
 * separate title, layout and colour. Each trade row fills a copy of its holder's title list and
 * writes it back.
 */
package app.trade.order

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.format.FormatUtils
import app.format.NumberParser
import app.resp.model.TradeDetail
import app.spot.trade.OrderLabels
import app.spot.trade.OrderSide
import app.spot.trade.OrderType2
import app.trade.prediction.PredictionDisplayFactory
import bidi.LocaleTranslator
import com.velnenor.android.uikit.tag.AsterTag
import com.landaza.base.ext.ViewExt
import com.landaza.base.ext.setVisible
import com.landaza.spot.classic.orders.filter.formatFilterLabel
import com.landaza.spot.classic.orders.orderdetail.SpotOrderDetailActivity
import com.landaza.spot.classic.orders.orderhisotry.OrderHistory
import com.landaza.trade.sdk.R
import com.landaza.trade.sdk.data.TradeOrder
import com.landaza.util.AppConfig
import com.landaza.util.ext.isValidString
import com.landaza.util.model.ListAdapterBase
import io.sentry.android.core.b1_2
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Date
import java.util.Locale
import ui.orderdetail.OrderDetailViewHolder

class OrderDetailAdapter(val activity: SpotOrderDetailActivity) :
    ListAdapterBase<TradeDetail>() {
    /**
     * headerCount is added to the item count and subtracted from the position when a trade row
     * binds; with two trades getItemCount returns 3, and position 2 binds items[1].
     */
    val headerCount = 1
    var order: TradeOrder? = null
    /**
     * An empty avgPrice or totalFee makes the header show the placeholder instead; feeAsset is
     * only appended after a non-empty fee.
     */
    var avgPrice = ""
    var totalFee = ""
    var feeAsset = ""
    /**
     * Any view type other than 0 gets a trade row holder, so only position 0 ever becomes the
     * header.
     */
    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == 0) {
            return OrderDetailHeaderViewHolder(context, parent)
        }
        return OrderDetailViewHolder(parent, activity)
    }

    override fun getItemCount(): Int {
        return items.size + headerCount
    }

    override fun getItemViewType(position: Int): Int {
        // View type 0 creates the header holder and 1 creates a trade row. createItemViewHolder
        // depends on these values.
        if (position < headerCount) {
            return 0
        }
        return 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        if (holder is OrderDetailHeaderViewHolder) {
            // The fields are copied to locals once, so the whole header bind uses one set of
            // values even if the fields are reassigned meanwhile.
            val item = order
            val totalFeeSnapshot = totalFee
            val avgPriceSnapshot = avgPrice
            val feeAssetSnapshot = feeAsset
            val hasItems = items.isNotEmpty()
            val priceFormatter = holder.priceFormatter
            val dateFormatter = holder.dateFormat
            val zeroValueText = holder.zeroValue
            val buySide = holder.side
            val placeholderText = holder.placeholder
            val context = holder.context
            val binding = holder.binding
            holder.order = item
            // With no order, only the average price, fee and empty view further down are bound;
            // the other header views keep whatever text they showed before.
            if (item != null) {
                val predictionInfo = item.predictionInfo
                // A non-null prediction display switches the header to the prediction layout, with
                // its title as the symbol, the spot-only view hidden and the window time shown.
                // Otherwise the symbol is built from the base and quote assets and both prediction
                // views are hidden.
                val predictionDisplay = PredictionDisplayFactory.create(
                    context,
                    item.symbol,
                    item.side == buySide,
                    predictionInfo
                )
                if (predictionDisplay != null) {
                    binding?.symbolText?.text = predictionDisplay.title
                    binding?.spotOnlyView?.visibility = View.GONE
                    if (binding != null) binding.windowTimeText.setVisible(true)
                    binding?.windowTimeText?.text = predictionDisplay.windowTimeText
                    if (binding != null) binding.predictionOnlyView.setVisible(true)
                } else {
                    binding?.symbolText?.text = context.getString(
                        com.landaza.common.R.string.trade_symbol,
                        item.baseAsset,
                        item.quoteAsset
                    )
                    if (binding != null) binding.spotOnlyView.setVisible(true)
                    binding?.windowTimeText?.visibility = View.GONE
                    binding?.predictionOnlyView?.visibility = View.GONE
                }
                // Order times are handed to Date as epoch milliseconds.
                binding?.createTimeText?.text = dateFormatter.format(
                    Date(
                        FormatUtils.parseLongOrZero(item.time)
                    )
                )
                binding?.updateTimeText?.text =
                    dateFormatter.format(Date(FormatUtils.parseLongOrZero(item.updateTime.ifBlank { item.time })))
                binding?.updateTimeTitle?.text =
                    item.getUpdateTimeTitle(context)
                val tagText: AsterTag? = binding?.statusTag
                val theSide: OrderSide
                val theType: OrderType2?
                val rawStatus = item.statusCode
                // Codes 1 and 2 are shown as filled states; any other code maps to a grey status label.
                when (rawStatus) {
                    "1" -> {
                        var text = context.resources.getString(com.landaza.common.R.string.state_partially_filled)
                        val executedQty = item.executedQty
                        val origQty = item.origQty
                        // The filled percent is executedQty × 100 / origQty, truncated to two
                        // decimals: 3 of 8 gives 37.50, and the label becomes text(37.50%). A
                        // non-numeric quantity or an origQty of zero throws, leaving the percent
                        // empty so the label gets no suffix.
                        val percent = try {
                            BigDecimal(executedQty).multiply(BigDecimal("100"))
                                .divide(BigDecimal(origQty), 2, RoundingMode.DOWN).toString()
                        } catch (e: Exception) {
                            val message = e.toString()
                            if (AppConfig.debugEnabled) {
                                b1_2.c("computeFilledPercent", message)
                            }
                            ""
                        }
                        if (percent.isValidString()) {
                            text = "${text}(${percent}%)"
                        }
                        if (tagText != null) {
                            tagText.setType(AsterTag.TagType.GREEN)
                            tagText.setLeadingIcon(com.landaza.widget.R.drawable.icon_success)
                            tagText.setText(text)
                        }
                    }

                    "2" -> {
                        // A completely filled order always shows 100% without computing it from
                        // the quantities.
                        val text = context.resources.getString(com.landaza.common.R.string.filled_completely)
                        if (tagText != null) {
                            tagText.setType(AsterTag.TagType.GREEN)
                            tagText.setLeadingIcon(com.landaza.widget.R.drawable.icon_success)
                            tagText.setText(text + "(100%)")
                        }
                    }

                    else -> {
                        val resources = context.resources
                        // This call needs a numeric statusCode, because toInt throws on anything
                        // else. Codes other than 0, 1, 2 and 4 show the unknown label.
                        val status = when (item.statusCode.toInt()) {
                            0 -> OrderHistory.OrderStatus.CanceledStatus
                            4 -> OrderHistory.OrderStatus.ExpiredStatus
                            2 -> OrderHistory.OrderStatus.FilledCompletelyStatus
                            1 -> OrderHistory.OrderStatus.PartiallyFilledStatus
                            else -> OrderHistory.OrderStatus.UnknownStatus
                        }
                        val text = resources.getString(status.messageRes)
                        if (tagText != null) {
                            // Every status other than the two filled codes uses the grey tag with
                            // the info icon, whatever label it maps to.
                            tagText.setType(AsterTag.TagType.GREY)
                            tagText.setLeadingIcon(com.landaza.base.R.drawable.icon_info)
                            tagText.setText(text)
                        }
                    }
                }
                // An empty order id shows the zero-value text.
                binding?.orderIdText?.text =
                    if (item.orderId.isNotEmpty()) item.orderId else zeroValueText
                // A price that does not parse above zero shows the placeholder; a market order
                // replaces this text below with the market price label.
                var priceText = if (NumberParser.parseDouble(item.price) > 0.0) {
                    FormatUtils.normalizeDecimal(item.price)
                } else {
                    placeholderText
                }
                // The trigger condition is reset to the placeholder first, and only the two
                // stop-limit types overwrite it, so a reused header does not keep an earlier
                // order's condition.
                binding?.triggerConditionText?.text = placeholderText
                theType = when (item.type) {
                    "LIMIT" -> OrderType2.LimitOrder.INSTANCE
                    "MARKET" -> {
                        priceText = context.getString(com.landaza.common.R.string.simple_market_price)
                        OrderType2.MarketOrder.INSTANCE
                    }

                    "STOP_LOSS_LIMIT" -> {
                        // Stop-loss compares at or above the stop price for buys and at or below
                        // for sells, and take-profit uses the opposite signs. A buy
                        // STOP_LOSS_LIMIT with stopPrice 100 joins >= with 100.
                        val s = if (item.side == buySide) ">=" else "<="
                        val stopPrice =
                            if (NumberParser.parseDouble(item.stopPrice) > 0.0) FormatUtils.normalizeDecimal(item.stopPrice) else placeholderText
                        binding?.triggerConditionText?.text = context.getString(
                            com.landaza.common.R.string.format_double_string_no_blank,
                            s,
                            stopPrice
                        )
                        OrderType2.StopLimitOrder.INSTANCE
                    }

                    "TAKE_PROFIT_LIMIT" -> {
                        val s = if (item.side == buySide) "<=" else ">="
                        val stopPrice =
                            if (NumberParser.parseDouble(item.stopPrice) > 0.0) FormatUtils.normalizeDecimal(item.stopPrice) else placeholderText
                        binding?.triggerConditionText?.text = context.getString(
                            com.landaza.common.R.string.format_double_string_no_blank,
                            s,
                            stopPrice
                        )
                        // Take-profit limit orders share the StopLimitOrder type, so only the
                        // trigger comparison tells them apart from stop-loss orders.
                        OrderType2.StopLimitOrder.INSTANCE
                    }

                    "LIMIT_MAKER" -> OrderType2.LimitMaker.INSTANCE
                    else -> null
                }
                // Any side other than the holder's buy value is treated as a sell and gets the
                // decreasing text colour.
                if (item.side == buySide) {
                    theSide = OrderSide.Buy.INSTANCE
                    binding?.orderTypeText?.setTextColor(priceFormatter.increasingTextColor)
                } else {
                    theSide = OrderSide.Sell.INSTANCE
                    binding?.orderTypeText?.setTextColor(priceFormatter.decreasingTextColor)
                }
                binding?.orderTypeText?.text = if (theType != null) {
                    OrderLabels.formatOrderLabel(context, theType, theSide)
                } else {
                    item.type + "/" + context.getString(theSide.labelRes)
                }
                // For prediction orders this overrides the label and colour set just above, and
                // the colour follows predictionDisplay.isPositive rather than the order side.
                if (predictionDisplay != null) {
                    binding?.orderTypeText?.text =
                        "${formatFilterLabel(context, item.type)} / ${predictionDisplay.sideWithDirection}"
                    binding?.orderTypeText?.setTextColor(
                        context.getColor(
                            if (predictionDisplay.isPositive) com.velnenor.android.uikit.R.color.color_t_success
                            else com.velnenor.android.uikit.R.color.color_t_error
                        )
                    )
                }
                // The executed quantity, original quantity and executed price each show the
                // zero-value text unless they parse above zero.
                binding?.executedQtyText?.text =
                    if (NumberParser.parseDouble(item.executedQty) > 0.0) FormatUtils.normalizeDecimal(item.executedQty)
                    else zeroValueText
                // Market orders leave the original quantity empty and retitle the amount field;
                // other orders show the original quantity after a slash.
                if (item.type != "MARKET") {
                    val origQtyText =
                        if (NumberParser.parseDouble(item.origQty) > 0.0) FormatUtils.normalizeDecimal(item.origQty)
                        else zeroValueText
                    binding?.totalQtyText?.text = "/$origQtyText"
                } else {
                    binding?.totalQtyText?.text = ""
                    binding?.amountTitle?.text =
                        ViewExt.getString(com.landaza.common.R.string.filled_means_amount)
                }
                binding?.executedPriceText?.text =
                    if (NumberParser.parseDouble(item.executedPrice) > 0.0) FormatUtils.normalizeDecimal(item.executedPrice)
                    else zeroValueText
                // The order price is prefixed with a slash so it reads after the executed price,
                // just as the total quantity reads after the executed quantity.
                binding?.orderPriceText?.text = "/$priceText"
            }
            // In right-to-left locales the formatted average price and fee are wrapped by
            // LocaleTranslator before display; an empty value shows the placeholder unwrapped.
            binding?.avgPriceText?.text = if (avgPriceSnapshot.isNotEmpty()) {
                val fmt = FormatUtils.normalizeDecimal(avgPriceSnapshot)
                if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
                    LocaleTranslator.getInstance().wrap(fmt)
                } else {
                    fmt
                }
            } else {
                placeholderText
            }
            binding?.feeText?.text = if (totalFeeSnapshot.isNotEmpty()) {
                val fmt = context.getString(
                    com.landaza.common.R.string.format_double_string,
                    FormatUtils.normalizeDecimal(totalFeeSnapshot),
                    feeAssetSnapshot
                )
                if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
                    LocaleTranslator.getInstance().wrap(fmt)
                } else {
                    fmt
                }
            } else {
                placeholderText
            }
            // The empty view is shown only when there are no trade rows under the header.
            if (binding != null) binding.emptyView.setVisible(!hasItems)
        } else if (holder is OrderDetailViewHolder) {
            // Subtracting headerCount turns the adapter position into an index in items, so
            // position 1 reads the first trade.
            val detail = getItemAt(position - headerCount)
            // The divider is hidden on the last row and shown on every other one; both branches
            // are set because holders are reused for different positions.
            if (position == itemCount - 1) {
                holder.itemView.findViewById<View>(R.id.spot_detail_item_line)
                    .setVisibility(View.INVISIBLE)
            } else {
                holder.itemView.findViewById<View>(R.id.spot_detail_item_line)
                    .setVisibility(View.VISIBLE)
            }
            // Row text is written into a copy of the holder's current titles and stored back at
            // the end; when there are no titles the value is set to null and nothing is filled.
            val strings = holder.titles.value
            if (strings != null) {
                val mutableList = ArrayList(strings)
                // The unknown string is looked up only if the fee branch needs it.
                val unknownText: Lazy<String> = lazy {
                    holder.itemView.context.getString(com.landaza.common.R.string.unknown)
                }
                OrderDetailViewHolder.updateItemText(
                    mutableList,
                    holder,
                    0,
                    holder.dateFormat.format(
                        Date(
                            FormatUtils.parseLongOrZero(detail?.time)
                        )
                    )
                )
                OrderDetailViewHolder.updateItemText(
                    mutableList,
                    holder,
                    holder.priceIndex,
                    FormatUtils.normalizeDecimal(detail?.price)
                )
                OrderDetailViewHolder.updateItemText(
                    mutableList,
                    holder,
                    holder.numberIndex,
                    FormatUtils.normalizeDecimal(detail?.qty)
                )
                // The fee shows with its asset only when both the fee and the asset are non-empty;
                // otherwise the unknown text is shown.
                OrderDetailViewHolder.updateItemText(
                    mutableList,
                    holder,
                    holder.feeIndex,
                    if (!detail?.fee.isNullOrEmpty() && !detail?.feeAsset.isNullOrEmpty()) {
                        holder.itemView.context.getString(
                            com.landaza.common.R.string.format_double_string,
                            FormatUtils.normalizeDecimal(detail?.fee),
                            detail?.feeAsset
                        )
                    } else {
                        unknownText.value
                    }
                )
                // The role row is hidden on every trade row bound here.
                holder.binding.layoutRowRole.root.visibility = View.GONE
                holder.titles.value = mutableList
            } else {
                holder.titles.value = null
            }
        }
    }
}
