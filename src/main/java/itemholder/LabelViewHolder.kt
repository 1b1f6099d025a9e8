package itemholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A label row's holder and the entry it shows; serves androidx/compose/foundation/b_2.kt (kind 22). */
open class LabelViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * The item a label row shows. A row with an entry shows a trailing icon, and a tap on the label
     * hands on to its entry (b_2 kind 22 sets datepicker.s_2 kind 27 as the click).
     */
    interface Entry {
        fun onClick(view: View)
    }
}
