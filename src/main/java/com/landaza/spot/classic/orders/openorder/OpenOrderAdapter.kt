/*
 * Binds open spot orders to the rows of a RecyclerView list. The DiffUtil callback treats rows
 * with the same order id as one item and rebinds a row only when one of six fields changes.
 * createItemViewHolder looks up every child view once and caches it on the holder. bindItem then
 * fills those cached views from one OpenOrder: logo, symbol, price, amounts, fill percentage,
 * trigger condition, side colours, the total and flag rows, and the two button listeners. Buy and
 * sell colours come from shared style data that is read once, when the adapter is built.
 */
package com.landaza.spot.classic.orders.openorder

import app.trade.ui.MultiActionClickListener
import app.ui.adapter.BaseViewHolder
import app.ui.adapter.FooterAdapter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.foundation.text.selection.x_2
import androidx.recyclerview.widget.DiffUtil
import app.callbacks5.AssetLogoDataBlock
import com.cloud.imageloader.ImageLoaderOptions
import com.velnenor.android.uikit.button.AsterButton
import com.velnenor.android.uikit.tag.AsterTag
import com.landaza.base.R as BaseR
import com.landaza.base.ext.ViewExt
import com.landaza.common.R as CommonR
import com.landaza.finance.bean.OpenOrder
import com.landaza.finance.bean.isPostOnly
import com.landaza.finance.bean.shouldShowTriggerCondition
import com.landaza.spot.R
import com.landaza.spot.classic.orders.filter.formatFilterLabel
import com.landaza.util.AppConfig
import com.landaza.util.ApplicationHolder
import app.format.FormatUtils
import app.format.TimeUtil
import images.ImageLoader
import wrappers.ImageLoaderConfigHolder
import io.sentry.android.core.b1_2
import locator.ServiceLocator
import math.DecimalMath
import app.core2.AppStyle
import style.ColorStyleHolder
import app.ui.DispatchClickListener2
import app.assets2.TextViewUtils

/**
 * Items are typed as Any, but both diff callbacks cast them to OpenOrder, so any other item type
 * in the list throws ClassCastException during diffing.
 */
