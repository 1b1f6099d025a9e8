package com.landaza.util

import com.landaza.dexasset.ellezo.TokenSymbolMapper

/** Currency symbols as the exchange names them (see [TokenSymbolMapper.normalizeSymbol]). */
object CurrencyNames {
    /** The display symbol of [symbol], e.g. "usdce" gives "USDC.e"; other symbols come back unchanged. */
    @JvmStatic
    fun normalize(symbol: String): String? = TokenSymbolMapper.normalizeSymbol(symbol)
}
