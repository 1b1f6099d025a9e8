/*
 * Turns the market pair named by the header item into the flows that a trading-pair detail header
 * shows. The item posted to uiStateLiveData and the market data from dataViewModel combine into
 * marketPair, and most other flows derive from it, so they emit nothing until both sources hold a
 * value. The quote asset's USD rate comes from the USDT pairs first and then from all pairs, and
 * joins the currency rate from scope to give the converted price. Change, high, low, depth,
 * volumes and last price are each mapped from the pair alone, and the observe overrides hand these
 * flows to HeaderViewModel's slots.
 */
package com.landaza.marketdetail.header.trade

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import com.landaza.base.ext.AppContextHolder
import com.landaza.data.beans.CurrencyRate
import com.landaza.data.beans.MarketPair
import com.landaza.marketdetail.header.HeaderViewModel
import com.landaza.marketdetail.header.model.Tend
import com.landaza.util.AppConfig
import app.format.FormatUtils
import io.sentry.android.core.b1_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import marketdetail.LanlaRaItem
import app.lanlara.ChangePercentage
import app.lanlara.LanlaRaCurrencyPrice
import app.lanlara.MarketPrice
import app.core2.CurrencyFormatter
import app.core2.PriceFormatter
import app.core2.TranslationUtil

class TradeMarketDetailHeaderViewModel : HeaderViewModel() {

    /**
     * Its key picks the pair. Until it holds a value, marketPair and every flow built on it stay
     * silent.
     */
    @JvmField val uiStateLiveData = MutableLiveData<LanlaRaItem>()

    /**
     * The lazy delegate builds this flow object once, on first access, but each collector still
     * runs its own combine chain. A null key is looked up as an empty string.
     */
    val marketPair: Flow<MarketPair?> by lazy {
        // The pair whose symbol the header item (set by the fragment) names, from the market data.
        combine(uiStateLiveData.asFlow(), dataViewModel.asFlow()) { item, data ->
            findMarketPair(item.key ?: "", data)
        }
    }

    private val _coinToUsdtRate: Flow<String?> by lazy {
        // This emits null until both the pair and the data exist, so currencyPrice waits too. A
        // missing or empty quote asset yields "0" without any lookup. Otherwise, a "0" from the
        // USDT pairs counts as not found. The lookup then repeats over data.pairs, and that result
        // is returned even if it is also "0".
        combine(marketPair, dataViewModel.asFlow()) { pair, data ->
            if (pair == null || data == null) return@combine null

            val asset = pair.quoteAsset ?: return@combine "0"
            if (asset.isEmpty()) return@combine "0"

            val rate = PriceFormatter.convertToUsdViaPairs(
                data.usdtPairs,
                asset,
            )

            // No USDT pair for the quote asset: fall back to the regular pairs.
            if (rate != "0") return@combine rate

            PriceFormatter.convertToUsdViaPairs(
                data.pairs,
                asset,
            )
        }
    }

    val pairTitle by lazy {
        marketPair.mapNotNull { it?.shortPair }
    }

    val currencyPrice by lazy {
        // This emits null until the pair, the rate from scope and the coin rate are all non-null.
        // The formatting runs on Dispatchers.IO inside the suspending combine transform.
        combine(marketPair, scope.asFlow(), _coinToUsdtRate) { marketPair, currencyRate, coin2UsdtRate ->
            if (marketPair == null || currencyRate == null || coin2UsdtRate == null) return@combine null

            withContext(Dispatchers.IO) {
                currencyPrice(marketPair, currencyRate, coin2UsdtRate)
            }
        }
    }

    fun currencyPrice(
        marketPair: MarketPair,
        currencyRate: CurrencyRate,
        coin2UsdtRate: String,
    ): LanlaRaCurrencyPrice {
        val app = AppContextHolder.application
        return LanlaRaCurrencyPrice(
            CurrencyFormatter
                .instance
                .formatConverted(
                    app,
                    currencyRate.currency,
                    marketPair.quoteAsset,
                    marketPair.close,
                    coin2UsdtRate,
                    currencyRate,
                    false,
                ),
        )
    }

    /**
     * This emits one null and completes, so the label slot never receives text.
     */
    val priceLabel: Flow<String?> = flowOf(null)

    val changePercentage by lazy {
        marketPair.map {
            if (it == null) {
                null
            } else {
                withContext(Dispatchers.IO) {
                    changePercentage(it)
                }
            }
        }
    }

