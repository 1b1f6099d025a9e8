package com.landaza.marketdetail.trade.view

import android.content.Context
import android.graphics.Rect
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

    /** The adapter the rows follow: each of its data changes (setList's notify) rebuilds them. */
    private var observedAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>? = null
    private val rowsObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() = setAdapter(observedAdapter)
    }

    init {
        orientation = VERTICAL
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        viewHolders.clear()
    }

    /**
     * The rows are this layout's own children, placed by the LinearLayout: there is no RecyclerView
     * layout manager, so the fragments' top-row check finds none.
     */
    val layoutManager: RecyclerView.LayoutManager?
        get() = null

    /** Asks the scrolling parent to bring the row at [position] on screen; a missing row does nothing. */
    fun scrollToPosition(position: Int) {
        getChildAt(position)?.let { it.requestRectangleOnScreen(Rect(0, 0, it.width, it.height), false) }
    }

    fun setAdapter(adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>?) {
        if (adapter !== observedAdapter) {
            observedAdapter?.unregisterAdapterDataObserver(rowsObserver)
            adapter?.registerAdapterDataObserver(rowsObserver)
            observedAdapter = adapter
        }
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
            // Rows past a shorter list go.
            if (childCount > itemCount) removeViews(itemCount, childCount - itemCount)
        }
    }
}
