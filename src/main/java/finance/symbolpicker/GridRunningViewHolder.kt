package finance.symbolpicker

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import binding.ItemBinding

/** A row of a [SectionedAdapter]: its view, the binding its section made, and where the section starts. */
open class GridRunningViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    @JvmField
    var binding: ItemBinding? = null

    @JvmField
    var sectionStart: Int = 0
}
