package symbolformat

import app.precision.Translator
import com.landaza.base.ext.ViewExt

/**
 * The symbol filters' label translators, merged under one class: [kind] picks the body. 22 is the
 * open-order history's symbol filter: "ALL" shows the localized "All", any symbol as it is (as the
 * transaction history's filter does).
 */
class SymbolTextFormatter(@JvmField val kind: Int) : Translator {
    override fun translate(str: String): String = when (kind) {
        22 -> if (str == "ALL") ViewExt.getStringOrEmpty(com.landaza.common.R.string._all) else str
        else -> throw IllegalArgumentException("SymbolTextFormatter: no translator of kind $kind")
    }
}
