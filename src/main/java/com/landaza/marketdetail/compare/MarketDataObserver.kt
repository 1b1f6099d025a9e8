/*
 * Turns each market data update into the compare rows for CompareMarketsDialogFragment. onChanged
 * skips updates with no pairs or before the fragment has a base asset. It then works on
 * Dispatchers.Default in the fragment's lifecycle scope, holding a mutex. It keeps pairs whose
 * base asset matches, ignoring case, records each pair's price precision in the fragment's shared
 * map, builds a MarketCompareBean with parsed prices and formatted strings, and submits the list
 * on the main thread.
 */
package com.landaza.marketdetail.compare

import androidx.lifecycle.Observer
import androidx.lifecycle.coroutineScope
import app.core2.CurrencyFormatter
import app.core2.PriceFormatter
import app.format.FormatUtils
import app.format.NumberParser
import app.version2.CryptoSerializer
import com.landaza.data.beans.MarketData
import com.landaza.marketdetail.compare.bean.MarketCompareBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class MarketDataObserver(private val fragment: CompareMarketsDialogFragment) : Observer<MarketData>
{
    /**
     * Makes updates run one at a time, so two jobs never clear and fill the fragment's precision
     * map together.
     */
    private val mutex = Mutex()

    override fun onChanged(marketData: MarketData)
    {
        marketData.pairs ?: return
        if (fragment.baseAsset.isEmpty()) return
        fragment.lifecycle.coroutineScope.launch(Dispatchers.Default) { mutex.withLock {
            val compareList: MutableList<MarketCompareBean> = mutableListOf()
            fragment.pricePrecisionMap.clear()
            // Copies the pairs before filtering, so the job works on the list as it was when the
            // update arrived.
            val pairList = marketData.pairs.toList().asSequence().filter { it.baseAsset.equals(fragment.baseAsset, true) }.toList()
            pairList.forEach { pair ->
                if (!fragment.pricePrecisionMap.containsKey(pair.baseAsset + pair.quoteAsset)) {
                    // Looks up the first pair with the same base and quote, ignoring case, and
                    // stores a precision taken from the current pair's tick size, with 8 passed as
                    // the alternative.
                    val find = pairList.firstOrNull { pair.baseAsset.equals(it.baseAsset, true) && pair.quoteAsset.equals(it.quoteAsset, true) }
                    find?.let {
                        fragment.pricePrecisionMap[CryptoSerializer.concat(it.baseAsset, it.quoteAsset)] = FormatUtils.getMagnitudeOr(8, pair.tickSize)
                    }
                }
                // If the fragment has lost its context, the whole job ends and nothing is
                // submitted.
                val context = fragment.context ?: return@launch
                val item = MarketCompareBean().apply {
                    copyProperties(pair)
                    closeD = NumberParser.parseDouble(close)
                    openD = NumberParser.parseDouble(open)
                    lastPriceD = NumberParser.parseDouble(lastPrice)
                    // Uses the precision stored for this pair, or 8 if none was stored.
                    displayPrice = FormatUtils.formatWithGrouping(fragment.pricePrecisionMap[baseAsset + quoteAsset] ?: 8, close)
                    // Converts close through the quote asset's USD pairs, using the fragment's
                    // currency code and rate; a null close is passed as an empty string.
                    currencyPrice = CurrencyFormatter.instance.formatRate(context, fragment.currencyCode, close ?: "", PriceFormatter.convertToUsdViaPairs(marketData.usdtPairs, quoteAsset), fragment.currencyRate, true)
                }
                compareList.add(item)
            }
            // submitList runs on the main thread and replaces the adapter's rows with this
            // update's list.
            withContext(Dispatchers.Main) {
                fragment.adapter?.submitList(compareList)
            }
        } }

    }
}
