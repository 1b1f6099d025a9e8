package com.landaza.futures.history

import android.content.Context
import android.content.ContextWrapper
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.landaza.data.beans.FutureHistoryDataBean
import com.landaza.futures.common.history.HistoryItemFormatter
import com.landaza.futures.common.history.TradeAnalysisViewModel
import futures.history.adapter.HistoryListAdapter

/**
 * The perpetual order-history list: HistoryListAdapter's "ORDER_HISTORY" rows for one contract
 * type, a tapped row handed to [onItemClick]. The rows' formatter is the screen's
 * TradeAnalysisViewModel.resultProvider (the one the history activity sets), looked up when the
 * first row is created.
 */
class PerpetualOrdersHistoryAdapter private constructor(
    val contractType: String,
    val onItemClick: (FutureHistoryDataBean) -> Unit,
    private val formatterRef: Array<(() -> HistoryItemFormatter)?>
) : HistoryListAdapter<FutureHistoryDataBean>("ORDER_HISTORY", { formatterRef[0]!!.invoke() }) {

    constructor(contractType: String, onItemClick: (FutureHistoryDataBean) -> Unit) :
        this(contractType, onItemClick, arrayOfNulls(1))

    override fun createItemViewHolder(context: Context, parent: ViewGroup): RecyclerView.ViewHolder {
        if (formatterRef[0] == null) {
            var base: Context? = context
            while (base is ContextWrapper && base !is FragmentActivity) base = base.baseContext
            formatterRef[0] = (base as? FragmentActivity)
                ?.let { ViewModelProvider(it)[TradeAnalysisViewModel::class.java].resultProvider }
        }
        return super.createItemViewHolder(context, parent)
    }

    override fun bindItem(holder: RecyclerView.ViewHolder, item: FutureHistoryDataBean, position: Int) {
        super.bindItem(holder, item, position)
        holder.itemView.setOnClickListener { onItemClick(item) }
    }
}
