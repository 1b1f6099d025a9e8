package com.landaza.grid.perp.trade

import com.landaza.data.beans.FutureBalance
import com.landaza.grid.perp.trade.panel.PerpGridCalculator
import java.math.BigDecimal

/**
 * Whether to show the deposit prompt: true when the quote asset is known, the balances are loaded
 * and the available margin for that asset is zero (a missing margin counts as zero). A null or empty
 * quote asset or null balances give false.
 */
internal fun depositNeeded(
    quote: PerpGridSymbolQuote?,
    balances: List<FutureBalance>?,
): Boolean =
    quote?.quoteAsset?.isNotEmpty() == true && balances != null &&
        (PerpGridCalculator.availableMargin(quote.quoteAsset, balances) ?: BigDecimal.ZERO)
            .signum() == 0
