/*
 * Binds order-history rows into OrderHistoryViewHolder and picks a layout per row: the spot layout
 * when the order has no prediction, and the prediction layout otherwise. Both branches write to
 * the same binding views and set visibility explicitly, because a recycled holder keeps whatever
 * the previous row left. After either branch, the explorer button, the title pre-draw hook and the
 * details listener are attached the same way. clickListener is read during binding, so changing it
 * only affects rows bound afterwards.
 */
package com.landaza.spot.classic.orders.orderhisotry

import app.ui.adapter.BaseViewHolder
import app.ui.adapter.FooterAdapter
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnPreDraw
import androidx.recyclerview.widget.DiffUtil
import images.ImageLoader
import wrappers.ImageLoaderConfigHolder
import com.cloud.imageloader.ImageLoaderOptions
import com.velnenor.android.uikit.tag.AsterTag
import com.landaza.base.ext.getStringOrEmpty
import com.landaza.spot.R
import com.landaza.common.R as CommonR
import com.landaza.spot.classic.orders.filter.Filter
import com.landaza.spot.classic.orders.filter.formatFilterLabel
import com.landaza.trade.sdk.data.TimeInForce
import app.format.FormatUtils
import click.ClickBinder

abstract class OrderHistoryAdapter(diffCallback: DiffUtil.ItemCallback<OrderHistory>) : FooterAdapter<OrderHistory, BaseViewHolder>(diffCallback) {
    /** Where a row's details tap goes (the list's screen). */
    var clickListener: OrderClickListener? = null

