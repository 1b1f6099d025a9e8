/*
 * Writes the upper-cased symbol and the localized suspended message into the card's text view,
 * skipping a null binding.
 */
package com.landaza.marketdetail.activity.content

import databinding.CardTextBinding

import com.landaza.finance.R

import java.util.Locale

internal class TradingSuspendedTextUpdater(
    private val fragment: MarketDetailContentFragment,
) {
    suspend operator fun invoke(symbol: String, viewBinding: CardTextBinding?) {
        viewBinding ?: return
        // Casing follows the default locale: "eth" gives "ETH", then a space and the resource
        // text.
        viewBinding.textviewPairTradingSuspended.text =
            "${symbol.uppercase(Locale.getDefault())} ${fragment.getString(R.string.finance_trading_suspended)}"
    }
}
