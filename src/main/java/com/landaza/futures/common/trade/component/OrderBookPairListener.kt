/*
 * Listener that reacts to one argument according to mode: mode 0 takes a FutureMarketPair, any
 * other mode a FutureContractUnitType. In mode 0, a new symbol switches the owner's order book to
 * it. The layout may be cleared, the pair is posted, the book is subscribed through the fragment
 * or else the activity, symbol, tick size and quote unit are copied to the layout, and the mark
 * price is applied. The service is started once. Every mode 0 call then formats the latest price
 * and sets the layout's m flag from its direction against the previous price. The other mode only
 * reapplies the display config.
 */
package com.landaza.futures.common.trade.component

import android.util.Log
import com.landaza.data.beans.FutureMarketPair
import com.landaza.futures.api.bean.FutureContractUnitType
import com.landaza.futures.trade.component.TradeOrderBookComponent
import com.landaza.util.AppConfig
import app.format.FormatUtils
import io.sentry.android.core.b1_2
import kotlin.math.sign

/**
 * The owner is shared mutable state: selectedKey, isStarted, lastMarkPrice and localCurrency are
 * read and written here.
 */
class OrderBookPairListener(
    val owner: TradeOrderBookComponent,
    val mode: Int
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                // In mode 0 any argument other than a non-null FutureMarketPair throws
                // ClassCastException.
                val pair = p1 as FutureMarketPair
                val selectedKey = owner.selectedKey
                // Switching work runs only when nothing is selected yet or the symbol changed, so
                // repeated updates for the same pair go straight to the price update below.
                if (selectedKey == null || pair.symbol != selectedKey) {
                    owner.selectedKey = pair.symbol
                    // The layout is cleared only when the service holds a different key, so a
                    // symbol the service already holds keeps its book on screen.
                    if (pair.symbol != owner.orderBookService?.getKey()) {
                        owner.orderBookLayout?.clearDisplay()
                    }
                    owner.futureMarketViewModel.pairLiveData.postValue(pair)
                    val isSelected = owner.isResumed()
                    owner.fragment?.let {
                        owner.orderBookService?.subscribe(it, pair.symbol, isSelected)
                    } ?: run {
                        owner.activity?.let {
                            owner.orderBookService?.subscribe(it, pair.symbol, isSelected)
                        }
                    }

                    owner.orderBookLayout?.symbol = pair.symbol
                    owner.orderBookLayout?.tickSize = owner.precision
                    owner.orderBookLayout?.setPriceUnit(pair.quoteAsset)
                    owner.applyDisplayConfig()

                    // The mark price is pushed only when tradeInfoMap has an entry with a non-null
                    // markPrice; otherwise lastMarkPrice keeps its old value.
                    owner.tradeInfoMap[pair.symbol]?.markPrice?.let { markPrice ->
                        owner.lastMarkPrice = markPrice
                        owner.onMarkPriceChanged(markPrice)
                    }

                    owner.refreshLayout(false)
                    // isStarted guards start(), so the service starts once per owner while
                    // subscribe runs on every switch.
                    if (!owner.isStarted) {
                        owner.isStarted = true
                        owner.orderBookService?.start()
                    }

                    owner.localCurrency = pair.latestPrice
                    owner.updateLocalCurrencyPrice()
                }

                // A null previousPrice becomes an empty string, which cannot be parsed, so such a
                // pair leaves m unchanged.
                val prevLatestPrice = pair.previousPrice ?: ""
                val latestPrice = pair.latestPrice

                val digitCountAfterPoint = owner.precision
                val formatLatestPrice = FormatUtils.formatGroupedDigits(latestPrice, digitCountAfterPoint, false)
                owner.orderBookLayout?.latestPrice = formatLatestPrice
                // For example, latest 101.5 against previous 100 gives +1 and m (falling colour) false,
                // and a drop gives true. Equal or unparsable prices give 0, which leaves
                // m unchanged.
                val zeroSign: Int = try {
                    val priceDouble = java.lang.Double.parseDouble(latestPrice) - java.lang.Double.parseDouble(prevLatestPrice)
                    priceDouble.sign.toInt()
                } catch (e: Exception) {
                    val message = "compare $latestPrice $prevLatestPrice"
                    val error = e.toString()
                    // Parse failures are reported through b1_2.c only in debug builds; otherwise
                    // they are dropped.
                    if (AppConfig.isDebug) {
                        b1_2.c(message, error)
                    }
                    0
                }
                when (zeroSign) {
                    1 -> {
                        owner.orderBookLayout?.m = false
                    }

                    -1 -> {
                        owner.orderBookLayout?.m = true
                    }
                }

                owner.localCurrency = latestPrice
                owner.updateLocalCurrencyPrice()
            }

            else -> {
                // The unit type is only logged; the display is rebuilt through applyDisplayConfig
                // without being passed it.
                val amountUnitType: FutureContractUnitType = p1 as FutureContractUnitType
                if (AppConfig.isDebug) {
                    Log.d(owner.tag, "amountUnitType: $amountUnitType")
                }
                owner.applyDisplayConfig()
            }
        }
    }
}
