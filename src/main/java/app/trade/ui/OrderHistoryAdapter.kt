package app.trade.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import app.core2.AppStyle
import app.ui.DispatchClickListener2
import app.ui.adapter.BaseViewHolder
import app.ui.adapter.FooterAdapter
import com.landaza.spot.R
import com.landaza.spot.grid.history.fragment.GridHistoryRequestHandler
import com.landaza.spot.grid.history.fragment.GridHistoryResultHandler
import gridorder.GridOrderDetail

/**
 * The grid history list: one row per finished grid (symbol, investment, profit, duration, end time,
 * status); a zero profit keeps the plain text colour. A row opens the grid's history detail, its share icon hands the row to [resultHandler]
 * and its copy action to [requestHandler]; the copy action shows only while the pair is open for
 * grid trading. The footer row ("no more data") shows once loading has stopped.
 */
class OrderHistoryAdapter(diffCallback: DiffCallback) :
    FooterAdapter<GridOrderDetail, BaseViewHolder>(diffCallback) {

    /** Colours of a positive and a negative profit; until set, profit keeps the layout's colour. */
    var style: AppStyle? = null

    var resultHandler: GridHistoryResultHandler? = null

    var requestHandler: GridHistoryRequestHandler? = null

    /** Whether the bottom "no more data" row shows (the footer); null hides it. */
    var showBot: Boolean?
        get() = showFooter
        set(value) {
            showFooter = value == true
        }

    /** While the view model is still loading pages the footer is hidden; once it stops, it shows. */
    fun setLoadStart(loading: Boolean) {
        if (showFooter != !loading) {
            showFooter = !loading
            notifyDataSetChanged()
        }
    }

    override fun createItemViewHolder(parent: ViewGroup): BaseViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.spot_grid_item_history, parent, false)
        val holder = OpenOrderViewHolder(view)
        holder.symbolText = view.findViewById(R.id.tv_history_symbol)
        holder.iconImage = view.findViewById(R.id.img_share)
        holder.arrowImage = view.findViewById(R.id.iv_detail_arrow)
        holder.amountText = view.findViewById(R.id.tv_history_investment)
        holder.priceText = view.findViewById(R.id.tv_history_profit)
        holder.dateText = view.findViewById(R.id.tv_history_end_time)
        holder.statusText = view.findViewById(R.id.tv_history_status)
        holder.actionText = view.findViewById(R.id.tv_history_copy)
        return holder
    }

    override fun bindItem(holder: BaseViewHolder, position: Int) {
        val viewHolder = holder as OpenOrderViewHolder
        val item = e(position) as GridOrderDetail
        viewHolder.onItemAction = resultHandler
        viewHolder.onCancelOrder = requestHandler

        viewHolder.symbolText.text = item.uiSymbol ?: item.symbol
        viewHolder.amountText.text = item.initialValueText
        viewHolder.priceText.text = item.profitText
        style?.let {
            when (item.profitSign) {
                1 -> viewHolder.priceText.setTextColor(it.increasingColor)
                -1 -> viewHolder.priceText.setTextColor(it.decreasingColor)
                else -> viewHolder.priceText.setTextColor(viewHolder.statusText.textColors)
            }
        }
        viewHolder.itemView.findViewById<TextView>(R.id.tv_history_duration)?.text = item.durationText
        viewHolder.dateText.text = item.endTimeText
        viewHolder.statusText.text = item.status

        viewHolder.itemView.setOnClickListener(DispatchClickListener2(1, item, viewHolder))
        viewHolder.iconImage.setOnClickListener(SymbolActionClickListener(0, viewHolder, item))
        viewHolder.actionText.visibility = if (item.openGridTrade) View.VISIBLE else View.GONE
        viewHolder.actionText.setOnClickListener(MultiActionClickListener(0, viewHolder, item))
    }

    /** Rows are the same grid when their strategy ids match; their content when every shown text does. */
    class DiffCallback : DiffUtil.ItemCallback<GridOrderDetail>() {
        override fun areItemsTheSame(oldItem: GridOrderDetail, newItem: GridOrderDetail): Boolean =
            oldItem.strategyId == newItem.strategyId

        override fun areContentsTheSame(oldItem: GridOrderDetail, newItem: GridOrderDetail): Boolean =
            oldItem.strategyId == newItem.strategyId &&
                oldItem.uiSymbol == newItem.uiSymbol &&
                oldItem.initialValueText == newItem.initialValueText &&
                oldItem.profitText == newItem.profitText &&
                oldItem.durationText == newItem.durationText &&
                oldItem.endTimeText == newItem.endTimeText &&
                oldItem.status == newItem.status &&
                oldItem.openGridTrade == newItem.openGridTrade
    }
}
