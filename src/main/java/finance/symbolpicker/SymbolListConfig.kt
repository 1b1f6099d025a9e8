package finance.symbolpicker

import androidx.annotation.LayoutRes

/** How a symbol list shows its rows: the layout each row is inflated from. */
data class SymbolListConfig(@LayoutRes val layoutRes: Int)
