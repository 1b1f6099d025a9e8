package app.ui.events

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.selector.SelectClickListener
import com.landaza.finance.R
import com.landaza.finance.trade.TimeInForceOption

/**
 * The time-in-force options of a sheet, one row each; the row whose type equals [selectedType] is checked. A tap
 * goes through [SelectClickListener], which moves the check and hands the option's type to [listener].
 */
class OptionAdapter(
    val items: List<TimeInForceOption>,
    var selectedType: String?,
    val listener: (String) -> Unit,
) : RecyclerView.Adapter<OptionAdapter.ItemViewHolder>() {

    inner class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        @JvmField val icon: ImageView = view.findViewById(R.id.icon)
        @JvmField val label: TextView = view.findViewById(R.id.label)
        @JvmField val description: TextView = view.findViewById(R.id.description)
        @JvmField val checkmark: ImageView = view.findViewById(R.id.checkmark)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_um_place_order_select, parent, false)
        return ItemViewHolder(view).apply {
            // An option has only its label: no icon and no description.
            icon.visibility = View.GONE
            description.visibility = View.GONE
        }
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val option = items[position]
        holder.label.text = option.label
        val selected = option.type == selectedType
        holder.itemView.isSelected = selected
        holder.checkmark.visibility = if (selected) View.VISIBLE else View.GONE
        holder.itemView.setOnClickListener(SelectClickListener(this, option, position, 1))
    }

    override fun getItemCount(): Int = items.size
}
