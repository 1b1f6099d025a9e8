/*
 * Binds one strategy sub order to a row that shows its type, status, side, amount, trigger price
 * and order price, and builds that row's view holder from an inflated layout. onCreateViewHolder
 * checks each required child view and packs them into a StrategyDetailItemBinding held by a
 * DetailViewHolder, and onBindViewHolder then fills those views from the sub order. A PENDING sub
 * order gets an editable trigger price. Its two text watchers are swapped on every bind: one is
 * kept in the EditText tag and one in the holder's priceWatcher, so a recycled row does not keep
 * the watchers of the order it showed before. Side colors come from a shared ColorStyleViewModel
 * instance, which is created by the first bind that finds it null.
 */
package futures.strategy

import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.animation.core.w1_2
import androidx.compose.foundation.text.selection.x_2
import androidx.compose.ui.layout.t1_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.StrategyDetailItemBinding
import click.ClickBinder
import com.drakeet.multitype.ItemViewBinder
import com.landaza.base.ext.AppContextHolder
import com.landaza.base.ext.getStringOrEmpty
import com.landaza.futures.common.R
import com.landaza.futures.common.bean.OrderStrategyDetailBean
import com.landaza.futures.common.history.HistoryItemFormatter
import com.landaza.futures.common.utils.FutureTextUtils
import app.format.FormatUtils
import app.selector.DecimalInputWatcher
import app.core2.AppStyle
import app.core2.ColorStyleViewModel
import viewholder.BaseViewHolder

/**
 * The holder type is the generic RecyclerView.ViewHolder, so onBindViewHolder casts it back to
 * DetailViewHolder. Only onCreateViewHolder produces that type; any other holder fails with
 * ClassCastException.
 */