class OpenOrderAdapter :
    FooterAdapter<Any, BaseViewHolder>(object : DiffUtil.ItemCallback<Any>() {
        // Same order id
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            return (oldItem as OpenOrder).id == (newItem as OpenOrder).id
        }

        // Same displayed content
        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            val old = oldItem as OpenOrder
            val new = newItem as OpenOrder
            // Only these six fields decide whether a row is rebound; other fields, such as
            // executedQty or origQty, are not compared here.
            return old.baseAsset == new.baseAsset &&
                    old.productName == new.productName &&
                    old.side == new.side &&
                    old.avgPrice == new.avgPrice &&
                    old.time == new.time &&
                    old.stopPrice == new.stopPrice
        }
    }) {

    // Set once in init, so a later change to the shared style value does not recolour rows of an
    // existing adapter.
    val colors: AppStyle

    init {
        val application = ApplicationHolder.getApplication()
        // ColorStyleHolder.styleData is static, shared state: the first adapter to reach this
        // creates it and later adapters reuse it. This check is what keeps the !! below from
        // throwing; a null held value falls back to AppStyle(0, 0, 63).
        if (ColorStyleHolder.styleData == null) {
            ColorStyleHolder.styleData = x_2.b(application)
        }
        colors = ColorStyleHolder.styleData!!.value ?: AppStyle(0, 0, 63)
    }

    override fun bindItem(holder: BaseViewHolder, position: Int) {
        val viewHolder = holder as OpenOrderViewHolder
        val context = viewHolder.itemView.context
        // A null item returns early and leaves the recycled holder showing its previous content.
        val order = e(position) as OpenOrder? ?: return

        val baseAsset = order.baseAsset ?: ""
        // The logo URL is looked up by asset code. A missing data block, no matching entry or an
        // empty URL all fall through to the placeholder drawable.
        val logoUrl = ServiceLocator.get(AssetLogoDataBlock::class.java)?.value
            ?.firstOrNull { it.assetCode == baseAsset }
            ?.logoUrl
        if (!logoUrl.isNullOrEmpty()) {
            viewHolder.statusIcon?.let { icon ->
                val options = ImageLoaderConfigHolder.config!!.options
                options.placeholder = ImageLoaderOptions.DrawablePlaceholder(BaseR.drawable.coin_logo_placeholder)
                ImageLoader.load(icon, logoUrl, options)
            }
        } else {
            viewHolder.statusIcon?.setImageResource(BaseR.drawable.coin_logo_placeholder)
        }

        viewHolder.symbolText?.text =
            context.getString(CommonR.string.trade_symbol, order.baseAsset, order.quoteAsset)

        // A tickSize of -1 means no precision is known, so the price is only normalised instead of
        // grouped. minTrade below and the stop price use the same -1 value.
        if (order.tickSize != -1) {
            viewHolder.totalText?.text = FormatUtils.formatWithGrouping(order.tickSize, order.price)
        } else {
            viewHolder.totalText?.text = FormatUtils.normalizeDecimal(order.price)
        }

        viewHolder.priceText?.let { textView ->
            TextViewUtils.setJoinedText(
                ViewExt.getStringOrEmpty(CommonR.string.filled_amount),
                " (",
                order.baseAsset,
                ")",
                textView
            )
        }

        if (order.minTrade != -1) {
            viewHolder.amountText?.text = FormatUtils.formatWithGrouping(order.minTrade, order.executedQty)
            viewHolder.filledText?.text = context.resources
                .getString(
                    CommonR.string.format_original_amount,
                    FormatUtils.formatWithGrouping(order.minTrade, order.origQty)
                )
        } else {
            // Without a precision, the raw quantity strings are shown as they are.
            viewHolder.amountText?.text = order.executedQty
            viewHolder.filledText?.text = context.resources
                .getString(CommonR.string.format_original_amount, order.origQty)
        }

        viewHolder.timeText?.text = TimeUtil.formatDateTimeString(order.time)

        // Fill percentage example: executedQty 0.5 of origQty 2 gives 0.5 × 100 / 2 = 25.0. This
        // value is formatted and parsed back to the Int that drives both the progress bar and the
        // percent label.
        val percent = FormatUtils.parseDoubleOrZero(order.executedQty) * 100 /
                FormatUtils.parseDoubleOrOne(order.origQty)
        val percentText = FormatUtils.formatFixedDigits(percent.toString(), 0, false)
        // Any text that parseInt rejects gives 0. The exception text is passed on only when
        // AppConfig.debugEnabled is set.
        val progressValue = try {
            Integer.parseInt(percentText)
        } catch (e: Exception) {
            val msg = e.toString()
            if (AppConfig.debugEnabled) {
                b1_2.c("parseInt", msg)
            }
            0
        }

        // Min and max are set on every bind, so a recycled view always reads its progress on a
        // 0–100 scale.
        viewHolder.progressView?.apply {
            setMin(0)
            setMax(100)
            setProgress(progressValue)
        }
        viewHolder.leftText?.text = "$progressValue%"

        // The condition group is shown only when a trigger applies and stopPrice is non-blank.
        if (order.shouldShowTriggerCondition()) {
            viewHolder.divider?.visibility =
                if (!order.stopPrice.isBlank()) View.VISIBLE else View.GONE

            val stopPriceText = if (order.tickSize != -1) {
                FormatUtils.formatWithGrouping(order.tickSize, order.stopPrice)
            } else {
                order.stopPrice
            }

            val buyCondition = ViewExt.getStringOrEmpty(CommonR.string.last_price) + " ≥ "
            val sellCondition = ViewExt.getStringOrEmpty(CommonR.string.last_price) + " ≤ "

            // Stop types show BUY as last price ≥ stop and SELL as ≤. Take-profit types swap the
            // two, so a BUY take-profit shows last price ≤ stop. Other types do not set sideText
            // here.
            when (order.type) {
                "STOP_LOSS_LIMIT", "STOP_LOSS_MARKET", "STOP_MARKET" -> {
                    if (order.side == "BUY") {
                        viewHolder.sideText?.text = context.getString(CommonR.string.format_double_string_no_blank, buyCondition, stopPriceText)
                    } else {
                        viewHolder.sideText?.text = context.getString(CommonR.string.format_double_string_no_blank, sellCondition, stopPriceText)
                    }
                }
                "TAKE_PROFIT_LIMIT", "TAKE_PROFIT_MARKET" -> {
                    if (order.side == "BUY") {
                        viewHolder.sideText?.text = context.getString(CommonR.string.format_double_string_no_blank, sellCondition, stopPriceText)
                    } else {
                        viewHolder.sideText?.text = context.getString(CommonR.string.format_double_string_no_blank, buyCondition, stopPriceText)
                    }
                }
            }
        } else {
            viewHolder.divider?.visibility = View.GONE
        }

        // Any side other than "BUY", including null, gets the sell styling.
        val isBuy = order.side == "BUY"
        if (isBuy) {
            viewHolder.progressView?.setIndicatorColor(colors.increasingColor)
            viewHolder.typeTag?.setType(AsterTag.TagType.GREEN)
            viewHolder.statusTag?.setType(AsterTag.TagType.GREEN)
            viewHolder.statusTag?.text = context.getString(CommonR.string.buy)
        } else {
            viewHolder.progressView?.setIndicatorColor(colors.decreasingColor)
            viewHolder.typeTag?.setType(AsterTag.TagType.RED)
            viewHolder.statusTag?.setType(AsterTag.TagType.RED)
            viewHolder.statusTag?.text = context.getString(CommonR.string._sell)
        }

        viewHolder.typeTag?.text = formatFilterLabel(context, order.type)

        // A blank price hides the total row. Otherwise the total is origQty × price in the quote
        // asset; for example, 2 at price 30 gives 60 before formatting.
        if (order.price.isBlank()) {
            viewHolder.topRow?.visibility = View.GONE
        } else {
            viewHolder.topRow?.visibility = View.VISIBLE
            viewHolder.rightText?.let { textView ->
                TextViewUtils.setJoinedText(
                    context.getString(CommonR.string._total),
                    " (",
                    order.quoteAsset,
                    ")",
                    textView
                )
            }
            viewHolder.extraText?.text = FormatUtils.formatWithFlags(
                2,
                8,
                DecimalMath.multiply(order.origQty, order.price)
            )
        }

        if (order.isPostOnly()) {
            viewHolder.bottomRow?.visibility = View.VISIBLE
        } else {
            viewHolder.bottomRow?.visibility = View.GONE
        }

        viewHolder.detailButton?.setOnClickListener(DispatchClickListener2(6, this, order))

        viewHolder.remarkText?.visibility =
            if (order.isHiddenOrder) View.VISIBLE else View.GONE

        val orderHash = order.hash
        // The button is hidden when the hash is null or blank, but the listener is still attached
        // with that hash.
        viewHolder.cancelButton?.visibility =
            if (orderHash.isNullOrBlank()) View.GONE else View.VISIBLE
        viewHolder.cancelButton?.setOnClickListener(MultiActionClickListener(6, orderHash, context))
    }

    // Child views are resolved once per holder, so bindItem only touches cached references. An id
    // missing from the layout leaves its field null, and the safe calls in bindItem then skip it.
    override fun createItemViewHolder(parent: ViewGroup): BaseViewHolder {
        val vh = OpenOrderViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.spot_viewholder_open_orders,
                parent,
                false
            )
        )
        vh.statusIcon = vh.itemView.findViewById(R.id.ivCoinIcon)
        vh.typeTag = vh.itemView.findViewById(R.id.tvType)
        vh.symbolText = vh.itemView.findViewById(R.id.tvSymbol)
        vh.priceText = vh.itemView.findViewById(R.id.tvAmount)
        vh.amountText = vh.itemView.findViewById(R.id.tvExecAmount)
        vh.filledText = vh.itemView.findViewById(R.id.tvOrigAmount)
        vh.totalText = vh.itemView.findViewById(R.id.tvPriceValue)
        vh.timeText = vh.itemView.findViewById(R.id.tvDate)
        vh.cancelButton = vh.itemView.findViewById<AsterButton>(R.id.btnExplorer)
        vh.detailButton = vh.itemView.findViewById<AsterButton>(R.id.btnCancel)
        vh.sideText = vh.itemView.findViewById(R.id.tvConditionsValue)
        vh.divider = vh.itemView.findViewById(R.id.groupCondition)
        vh.statusTag = vh.itemView.findViewById(R.id.tvSide)
        vh.progressView = vh.itemView.findViewById(R.id.cpProgress)
        vh.leftText = vh.itemView.findViewById(R.id.tvProgressPct)
        vh.rightText = vh.itemView.findViewById(R.id.tvTotal)
        vh.extraText = vh.itemView.findViewById(R.id.tvTotalValue)
        vh.topRow = vh.itemView.findViewById(R.id.groupTotal)
        vh.bottomRow = vh.itemView.findViewById(R.id.groupPostOnly)
        vh.remarkText = vh.itemView.findViewById<TextView>(R.id.tvHiddenOrderLabel)
        return vh
    }

    @JvmField
    var listener: OpenOrderActionHandler? = null
}
