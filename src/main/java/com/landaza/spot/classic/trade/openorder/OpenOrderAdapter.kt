/*
 * Turns a list of open spot orders into RecyclerView rows that all use one layout.
 * onCreateViewHolder inflates that layout and stores each child view in the holder's fields once.
 * onBindViewHolder then reads the OpenOrder at the position and fills those views with the
 * formatted price, quantities, fill percentage, trigger condition, side colours, total, post-only
 * and hidden flags. The orders list and colorScheme are read again on every bind, and the adapter
 * itself never calls a notify method when they are replaced. Row clicks are routed through
 * listener objects built from this adapter, an action code (3, 4 or 7) and either the order or its
 * hash.
 */
package com.landaza.spot.classic.trade.openorder

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.core2.AppStyle
import math.DecimalMath as DecimalMath2
import app.format.FormatUtils
import app.format.TimeUtil
import app.callbacks5.AssetLogoDataBlock
import app.trade.ui.MultiActionClickListener
import app.trade.ui.SymbolActionClickListener
import app.ui.ActionClickListener
import app.ui.DispatchClickListener2

import com.cloud.imageloader.ImageLoaderOptions
import com.velnenor.android.uikit.tag.AsterTag
import com.landaza.base.R
import com.landaza.base.ext.ViewExt
import com.landaza.common.R as CommonR
import com.landaza.finance.bean.OpenOrder
import com.landaza.finance.bean.isMarketOrder
import com.landaza.finance.bean.isPostOnly
import com.landaza.finance.bean.shouldShowTriggerCondition
import com.landaza.futures.trade.component.TradeComponentCallback
import com.landaza.spot.R as SpotR
import com.landaza.spot.classic.orders.filter.formatFilterLabel
import com.landaza.util.AppConfig

import locator.ServiceLocator

import io.sentry.android.core.b1_2

import images.ImageLoader
import wrappers.ImageLoaderConfigHolder

/**
 * The context is used both to inflate rows and to resolve every resource string shown in a row.
 */
