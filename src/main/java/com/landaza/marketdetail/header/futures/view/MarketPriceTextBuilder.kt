/*
 * Wraps an already formatted price in spannable text and paints every character in one color,
 * ready for a text view.
 */
package com.landaza.marketdetail.header.futures.view

import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorInt
import com.landaza.marketdetail.component.KlineComponentViewModel
import com.landaza.marketdetail.header.futures.viewmodel.FuturesMarketDetailHeaderViewModel

class MarketPriceTextBuilder(
    private val fragment: FuturesMarketDetailHeaderFragment<KlineComponentViewModel, FuturesMarketDetailHeaderViewModel>,
    private val formattedPrice: String,
    @ColorInt private val textColor: Int
) {

    /**
     * Each call returns a fresh builder, so callers can append more styled parts after the price
     * without affecting other results.
     */
    fun build() = SpannableStringBuilder().append(
        SpannableString(formattedPrice).apply {
            // The span covers 0 to length, for example all 7 characters of "1,234.5".
            // Exclusive-exclusive means text inserted at either edge stays uncolored.
            setSpan(
                ForegroundColorSpan(textColor),
                0,
                formattedPrice.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    )

}
