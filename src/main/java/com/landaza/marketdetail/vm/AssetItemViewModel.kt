/*
 * Turns spot market pairs into list rows, marks the user's favourites and sorts the rows for a
 * market list screen. A subclass maps pairs with buildItemViewData, which runs each pair through
 * toItemViewData. processItemsWithSort then sets favourite flags from the portfolio data block and
 * applies sortList, and updateItems posts the result to itemsData. All pair lookups read the
 * shared MarketDataLiveData singleton that marketDataFlow creates on first use. Until that
 * singleton holds a value, fetchMarketPair returns null, priorityQuoteAssets is empty and the
 * favourite pair list is empty.
 */
package com.landaza.marketdetail.vm

import app.core2.TranslationUtil
import com.data.datacentral.DataCentral
import com.landaza.base.ext.AppContextHolder
import com.landaza.data.beans.AssetItemType
import com.landaza.data.beans.MarketData
import com.landaza.data.beans.MarketPair
import com.landaza.marketdetail.activity.bean.MarketViewData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import app.currency4.MarketDataLiveData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import com.landaza.finance.bean.ItemViewData
import com.landaza.finance.bean.SortItem
import com.landaza.finance.bean.SortOrder
import com.landaza.finance.bean.SortType
import com.landaza.market.datablocks.PortfolioDataBlock
import com.landaza.market.net.viewmodel.MarketViewModel2
import app.format.FormatUtils
import app.format.NumberParser
import app.garmeto.ProviderLocator
import app.promo.CoinBoostLookup

/**
 * The constructor is protected, so only subclasses can be created; the Application passed to the
 * base class comes from AppContextHolder.
 */
