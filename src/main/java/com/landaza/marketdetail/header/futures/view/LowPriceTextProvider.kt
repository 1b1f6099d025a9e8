/*
 * Produces the low-price text, formatted as a plain number.
 */
package com.landaza.marketdetail.header.futures.view

import com.landaza.marketdetail.component.KlineComponentViewModel
import com.landaza.marketdetail.header.futures.viewmodel.FuturesMarketDetailHeaderViewModel
import com.landaza.marketdetail.utils.NumberFormatUtils

class LowPriceTextProvider(
    private val price: String?,
    private val fragment: FuturesMarketDetailHeaderFragment<KlineComponentViewModel, FuturesMarketDetailHeaderViewModel>
) {

    /**
     * Both a null price and a price that formatPlainNumber turns into null end in the fragment's
     * placeholder.
     */
    fun load() = price?.let { NumberFormatUtils.formatPlainNumber(it) ?: fragment.placeholder } ?: fragment.placeholder

}
