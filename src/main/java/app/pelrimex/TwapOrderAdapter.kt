/*
 * Shows TWAP orders in a load-more list, binding every row from a TwapOrderBean into a
 * TwapItemHolder. Each row is coloured by side and shows fill progress, quantities and prices,
 * with a layout chosen by whether the order's status is running. Running rows show the create
 * time, run and total time, and the stop, detail and explorer buttons; other rows show a status
 * tag and stop time instead. Explorer and row taps go to the TwapCallbackDispatcher, while
 * menuHost receives orders through onItemClick. The secondary constructor wraps a position-based
 * callback in DetailHost, whose back reference to the adapter is set once the primary constructor
 * has run.
 */
package app.pelrimex

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.compose.foundation.text.contextmenu.internal.a_2
import androidx.recyclerview.widget.RecyclerView
import app.format.TimeUtil
import app.ui.loadmore.LoadMoreAdapter
import click.ClickBinder
import com.velnenor.android.uikit.tag.AsterTag
import com.landaza.common.R
import com.landaza.finance.base.extensions.formatPercent
import com.landaza.futures.common.twap.model.TwapOrderBean
import com.landaza.futures.common.twap.model.TwapStatus
import com.landaza.futures.common.utils.FutureTextUtils
import com.landaza.futures.features.twap.TwapCallbackDispatcher
import images.ImageLoader

/**
 * menuHost receives an order to open; listener receives the explorer and row-tap events.
 */
