/*
 * Builds a symbol setting key from the symbol, the account CTA and three counters.
 */
package com.landaza.grid.perp.trade

import com.landaza.grid.perp.trade.panel.PerpGridAccountCta

internal object SymbolSettingKeyLambda {
    suspend operator fun invoke(symbol: String, cta: PerpGridAccountCta, tr: Int, _forceTick: Int, sa: Int): SymbolSettingKey {
        // Any CTA other than NOT_CONNECTED counts as logged in.
        return SymbolSettingKey(symbol, loggedIn = cta != PerpGridAccountCta.NOT_CONNECTED, tick = tr, generation = _forceTick, reentryTick = sa)
    }
}