    override fun bindItem(
        holder: BaseViewHolder,
        position: Int,
    ) {
        // This cast holds because createItemViewHolder below creates nothing but
        // OrderHistoryViewHolder.
        val viewHolder = holder as OrderHistoryViewHolder
        val order = e(position) as OrderHistory
        // tickSize is stored on the holder as defaultVisibility. It is read back as the first
        // argument when formatting the fallback average price.
        viewHolder.defaultVisibility = order.tickSize
        val baseAsset = order.baseAsset
        val triggerConditionsValue = order.condition
        val orderType = order.orderType
        val timeInForce = order.timeInForce
        val status = order.orderStatus

        val binding = viewHolder.binding
        binding.textViewDate.text = order.dateTime

        val prediction = order.prediction
        // expanded is true exactly for prediction rows.
        viewHolder.expanded = prediction != null

        if (prediction == null) {
            // Normal spot order layout
            binding.ivCoinIcon.visibility = View.VISIBLE
            // A null or empty lookup result shows the placeholder drawable instead of loading a
            // URL.
            val url = OrderHistoryViewHolder.lookupValue(baseAsset)
            if (url != null && url.isNotEmpty()) {
                val options = ImageLoaderConfigHolder.config.options
                options.placeholder = ImageLoaderOptions.Placeholder(com.landaza.base.R.drawable.coin_logo_placeholder)
                ImageLoader.load(binding.ivCoinIcon, url, options)
            } else {
                binding.ivCoinIcon.setImageResource(com.landaza.base.R.drawable.coin_logo_placeholder)
            }
            binding.textViewAssetName.text = order.assetName
            binding.tvPredictionTime.visibility = View.GONE

            val isBuy = order.isBuy
            // Buy orders are green and sell orders red. The category tag and the side tag share
            // the same colour.
            val orderTypeTagType = if (isBuy) AsterTag.TagType.GREEN else AsterTag.TagType.RED
            binding.textViewCategory.setType(orderTypeTagType)
            binding.textViewCategory.text = formatFilterLabel(viewHolder.itemView.context, orderType)
            binding.textViewSide.setType(orderTypeTagType)
            binding.textViewSide.text = viewHolder.itemView.context.getString(if (isBuy) CommonR.string.buy else CommonR.string._sell)
            binding.tvHiddenOrderLabel.setType(AsterTag.TagType.BRAND)
            viewHolder.bindStatus(status, false)

            // The hidden-order group is shown only when timeInForce matches TimeInForce.HIDDEN's
            // value, ignoring case.
            binding.groupHiddenOrder.visibility = if (TimeInForce.HIDDEN.value.equals(other = timeInForce, ignoreCase = true)) View.VISIBLE else View.GONE
            binding.tvAverageTitle.text = getStringOrEmpty(CommonR.string.average_price)
            // When avgPrice is null, "0" is formatted with the holder's defaultVisibility instead.
            binding.tvAverageValue.text = order.avgPrice ?: FormatUtils.formatWithGrouping(viewHolder.defaultVisibility, "0")

            binding.tvPriceTitle.text = getStringOrEmpty(CommonR.string._order_price)
            binding.tvPriceValue.text = order.price

            binding.tvExecutedTitle.text = getStringOrEmpty(R.string.spot_grid_executed)
            binding.tvExecutedValue.text = order.executed

            // For example, a baseAsset of "BTC" produces the amount label followed by " (BTC)".
            binding.tvAmountTitle.text = "${getStringOrEmpty(CommonR.string._amount)} ($baseAsset)"
            binding.tvAmountValue.text = order.amount

            // Total views are made visible again because the prediction branch hides them on the
            // same holder.
            binding.tvTotalTitle.visibility = View.VISIBLE
            binding.tvTotalValue.visibility = View.VISIBLE
            binding.tvTotalTitle.text = "${getStringOrEmpty(CommonR.string._total)} (${order.quoteAsset})"
            binding.tvTotalValue.text = order.total

            // Fill the optional info rows in order and hide the unused ones.
            val optionalItems = mutableListOf<OrderHistoryViewHolder.OptionalItem>()

            // A blank condition counts as absent, so it takes no slot.
            val hasTriggerConditions = !triggerConditionsValue.isNullOrBlank()
            if (hasTriggerConditions) {
                optionalItems += OrderHistoryViewHolder.OptionalItem(
                    getStringOrEmpty(CommonR.string.trigger_conditions),
                    triggerConditionsValue,
                )
            }

            // orderType must equal an enum entry name exactly. An unmatched name finds null, which
            // is never LIMIT.
            val isLimit = Filter.FilterSportOrderType.entries.find { it.name == orderType } == Filter.FilterSportOrderType.LIMIT
            // Post-only is added only for LIMIT orders whose timeInForce is exactly "GTX". This
            // check is case-sensitive, unlike the hidden check above.
            if (isLimit && timeInForce == "GTX") {
                optionalItems += OrderHistoryViewHolder.OptionalItem(
                    getStringOrEmpty(CommonR.string.post_only),
                    getStringOrEmpty(CommonR.string.Yes),
                )
            }

            // Items fill the slots in list order. If both exist, trigger conditions go to slot 1
            // and post-only to slot 2. If only post-only exists, it lands in slot 1 and slot 2 is
            // hidden.
            val slots = listOf(
                Triple(binding.tvSlot1Title, binding.tvSlot1Value, binding.groupSlot1),
                Triple(binding.tvSlot2Title, binding.tvSlot2Value, binding.groupSlot2),
            )

            slots.forEachIndexed { index, (labelView, valueView, group) ->
                val item = optionalItems.getOrNull(index)
                if (item != null) {
                    labelView.text = item.title
                    valueView.text = item.value
                    group.visibility = View.VISIBLE
                } else {
                    group.visibility = View.GONE
                }
            }
        } else {
            // Prediction order layout
            val rawLogoUrl = prediction.logoUrl
            val secondLineText = prediction.secondLine

            // The prediction's own logo URL is used when non-empty. Otherwise the URL is looked up
            // from the underlying asset.
            val resolvedLogoUrl = rawLogoUrl?.takeIf { it.isNotEmpty() } ?: OrderHistoryViewHolder.lookupValue(prediction.underlyingAsset)

            // Unlike the spot layout, a missing logo hides the icon entirely rather than showing
            // the placeholder.
            if (resolvedLogoUrl != null && resolvedLogoUrl.isNotEmpty()) {
                binding.ivCoinIcon.visibility = View.VISIBLE
                // A fresh options object is used here, adding circle cropping on top of the
                // placeholder.
                val logoOptions = ImageLoaderOptions()
                logoOptions.placeholder = ImageLoaderOptions.Placeholder(com.landaza.base.R.drawable.coin_logo_placeholder)
                logoOptions.scaleType = ImageLoaderOptions.ScaleType.CIRCLE_CROP
                ImageLoader.load(binding.ivCoinIcon, resolvedLogoUrl, logoOptions)
            } else {
                binding.ivCoinIcon.visibility = View.GONE
            }

            binding.textViewAssetName.text = prediction.title

            // The second line is hidden when blank, but its text is still set.
            binding.tvPredictionTime.visibility = if (secondLineText.isNotBlank()) View.VISIBLE else View.GONE
            binding.tvPredictionTime.text = secondLineText

            val isPositive = prediction.isPositive
            // Colour follows isPositive, while the side text comes from sideWithDirection.
            val sideTagType = if (isPositive) AsterTag.TagType.GREEN else AsterTag.TagType.RED
            binding.textViewCategory.setType(sideTagType)
            binding.textViewCategory.text = formatFilterLabel(viewHolder.itemView.context, orderType)

            binding.textViewSide.setType(sideTagType)
            binding.textViewSide.text = prediction.sideWithDirection

            binding.groupHiddenOrder.visibility = View.GONE

            viewHolder.bindStatus(status, true)

            // The average, price, executed and amount rows are reused with prediction-specific
            // titles and values.
            binding.tvAverageTitle.text = getStringOrEmpty(R.string.spot_prediction_filled_order_price)
            binding.tvAverageValue.text = order.predictionFilledOrderPrice
            binding.tvPriceTitle.text = getStringOrEmpty(R.string.spot_prediction_filled_total_amount)
            binding.tvPriceValue.text = order.predictionFilledTotalAmount
            binding.tvExecutedTitle.text = getStringOrEmpty(CommonR.string.trigger_conditions)
            // A null condition shows the placeholder string.
            binding.tvExecutedValue.text = triggerConditionsValue ?: getStringOrEmpty(CommonR.string.placeholder)
            binding.tvAmountTitle.text = getStringOrEmpty(CommonR.string.reduce_only)
            // Reduce-only always reads "No" for prediction rows.
            binding.tvAmountValue.text = getStringOrEmpty(CommonR.string.No)
            binding.tvTotalTitle.visibility = View.GONE
            binding.tvTotalValue.visibility = View.GONE

            // Extra info rows not applicable for prediction orders — hide both.
            binding.groupSlot1.visibility = View.GONE
            binding.groupSlot2.visibility = View.GONE
        }

        val hash = order.hash
        val hasHash = !hash.isNullOrBlank()
        binding.btnExplorer.visibility = if (hasHash) View.VISIBLE else View.GONE
        // The click is bound even when the button is hidden, and it passes the possibly null hash
        // to copyHash.
        ClickBinder.bind(binding.btnExplorer) { viewHolder.copyHash(hash) }

        val clickableView = binding.textViewAssetName
        // doOnPreDraw runs once, just before the title's next draw, with the title view as its
        // argument.
        clickableView.doOnPreDraw { viewHolder.onTitlePreDraw(it) }

        // The row itself is not clickable; taps go through the holder's listener.
        viewHolder.itemView.isClickable = false
        // The action captures the position at bind time. The listener is null when no
        // clickListener is set.
        viewHolder.listener = clickListener?.let { OrderHistoryAction(it, position) }
    }

    override fun createItemViewHolder(parent: ViewGroup): BaseViewHolder {
        return OrderHistoryViewHolder(parent)
    }
}
