package finance.symbolpicker

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

/**
 * A list over one row layout ([layoutRes]): each created row goes once to [viewHolderCallback]
 * (which looks its views up into the holder's binding), each bound row to [binder] with its item,
 * and a tap on a row hands its item to [onItemClick]. Paged screens load [pageSize] rows a page:
 * [refresh] asks [loader] for the first page again (true), [replaceAll] puts a first page in and
 * [submitList] adds the next one; [setItems] replaces the whole list.
 */
open class GridRunningItemState<T>(
    @LayoutRes val layoutRes: Int,
    val pageSize: Int,
    val binder: Function2<GridRunningViewHolder, T, Any?>?,
) : RecyclerView.Adapter<GridRunningViewHolder>() {

    /** The rows, in the order shown; Java click handlers read it by adapter position. */
    @JvmField
    val items: MutableList<T> = ArrayList()

    /** Runs once per created row, before any item is bound to it. */
    @JvmField
    var viewHolderCallback: Function1<GridRunningViewHolder, Any?>? = null

    var onItemClick: ((T) -> Any?)? = null

    /** The page the loader asks for. */
    var currentPage = 1

    /** Loads a page: true for the first page again (refresh), false for the next one. */
    var loader: ((Boolean) -> Any?)? = null

    fun refresh() {
        loader?.invoke(true)
    }

    fun setItems(list: List<T>?) {
        items.clear()
        if (list != null) items.addAll(list)
        notifyDataSetChanged()
    }

    fun replaceAll(list: List<T>?) = setItems(list)

    fun submitList(list: List<T>?) {
        if (list.isNullOrEmpty()) return
        val start = items.size
        items.addAll(list)
        notifyItemRangeInserted(start, list.size)
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GridRunningViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
        val holder = GridRunningViewHolder(itemView)
        viewHolderCallback?.invoke(holder)
        itemView.setOnClickListener {
            val item = items.getOrNull(holder.bindingAdapterPosition) ?: return@setOnClickListener
            onItemClick?.invoke(item)
        }
        return holder
    }

    override fun onBindViewHolder(holder: GridRunningViewHolder, position: Int) {
        binder?.invoke(holder, items[position])
    }
}
