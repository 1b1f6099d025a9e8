package com.landaza.grid.perp.trade

import com.landaza.data.beans.FutureBalance
import com.landaza.grid.perp.marketplace.PerpGridCopySource
import com.landaza.grid.perp.trade.panel.PerpGridFormState
import com.landaza.grid.perp.trade.panel.PerpGridOrderSpec
import java.math.BigDecimal

/**
 * Bundles the form, the derived spec, the copy source, the quote, the balances and the adjust
 * coefficient into the form inputs.
 */
internal fun formDerived(
    form: PerpGridFormState,
    pair: Pair<PerpGridOrderSpec, PerpGridCopySource?>,
    quote: PerpGridSymbolQuote?,
    balances: List<FutureBalance>,
    coef: BigDecimal?,
) = PerpGridTradeViewModel.FormInputs(
    form = form,
    spec = pair.first,
    copySource = pair.second,
    quote = quote,
    balances = balances,
    coef = coef,
)