public open class AssetItemViewModel protected constructor() : MarketViewModel2(AppContextHolder.getApplication()) {
    public companion object {
        @JvmStatic
        public fun sortList(list: List<ItemViewData>, currentSort: SortItem?): List<ItemViewData> {
            val order = currentSort?.order
            val type = currentSort?.type
            // A null sort or a type not listed here sorts by day change. In ascending order
            // compareBy puts a null key before any other key.
            val selector: (ItemViewData) -> Comparable<*>? = when (type) {
                SortType.NAME -> { it: ItemViewData -> it.baseAsset }
                SortType.LAST_PRICE -> { it: ItemViewData -> it.compareInfo.lastPrice }
                SortType.DAY_CHANGE -> { it: ItemViewData -> it.compareInfo.dayChange }
                SortType.VOL -> { it: ItemViewData -> it.compareInfo.volume }
                else -> { it: ItemViewData -> it.compareInfo.dayChange }
            }
            // Only IN_ORDER and REVERSE sort; a null sort or any other order returns the input
            // list as it is. sortedWith is stable, so rows with equal keys keep their input order.
            // For example, REVERSE with DAY_CHANGE puts the largest change first.
            return when (order) {
                SortOrder.IN_ORDER -> list.sortedWith(compareBy(selector))
                SortOrder.REVERSE -> list.sortedWith(compareByDescending(selector))
                else -> list
            }
        }

        @JvmStatic
        public fun toItemViewData(data: MarketPair, tab: MarketPair?, marginType: String?): ItemViewData {
            // The close price is used as the current price. It becomes 0.0 when it does not parse,
            // and it also feeds CompareInfo's last-price key.
            val cur = runCatching { data.close.toDoubleOrNull() }.getOrNull() ?: 0.0
            val spotBoostRate = CoinBoostLookup.findBoostRate(data.symbol, "Spot")
            var finalMarginType: String? = null
            var leverageStr: String? = null
            if (data.supportMargin()) {
                val mLow = NumberParser.parseDouble(data.marginInfo.isolatedMargin.marginRatio)
                val mHigh = NumberParser.parseDouble(data.marginInfo.fullMargin.marginRatio)
                // lev is the higher of the two margin ratios. For example, isolated 5 and cross 3
                // give 5.
                val lev = if (mHigh < mLow) mLow else mHigh
                val crossPref = marginType == "margin_cross"
                val isoPref = marginType == "margin_isolated"
                val allPref = marginType == "margin_all"
                val preferCrossFinal = crossPref
                val preferIsoFinal = isoPref
                // margin_cross and margin_isolated pick their mode without checking whether the
                // pair allows it. margin_all prefers cross, then isolated, and yields null if the
                // pair allows neither. Any other value, including null, yields null.
                finalMarginType = when {
                    preferCrossFinal -> "FULL_MARGIN"
                    preferIsoFinal -> "ISOLATED_MARGIN"
                    allPref -> when {
                        data.isAllowCreateCross -> "FULL_MARGIN"
                        data.isAllowCreateIsolated -> "ISOLATED_MARGIN"
                        else -> null
                    }
                    else -> null
                }
                // Leverage of the preferred margin mode, otherwise the higher of both
                val leverageValue = when {
                    preferIsoFinal -> mLow
                    preferCrossFinal -> mHigh
                    else -> lev
                }
                // leverageStr stays null for pairs without margin support, so those rows carry no
                // leverage label.
                leverageStr = FormatUtils.normalizeDecimal(FormatUtils.formatDoubleDigits(2, leverageValue)) + "x"
            }
            val amount = try {
                // The amount is the translated quote volume, a space, then the quote asset. Any
                // exception while building it leaves an empty string.
                TranslationUtil.translate(2, 28, data.quoteVolume) + " " + data.quoteAsset
            } catch (e: Exception) {
                ""
            }
            // lp and open are differences from the close price, not prices. A price that does not
            // parse counts as 0.0. For example, close 10.5 with open 10 gives open 0.5, while
            // close 10 with an unparsable open gives open 10.
            val lp = (data.lastPrice.toDoubleOrNull() ?: 0.0).let { cur - it }
            val open = (data.open.toDoubleOrNull() ?: 0.0).let { cur - it }
            val changePercent = data.changePercent.toDoubleOrNull()
            // Only a positive change gets a plus sign: 1.25 gives "+1.25%", while 0.0 and -0.5
            // give "0.0%" and "-0.5%".
            val changeText = when {
                changePercent == null -> "--"
                changePercent > 0.0 -> "+$changePercent%"
                else -> "$changePercent%"
            }
            // The price shows as many decimals as the tick size has after its point, at most 9, or
            // 0 without a point; a tick size of "0.0001" gives 4. The tab flag is true only when
            // the tab's symbol equals the pair's symbol. Unparsable change or volume values become
            // 0.0 in CompareInfo.
            return ItemViewData(data.baseAsset, data.quoteAsset, false, leverageStr,
                tab?.symbol == data.symbol, FormatUtils.formatWithGrouping(
                    data.tickSize.split(".").getOrNull(1)?.length?.coerceAtMost(9) ?: 0, data.close),
                lp, open, changeText, data.symbol, data.tags,
                ItemViewData.CompareInfo(cur, changePercent ?: 0.0, data.quoteVolume.toDoubleOrNull() ?: 0.0),
                finalMarginType, data.status == "PRE_TRADING", amount, spotBoostRate)
        }
    }

    /** Which pairs the list shows: spot keeps every pair, the margin types only the pairs open to that mode. */
    var assetItemType: AssetItemType = AssetItemType.SPOT

    /** The tabs (zones or markets) the screen shows; a zone list matches pairs by these keys. */
    val marketViewDataFlow = MutableStateFlow<List<MarketViewData>?>(null)

    /** The list's sort; a new one re-sorts the built items. */
    val sortItemFlow = MutableStateFlow(SortItem(SortOrder.IN_ORDER, SortType.DAY_CHANGE))

    /** The rows the screen shows. */
    val itemsData = MutableLiveData<List<ItemViewData>?>()

    /** The spot market data, once loaded. */
    val marketDataFlow: Flow<MarketData>
        get() {
            // The singleton is created on first read and reused afterwards. filterNotNull keeps
            // the flow silent until market data has been loaded.
            if (MarketDataLiveData.instance == null) {
                MarketDataLiveData.instance = MarketDataLiveData()
            }
            return MarketDataLiveData.instance!!.asFlow().filterNotNull()
        }

