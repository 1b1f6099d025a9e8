package app.order.dialog

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import app.precision.Translator
import app.trade.ui.SymbolActionClickListener
import com.landaza.finance.bean.SymbolFilterBean
import com.landaza.finance.highrisk.ClickActionListener
import com.landaza.finance.widgets.dialogs.TradeBottomListDialog
import com.landaza.futures.common.R

/**
 * The symbol and type filter bar above a futures history list: tapping the symbol or the type
 * opens a bottom list to pick from, the arrow turns while it is open, and the listener hears the
 * choice. The callers name the picked symbol [selectedType] and the picked type [selectedSymbol].
 */
class SymbolFilterHolder @JvmOverloads constructor(
    view: View,
    @JvmField val fragmentManager: FragmentManager,
    /** The title of the symbol list; null shows the default "select symbol" title. */
    @JvmField val defaultSymbol: String? = null,
) {
    interface SelectionListener {
        fun onSymbolChanged(symbol: String)

        fun onTypeChanged(type: String)
    }

    interface TypeFormatter {
        fun format(type: String, short: Boolean): String
    }

    fun interface SymbolNameProvider {
        fun getDisplayName(symbol: String?): String
    }

    @JvmField
    val context: Context = view.context

    @JvmField
    val symbolArrow: ImageView? = view.findViewById(R.id.iv_symbol_arrow)

    @JvmField
    val typeArrow: ImageView? = view.findViewById(R.id.iv_type_arrow)

    val symbolText: TextView = view.findViewById(R.id.tv_symbol)

    val typeText: TextView = view.findViewById(R.id.tv_type)

    /** The symbols offered, "ALL" first once options were added. */
    @JvmField
    var symbolFilters = ArrayList<SymbolFilterBean>()

    var typeFilters: List<String> = emptyList()

    @JvmField
    var symbolDialog: TradeBottomListDialog? = null

    var typeDialog: TradeBottomListDialog? = null

    /** True when the symbol list is searchable. */
    @JvmField
    var typeEnabled = false

    /** The picked symbol; null until one is picked. */
    @JvmField
    var selectedType: String? = null

    /** The picked order type; null until one is picked. */
    var selectedSymbol: String? = null

    var listener: SelectionListener? = null

    var bracketProvider: SelectionListener?
        get() = listener
        set(value) {
            listener = value
        }

    /** Turns a symbol into its label; as it is unless the screen sets its own (e.g. a localized "ALL"). */
    var formatter: Translator = Translator { label -> label }

    var typeFormatter: TypeFormatter = OrderTypeLabelResolver(this)

    var symbolNameProvider = SymbolNameProvider { symbol -> formatter.translate(symbol ?: "ALL") }

    init {
        view.findViewById<View>(R.id.ll_symbol_filter)?.setOnClickListener(SymbolActionClickListener(9, this, fragmentManager))
        view.findViewById<View>(R.id.ll_type_filter)?.setOnClickListener(ClickActionListener(4, this, fragmentManager))
    }

    /** The symbol the listener is told about: the picked one, or "ALL". */
    fun currentSelection(): String = selectedType ?: "ALL"

    /** Offers [symbols] (after "ALL") and, when given, [types] in the two lists. */
    fun addFilterOptions(symbols: List<SymbolFilterBean>, types: List<String>?) {
        symbolFilters = ArrayList<SymbolFilterBean>(symbols.size + 1).apply {
            add(SymbolFilterBean("ALL"))
            addAll(symbols)
        }
        if (types != null) {
            setTypeOptions(types)
        }
        symbolText.text = symbolNameProvider.getDisplayName(selectedType)
    }

    fun setTypeOptions(types: List<String>) {
        typeFilters = types
        typeText.text = typeFormatter.format(selectedSymbol ?: "ALL", false)
    }

    /** Reports the current choice again, e.g. to a list that changed its time range. */
    fun setTimeRangeListener(listener: Any) {
        (listener as? SelectionListener)?.let { this.listener = it }
        this.listener?.onSymbolChanged(currentSelection())
    }

    companion object {
        /** Turns the arrow over: down while closed, up while its list is open. */
        @JvmStatic
        fun toggleArrow(arrow: View?) {
            arrow ?: return
            arrow.rotation = if (arrow.rotation == 0f) 180f else 0f
        }
    }
}
