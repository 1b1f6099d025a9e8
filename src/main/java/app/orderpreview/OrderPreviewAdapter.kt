/*
 * Shows order preview rows in a RecyclerView, one item_scaled_order_preview row per entry in
 * items. onCreateViewHolder inflates a row into an ItemHolder, which looks up its four TextViews
 * once. onBindViewHolder copies the item's four strings into those views.
 */
package app.orderpreview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class OrderPreviewAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * A public mutable list: callers change it directly and must notify the adapter themselves,
     * since nothing here does.
     */
    val items = ArrayList<OrderPreviewItem>()

    /**
     * All fields are preformatted strings, shown as they are with no parsing.
     */
    data class OrderPreviewItem(
        val orderType: String,
        val price: String,
        val amount: String,
        val percentage: String
    )

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ItemHolder(
            LayoutInflater.from(parent.context)
                .inflate(com.landaza.futures.R.layout.item_scaled_order_preview, parent, false)
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        (holder as ItemHolder).apply {
            orderTypeView.text = item.orderType
            priceView.text = item.price
            amountView.text = item.amount
            percentageView.text = item.percentage
        }
    }

    override fun getItemCount() = items.size

    class ItemHolder(view: View) : RecyclerView.ViewHolder(view) {
        val orderTypeView: TextView = itemView.findViewById(com.landaza.futures.R.id.tvOrderType)
        val priceView: TextView = itemView.findViewById(com.landaza.futures.R.id.tvPrice)
        val amountView: TextView = itemView.findViewById(com.landaza.futures.R.id.tvAmount)
        val percentageView: TextView = itemView.findViewById(com.landaza.futures.R.id.tvPercentage)
    }
}
