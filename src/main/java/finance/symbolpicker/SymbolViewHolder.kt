package finance.symbolpicker

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A row of a symbol list; the row's root view is its label. */
class SymbolViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
