/*
 * Wraps an already formatted price in a builder whose single foreground-colour span covers the
 * whole text.
 */
package com.landaza.marketdetail.header.trade.view

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan

internal class MarketPriceText
public constructor(
    private val fragment: TradeMarketDetailHeaderFragment,
    private val formattedPrice: String,
    private val textColor: Int,
) {

    public operator fun invoke(): CharSequence =
        fragment.run {
            val spannableStringBuilder = SpannableStringBuilder()
            val ss = SpannableString(formattedPrice)
            // Exclusive-exclusive bounds keep the colour from spreading to text later inserted at
            // either end.
            ss.setSpan(
                ForegroundColorSpan(textColor),
                0,
                formattedPrice.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
            // append returns the builder itself, which becomes the result.
            spannableStringBuilder.append(ss)
        }
}
