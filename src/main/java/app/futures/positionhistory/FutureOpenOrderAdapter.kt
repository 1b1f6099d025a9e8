/*
 * Binds open futures orders into rows of a load-more list, each row held by an
 * OpenOrderViewHolder. bindItem fills the coin logo, side and type tags, fill progress and time.
 * It then builds OrderGridItem entries from the order's type and flags and writes them into six
 * fixed title/value cells. Which buttons appear depends on origType, the chase strategy,
 * isShowStrategyEntry, hash and cancelAllowed, and each click handler receives this adapter
 * together with the item. bindItem reads cancelAllowed and colors, while the listener fields are
 * only stored here.
 */
package app.futures.positionhistory

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.compose.animation.core.a1_2
import androidx.compose.animation.core.m0_2
import androidx.compose.foundation.layout.d_2
import androidx.recyclerview.widget.RecyclerView
import app.core2.AppStyle
import app.click.ActionClickListener
import app.callbacks5.AssetLogoDataBlock
import app.format.FormatUtils
import app.futures.trade.OpenOrderButtonAction
import images.ImageLoader
import wrappers.ImageLoaderConfigHolder
import locator.ServiceLocator
import orders.OpenOrderViewHolder
import app.trade.order.CallbackDispatcher
import app.trade.ui.MultiActionClickListener
import app.ui.loadmore.LoadMoreAdapter
import click.ClickBinder
import com.cloud.imageloader.ImageLoaderOptions
import com.google.android.material.datepicker.s_2
import com.velnenor.android.uikit.tag.AsterTag
import com.landaza.base.ext.getStringOrEmpty
import com.landaza.common.R
import com.landaza.finance.bean.FutureHistoryOpenOrderItemBean
import com.landaza.finance.bean.toUmPlaceOrderBBOTypeOrNull
import com.landaza.finance.highrisk.OpenOrderClickListener
import com.landaza.futures.common.bean.TimeInForceMethod
import com.landaza.futures.common.exts.symbolPairOrName
import com.landaza.futures.common.history.HistoryItemFormatter
import com.landaza.futures.common.utils.FutureTextUtils
import com.landaza.futures.openorder.UmBaseOpenOrderFragment
import com.landaza.launcher.activities.language.ClickActionListener
import com.landaza.marketdetail.kline.dialog.PopupActionClickListener
import com.landaza.widget.DashedUnderlineTextView
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * bindItem calls historyProvider again for each value it needs and casts the result to
 * HistoryItemFormatter, so the result must be one or the cast throws.
 */
