/*
 * Supplies the futures market-detail header. The selected title picks one pair from the subclass's
 * pair list, and each header field is a mapped, de-duplicated flow of that pair that emits null
 * when no pair has that symbol. updateHeader drives this by setting headerTitle. The currency
 * symbol and rate come from the scope LiveData, and the status price flow is built lazily by a
 * supplier.
 */
package com.landaza.marketdetail.header.futures.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.distinctUntilChanged
import app.format.FormatUtils
import app.core2.TranslationUtil
import app.lanlara.ChangePercentage
import app.lanlara.LanlaRaCurrencyPrice
import app.lanlara.MarketPrice
import app.market.LanlaRaItem
import com.landaza.data.beans.FutureMarketPair
import com.landaza.marketdetail.header.HeaderKey
import com.landaza.marketdetail.header.HeaderViewModel
import com.landaza.marketdetail.header.model.Tend
import com.landaza.util.AppConfig
import com.landaza.util.ext.isValidString
import io.sentry.android.core.b1_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

abstract class FuturesMarketDetailHeaderViewModel : HeaderViewModel() {

    /**
     * It is declared before marketPair because that initializer reads it during construction, and
     * only its distinct values reach the pair lookup.
     */
    internal val headerTitle = MutableLiveData<String>()

    final override fun observeStatus(): Flow<LanlaRaCurrencyPrice?>? {
        // Reading value makes the lazy supplier build the flow on the first call, and the cast is
        // unchecked, so element types are not verified here.
        @Suppress("UNCHECKED_CAST")
        return currencyPrice.value as Flow<LanlaRaCurrencyPrice?>?
    }

    final override fun observeTitle(): Flow<String?> {
        return currencySymbol
    }

    final override fun observeSubtitle(): Flow<String?> {
        return volume
    }

    final override fun observeChange(): Flow<String?> {
        return quoteVolume
    }

    final override fun observeTurnover(): Flow<String?> {
        return highPrice
    }

    final override fun observeHigh(): Flow<String?> {
        return lowPrice
    }

    final override fun observeHeaderItems(): Flow<ChangePercentage?> {
        return priceChange
    }

    final override fun observeTrend(): Flow<MarketPrice?> {
        return lastPrice
    }

    final override fun observeLabel(): Flow<String?> {
        return openInterest
    }

    /**
     * The key must be a LanlaRaItem or null, or the cast throws. The key's title selects the
     * pair shown in the header.
     */
    fun updateHeader(key: HeaderKey?) {
        // headerState is set first, and the title change then re-runs the pair lookup in
        // marketPair.
        headerState.value = key
        headerTitle.value = (key as LanlaRaItem?)?.key
    }

    /**
     * This is called from the marketPair initializer while the base class is being constructed, so
     * implementations must not rely on subclass fields being initialized yet.
     */
    abstract fun getMarketPairs(): Flow<List<FutureMarketPair>?>

    abstract fun getPairState(): StateFlow<*>?

    @JvmField val marketPair: Flow<FutureMarketPair?> = getMarketPairs().combine(
        headerTitle.distinctUntilChanged().asFlow()
    ) { marketPairs, title ->
        marketPairs?.find { it.symbol == title }
    }

    /**
     * The trend compares the latest price with the previous one: a latest of "10.5" against a
     * previous of "10.2" gives 1 and Tend.Rise, and unparseable prices give Flat.
     */
    val lastPrice: Flow<MarketPrice?> = marketPair.map { pair ->
        if (pair != null) {

            // The precision passed for truncation falls back to 2 when exchange info is missing.
            val (price, rose) = FormatUtils.truncateDecimalPlain(
                pair.exchangeInfo?.priceTickSize ?: 2, pair.latestPrice
            ) to pair.latestPrice.compare(pair.previousPrice)

            MarketPrice(
                price, when (rose) {
                    1 -> Tend.Rise
                    0 -> Tend.Flat
                    -1 -> Tend.Down
                    else -> Tend.Flat
                }
            )
        } else null
    }.distinctUntilChanged()

