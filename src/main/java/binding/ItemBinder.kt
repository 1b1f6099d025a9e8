package binding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.kline2.DoubleClickTypeItem
import app.recycler2.ItemViewHolder
import com.landaza.marketdetail.R

/**
 * Binds one row of a LoadMoreAdapter list; [kind] picks the row. 5: a double-click option
 * (item_doubleclick_setting): its text, the check mark shown only on the selected option, and a
 * tap handed to the holder, which passes the item to the adapter's click listener.
 */
class ItemBinder(private val kind: Int) : Function2<Int, ItemViewHolder<*>, Unit> {

    override fun invoke(position: Int, holder: ItemViewHolder<*>) {
        when (kind) {
            5 -> {
                val item = holder.item as DoubleClickTypeItem
                val view = holder.itemView
                view.findViewById<TextView>(R.id.tv_name).text = item.text
                view.findViewById<ImageView>(R.id.iv_selected).visibility =
                    if (item.isSelect) View.VISIBLE else View.GONE
                view.setOnClickListener(holder)
            }
            else -> throw IllegalArgumentException("ItemBinder has no kind $kind")
        }
    }
}