class StrategyDetailAdapter(val historyProvider: () -> HistoryItemFormatter) : ItemViewBinder<OrderStrategyDetailBean.SubOrder, RecyclerView.ViewHolder>() {
    /**
     * Used when the shared ColorStyleViewModel instance holds no value yet, so side colors still
     * resolve on an early bind.
     */
    val defaultStyle = AppStyle()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: OrderStrategyDetailBean.SubOrder) {
        val viewHolder = holder as DetailViewHolder
        val subOrder = item as OrderStrategyDetailBean.SubOrder
        val context = viewHolder.context
        with(viewHolder.binding as StrategyDetailItemBinding) {
            tvType.text = FutureTextUtils.getOrderTypeText(context, subOrder.type, null)
            tvStatus.text = FutureTextUtils.getOrderStatusText(context, subOrder.status)
            // The shared color style is created on first use; without a value the default style applies.
            val application = AppContextHolder.getApplication()
            if (ColorStyleViewModel.instance == null) {
                ColorStyleViewModel.instance = x_2.b(application)
            }
            val style = ColorStyleViewModel.instance!!.value ?: defaultStyle
            // Only BUY and SELL are matched. Any other side value leaves the text and color from
            // this recycled view's previous bind in place.
            when (subOrder.side) {
                "BUY" -> {
                    tvSideValue.setTextColor(style.getIncreasingTextColor())
                    tvSideValue.text = getStringOrEmpty(com.landaza.common.R.string._buy)
                }

                "SELL" -> {
                    tvSideValue.setTextColor(style.getDecreasingTextColor())
                    tvSideValue.text = getStringOrEmpty(com.landaza.common.R.string._sell)
                }
            }
            // historyProvider is invoked at each use rather than stored, so every bind reads the
            // quantity and base asset through whatever formatter it returns at that moment.
            val amountText = historyProvider().formatQuantity(subOrder, false)
            val assetText = historyProvider().baseAssetOf(subOrder)

            // The label is the localized amount string followed by the base asset in parentheses;
            // with base asset BTC it reads as the amount text plus " (BTC)".
            tvAmount.text = "${context.getString(com.landaza.common.R.string._amount)} ($assetText)"
            tvAmountValue.text = amountText
            val type = subOrder.type
            // Stop and take-profit types show stopPrice, and a trailing stop shows
            // activationPrice. Every other type falls back to price, so a LIMIT order shows its
            // limit price here.
            val price = when (type) {
                "STOP_MARKET" -> subOrder.stopPrice
                "TAKE_PROFIT_MARKET" -> subOrder.stopPrice
                "TRAILING_STOP_MARKET" -> subOrder.activationPrice
                "STOP" -> subOrder.stopPrice
                "TAKE_PROFIT" -> subOrder.stopPrice
                else -> subOrder.price
            }
            subOrder.quotaAsset
            tvTriggerPrice.text =
                context.getString(com.landaza.common.R.string.spot_grid_trigger_price)
            if (subOrder.status == "PENDING") {
                tvTriggerPriceValueLayout.visibility = View.VISIBLE
                tvTriggerPriceValueNotEdit.visibility = View.GONE
                // When exchangeInfo or its priceTickSize is null, 8 decimal places are used. The
                // same value drives both the initial formatting and the DecimalInputWatcher below.
                val priceTickSize = subOrder.exchangeInfo?.priceTickSize ?: 8
                // Replace the watchers left on the recycled view by the previous sub order.
                (tvTriggerPriceValueEdit.tag as? TextWatcher)?.let {
                    tvTriggerPriceValueEdit.removeTextChangedListener(it)
                }
                // The DecimalInputWatcher from the previous bind is tracked on the holder rather
                // than in the tag, so both removals are needed to clear every watcher this adapter
                // added.
                viewHolder.priceWatcher?.let {
                    tvTriggerPriceValueEdit.removeTextChangedListener(it)
                }
                // setText runs after the old watchers are removed and before the new ones are
                // added. As a result, neither the previous order's watchers nor this order's
                // watchers see this programmatic text change.
                tvTriggerPriceValueEdit.setText(
                    FormatUtils.formatWithGrouping(
                        priceTickSize,
                        price
                    )
                )
                // The watcher is built around the sub order bound now. It is stored in the tag so
                // the next bind of this view can find and remove it.
                val watcher = SubOrderPriceWatcher(subOrder)
                tvTriggerPriceValueEdit.tag = watcher
                tvTriggerPriceValueEdit.addTextChangedListener(watcher)
                // Replaced on every bind, so it uses the priceTickSize of the sub order bound now.
                val decimalWatcher = DecimalInputWatcher(tvTriggerPriceValueEdit, priceTickSize)
                viewHolder.priceWatcher = decimalWatcher
                tvTriggerPriceValueEdit.addTextChangedListener(decimalWatcher)
            } else {
                // Non-pending orders get read-only text: the working-type label, a space, then the
                // price formatted with subOrder.tickSize. This is the order's own tick size, not
                // the exchangeInfo one used in the editable branch.
                tvTriggerPriceValueLayout.visibility = View.GONE
                tvTriggerPriceValueNotEdit.visibility = View.VISIBLE
                tvTriggerPriceValueNotEdit.text = "${workingTypeLabel(subOrder)} ${
                    FormatUtils.formatWithGrouping(subOrder.tickSize, price)
                }"
            }
            // Click listeners are attached only for PENDING rows, matching the branch above where
            // the editable price layout is visible.
            if (subOrder.status == "PENDING") {
                tvTriggerPriceType.text = workingTypeLabel(subOrder)
                // The label and its arrow share one click action.
                val clickAction = w1_2(subOrder, this, this@StrategyDetailAdapter)
                ClickBinder.setOnSingleClickListener(tvTriggerPriceType, clickAction)
                ClickBinder.setOnSingleClickListener(ivTriggerPriceTypeArrow, clickAction)
            }

            // Only STOP and TAKE_PROFIT carry a limit price worth showing; every other type yields
            // null here.
            val positionNet = if (subOrder.type == "STOP" || subOrder.type == "TAKE_PROFIT") {
                subOrder.price
            } else {
                null
            }
            // The ?: run branch covers both non-limit types and a STOP or TAKE_PROFIT whose price
            // is null. Inside let the repeated type check is always true, so a STOP with price 100
            // shows the limit label followed by 100 formatted to tickSize.
            positionNet?.let {
                tvOrderPriceValue.text =
                    "${if (subOrder.type == "STOP" || subOrder.type == "TAKE_PROFIT") getStringOrEmpty(com.landaza.common.R.string._limit) else getStringOrEmpty(com.landaza.common.R.string._market)} ${
                        FormatUtils.formatFixedDigits(it, subOrder.tickSize, true)
                    }"
            } ?: run {
                tvOrderPriceValue.text = getStringOrEmpty(com.landaza.common.R.string.market_price)
            }
        }
    }

    /**
     * attachToRoot is false because RecyclerView attaches item views itself.
     */
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.futures_layout_strategy_order2, parent, false)
        // Each required child view is looked up in turn; the first one missing is reported by its id.
        var missingId = R.id.guideline
        // The guideline, tv_order_price and tv_side are only required to exist; they are not
        // passed to StrategyDetailItemBinding.
        if ((t1_2.u(missingId, view) as Guideline?) != null) {
            missingId = R.id.iv_trigger_price_type_arrow
            val ivTriggerPriceTypeArrow = t1_2.u(missingId, view) as ImageView?
            if (ivTriggerPriceTypeArrow != null) {
                missingId = R.id.layout_trigger_price_value
                val tvTriggerPriceValueLayout = t1_2.u(missingId, view) as LinearLayout?
                if (tvTriggerPriceValueLayout != null) {
                    missingId = R.id.tv_amount
                    val tvAmount = t1_2.u(missingId, view) as TextView?
                    if (tvAmount != null) {
                        missingId = R.id.tv_amount_value
                        val tvAmountValue = t1_2.u(missingId, view) as TextView?
                        if (tvAmountValue != null) {
                            missingId = R.id.tv_order_price
                            if ((t1_2.u(missingId, view) as TextView?) != null) {
                                missingId = R.id.tv_order_price_value
                                val tvOrderPriceValue = t1_2.u(missingId, view) as TextView?
                                if (tvOrderPriceValue != null) {
                                    missingId = R.id.tv_side
                                    if ((t1_2.u(missingId, view) as TextView?) != null) {
                                        missingId = R.id.tv_side_value
                                        val tvSideValue = t1_2.u(missingId, view) as TextView?
                                        if (tvSideValue != null) {
                                            missingId = R.id.tv_status
                                            val tvStatus = t1_2.u(missingId, view) as TextView?
                                            if (tvStatus != null) {
                                                missingId = R.id.tv_trigger_price
                                                val tvTriggerPrice = t1_2.u(missingId, view) as TextView?
                                                if (tvTriggerPrice != null) {
                                                    missingId = R.id.tv_trigger_price_type
                                                    val tvTriggerPriceType = t1_2.u(missingId, view) as TextView?
                                                    if (tvTriggerPriceType != null) {
                                                        missingId = R.id.tv_trigger_price_value
                                                        val tvTriggerPriceValueEdit = t1_2.u(missingId, view) as EditText?
                                                        if (tvTriggerPriceValueEdit != null) {
                                                            missingId = R.id.tv_trigger_price_value_not_edit
                                                            val tvTriggerPriceValueNotEdit = t1_2.u(missingId, view) as TextView?
                                                            if (tvTriggerPriceValueNotEdit != null) {
                                                                missingId = R.id.tv_type
                                                                val tvType = t1_2.u(missingId, view) as TextView?
                                                                if (tvType != null) {
                                                                    // The root must be a ConstraintLayout, and the
                                                                    // arguments follow the binding constructor's
                                                                    // parameter order.
                                                                    val binding = StrategyDetailItemBinding(
                                                                        view as ConstraintLayout,
                                                                        ivTriggerPriceTypeArrow,
                                                                        tvTriggerPriceValueLayout,
                                                                        tvAmount,
                                                                        tvAmountValue,
                                                                        tvOrderPriceValue,
                                                                        tvSideValue,
                                                                        tvStatus,
                                                                        tvTriggerPrice,
                                                                        tvTriggerPriceType,
                                                                        tvTriggerPriceValueEdit,
                                                                        tvTriggerPriceValueNotEdit,
                                                                        tvType
                                                                    )
                                                                    return DetailViewHolder(binding)
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. missingId still holds that view's id, so a
        // missing tv_status yields its full resource name in the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    class DetailViewHolder(binding: StrategyDetailItemBinding) : BaseViewHolder<StrategyDetailItemBinding>(binding) {
        /**
         * Holds the DecimalInputWatcher added at the last PENDING bind so the next bind can remove
         * it; stays null until then.
         */
        var priceWatcher: DecimalInputWatcher? = null
    }

    companion object {
        /**
         * MARK_PRICE maps to the mark label. CONTRACT_PRICE and any other value map to the
         * last-price label. The result is used both as the trigger type label and as the prefix of
         * the read-only price.
         */
        fun workingTypeLabel(order: OrderStrategyDetailBean.SubOrder): String {
            return when (order.workingType) {
                "MARK_PRICE" -> getStringOrEmpty(com.landaza.futures.common.R.string.future_trade_mark)
                "CONTRACT_PRICE" -> getStringOrEmpty(com.landaza.common.R.string.future_last)
                else -> getStringOrEmpty(com.landaza.common.R.string.future_last)
            }
        }
    }
}
