/*
 * Works out available margin from the quote asset and balances, then hands it with the form inputs
 * to the calculator to build the derived form.
 */
package com.landaza.grid.perp.trade

import com.landaza.grid.perp.trade.panel.PerpGridCalculator
import com.landaza.grid.perp.trade.panel.PerpGridFormDerived
import java.math.BigDecimal

internal class FormDerivedLambda {
        suspend operator fun invoke(
            inputs: PerpGridTradeViewModel.FormInputs,
            price: BigDecimal?,
        ): PerpGridFormDerived {
            // Null balances become an empty list, so the calculator always gets a list.
            val avail = PerpGridCalculator.availableMargin(inputs.quote?.quoteAsset, inputs.balances ?: emptyList())
            // The price argument goes in as marginInput; riskLimit is null when there is no copy
            // source or it has no grid.
            return PerpGridCalculator.buildFormOutput(
                form = inputs.form,
                quote = inputs.quote,
                availableMargin = avail,
                minNotional = inputs.coef,
                order = inputs.spec,
                marginInput = price,
                riskLimit = inputs.copySource?.grid?.gridQty,
            )
        }
    }
