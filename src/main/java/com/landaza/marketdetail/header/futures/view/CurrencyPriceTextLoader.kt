/*
 * Builds the approximate-value line for the header. The price is formatted as a plain number,
 * combined with the symbol and suffix, inserted into a format string resource, and wrapped for
 * bidirectional text.
 */
package com.landaza.marketdetail.header.futures.view

import android.text.BidiFormatter
import androidx.appcompat.widget.x_2
import com.landaza.common.R
import com.landaza.marketdetail.component.KlineComponentViewModel
import com.landaza.marketdetail.header.futures.viewmodel.FuturesMarketDetailHeaderViewModel
import com.landaza.marketdetail.utils.NumberFormatUtils

class CurrencyPriceTextLoader(
    private val fragment: FuturesMarketDetailHeaderFragment<KlineComponentViewModel, FuturesMarketDetailHeaderViewModel>,
    private val symbol: String,
    private val price: String,
    private val suffix: String
) {

    /**
     * If formatPlainNumber returns null, the fragment's placeholder takes the price's place. The
     * Unicode wrap stops the surrounding text direction from reordering the number and symbol.
     */
    fun load() = BidiFormatter.getInstance().unicodeWrap(
        fragment.getString(
            R.string.format_approximately_equal,
            x_2.p(
                symbol,
                NumberFormatUtils.formatPlainNumber(price) ?: fragment.placeholder,
                suffix
            )
        )
    )

}
