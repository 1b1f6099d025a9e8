/*
 * Binds one strategy sub order to a compact read-only row showing type, status, side, amount and
 * price, and builds its view holder from an inflated layout. onCreateViewHolder checks each
 * required child view and wraps them in a StrategyOrderItemBinding inside a plain BaseViewHolder,
 * and onBindViewHolder fills those views on each bind. Side colors come from the shared
 * ColorStyleViewModel instance, created on first use, with a default AppStyle as fallback. Nothing
 * in the row is editable, so no listeners or per-holder state need clearing between binds.
 */
package futures.strategy

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.foundation.text.selection.x_2
import androidx.compose.ui.layout.t1_2
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.StrategyOrderItemBinding
import com.drakeet.multitype.ItemViewBinder
import com.landaza.base.ext.AppContextHolder
import com.landaza.base.ext.getStringOrEmpty
import com.landaza.futures.common.R
import com.landaza.futures.common.bean.OrderStrategyDetailBean
import com.landaza.futures.common.history.HistoryItemFormatter
import com.landaza.futures.common.utils.FutureTextUtils
import app.format.FormatUtils
import app.core2.AppStyle
import app.core2.ColorStyleViewModel
import viewholder.BaseViewHolder

/**
 * historyProvider is invoked on every bind, twice per row, instead of being cached.
 */
class StrategyOrderAdapter(val historyProvider: () -> HistoryItemFormatter) : ItemViewBinder<OrderStrategyDetailBean.SubOrder, RecyclerView.ViewHolder>() {
    /**
     * Fallback when the shared style instance has no value yet.
     */
    val defaultStyle = AppStyle()

    /**
     * Expects a BaseViewHolder created by onCreateViewHolder; any other holder fails with
     * ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: OrderStrategyDetailBean.SubOrder) {
        val viewHolder = holder as BaseViewHolder<*>
        val subOrder = item as OrderStrategyDetailBean.SubOrder
        val context = viewHolder.context
        with(viewHolder.binding as StrategyOrderItemBinding) {
            tvType.text = FutureTextUtils.getOrderTypeText(context, subOrder.type, null)
            tvStatus.text = FutureTextUtils.getOrderStatusText(context, subOrder.status)
            // Only status NEW gets the primary text color; every other status, including filled or
            // canceled ones, is drawn in the tertiary color.
            tvStatus.setTextColor(
                context.getColor(
                    if (subOrder.status == "NEW") com.velnenor.android.uikit.R.color.color_t_primary else com.velnenor.android.uikit.R.color.color_t_third
                )
            )
            // The shared color style is created on first use; without a value the default style applies.
            val application = AppContextHolder.getApplication()
            if (ColorStyleViewModel.instance == null) {
                ColorStyleViewModel.instance = x_2.b(application)
            }
            val style = ColorStyleViewModel.instance!!.value ?: defaultStyle
            // Only BUY and SELL set text and color, so any other side value keeps what the
            // recycled view showed before.
            when (subOrder.side) {
                "BUY" -> {
                    tvSideValue.setTextColor(style.getIncreasingTextColor())
                    tvSideValue.text = context.getString(com.landaza.common.R.string._buy)
                }

                "SELL" -> {
                    tvSideValue.setTextColor(style.getDecreasingTextColor())
                    tvSideValue.text = context.getString(com.landaza.common.R.string._sell)
                }
            }
            val amountText = historyProvider().formatQuantity(subOrder, false)
            val assetText = historyProvider().baseAssetOf(subOrder)
            tvAmount.text = "${context.getString(com.landaza.common.R.string._amount)} ($assetText)"
            tvAmountValue.text = amountText
            // The four market-type orders show the market price label instead of a number. Every
            // other type, such as LIMIT, shows price formatted with subOrder.tickSize.
            tvPriceValue.text = when (subOrder.type) {
                "TRAILING_STOP_MARKET" -> getStringOrEmpty(com.landaza.common.R.string.market_price)
                "TAKE_PROFIT_MARKET" -> getStringOrEmpty(com.landaza.common.R.string.market_price)
                "MARKET" -> getStringOrEmpty(com.landaza.common.R.string.market_price)
                "STOP_MARKET" -> getStringOrEmpty(com.landaza.common.R.string.market_price)
                else -> FormatUtils.formatWithGrouping(
                    subOrder.tickSize, subOrder.price
                )
            }
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches item views itself.
        val view = inflater.inflate(R.layout.futures_layout_strategy_order1, parent, false)
        // Each required child view is looked up in turn; the first one missing is reported by its id.
        var missingId = R.id.guideline
        // The guideline id is checked as a Barrier. It, tv_price and tv_side are only required to
        // exist and are not kept in the binding.
        if ((t1_2.u(missingId, view) as Barrier?) != null) {
            missingId = R.id.tv_amount
            val tvAmount = t1_2.u(missingId, view) as TextView?
            if (tvAmount != null) {
                missingId = R.id.tv_amount_value
                val tvAmountValue = t1_2.u(missingId, view) as TextView?
                if (tvAmountValue != null) {
                    missingId = R.id.tv_price
                    if ((t1_2.u(missingId, view) as TextView?) != null) {
                        missingId = R.id.tv_price_value
                        val tvPriceValue = t1_2.u(missingId, view) as TextView?
                        if (tvPriceValue != null) {
                            missingId = R.id.tv_side
                            if ((t1_2.u(missingId, view) as TextView?) != null) {
                                missingId = R.id.tv_side_value
                                val tvSideValue = t1_2.u(missingId, view) as TextView?
                                if (tvSideValue != null) {
                                    missingId = R.id.tv_status
                                    val tvStatus = t1_2.u(missingId, view) as TextView?
                                    if (tvStatus != null) {
                                        missingId = R.id.tv_type
                                        val tvType = t1_2.u(missingId, view) as TextView?
                                        if (tvType != null) {
                                            val binding = StrategyOrderItemBinding(
                                                view as ConstraintLayout,
                                                tvAmount,
                                                tvAmountValue,
                                                tvPriceValue,
                                                tvSideValue,
                                                tvStatus,
                                                tvType
                                            )
                                            // A plain BaseViewHolder is enough here because this
                                            // row keeps no watcher state between binds.
                                            return BaseViewHolder<StrategyOrderItemBinding>(binding)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; missingId names the first absent view, for
        // example tv_price_value if that one is missing.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }
}
