package itemholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A label row's holder and the entry it shows; serves androidx/compose/foundation/b_2.kt (kind 22). */
open class LabelViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /** The item a label row shows. */
    interface Entry
}
