package com.landaza.futures.trade.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.landaza.common.R
import com.velnenor.android.uikit.R as UikitR

/**
 * The rows of the scaled order's amount distribution explanation: each strategy's name and what it
 * does, in the order the order form offers them (equal, increasing, decreasing, random).
 */
class ScaledOrderExplainAdapter(private val context: Context) :
    RecyclerView.Adapter<ScaledOrderExplainAdapter.Holder>() {

    private val rows = listOf(
        R.string.scaled_order_distribution_equal to R.string.scaled_order_distribution_equal_desc,
        R.string.scaled_order_distribution_increasing to R.string.scaled_order_distribution_increasing_desc,
        R.string.scaled_order_distribution_decreasing to R.string.scaled_order_distribution_decreasing_desc,
        R.string.scaled_order_distribution_random to R.string.scaled_order_distribution_random_desc,
    )

    class Holder(row: LinearLayout, val title: TextView, val desc: TextView) : RecyclerView.ViewHolder(row)

    /**
     * A row that shows a distribution's difference image once, or collapses; serves app/ui/DispatchClickListener.kt's
     * and com/landaza/launcher/activities/language/ClickActionListener.kt's else kinds.
     */
    interface ScaledOrderViewHolder {
        var diffApplied: Boolean
        val diffImage: ImageView
        var expanded: Boolean
        val arrow: ImageView

        fun bindDiff()

        fun updateExpanded()
    }

    /** A distribution type's images; serves the same two else kinds. */
    interface DistributionType {
        val diffImageResId: Int

        fun getRatioImageResId(): Int
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val title = TextView(context).apply {
            setTextColor(context.getColor(UikitR.color.color_t_primary))
            textSize = 14f
        }
        val desc = TextView(context).apply {
            setTextColor(context.getColor(UikitR.color.color_t_secondary))
            textSize = 12f
        }
        val padding = (16 * context.resources.displayMetrics.density).toInt()
        val row = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding / 2, padding, padding / 2)
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )
            addView(title)
            addView(desc)
        }
        return Holder(row, title, desc)
    }

    override fun getItemCount(): Int = rows.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.title.setText(rows[position].first)
        holder.desc.setText(rows[position].second)
    }
}