class OpenOrderAdapter(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    @JvmField var tradeComponent: TradeComponentCallback? = null
    /**
     * getItemCount reports this list's size, so the default empty list yields zero rows; binding
     * also rejects positions past its end.
     */
    var orders: List<OpenOrder> = ArrayList()
    /**
     * Supplies the increasing and decreasing colours used for the progress indicator, chosen by
     * order side on each bind.
     */
    var colorScheme = AppStyle()
    /** The row's cancel button (DispatchClickListener2 kind 7) hands its order here. */
    @JvmField var onCancel: ((OpenOrder) -> Unit)? = null
    override fun getItemCount(): Int {
        return orders.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only OpenOrderViewHolder instances are filled in; any other holder passes through
        // untouched.
        if (holder is OpenOrderViewHolder) {
            if (position >= orders.size) {
                return // 数据未准备好时，直接返回，避免越界访问
            }
            // getOrNull is a second guard after the size check, returning early instead of
            // throwing if the list is shorter than expected.
            val order: OpenOrder = orders.getOrNull(position) ?: return
            // Takes the first logo entry whose assetCode equals the base asset, with a null base
            // asset compared as an empty string. A missing service, a null value or no match all
            // give a null URL, which falls to the placeholder branch.
            val logoUrl = ServiceLocator.get(AssetLogoDataBlock::class.java)?.value?.find { it.assetCode == (order.baseAsset ?: "") }?.logoUrl
            if (logoUrl.isNullOrEmpty()) {
                holder.logoView?.setImageResource(R.drawable.coin_logo_placeholder)
            } else {
                holder.logoView?.let {
                    // Sets the placeholder on the options object taken from the global config
                    // holder; the config must be non-null here or the !! throws.
                    val op = ImageLoaderConfigHolder.config!!.options.apply {
                        placeholder = ImageLoaderOptions.Placeholder(R.drawable.coin_logo_placeholder)
                    }
                    ImageLoader.load(it, logoUrl, op)
                }
            }
            // A logo tap sends action code 3 together with the whole order.
            holder.logoView?.setOnClickListener(ActionClickListener(3, order, this))
            holder.symbolText?.text =
                context.resources.getString(CommonR.string.trade_symbol, order.baseAsset, order.quoteAsset)
            holder.sideText?.text =
                context.resources.getString(CommonR.string.filled_amount) + " (" + order.baseAsset + ")"
            // Market orders have no limit price to show, so the localized market-price label
            // replaces the number.
            if (order.isMarketOrder()) {
                holder.priceText?.text = ViewExt.getStringOrEmpty(CommonR.string.market_price)
            } else {
                // A tickSize of -1 selects plain normalization of the raw price string; any other
                // value is passed as the precision to formatWithGrouping.
                if (order.tickSize == -1) {
                    holder.priceText?.text = FormatUtils.normalizeDecimal(order.price)
                } else {
                    holder.priceText?.text =  FormatUtils.formatWithGrouping(order.tickSize, order.price)
                }
            }

            // 计算数值转 execAmountText
            if (order.minTrade == -1) {
                // minTrade plays the same role for the executed and original quantities that
                // tickSize plays for the price: -1 means plain normalization, anything else is the
                // grouping precision.
                holder.filledText?.text =  FormatUtils.normalizeDecimal(order.executedQty)
                holder.amountText?.text = context.resources.getString(
                    CommonR.string.format_original_amount,
                    FormatUtils.normalizeDecimal(order.origQty)
                )
            } else {
                holder.filledText?.text = FormatUtils.formatWithGrouping(order.minTrade, order.executedQty)
                holder.amountText?.text = context.resources.getString(
                    CommonR.string.format_original_amount,
                    FormatUtils.formatWithGrouping(order.minTrade, order.origQty)
                )
            }

            holder.timeText?.text = TimeUtil.formatDateTimeString(order.time)

            // The fill percentage is executed quantity times 100 divided by original quantity,
            // formatted with zero fraction digits. For example, executedQty "0.25" and origQty "1"
            // give 25.0, which is shown as "25".
            val progress = FormatUtils.formatFixedDigits(
                (FormatUtils.parseDoubleOrZero(order.executedQty) * 100 / FormatUtils.parseDoubleOrOne(order.origQty)).toString(),
                0,
                false
            )
            // If the formatted percentage does not parse as an Int, the row shows 0. The exception
            // text is reported only when debug mode is on.
            val progressValue = try {
                progress.toInt()
            } catch (e: Exception) {
                val message = e.toString()
                if (AppConfig.debugEnabled)
                    b1_2.c("parseInt", message)
                0
            }

            // The range is reset to 0..100 on every bind so the progress value maps directly to
            // the percentage shown in the label below.
            holder.progress?.let {
                it.min = 0
                it.max = 100
                it.progress = progressValue
            }
            holder.labelOneText?.text = "$progressValue%"

            if (order.shouldShowTriggerCondition()) {
                // The condition group is shown only when a non-blank stop price exists, even for
                // order types that qualify for a trigger condition.
                holder.divider?.visibility = if (order.stopPrice.isNotBlank()) View.VISIBLE else View.GONE

                val conditionValueRaw = if (order.tickSize == -1) {
                    order.stopPrice
                } else {
                    FormatUtils.formatWithGrouping(order.tickSize, order.stopPrice)
                }

                // normalizeDecimal is applied after any grouping format, so both the tickSize path
                // and the raw stopPrice path end up normalized the same way.
                val decimalValue = FormatUtils.normalizeDecimal(conditionValueRaw)
                val lastPriceGte = "${ViewExt.getStringOrEmpty(CommonR.string.last_price)} ≥ "
                val lastPriceLte = "${ViewExt.getStringOrEmpty(CommonR.string.last_price)} ≤ "

                // Stop types trigger at or above the stop price for BUY and at or below it
                // otherwise. Take-profit types use the reverse. For example, a BUY STOP_LOSS_LIMIT
                // with stopPrice 100 shows the last-price label, "≥ " and 100. Types that match
                // neither branch leave the condition text as it was.
                when {
                    order.type == "STOP_LOSS_LIMIT" || order.type == "STOP_LOSS_MARKET" || order.type == "STOP_MARKET" -> {
                        if (order.side == "BUY") {
                            holder.conditionValueText?.text = context.resources.getString(
                                CommonR.string.format_double_string_no_blank,
                                lastPriceGte,
                                decimalValue
                            )
                        } else {
                            holder.conditionValueText?.text = context.resources.getString(
                                CommonR.string.format_double_string_no_blank,
                                lastPriceLte,
                                decimalValue
                            )
                        }
                    }

                    order.type == "TAKE_PROFIT_LIMIT" || order.type == "TAKE_PROFIT_MARKET" -> {
                        if (order.side == "BUY") {
                            holder.conditionValueText?.text = context.resources.getString(
                                CommonR.string.format_double_string_no_blank,
                                lastPriceLte,
                                decimalValue
                            )
                        } else {
                            holder.conditionValueText?.text = context.resources.getString(
                                CommonR.string.format_double_string_no_blank,
                                lastPriceGte,
                                decimalValue
                            )
                        }
                    }
                }
            } else {
                holder.divider?.visibility = View.GONE
            }

            // 动态变更 买入 状态
            if (order.side == "BUY") {
                // Every side other than exactly "BUY" takes the red styling and the sell label.
                holder.progress?.setIndicatorColor(colorScheme.increasingColor)
                holder.statusTag?.type = AsterTag.TagType.GREEN
                holder.typeTag?.type = AsterTag.TagType.GREEN
                holder.typeTag?.text = context.resources.getString(CommonR.string.buy)
            } else {
                holder.progress?.setIndicatorColor(colorScheme.decreasingColor)
                holder.statusTag?.type = AsterTag.TagType.RED
                holder.typeTag?.type = AsterTag.TagType.RED
                holder.typeTag?.text = context.resources.getString(CommonR.string._sell)
            }

            // The status tag shows a label built from the order type.
            holder.statusTag?.text = formatFilterLabel(context, order.type)

            // detailButton holds the btnCancel view. Its DispatchClickListener2 with kind 7 is the
            // path the onCancel field's comment describes.
            holder.detailButton?.setOnClickListener(DispatchClickListener2(7, this,order))
            // A tap on the symbol text sends action code 7 with the order through
            // MultiActionClickListener.
            holder.symbolText?.setOnClickListener(MultiActionClickListener(7, order, this))

            // 总计信息展示：非市价单 - 显示总额（原始数量 × 价格）
            // 市价单 - 显示总计行，总额显示为 --
            if (order.isMarketOrder()) {
                holder.rowOneView?.visibility = View.VISIBLE
                holder.labelTwoText?.text =
                    context.getString(CommonR.string._total) + " (" + order.quoteAsset + ")"
                holder.labelThreeText?.text = "--"
            } else if (order.price.isNotBlank()) {
                holder.rowOneView?.visibility = View.VISIBLE
                holder.labelTwoText?.text =
                    context.getString(CommonR.string._total) + " (" + order.quoteAsset + ")"
                // The total is origQty times price from DecimalMath2.multiply, formatted with
                // flags 2 and 8. For example, quantity "2" at price "30" multiplies to 60 before
                // formatting.
                holder.labelThreeText?.text = FormatUtils.formatWithFlags(
                    2,
                    8,
                    DecimalMath2.multiply(order.origQty, order.price)
                )
            } else {
                // A non-market order with a blank price has no total to compute, so the whole
                // total row is hidden.
                holder.rowOneView?.visibility = View.GONE
            }

            // 只看maker 是否展示
            if (order.isPostOnly()) {
                holder.rowTwoView?.visibility = View.VISIBLE
            } else {
                holder.rowTwoView?.visibility = View.GONE
            }

            // The hidden-order label follows isHiddenOrder on each bind.
            holder.remarkText?.visibility = if (order.isHiddenOrder) View.VISIBLE else View.GONE

            val hash = order.hash
            // cancelButton holds the btnExplorer view and appears only when the order has a
            // non-blank hash. The listener on the next line is attached either way, carrying the
            // possibly null hash with action code 4.
            holder.cancelButton?.visibility = if (hash != null && hash.isNotBlank()) {
                View.VISIBLE
            } else {
                View.GONE
            }

            holder.cancelButton?.setOnClickListener(
                SymbolActionClickListener(
                    4,
                    hash,
                    this
                )
            )
        }
    }

    /**
     * viewType is ignored because there is one row layout. All views are looked up once here so
     * that binding never searches the view tree.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = OpenOrderViewHolder(
            LayoutInflater.from(context).inflate(SpotR.layout.spot_viewholder_open_orders, parent, false)
        )

        view.logoView = view.itemView.findViewById(SpotR.id.ivCoinIcon)
        view.statusTag = view.itemView.findViewById(SpotR.id.tvType)
        view.symbolText = view.itemView.findViewById(SpotR.id.tvSymbol)
        view.sideText = view.itemView.findViewById(SpotR.id.tvAmount)
        view.filledText = view.itemView.findViewById(SpotR.id.tvExecAmount)
        view.amountText = view.itemView.findViewById(SpotR.id.tvOrigAmount)
        view.priceText = view.itemView.findViewById(SpotR.id.tvPriceValue)
        view.timeText= view.itemView.findViewById(SpotR.id.tvDate)
        view.cancelButton= view.itemView.findViewById(SpotR.id.btnExplorer)
        view.detailButton= view.itemView.findViewById(SpotR.id.btnCancel)
        view.itemView.findViewById<TextView>(SpotR.id.tvConditions)
        // divider holds the groupCondition view, which the trigger-condition logic shows or hides
        // as a unit.
        view.divider = view.itemView.findViewById(SpotR.id.groupCondition)
        view.conditionValueText= view.itemView.findViewById(SpotR.id.tvConditionsValue)
        view.typeTag= view.itemView.findViewById(SpotR.id.tvSide)
        view.progress= view.itemView.findViewById(SpotR.id.cpProgress)
        view.labelOneText= view.itemView.findViewById<TextView>(SpotR.id.tvProgressPct)
        view.labelTwoText= view.itemView.findViewById<TextView>(SpotR.id.tvTotal)
        view.labelThreeText= view.itemView.findViewById<TextView>(SpotR.id.tvTotalValue)
        // rowOneView is the total group toggled by order kind and price, and rowTwoView is the
        // post-only group toggled by isPostOnly.
        view.rowOneView= view.itemView.findViewById(SpotR.id.groupTotal)
        view.rowTwoView= view.itemView.findViewById(SpotR.id.groupPostOnly)
        view.remarkText= view.itemView.findViewById(SpotR.id.tvHiddenOrderLabel)
        return view
    }

}
