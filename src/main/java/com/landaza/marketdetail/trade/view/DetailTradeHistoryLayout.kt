package com.landaza.marketdetail.trade.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView

class DetailTradeHistoryLayout constructor(
    context: Context,
    attributeSet: AttributeSet?,
) : LinearLayout(context, attributeSet, 0) {

    /**
     * Holders are keyed by adapter position, so a later setAdapter call rebinds the existing
     * holder instead of inflating a new row.
     */
    private val viewHolders = mutableMapOf<Int, RecyclerView.ViewHolder>()

    init {
        orientation = VERTICAL
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        viewHolders.clear()
    }

    fun setAdapter(adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>?) {
        adapter?.apply {
            repeat(itemCount) { index ->
                // Reuse the holder created for this position, creating one on first use.
                val holder = viewHolders.getOrPut(index) { createViewHolder(this@DetailTradeHistoryLayout, 0) }
                // A view is added only when no child exists at this index yet, so repeated
                // setAdapter calls don't add duplicate rows.
                if (getChildAt(index) == null)
                    addView(holder.itemView)
                bindViewHolder(holder, index)
            }
        }
    }
}