    /**
     * Quote assets a search ranks first, lowercase, in the market data's own order of quote
     * assets.
     */
    val priorityQuoteAssets: List<String>
        get() = MarketDataLiveData.instance?.value?.allQuoteAssets.orEmpty().map { it.lowercase() }

    /**
     * This when has no else branch, so each AssetItemType value must have a branch of its own.
     */
    fun isMatchingAssetType(pair: MarketPair): Boolean = when (assetItemType) {
        AssetItemType.SPOT -> true
        AssetItemType.CROSS_MARGIN -> pair.isAllowCreateCross
        AssetItemType.ISOLATED_MARGIN -> pair.isAllowCreateIsolated
        // Spot market data holds no futures pairs.
        AssetItemType.FUTURES -> false
    }

    /** The first tab's key is the margin type handed to each row, as the favourites list does. */
    fun buildItemViewData(pairs: List<MarketPair>?, tabs: List<MarketViewData>?): List<ItemViewData>? =
        pairs?.map { toItemViewData(it, null, tabs?.firstOrNull()?.key) }

    /** Marks the favourites, then sorts; null stays null (nothing built yet). */
    suspend fun processItemsWithSort(items: List<ItemViewData>?, sortItem: SortItem?): List<ItemViewData>? =
        items?.let { sortList(refreshFavoriteStatus(it), sortItem) }

    /**
     * postValue may be called from any thread. If several posts happen before the main thread
     * runs, observers see only the last one.
     */
    fun updateItems(items: List<ItemViewData>?) {
        itemsData.postValue(items)
    }

    /** Called after each update of the rows; subclasses that react to the new rows override it. */
    open fun onItemsUpdated(items: List<ItemViewData>?) {
    }

    /** The spot pair of that symbol in the loaded market data, or null. */
    fun fetchMarketPair(symbol: String): MarketPair? =
        MarketDataLiveData.instance?.value?.pairs?.findMarketPair(symbol)

    /**
     * Keeps the favourites' order and drops symbols that are missing from the loaded spot market
     * data.
     */
    public suspend fun getFavoritePairs(): List<MarketPair> {
        val symbols = getFavoritePairsSymbol()
        val pairs = ArrayList<MarketPair>()
        for (item in symbols) {
            val pair = fetchMarketPair(item)
            if (pair != null) {
                pairs.add(pair)
            }
        }
        return pairs
    }

    /**
     * Favourites are read only when a provider is found. Without one, or when the block or its
     * value is null, the result is empty.
     */
    public suspend fun getFavoritePairsSymbol(): List<String> {
        var list = emptyList<String>()
        if (ProviderLocator.findProvider(AppContextHolder.getApplication()) != null) {
            val block = DataCentral.getDataBlock(PortfolioDataBlock::class.java, true)
            if (block == null || block.value == null) {
                list = ArrayList()
            } else {
                list = block.value as ArrayList<String>
            }
        }
        list.isEmpty()
        return list
    }

    /**
     * Repeats the same lookup as getFavoritePairsSymbol and reports whether it returned any
     * symbol.
     */
    public suspend fun hasFavoritePairs(): Boolean {
        var list = emptyList<String>()
        if (ProviderLocator.findProvider(AppContextHolder.getApplication()) != null) {
            val block = DataCentral.getDataBlock(PortfolioDataBlock::class.java, true)
            if (block == null || block.value == null) {
                list = ArrayList()
            } else {
                list = block.value as ArrayList<String>
            }
        }
        list.isEmpty()
        return list.isNotEmpty()
    }

    /**
     * Changes each item's isFavorite in place and returns the same list. Items whose symbol is not
     * in the favourites are reset to false.
     */
    public suspend fun refreshFavoriteStatus(list: List<ItemViewData>): List<ItemViewData> {
        val favoriteList = getFavoritePairsSymbol()
        for (item in list) {
            item.isFavorite = favoriteList.contains(item.symbol)
        }
        return list
    }
}
