/*
 * Flattens an ordered list of sections into one RecyclerView list, each section owning a
 * contiguous run of positions and its own view type. getItemCount sums section counts and records
 * each section's startPosition. getItemViewType and onBindViewHolder walk the same running total
 * to find the section that owns a position. onCreateViewHolder asks that section for a binding or
 * a layout. Because only getItemCount writes startPosition, a holder's sectionStart reflects the
 * last count pass.
 */
package finance.symbolpicker

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding as RootViewHolder

open class SectionedAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    val sections = ArrayList<SectionItem>()
    fun addSection(section: SectionItem) {
        // The view type doubles as the index into sections, which onCreateViewHolder relies on
        // when it reads sections[viewType].
        section.viewType = sections.size // simple unique viewType
        sections.add(section)
    }

    final override fun getItemCount(): Int {
        var count = 0
        sections.forEach {
            it.startPosition = count
            count += it.count()
        }
        return count
    }

    final override fun getItemViewType(position: Int): Int {
        var count = 0
        for (section in sections) {
            if (position >= count && position < count + section.count()) {
                return section.viewType
            }
            count += section.count()
        }
        // A position past every section falls back to type 0, the first section's index.
        return 0
    }

    final override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        recyclerView.itemAnimator = null
        recyclerView.setHasFixedSize(true)
    }
    final override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val section = sections[viewType]
        section.context = parent.context
        val binding = section.createBinding(LayoutInflater.from(parent.context), parent)
        val layoutRes = section.layoutRes

        // When createBinding returns a binding, its root becomes the item view; otherwise the
        // section's layoutRes is inflated without attaching it to the parent.
        val itemView = (binding as RootViewHolder?)?.root
            ?: LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
        return GridRunningViewHolder(itemView).apply {
            this.binding = binding
            section.onViewHolderCreated(this)
            this.sectionStart = section.startPosition
        }
    }

    final override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        var pos = position
        var count = 0
        for (section in sections) {
            // With section counts 3 and 5, position 4 misses the first range 0..2 and lands in
            // 3..7, so bindItem gets local index 4 - 3 = 1.
            if (pos >= count && pos < count + section.count()) {
                section.bindItem(holder as GridRunningViewHolder, position - count)
                return
            }
            count += section.count()
        }
    }
}
