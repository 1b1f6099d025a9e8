/*
 * Handles a tap on a row in one of two single-choice lists. It stores the tapped choice as the
 * adapter's selection, redraws the previously selected row and the tapped row, and then reports
 * the choice to the adapter's listener. The adapter and item must match kind, or the casts throw
 * ClassCastException.
 */
package app.selector

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.events.OptionAdapter
import com.landaza.finance.bean.UmPlaceOrderBBOType
import com.landaza.finance.trade.TimeInForceOption

// kind 0 selects a BBO type, any other kind selects a time-in-force option
internal class SelectClickListener(
    val adapter: RecyclerView.Adapter<*>,
    val item: Any,
    val position: Int,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val adapter2 = adapter as UmPlaceOrderBboAdapter
                val type = item as UmPlaceOrderBBOType
                val prevType = adapter2.selectedType
                // The selection is stored before the notify calls, so the rebound rows already see
                // the new choice.
                adapter2.selectedType = type
                
                // There is nothing to redraw on the first selection. If the old item has left the
                // list, indexOf gives -1 and that row is skipped.
                if (prevType != null) {
                    val prevPosition = adapter2.items.indexOf(prevType)
                    if (prevPosition != -1) {
                        adapter2.notifyItemChanged(prevPosition)
                    }
                }
                adapter2.notifyItemChanged(position)
                adapter2.listener(type)
            }
            else -> {
                val adapter3 = adapter as OptionAdapter
                val option = item as TimeInForceOption
                val prevType = adapter3.selectedType
                adapter3.selectedType = option.type
                
                // Rows are matched by option type rather than by item, so a null prevType finds no
                // row unless some option's type is null.
                val prevPosition = adapter3.items.indexOfFirst { it.type == prevType }
                if (prevPosition != -1) {
                    adapter3.notifyItemChanged(prevPosition)
                }
                adapter3.notifyItemChanged(position)
                adapter3.listener(option.type)
            }
        }
    }
}