class TwapOrderAdapter(
    @JvmField val menuHost: (TwapOrderBean) -> Unit,
    @JvmField val listener: TwapCallbackDispatcher
    ) : LoadMoreAdapter<Any>() {

    /** The TWAP list's form: a row's details go to [onShowMoreDetail] with the row's position and the list's orders. */
    constructor(listener: TwapCallbackDispatcher, onShowMoreDetail: (Int, List<TwapOrderBean>) -> Unit) :
        this(DetailHost(onShowMoreDetail), listener) {
        (menuHost as DetailHost).adapter = this
    }

    /** Hands a clicked order on to onShowMoreDetail with its position among the adapter's orders. */
    private class DetailHost(val onShowMoreDetail: (Int, List<TwapOrderBean>) -> Unit) : (TwapOrderBean) -> Unit {
        /**
         * Null until the secondary constructor sets it; while null, invoke returns without calling
         * onShowMoreDetail.
         */
        var adapter: TwapOrderAdapter? = null

        override fun invoke(bean: TwapOrderBean) {
            // Items are typed Any, so only the order entries are counted. With orders A and B
            // listed, a click on B sends index 1 and [A, B]. indexOf gives the first equal entry,
            // or -1 if the bean is not in the list.
            val orders = adapter?.items?.filterIsInstance<TwapOrderBean>() ?: return
            onShowMoreDetail(orders.indexOf(bean), orders)
        }
    }

    /** An order's click: the order's details, as the row's detail button opens them (through [menuHost]). */
    val onItemClick: (TwapOrderBean) -> Unit = { menuHost.invoke(it) }

    /**
     * Switches the list between running ([running] true) and history orders: the rows of the mode
     * left are dropped until the reload fills the list (each row shows by its own status).
     */
    fun setRunningMode(running: Boolean) = replaceItemsAndNotify(emptyList())

    /**
     * Every row uses the same holder, whatever the item.
     */
    override fun createItemViewHolder(context: Context, group: ViewGroup): RecyclerView.ViewHolder {
        return TwapItemHolder(group)
    }

    override fun bindItem(
        holder: RecyclerView.ViewHolder,
        data: Any,
        position: Int
    ) {
        // Every bound item must be a TwapOrderBean; any other item makes this cast throw.
        val data = (data as TwapOrderBean)
        if (holder is TwapItemHolder) {
            val state = holder.style
            ImageLoader.load(holder.binding.ivCoin, data.icon)
            holder.binding.tvSymbol.text = data.symbol + " " + holder.itemView.context.getString(R.string.perp)
            holder.binding.tvOrderDirection.text = FutureTextUtils.getPositionSideText(
                holder.itemView.context,
                data.side,
                data.positionSide
            )
            // Only the exact side "BUY" gets the green tag and the increasing colour; any other
            // side is shown red with the decreasing colour.
            holder.binding.tvOrderDirection.setType(if (data.side == "BUY") AsterTag.TagType.GREEN else AsterTag.TagType.RED)
            holder.binding.tvPositionMode.text = holder.itemView.context.getString(if (data.isIsolated) R.string._isolated else R.string._cross)
            holder.binding.tvLeverage.text = data.leverage.toString() + "x"
            holder.binding.tvHiddenOrderLabel.visibility = if (data.hidden) View.VISIBLE else View.GONE
            @ColorInt var color: Int
            if (data.side == "BUY") {
                color = state.increasingColor
            } else {
                color = state.decreasingColor
            }
            holder.binding.cpTwapProgress.setIndicatorColor(color)
            holder.binding.cpTwapProgress.setMin(0)
            holder.binding.cpTwapProgress.setMax(100)
            // Progress is a fraction scaled to the bar's 0–100 range and truncated, so 0.375
            // becomes 37.
            holder.binding.cpTwapProgress.setProgress((data.progress * 100).toInt())
            holder.binding.tvTwapProgress.setText(
                formatPercent(
                    data.progress,
                    0,
                    2
                )
            )
            // Quote asset for the average price title. Symbol "BTCUSDT" with base "BTC" leaves
            // "USDT". A symbol equal to its base leaves an empty string, which falls back to
            // "USDT", and a symbol not starting with the base stays whole.
            var plainAsset = data.symbol.removePrefix(data.baseAsset)
            if (plainAsset.isEmpty()) {
                plainAsset = "USDT"
            }
            holder.binding.tvRunTime.text = data.runtime
            holder.binding.tvTotalTime.text = data.duration
            holder.binding.tvTotalTimeTitle.text = holder.itemView.context.getString(R.string.total_time)
            holder.binding.tvFilledTitle.text =
                holder.itemView.context.getString(R.string._filled) +
                " (" +
                data.baseAsset +
                ")"
            holder.binding.tvFilledQty.text = data.filledQty
            // Quantity titles name the base asset, while the average price title below names
            // plainAsset.
            holder.binding.tvSizeTitle.text =
                holder.itemView.context.getString(R.string._amount) +
                " (" +
                data.baseAsset +
                ")"
            holder.binding.tvTotalQty.text = data.totalQty
            holder.binding.tvAvgPriceTitle.text =
                holder.itemView.context.getString(R.string.future_twap_filled_average_price_title) +
                " (" +
                plainAsset +
                ")"
            holder.binding.tvAvgPrice.text = data.avgPrice
            // The reduce-only title and value are shown or hidden together.
            holder.binding.tvReduceOnlyTitle.visibility = if (data.reduceOnly) View.VISIBLE else View.GONE
            holder.binding.tvReduceOnly.visibility = if (data.reduceOnly) View.VISIBLE else View.GONE
            // Visibility here follows status.isRunning, while the text filled in below is chosen
            // by the status itself.
            val isRunning: Boolean = data.status.isRunning
            holder.binding.tvCreateTimeValue.visibility = if (isRunning) View.VISIBLE else View.GONE
            holder.binding.tvOrderStatus.visibility = if (isRunning) View.GONE else View.VISIBLE
            holder.binding.btnTwapStop.visibility = if (isRunning) View.VISIBLE else View.GONE
            holder.binding.btnTwapDetail.visibility = if (isRunning) View.VISIBLE else View.GONE
            holder.binding.btnTwapExplorer.visibility = if (isRunning) View.VISIBLE else View.GONE
            holder.binding.tvRunTime.visibility = if (isRunning) View.VISIBLE else View.GONE
            holder.binding.tvTotalTime.visibility = if (isRunning) View.VISIBLE else View.GONE
            holder.binding.tvRunTimeTitle.visibility = if (isRunning) View.VISIBLE else View.GONE
            holder.binding.tvTotalTimeTitle.visibility = if (isRunning) View.VISIBLE else View.GONE
            holder.binding.tvStopTimeTitle.visibility = if (isRunning) View.GONE else View.VISIBLE
            holder.binding.tvStopTimeValue.visibility = if (isRunning) View.GONE else View.VISIBLE
            // TwapStatus.Running fills in the create time; every other status fills in the status
            // tag's text and type and the end time.
            when (data.status) {
                TwapStatus.Running -> holder.binding.tvCreateTimeValue.text = TimeUtil.formatWithPattern(
                    data.createTime,
                    "MM-dd HH:mm:ss"
                )

                else -> {
                    holder.binding.tvOrderStatus.text = holder.itemView.context.getString(data.status.displayNameRes)
                    holder.binding.tvOrderStatus.setType(data.status.tagType)
                    holder.binding.tvStopTimeValue.text = TimeUtil.formatWithPattern(
                        data.endTime,
                        "MM-dd HH:mm:ss"
                    )
                }
            }
            ClickBinder.bind(holder.binding.btnTwapDetail, androidx.compose.animation.core.v1_2(6, this, data))
            ClickBinder.bind(
                holder.binding.btnTwapExplorer
            ) {
                // The explorer button passes the whole order, whereas a tap on the row passes only
                // its clientOrderId.
                listener.onViewExecutions(data)
            }
            holder.binding.btnTwapStop.visibility = if (isRunning) View.VISIBLE else View.GONE
            ClickBinder.bind(holder.binding.btnTwapStop, androidx.compose.animation.core.w1_2(3, this, data))
            ClickBinder.bind(
                holder.binding.root
            )  {
                listener.onViewTwapDetails(data.clientOrderId)
            }
        }
    }
}
