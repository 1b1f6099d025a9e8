package app.pelrimex

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.compose.foundation.text.contextmenu.internal.a_2
import androidx.recyclerview.widget.RecyclerView
import app.format.TimeUtil
import app.ui.loadmore.LoadMoreAdapter
import clicks.ClickBinder
import com.velnenor.android.uikit.tag.AsterTag
import com.landaza.common.R
import com.landaza.finance.base.extensions.formatPercent
import com.landaza.futures.common.twap.model.TwapOrderBean
import com.landaza.futures.common.twap.model.TwapStatus
import com.landaza.futures.common.utils.FutureTextUtils
import com.landaza.futures.features.twap.TwapCallbackDispatcher
import image.ImageLoader
import kotlin.text.s_2

class TwapOrderAdapter(
    @JvmField val menuHost: a_2,
    @JvmField val listener: TwapCallbackDispatcher
    ) : LoadMoreAdapter() {


    override fun createItemViewHolder(context: Context, group: ViewGroup): RecyclerView.ViewHolder {
        return TwapItemHolder(group)
    }

    override fun bindItem(
        holder: RecyclerView.ViewHolder,
        data: Any,
        position: Int
    ) {
        // This throws ClassCastException if the list holds any other item type. Holders that are
        // not TwapItemHolder are left untouched.
        val data = (data as TwapOrderBean)
        if (holder is TwapItemHolder) {
            val state = holder.state
            ImageLoader.load(holder.binding.ivIcon, data.icon)
            // For example, "BTCUSDT" becomes "BTCUSDT " followed by the localized perp suffix.
            holder.binding.tvSymbol.text = data.symbol + " " + holder.context.getString(R.string.perp)
            holder.binding.tagSide.text = FutureTextUtils.getPositionSideText(
                holder.context,
                data.side,
                data.positionSide
            )
            // Only the exact string "BUY" gets green. Any other side, including unexpected values,
            // shows red, and the progress colour below follows the same rule.
            holder.binding.tagSide.setType(if (data.side == "BUY") AsterTag.TagType.GREEN else AsterTag.TagType.RED)
            holder.binding.tvMarginMode.text = holder.context.getString(if (data.isIsolated) R.string._isolated else R.string._cross)
            // For example, leverage 20 renders as "20x".
            holder.binding.tvLeverage.text = data.leverage.toString() + "x"
            holder.binding.hiddenIndicator.visibility = if (data.hidden) View.VISIBLE else View.GONE
            @ColorInt var color: Int
            if (data.side == "BUY") {
                color = state.increasingColor
            } else {
                color = state.decreasingColor
            }
            holder.binding.progressIndicator.setIndicatorColor(color)
            // The 0..100 range matches progress scaled to a percent. For example, a progress of
            // 0.375 becomes 37, because toInt truncates toward zero.
            holder.binding.progressIndicator.setMin(0)
            holder.binding.progressIndicator.setMax(100)
            holder.binding.progressIndicator.setProgress((data.progress * 100).toInt())
            holder.binding.tvProgress.setText(
                formatPercent(
                    data.progress,
                    0,
                    2
                )
            )
            // plainAsset feeds only the average-price label, and an empty result falls back to
            // "USDT". The filled and amount labels use baseAsset directly.
            var plainAsset = s_2.M(data.symbol, data.baseAsset)
            if (plainAsset.isEmpty()) {
                plainAsset = "USDT"
            }
            holder.binding.tvRuntime.text = data.runtime
            holder.binding.tvDuration.text = data.duration
            holder.binding.tvTotalTimeLabel.text = holder.context.getString(R.string.total_time)
            holder.binding.tvFilledLabel.text =
                holder.context.getString(R.string._filled) +
                " (" +
                data.baseAsset +
                ")"
            holder.binding.tvFilledQty.text = data.filledQty
            holder.binding.tvAmountLabel.text =
                holder.context.getString(R.string._amount) +
                " (" +
                data.baseAsset +
                ")"
            holder.binding.tvTotalQty.text = data.totalQty
            holder.binding.tvAvgPriceLabel.text =
                holder.context.getString(R.string.future_twap_filled_average_price_title) +
                " (" +
                plainAsset +
                ")"
            holder.binding.tvAvgPrice.text = data.avgPrice
            holder.binding.reduceOnlyLabel.visibility = if (data.reduceOnly) View.VISIBLE else View.GONE
            holder.binding.reduceOnlyValue.visibility = if (data.reduceOnly) View.VISIBLE else View.GONE
            // The running state switches between two view sets. Running shows create time,
            // runtime, duration and the action buttons; otherwise it shows the status tag and end
            // time. Hidden views keep whatever text they last had.
            val isRunning: Boolean = data.status.isRunning
            holder.binding.tvCreateTime.visibility = if (isRunning) View.VISIBLE else View.GONE
            holder.binding.tagStatus.visibility = if (isRunning) View.GONE else View.VISIBLE
            holder.binding.btnCancel.visibility = if (isRunning) View.VISIBLE else View.GONE
            holder.binding.btnDetails.visibility = if (isRunning) View.VISIBLE else View.GONE
            holder.binding.btnExecutions.visibility = if (isRunning) View.VISIBLE else View.GONE
            holder.binding.tvRuntime.visibility = if (isRunning) View.VISIBLE else View.GONE
            holder.binding.tvDuration.visibility = if (isRunning) View.VISIBLE else View.GONE
            holder.binding.runningGroup.visibility = if (isRunning) View.VISIBLE else View.GONE
            holder.binding.tvTotalTimeLabel.visibility = if (isRunning) View.VISIBLE else View.GONE
            holder.binding.finishedLabel.visibility = if (isRunning) View.GONE else View.VISIBLE
            holder.binding.tvEndTime.visibility = if (isRunning) View.GONE else View.VISIBLE
            // Times show month, day and seconds but no year, for example "03-07 14:05:09".
            when (data.status) {
                TwapStatus.Running -> holder.binding.tvCreateTime.text = TimeUtil.formatWithPattern(
                    data.createTime,
                    "MM-dd HH:mm:ss"
                )

                else -> {
                    holder.binding.tagStatus.text = holder.context.getString(data.status.displayNameRes)
                    holder.binding.tagStatus.setType(data.status.tagType)
                    holder.binding.tvEndTime.text = TimeUtil.formatWithPattern(
                        data.endTime,
                        "MM-dd HH:mm:ss"
                    )
                }
            }
            // Handlers are rebound on every bind so each captures this row's bean, not one left
            // from a recycled row.
            ClickBinder.bind(
                holder.binding.btnDetails
            ) {
                listener.onViewDetails(data)
            }
            ClickBinder.bind(
                holder.binding.btnExecutions
            ) {
                listener.onViewExecutions(data)
            }
            holder.binding.btnCancel.visibility = View.GONE
            ClickBinder.bind(
                holder.binding.btnCancel
            ) {
                listener.onCancelTwap(data)
            }
            ClickBinder.bind(
                holder.binding.rootLayout
            )  {
                // A row tap passes only clientOrderId, while the buttons pass the whole bean.
                listener.onViewTwapDetails(data.clientOrderId)
            }
        }
    }
}
