package com.landaza.shield.trade

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.landaza.finance.widgets.dialogs.TradeBottomListDialog

/** The Shield symbol picker: a bottom list of the symbols offered, the current one marked; a pick closes it. */
class SymbolSelectDialog : TradeBottomListDialog() {

    companion object {
        @JvmStatic
        fun openForShield(fragment: Fragment, symbols: List<String?>, selected: String?) {
            val dialog = SymbolSelectDialog()
            dialog.arguments = Bundle().apply { putStringArrayList("bundle_data", ArrayList(symbols.filterNotNull())) }
            dialog.keyword = selected
            dialog.onItemSelected = { dialog.dismiss() }
            dialog.show(fragment.childFragmentManager, "SymbolSelectDialog")
        }
    }
}
