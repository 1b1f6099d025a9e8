/*
 * Writes funding values into the symbol data fragment: action 0 shows the funding rate with four
 * fixed digits and a percent sign, and any other action shows the countdown text.
 */
package com.landaza.shield.trade

import android.util.Log
import com.landaza.util.AppConfig
import app.format.FormatUtils
import locator.ServiceLocator
import app.position.live.ShieldMarketDataBlock

class ShieldSymbolDataHandler(
    private val fragment: ShieldSymbolDataFragment,
    private val action: Int,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        // Both actions need a String; any other value makes the cast throw.
        val text = value as String
        when (action) {
            0 -> {
                "fundingFeeRate: $text".also { message ->
                    if (AppConfig.debugEnabled) {
                        Log.d("ShieldSymbolDataFragment", message)
                    }
                }
                fragment.binding.fundingRateText.text = "${FormatUtils.formatFixedDigits(text, 4, false)}%"
            }

            else -> {
                fragment.binding.countdownText.text = text
                // When the countdown reaches zero, the market data block is refreshed if one is
                // registered.
                if (text == "00:00:00") {
                    ServiceLocator.resolve(ShieldMarketDataBlock::class.java)?.refresh()
                }
            }
        }
    }
}
