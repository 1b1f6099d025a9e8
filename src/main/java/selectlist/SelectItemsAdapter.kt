/*
 * Shows a single-choice list whose rows show their option text, an optional icon and description,
 * and a checkmark when the row's position equals selectedIndex. A tap moves the selection to the
 * row's current position, redraws the old and new rows, then reports that position to onSelect.
 * The selection is kept only inside the adapter.
 */
package selectlist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.landaza.finance.R

/**
 * A single-choice list of options matched by position: the row at [selectedIndex] shows the
 * checkmark. descriptions and icons line up with the options by index and may be shorter.
 */
class SelectItemsAdapter(
    private val options: List<String>,
    private var selectedIndex: Int?,
    private val descriptions: List<String>,
    private val icons: List<Int>,
    private val onSelect: (Int) -> Unit
) : RecyclerView.Adapter<SelectItemsAdapter.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * requireViewById throws if the inflated row layout lacks any of these ids.
         */
        val icon: ImageView = ViewCompat.requireViewById<ImageView>(itemView, R.id.icon)
        val label: TextView = ViewCompat.requireViewById<TextView>(itemView, R.id.label)
        val description: TextView = ViewCompat.requireViewById<TextView>(itemView, R.id.description)
        val checkmark: ImageView = ViewCompat.requireViewById<ImageView>(itemView, R.id.checkmark)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_um_place_order_select, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.label.text = options[position]
        val selected = position == selectedIndex
        holder.itemView.isSelected = selected
        holder.checkmark.visibility = if (selected) View.VISIBLE else View.GONE
        // A missing or 0 icon hides the image: with two icons, the third row shows none.
        val icon = icons.getOrNull(position) ?: 0
        if (icon != 0) {
            holder.icon.setImageResource(icon)
            holder.icon.visibility = View.VISIBLE
        } else {
            holder.icon.visibility = View.GONE
        }
        // A missing or empty description hides its view in the same way.
        val description = descriptions.getOrNull(position).orEmpty()
        holder.description.text = description
        holder.description.visibility = if (description.isNotEmpty()) View.VISIBLE else View.GONE
        holder.itemView.setOnClickListener {
            // The position is read when the tap happens, not at bind time, because rows can move
            // after binding. NO_POSITION means the row is leaving the list, so the tap is ignored.
            val adapterPosition = holder.bindingAdapterPosition
            if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            val previous = selectedIndex
            selectedIndex = adapterPosition
            // The old row is redrawn to drop its checkmark. With no prior selection (null), only
            // the new row redraws. Tapping the row that is already selected redraws it twice and
            // still calls onSelect.
            previous?.let { notifyItemChanged(it) }
            notifyItemChanged(adapterPosition)
            onSelect(adapterPosition)
        }
    }

    override fun getItemCount(): Int = options.size
}
