package app.selector

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.landaza.finance.R

/**
 * A single-choice list matched by label text, so duplicate labels all appear selected.
 * descriptions and iconResIds line up with items by index and may be shorter.
 */
internal class OptionAdapter(
    val items: List<String>,
    var selectedType: String?,
    val descriptions: List<String>,
    val iconResIds: List<Int>,
    val listener: (String) -> Unit
) : RecyclerView.Adapter<OptionAdapter.ViewHolder>() {

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val icon: ImageView = itemView.findViewById(R.id.icon)
        val label: TextView = itemView.findViewById(R.id.label)
        val description: TextView = itemView.findViewById(R.id.description)
        val checkmark: ImageView = itemView.findViewById(R.id.checkmark)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_um_place_order_select, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.label.text = item
        val selected = item == selectedType
        holder.itemView.isSelected = selected
        holder.checkmark.visibility = if (selected) View.VISIBLE else View.GONE
        
        // A missing entry or an id of 0 hides the icon, so a recycled row does not show an old
        // image.
        if (position < iconResIds.size && iconResIds[position] != 0) {
            holder.icon.setImageResource(iconResIds[position])
            holder.icon.visibility = View.VISIBLE
        } else {
            holder.icon.visibility = View.GONE
        }
        
        // A missing or empty description hides the text view.
        if (position < descriptions.size && descriptions[position].isNotEmpty()) {
            holder.description.text = descriptions[position]
            holder.description.visibility = View.VISIBLE
        } else {
            holder.description.visibility = View.GONE
        }
        
        // Redraw the old and new rows so only one checkmark shows. Tapping the selected row again
        // still calls the listener.
        holder.itemView.setOnClickListener {
            val prevType = selectedType
            selectedType = item
            
            if (prevType != null) {
                val prevPosition = items.indexOf(prevType)
                if (prevPosition != -1) {
                    notifyItemChanged(prevPosition)
                }
            }
            notifyItemChanged(position)
            listener(item)
        }
    }

    override fun getItemCount() = items.size
}
