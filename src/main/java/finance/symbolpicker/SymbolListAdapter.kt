/*
 * Shows trade symbols as single TextView rows for a search dialog, highlighting the row that
 * equals the dialog's keyword and sending row clicks to a SearchClickListener. Rows are inflated
 * from config's layout, and binding reads items, the owning dialog and localized strings. The
 * no-argument constructor leaves items, context and config unset, so they must be assigned before
 * rows are created.
 */
package finance.symbolpicker

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.events.SearchClickListener
import com.landaza.base.ext.getStringOrEmpty
import com.landaza.common.R
import com.landaza.finance.bean.SymbolFilterBean
import com.landaza.finance.widgets.dialogs.TradeSearchBottomListDialog

abstract class SymbolListAdapter<T>() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    lateinit var items: ArrayList<T>
    lateinit var context: Context
    lateinit var config: SymbolListConfig

    /** An adapter over [items] whose rows are inflated from [layoutRes]. */
    constructor(context: Context, layoutRes: Int, items: ArrayList<T>) : this() {
        this.context = context
        this.config = SymbolListConfig(layoutRes)
        this.items = items
    }

    /**
     * Until items is assigned, the list shows no rows instead of throwing.
     */
    final override fun getItemCount() = if (::items.isInitialized) items.size else 0

    final override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as SymbolViewHolder
        val obj = items[position]
        // These casts make binding work only for a SymbolFilterAdapter holding SymbolFilterBean
        // items; any other subclass or item type throws ClassCastException.
        val adapter = this as TradeSearchBottomListDialog.SymbolFilterAdapter
        val bean = obj as SymbolFilterBean
        // the item layout's root view is the TextView itself
        val view = (holder.itemView ?: throw NullPointerException("rootView")) as TextView
        val trimmed = bean.content.trim()
        // "ALL" and the localized all text both display the localized text. "BTCUSDT" is shown as
        // is, with the suffix checked case-insensitively. "BTC" with second "USD" becomes
        // "BTC/USD".
        val content = if (trimmed != getStringOrEmpty(R.string._all) &&
            bean.content.trim() != "ALL"
        ) {
            if (bean.content.endsWith("USDT", true)) {
                bean.content
            } else {
                bean.content + "/" + bean.second
            }
        } else {
            getStringOrEmpty(R.string._all)
        }
        view.text = content
        val dialog = adapter.dialog
        // The dialog's keyword is the symbol selected when it opened.
        val selected = dialog.keyword
        // A keyword of "ALL" is mapped to the localized text so that it equals the label built
        // above for the all row.
        val current = if (selected?.trim() == "ALL") getStringOrEmpty(R.string._all) else dialog.keyword
        holder.itemView.isSelected = current == content
        holder.itemView.setOnClickListener(SearchClickListener(dialog, content, adapter))
    }

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(context)
            .inflate(config.layoutRes, parent, false)
        return SymbolViewHolder(itemView)
    }
}
