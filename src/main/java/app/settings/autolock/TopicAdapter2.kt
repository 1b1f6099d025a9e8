/*
 * Shows key and label pairs in a RecyclerView and marks the row whose key equals selectedKey with
 * a check icon. Each bind attaches an ItemClickListener that, on click, updates selectedKey,
 * refreshes the old and new rows and passes the pair to onSelected.
 */
package app.settings.autolock

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.landaza.settings.R

class TopicAdapter2(
    val items: ArrayList<Pair<String, String>>,
    var selectedKey: String?,
    val onSelected: (Pair<String, String>) -> Unit,
) : RecyclerView.Adapter<TopicAdapter2.TopicViewHolder>() {
    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: TopicViewHolder, position: Int) {
        val item = items[position]
        // Selection is matched by key (first), while the label (second) is the text shown.
        val isSelected = item.first == selectedKey
        holder.label.text = item.second
        holder.itemView.isSelected = isSelected
        // INVISIBLE rather than GONE keeps the icon's space, so rows stay aligned.
        holder.checkIcon.visibility = if (isSelected) View.VISIBLE else View.INVISIBLE
        holder.itemView.setOnClickListener(
            ItemClickListener(this, item, position)
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopicViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_select_topic_layout, parent, false)
        return TopicViewHolder(view)
    }

    inner class TopicViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val label: TextView = view.findViewById(R.id.selectTopicLabelTv)
        val checkIcon: ImageView = view.findViewById(R.id.selectTopicCheckBoxIv)
    }
}