    /**
     * The change trend compares the latest price with the open price. Only a rise gets a leading
     * "+", so "1.5" becomes "+1.5%", and an invalid percent string yields "" with the trend kept.
     */
    private val priceChange: Flow<ChangePercentage?> = marketPair.map { pair ->
        if (pair != null) {
            val rose = pair.latestPrice.compare(pair.openPrice)

            val changePercentage = when (rose) {
                1 -> Tend.Rise
                0 -> Tend.Flat
                -1 -> Tend.Down
                else -> Tend.Flat
            }.let { tend ->
                val price: String = if (pair.priceChangePercent.isValidString()) {
                    when (tend) {
                        Tend.Rise -> "+" + pair.priceChangePercent + "%"

                        else -> pair.priceChangePercent + "%"
                    }
                } else ""

                ChangePercentage(price, tend)
            }

            changePercentage
        } else null
    }.distinctUntilChanged()

    /**
     * A missing high price is passed to the formatter as "", and the precision falls back to 2.
     */
    private val highPrice: Flow<String?> = marketPair.map { pair ->
        if (pair != null) {
            FormatUtils.formatWithGrouping(
                pair.exchangeInfo?.priceTickSize ?: 2, pair.highPrice ?: ""
            )
        } else null
    }.distinctUntilChanged()

    private val lowPrice: Flow<String?> = marketPair.map { pair ->
        if (pair != null) {
            FormatUtils.formatWithGrouping(
                pair.exchangeInfo?.priceTickSize ?: 2, pair.lowPrice ?: ""
            )
        } else null
    }.distinctUntilChanged()

    /**
     * Volume precision comes from qtyLimitStepSize and defaults to 3, while quote volume and open
     * interest below always use 3.
     */
    val volume: Flow<String?> = marketPair.map { pair ->
        if (pair != null) {
            TranslationUtil.translate(
                pair.exchangeInfo?.qtyLimitStepSize ?: 3,
                28,
                pair.volume ?: ""
            )
        } else null
    }.distinctUntilChanged()

    private val quoteVolume: Flow<String?> = marketPair.map { pair ->
        if (pair != null) {
            TranslationUtil.translate(
                3, 28, pair.quoteVolume ?: ""
            )
        } else null
    }.distinctUntilChanged()

    val openInterest: Flow<String?> = marketPair.map { pair ->
        if (pair != null) {
            TranslationUtil.translate(
                3, 28, pair.openInterest ?: ""
            )
        } else null
    }.distinctUntilChanged()

    /**
     * Looks up the symbol of the selected currency in the rate's symbol map, and an unknown
     * currency emits null.
     */
    val currencySymbol: Flow<String?> = scope.asFlow().map { rate ->
        rate.symbols[rate.currency]
    }.distinctUntilChanged()

    /** The USD rate of the selected currency, as text: the header multiplies the turnover by it. */
    fun turnoverCurrency(): Flow<String?> = scope.asFlow().map { rate ->
        rate.rates[rate.currency]?.toString()
    }.distinctUntilChanged()

    private val currencyPrice = lazy(FuturesCurrencyPriceFlowSupplier(this))

}

// 1 if this price is above the other, -1 if below, 0 if equal or either one cannot be parsed.
private inline fun String.compare(other: String?): Int {
    // A null other becomes "", which fails to parse, so comparing against a missing price returns
    // 0.
    val target = other ?: ""
    var result = 0
    try {
        val diff = toDouble() - target.toDouble()
        if (diff > 0.0) {
            result = 1
        } else if (diff < 0.0) {
            result = -1
        }
    } catch (e: Exception) {
        val message = "compare $this $target"
        val error = e.toString()
        // The failure is reported through b1_2.c only in debug builds, and release builds silently
        // return 0.
        if (AppConfig.isDebug) {
            b1_2.c(message, error)
        }
    }
    return result
}
