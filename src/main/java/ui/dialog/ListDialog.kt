package ui.dialog

import android.app.AlertDialog
import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import orderdetail.pager.GenericAdapter

/**
 * A titled list: each item is inflated from [layoutId] and filled by [binder] (item, row view),
 * as GenericAdapter binds its rows (the futures close-all failures).
 */
class ListDialog<T>(
    context: Context,
    layoutId: Int,
    title: String,
    items: List<T>,
    binder: (T, View) -> Any?,
) : AlertDialog(context) {
    init {
        setTitle(title)
        val list = RecyclerView(context)
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = GenericAdapter<T>(context, layoutId, items) { item, view -> binder(item, view); Unit }
        setView(list)
    }
}