class FutureOpenOrderAdapter(
    val historyProvider: a1_2
) : LoadMoreAdapter<Any>() {

    /**
     * One cell of the order grid. isPrice marks the order-price entry, the only entry that gets
     * the dashed underline and a click handler on chase orders. The two desc strings become the
     * cells' content descriptions.
     */
    data class OrderGridItem(
        val title: String,
        val value: CharSequence,
        val isPrice: Boolean,
        val titleDesc: String?,
        val valueDesc: String?
    )

    /**
     * One formatter per adapter, fixed to the device locale at construction. It renders insertTime
     * as year-month-day followed by a 24-hour time.
     */
    val timeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

    @JvmField var itemLayout: d_2? = null

    // The list's fragment (UmBaseOpenOrderFragment) sets these: a refresh for the detail and expand
    // actions, and the cancel and edit listeners below.
    @JvmField var detailListener: OnOpenOrderDetailListener? = null

    /** The list fragment's detail listener: refreshes the list; the limit action (OpenOrderClickListener) reads its fragment. */
    class OnOpenOrderDetailListener(@JvmField val fragment: UmBaseOpenOrderFragment) : () -> Unit {
        override fun invoke() = fragment.pull_refresh()
    }

    /**
     * bindItem does not call this field or editListener; they are only held on the adapter.
     */
    var cancelListener: CancelListener? = null

    var editListener: EditListener? = null

    var expandAnimation: (() -> Unit)? = null

    /** A row's cancel button was clicked. */
    interface CancelListener {
        fun onClick(view: View?, item: FutureHistoryOpenOrderItemBean?)
    }

    /** A row's edit action was clicked. */
    interface EditListener {
        fun onClick(view: View?, item: FutureHistoryOpenOrderItemBean?)
    }

    /**
     * Off by default, so the cancel button stays hidden until the owner turns this on, and even
     * then it appears only for plain LIMIT orders.
     */
    var cancelAllowed: Boolean = false
    var colors: AppStyle = AppStyle(0, 0, 63)

    override fun createItemViewHolder(
        context: Context,
        parent: ViewGroup,
    ): RecyclerView.ViewHolder {
        return OpenOrderViewHolder(parent)
    }

    override fun bindItem(
        holder: RecyclerView.ViewHolder,
        data: Any?,
        position: Int,
    ) {
        // Every item must be a FutureHistoryOpenOrderItemBean, or this cast throws. A holder of
        // any other type leaves the row unbound.
        val item = data as FutureHistoryOpenOrderItemBean
        if (holder !is OpenOrderViewHolder) return
        val baseAsset = item.baseAsset
        // Looks for the base asset's logo in the AssetLogoDataBlock list by a case-insensitive
        // match on assetCode. A missing block, list, match or URL, or an empty URL, falls back to
        // the placeholder drawable.
        val logoUrl = ServiceLocator.addBlock(AssetLogoDataBlock::class.java)?.value?.find {
            it.assetCode.equals(baseAsset, ignoreCase = true)
        }?.logoUrl
        if (logoUrl != null && logoUrl.isNotEmpty()) {
            ImageLoader.load(
                holder.binding.ivCoin,
                logoUrl,
                ImageLoaderConfigHolder.config.options.apply {
                    placeholder = ImageLoaderOptions.Placeholder(com.landaza.base.R.drawable.coin_logo_placeholder)
                }
            )
        } else {
            holder.binding.ivCoin.setImageResource(com.landaza.base.R.drawable.coin_logo_placeholder)
        }
        val orderPercentProgress = holder.orderPercentProgress
        val binding = holder.binding
        val clRoot = binding.ivCoin
        val tvStrategyEntry = binding.btnTpsl

        val tvCancel = binding.cancel
        val tvDetail = binding.btnExplorer
        val tvLimit = binding.btnEdit
        val tvSymbol = binding.tvBaseAsset
        val tvTag = binding.orderType

        val tvTagSide = binding.orderDirection
        clRoot.setOnClickListener(ActionClickListener(item, 24))

        val type = FutureTextUtils.getOrderTypeText(
            context,
            item.type,
            item.strategyType
        )
        // Only the exact string BUY counts as buy. Any other side, including null, gets the
        // decreasing colour and red tags.
        val buy = item.side == "BUY"
        orderPercentProgress.setIndicatorColor(if (buy) colors.increasingColor else colors.decreasingColor)
        tvTagSide.setType(
            if (buy) {
                AsterTag.TagType.GREEN
            } else {
                AsterTag.TagType.RED
            }
        )
        tvTag.setType(
            if (buy) {
                AsterTag.TagType.GREEN
            } else {
                AsterTag.TagType.RED
            }
        )
        val tvPositionMode = binding.positionModeType
        // A true positionMode is labelled isolated and a false one cross.
        val stringRes = if (item.positionMode) {
            R.string._isolated

        } else {
            R.string._cross
        }
        tvPositionMode.setText(context.getString(stringRes))
        val tvLeverage = binding.leverage
        tvLeverage.setText(item.leverage.toString() + "x")
        tvTag.setText(type)
        tvTagSide.setText(FutureTextUtils.getPositionSideText(context,
            item.side,
            item.positionSide))
        val tvHidden = binding.orderHiddenOrder
        // The hidden-order tag is shown only when timeInForce equals
        // TimeInForceMethod.HIDDEN.value, and is hidden otherwise.
        tvHidden.setVisibility(if (item.timeInForce == TimeInForceMethod.HIDDEN.value) 0 else 8)


        val volumeDouble = FormatUtils.parseDoubleOrZero(item.origQty)
        val executedDouble =
            FormatUtils.parseDoubleOrZero(item.executedQty)
        // Fill percentage is truncated toward zero: origQty 2 with executedQty 0.5 gives 25, and 1
        // of 3 gives 33. A zero or unparsable quantity on either side gives 0, which also avoids
        // dividing by zero.
        val executedPercent = if (volumeDouble == 0.0 || executedDouble == 0.0) {
            0
        } else {
            (executedDouble * 100 / volumeDouble).toInt()
        }
        orderPercentProgress.setProgress(executedPercent)
        binding.tvOrderPercent.setText("$executedPercent%")

        val symbol = item.exchangeInfo
        tvSymbol.setText(if (symbol != null) symbol.symbolPairOrName else null)
        val order_time = item.insertTime
        binding.tvTime.setText(timeFormat.format(order_time))

        // Chase orders are matched on strategyType, ignoring case. They lose the edit and cancel
        // buttons, and their price cell gets the underline and a click handler.
        val isChase = "CHASE".equals(item.strategyType, ignoreCase = true)

        // Entries are added in display order. At most five can be built, which always fits the six
        // cells. Non-trailing orders can have amount, price, condition, reduce-only and post-only.
        // Trailing orders can have amount, condition, callback rate and reduce-only.
        val gridItems = mutableListOf<OrderGridItem>()

        val isTrailing = item.origType == "TRAILING_STOP_MARKET"

        if (!item.closePosition) {
            val baseAsset = (historyProvider() as HistoryItemFormatter).baseAssetOf(item)

            val amountTitlePrefix = context.getString(R.string._filled)
            val amountTitleSuffix = context.getString(R.string._total_size)
            val amountTitleStr = "$amountTitlePrefix / $amountTitleSuffix ($baseAsset)"

            val executedQtyStr: String = (historyProvider() as HistoryItemFormatter).formatQuantity(
                item,
                false
            )  + " / " + (historyProvider() as HistoryItemFormatter).formatQuantity(
                item,
                true
            )

            gridItems.add(
                OrderGridItem(
                    amountTitleStr,
                    executedQtyStr,
                    false,
                    titleDesc = "tvAmountTitle",
                    valueDesc = "tvTotalOrderAmount"
                )
            )
        }

        // Trailing-stop orders show no order price; the callback rate entry further down is added
        // for them instead.
        if (!isTrailing) {
            var priceDisplay: String
            val priceStr = item.price
            // A zero or unparsable price, or a TAKE_PROFIT_MARKET or STOP_MARKET type, shows the
            // peg type's title when pegPriceType maps to one, and -- otherwise. All other prices
            // are formatted with grouping using tickSize.
            if (FormatUtils.parseDoubleOrZero(priceStr) == 0.0 || item.origType == "TAKE_PROFIT_MARKET" || item.origType == "STOP_MARKET") {
                val pegType = item.pegPriceType?.takeIf { it.isNotEmpty() }?.toUmPlaceOrderBBOTypeOrNull()
                priceDisplay = if (pegType != null) pegType.getTitle(context) else "--"
            } else {
                priceDisplay = FormatUtils.formatWithGrouping(item.tickSize, priceStr)
            }
            gridItems.add(
                OrderGridItem(
                    context.getString(R.string._order_price),
                    priceDisplay,
                    true,
                    titleDesc = "tv_price_title",
                    valueDesc = "tv_trade_average_price"
                )
            )
        }

        val isTakeProfitOrStop =
            item.origType == "TAKE_PROFIT" || item.origType == "STOP" || item.origType == "TAKE_PROFIT_MARKET" || item.origType == "STOP_MARKET"

        // A condition entry appears for the four TP/SL types when stopPrice is positive.
        // Take-profit buys show ≤ and sells ≥, while stop orders reverse this. For example, STOP
        // with side SELL and workingType MARK_PRICE gives the mark-price label, ≤ and the
        // formatted stopPrice. An unknown workingType leaves the label empty.
        if (isTakeProfitOrStop && FormatUtils.parseDoubleOrZero(item.stopPrice) > 0) {
            val direction = if (item.origType == "TAKE_PROFIT" || item.origType == "TAKE_PROFIT_MARKET") {
                if (item.side == "BUY") "≤" else "≥"
            } else {
                if (item.side == "BUY") "≥" else "≤"
            }
            val markPriceText = when (item.workingType) {
                "MARK_PRICE" -> context.getString(R.string.future_mark_price)
                "CONTRACT_PRICE" -> context.getString(R.string.last_price)
                else -> ""
            }
            val conditionContent = "$markPriceText $direction ${FormatUtils.formatWithGrouping(item.tickSize,item.stopPrice)}"
            gridItems.add(
                OrderGridItem(
                    context.getString(R.string.conditions),
                    conditionContent,
                    false,
                    titleDesc = "tv_conditions_title",
                    valueDesc = "tv_conditions_price"
                )
            )
        } else if (isTrailing && FormatUtils.parseDoubleOrZero(item.activatePrice) > 0) {
            // A trailing order with a positive activatePrice shows its activation price as the
            // condition instead, with ≤ for buys and ≥ for sells.
            val direction = if (item.side == "BUY") "≤" else "≥"
            val scheme = context.getResources()
            val string = scheme.getString(com.landaza.futures.common.R.string.future_activation_price)
            val activateContent = "$string $direction ${FormatUtils.formatWithGrouping(item.tickSize, item.activatePrice)}"
            gridItems.add(
                OrderGridItem(
                    context.getString(R.string.conditions),
                    activateContent,
                    false,
                    titleDesc = "tv_conditions_title",
                    valueDesc = "tv_conditions_price"
                )
            )
        }

        if (isTrailing) {
            // priceRate is parsed and printed back as a Double, so 1 shows as 1.0% and an
            // unparsable rate shows as 0.0%.
            val callbackRateValue = FormatUtils.parseDoubleOrZero(item.priceRate).toString() + "%"
            gridItems.add(
                OrderGridItem(
                    context.getString(com.landaza.futures.common.R.string.future_callback_rate),
                    callbackRateValue,
                    false,
                    titleDesc = "tv_price_rate_title",
                    valueDesc = "tv_price_rate_value"
                )
            )
        }

        if (item.reduceOnly) {
            gridItems.add(
                OrderGridItem(
                    context.getString(R.string.reduce_only),
                    context.getString(com.landaza.futures.common.R.string.future_true),
                    false,
                    titleDesc = "tv_reduce_only_title",
                    valueDesc = "tv_reduce_only_value"
                )
            )
        }
        // Post-only is left out for trailing orders even when the flag is set.
        if (item.isPostOnly && !isTrailing) {
            gridItems.add(
                OrderGridItem(
                    context.getString(R.string.post_only),
                    context.getString(com.landaza.futures.common.R.string.future_true),
                    false,
                    titleDesc = "tv_post_only_title",
                    valueDesc = "tv_post_only_value"
                )
            )
        }

        val titleViews = listOf(
            binding.tvCellTitle0,
            binding.tvCellTitle1,
            binding.tvCellTitle2,
            binding.tvCellTitle3,
            binding.tvCellTitle4,
            binding.tvCellTitle5
        )
        val valueViews = listOf(
            binding.tvCellValue0,
            binding.tvCellValue1,
            binding.tvCellValue2,
            binding.tvCellValue3,
            binding.tvCellValue4,
            binding.tvCellValue5
        )

        // All six cells are rewritten on every bind because holders are reused. A cell past the
        // last built entry is hidden, its text and descriptions are set to null, and its listener
        // is cleared below.
        for (i in titleViews.indices) {
            val titleView = titleViews[i]
            val valueView = valueViews[i]
            val gridItem = gridItems.getOrNull(i)
            val visibility = if (gridItem != null) android.view.View.VISIBLE else android.view.View.GONE
            titleView.setVisibility(visibility)
            valueView.setVisibility(visibility)
            titleView.setText(gridItem?.title)
            valueView.setText(gridItem?.value)
            titleView.setContentDescription(gridItem?.titleDesc)
            valueView.setContentDescription(gridItem?.valueDesc)

            // Apply dashed underline for price items in chase strategy
            val showUnderline = isChase && gridItem != null && gridItem.isPrice
            (valueView as? DashedUnderlineTextView)?.setShowUnderline(showUnderline)
            // Only a chase order's price cell keeps a click handler. Every other cell has its
            // listener removed and is made non-clickable, so a reused view does not keep an
            // earlier row's handler.
            if (showUnderline) {
                valueView.setOnClickListener(MultiActionClickListener(11, this, item))
            } else {
                valueView.setOnClickListener(null)
                valueView.setClickable(false)
            }
        }

        binding.btnMore.setOnClickListener(PopupActionClickListener(
           position, 2, this, item
        ))
        tvSymbol.setOnClickListener(s_2(item, 26))
        // The edit button shows only for LIMIT orders that are neither chase nor strategy-entry
        // orders; its listener is bound whether or not the button is visible.
        tvLimit.setVisibility(
            if (item.origType != "LIMIT" || isChase || item.isShowStrategyEntry) 8 else 0
        )
        tvLimit.setOnClickListener(OpenOrderClickListener(
            this, position, item
        ))
        // Cancel needs the same conditions as edit, plus cancelAllowed.
        tvCancel.setVisibility(
            (if (cancelAllowed && item.origType == "LIMIT" && !isChase && !item.isShowStrategyEntry) 0 else 8)
        )
        ClickBinder.bind(
            tvCancel, OpenOrderButtonAction(
                this, position, item
            ) as (View) -> Any?
        )
        // Strategy-entry orders show their own button, and edit and cancel stay hidden for them.
        tvStrategyEntry.setVisibility(
            (if (item.isShowStrategyEntry) 0 else 8)
        )
        ClickBinder.bind(
            tvStrategyEntry, CallbackDispatcher(
                item, 8
            )
        )

        // The detail button shows only when hash is non-null and not blank. Its listener is still
        // given hash when hash is null.
        val hash = item.hash
        tvDetail.setVisibility(
            (if (hash != null && !hash.isBlank()) 0 else 8)
        )
        tvDetail.setOnClickListener(ClickActionListener(6, hash, this))
    }



}