    /**
     * For example, changePercent "2.5" with close "105" and open "100" gives a diff of 5, so the
     * direction is 1 and the result is ("+2.5%", Rise).
     */
    fun changePercentage(pair: MarketPair): ChangePercentage {
        val changePercent = pair.changePercent
        val percent = if (changePercent != null && changePercent.isNotEmpty()) {
            "${pair.changePercent}%"
        } else {
            ""
        }
        val close = pair.close ?: ""
        val open = pair.open ?: ""

        // 1 when the price rose since open, -1 when it fell, 0 otherwise
        var direction = 0
        try {
            val diff = close.toDouble() - open.toDouble()
            if (diff > 0.0) {
                direction = 1
            } else if (diff < 0.0) {
                direction = -1
            }
        } catch (e: Exception) {
            val message = "compare $close $open"
            val error = e.toString()
            if (AppConfig.isDebug) {
                b1_2.c(message, error)
            }
        }

        // Only a rise gets a prefix, while a fall keeps whatever sign the changePercent string
        // carries. An empty changePercent on a rise yields just "+".
        val text = if (direction == 1) "+$percent" else percent
        val tend = when (direction) {
            -1 -> Tend.Down
            1 -> Tend.Rise
            else -> Tend.Flat
        }
        return ChangePercentage(text, tend)
    }

    /**
     * A null pair maps to null, and formatHighestPrice and formatLowestPrice receive that null
     * along with the pair.
     */
    val _tickSize: Flow<Int?> by lazy {
        marketPair.map { marketPair ->
            if (marketPair == null) {
                null
            } else {
                val tickSize = marketPair.tickSize
                // Decimal places of the tick size, at most 16; 8 when the pair has none.
                if (tickSize == null) {
                    8
                } else {
                    minOf(FormatUtils.getMagnitude(tickSize), 16)
                }
            }
        }
    }

    val todayHigh: Flow<String?> by lazy {
        // filterNotNull drops a null pair instead of emitting null, so collectors keep the last
        // high. The same holds for the flows below.
        combine(marketPair, _tickSize, ::formatHighestPrice).filterNotNull()
    }

    val todayLow: Flow<String?> by lazy {
        combine(marketPair, _tickSize, ::formatLowestPrice).filterNotNull()
    }

    val depthData: Flow<MarketPrice?> by lazy {
        // A null pair emits nothing, so collectors keep the previous depth values.
        marketPair.mapNotNull { marketPairPair ->
            marketPairPair?.let {
                MarketPrice(
                    buyAmount = FormatUtils.formatPriceQuantity(marketPairPair.buyAmount, true),
                    buyPrice = FormatUtils.formatPrice(marketPairPair.buyPrice),
                    sellAmount = FormatUtils.formatPriceQuantity(marketPairPair.sellAmount, true),
                    sellPrice = FormatUtils.formatPrice(marketPairPair.sellPrice),
                )
            }
        }
    }

    val baseVolume by lazy {
        // This skips a null pair or a pair without volume, and translate gets the raw volume
        // string.
        marketPair.mapNotNull { marketPair ->
            marketPair?.volume?.let { TranslationUtil.translate(0, 30, it) }
        }
    }

    val quoteVolume by lazy {
        marketPair.mapNotNull { marketPair ->
            marketPair?.quoteVolume?.let { TranslationUtil.translate(0, 30, it) }
        }
    }

    val lastPrice by lazy {
        marketPair.mapNotNull { marketPair ->
            marketPair?.close?.let { FormatUtils.formatPlain(it) }
        }
    }

    /**
     * This is the same close as lastPrice, but emitted raw instead of passed through formatPlain.
     */
    val syncClosePrice by lazy {
        marketPair.mapNotNull { marketPair ->
            marketPair?.close
        }
    }

    override fun observeHeaderItems(): Flow<ChangePercentage?> = changePercentage

    override fun observeStatus(): Flow<LanlaRaCurrencyPrice?> = currencyPrice

    /** The selected currency's symbol, which the header appends to the converted price. */
    override fun observeTitle(): Flow<String?> = CurrencySymbolFlow(scope.asFlow()).distinctUntilChanged()

    override fun observeSubtitle(): Flow<String?> = baseVolume

    override fun observeChange(): Flow<String?> = quoteVolume

    /**
     * The turnover slot receives the day's high, and observeHigh below supplies the day's low.
     */
    override fun observeTurnover(): Flow<String?> = todayHigh

    override fun observeHigh(): Flow<String?> = todayLow

    override fun observeLabel(): Flow<String?> = priceLabel

    /** The last price and its trend against the previous one, at the pair's tick size. */
    override fun observeTrend(): Flow<MarketPrice?> =
        combine(marketPair, _tickSize) { pair, tickSize -> MarketPriceMapper(this)(pair, tickSize) }

    /**
     * The flow re-emits only when the base asset changes, not on every price update of the same
     * pair.
     */
    override fun observePrice(): Flow<String?> = marketPair.map { it?.baseAsset }.distinctUntilChanged()

    override fun observeVolume(): Flow<String?> = DealPriceUnitQuoteAssetFlow(marketPair).distinctUntilChanged()
}
