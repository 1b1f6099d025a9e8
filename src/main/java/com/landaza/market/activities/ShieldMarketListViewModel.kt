/*
 * Holds the market list state for one screen as a chain of flows. Pair lists arrive through
 * updateSymbolItems into a replay-one shared flow. They are mapped to view items on the IO
 * dispatcher whenever the pairs or a sampled refresh tick change, then split into per-category
 * lists filtered and sorted by filterState. sort persists the chosen key and direction in the
 * key-value store and rebuilds filterState from the default filter.
 */
package com.landaza.market.activities

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.market.sort.MarketSortUtils
import app.market.view.MarketItemMapper
import app.settings2.StorageManager
import com.landaza.compose.components.market.MarketListFilterData
import com.landaza.compose.components.market.copy
import com.landaza.compose.components.market.MarketListFilterSort
import com.landaza.data.beans.MarketItemViewData
import com.landaza.data.beans.ShieldMarketPair
import com.landaza.util.ApplicationHolder
import com.landaza.util.model.BaseViewModel
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.runningReduce
import kotlinx.coroutines.flow.sample
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class ShieldMarketListViewModel : BaseViewModel() {

	/** @see isLoaded */
	val lastRefreshTime = MutableStateFlow(0L)

	/**
	 * Only an input to refreshTicks, whose combine discards this value and passes the time on.
	 */
	val isActive = MutableStateFlow(false)

	val isLoaded = MutableLiveData(false)

	val filterState = MutableStateFlow(MarketListFilterData())

	/**
	 * Replay of one lets collectors that start later, such as the lazily started isInitialLoading,
	 * get the latest pair list at once; until the first emit, every combine reading it stays
	 * silent.
	 */
	private val symbolPairsFlow = MutableSharedFlow<List<ShieldMarketPair>>(replay = 1)
	private val sharedSymbolPairs: SharedFlow<List<ShieldMarketPair>> = symbolPairsFlow.asSharedFlow()

	/**
	 * Emits the last refresh time, also re-emitting when the active state changes.
	 */
	private val refreshTicks = combine(isActive, lastRefreshTime) { _, time -> time }
			.sample(500L) // Rate limit: minimum time between items flow updates
			.stateIn(viewModelScope, SharingStarted.Lazily, 0L)

	/**
	 * Started eagerly, so mapping runs from creation and the category flows below share this
	 * single mapped list instead of mapping again.
	 */
	val symbolItems = combine(sharedSymbolPairs, refreshTicks) { pairs, _ ->
		ApplicationHolder.getApplication()
		pairs.map {
			MarketItemMapper.toShieldItem(
					pair = it,
			)
		}
	}.flowOn(Dispatchers.IO)
			.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

	/**
	 * Re-filters and re-sorts whenever the mapped list or filterState changes; the three flows
	 * below repeat this for Metal, Forex and Crypto, so an item with several subtypes appears in
	 * each matching list.
	 */
	@JvmField val stockItems = combine(symbolItems, filterState) { items, filterData ->
		val (sort, order) = MarketSortUtils.sortQuery(filterData)
		items.filter { it.futuresSubType.contains(MarketItemViewData.FuturesSubType.Stock) }
				.sortItems(sort = sort, order = order)
	}.flowOn(Dispatchers.IO)
			.stateIn(viewModelScope, SharingStarted.Lazily, emptyList())

	@JvmField val rwaItems = combine(symbolItems, filterState) { items, filterData ->
		val (sort, order) = MarketSortUtils.sortQuery(filterData)
		items.filter { it.futuresSubType.contains(MarketItemViewData.FuturesSubType.Metal) }
				.sortItems(sort = sort, order = order)
	}.flowOn(Dispatchers.IO)
			.stateIn(viewModelScope, SharingStarted.Lazily, emptyList())

	@JvmField val forexItems = combine(symbolItems, filterState) { items, filterData ->
		val (sort, order) = MarketSortUtils.sortQuery(filterData)
		items.filter { it.futuresSubType.contains(MarketItemViewData.FuturesSubType.Forex) }
				.sortItems(sort = sort, order = order)
	}.flowOn(Dispatchers.IO)
			.stateIn(viewModelScope, SharingStarted.Lazily, emptyList())

	@JvmField val cryptoItems = combine(symbolItems, filterState) { items, filterData ->
		val (sort, order) = MarketSortUtils.sortQuery(filterData)
		items.filter { it.futuresSubType.contains(MarketItemViewData.FuturesSubType.Crypto) }
				.sortItems(sort = sort, order = order)
	}.flowOn(Dispatchers.IO)
			.stateIn(viewModelScope, SharingStarted.Lazily, emptyList())

	/**
	 * Same sorting with no subtype filter, so it holds every mapped item.
	 */
	@JvmField val allItems = combine(symbolItems, filterState) { items, filterData ->
		val (sort, order) = MarketSortUtils.sortQuery(filterData)
		items.sortItems(sort = sort, order = order)
	}.flowOn(Dispatchers.IO)
			.stateIn(viewModelScope, SharingStarted.Lazily, emptyList())


	fun sort(sortString: String) {
		viewModelScope.launch(Dispatchers.IO) {
			// Direction and key saved by the previous call, empty when nothing has been stored
			// yet.
			val currentSort = StorageManager.getInstance().kvStore.getString("shieldMarketSort", "")
			val sortedBy = StorageManager.getInstance().kvStore.getString("shieldMarketSortBy", "")
			// Read before the filter is rebuilt so the counter survives the reset to the default
			// filter.
			val clickCount = filterState.value.clickCount

			// The same key cycles desc -> asc -> default; a new key starts with desc
			val sortable = when (currentSort) {
				"desc" -> "asc"
				"asc" -> ""
				else -> "desc"
			}

			// Example: stored desc on vol and a click on vol gives asc, the next click gives an
			// empty string that maps to Default, and a click on chg instead gives desc.
			val sort = if (sortedBy == sortString) sortable else "desc"

			StorageManager.getInstance().kvStore.putString("shieldMarketSort", sort)
			StorageManager.getInstance().kvStore.putString("shieldMarketSortBy", sortString)

			viewModelScope.launch(Dispatchers.IO) {
				// Each branch starts from the default filter, so only the clicked key carries an
				// order and earlier keys are reset; an unknown key keeps just the click count.
				when (sort) {
					"desc" -> MarketListFilterSort.Descending
					"asc" -> MarketListFilterSort.Ascending
					else -> MarketListFilterSort.Default
				}.let { order ->
					when (sortString) {
						"chg" -> MarketListFilterData.lazyDefault.value.copy(priceChangeSort = order, clickCount = clickCount)
						"vol" -> MarketListFilterData.lazyDefault.value.copy(volumeSort = order, clickCount = clickCount)
						"name" -> MarketListFilterData.lazyDefault.value.copy(symbolSort = order, clickCount = clickCount)
						"price" -> MarketListFilterData.lazyDefault.value.copy(priceSort = order, clickCount = clickCount)
						else -> MarketListFilterData.lazyDefault.value.copy(clickCount = clickCount)
					}
				}.let {
					filterState.emit(it)
				}
			}
		}
	}

	/**
	 * An order other than "asc" or "desc", or an unknown key, keeps the incoming pair order.
	 * Missing values sort as zero.
	 */
	private fun List<MarketItemViewData>.sortItems(sort: String, order: String): List<MarketItemViewData> {
		// sortedBy and sortedByDescending are stable, so items with equal keys keep their mapped
		// order.
		return when (order) {
			"asc" -> {
				when (sort) {
					"price" -> this.sortedBy { it.priceValue }
					"chg" -> this.sortedBy { it.changePercentValue }
					"vol" -> this.sortedBy { it.quoteVolumeValue }
					"name" -> this.sortedBy { it.symbolDisplay }
					else -> this
				}
			}

			"desc" -> {
				when (sort) {
					"price" -> this.sortedByDescending { it.priceValue }
					"chg" -> this.sortedByDescending { it.changePercentValue }
					"vol" -> this.sortedByDescending { it.quoteVolumeValue }
					"name" -> this.sortedByDescending { it.symbolDisplay }
					else -> this
				}
			}

			else -> {
				this
			}
		}
	}

	fun updateSymbolItems(pairs: List<ShieldMarketPair>) {
		viewModelScope.launch {
			symbolPairsFlow.emit(pairs)
			// Bumps the tick only while the list is not scrolling (isLoaded, posted by the list's
			// scroll callback). Later lists still re-map, because symbolItems combines the pairs flow directly.
			if (isLoaded.value != true) {
				// The new time reaches symbolItems only through the 500 ms sample, which caps how
				// often a tick forces a re-map.
				lastRefreshTime.value = System.currentTimeMillis()
			}
		}
	}

	/**
	 * Example: with pairs but no mapped items the value is true; once items appear it turns false
	 * and stays false even if the lists empty again, and an empty first pair list makes it false
	 * at once.
	 */
	val isInitialLoading = combine(sharedSymbolPairs, allItems) { pairs, items ->
		pairs.isNotEmpty() && items.isEmpty() // Pairs are present but no displayable items yet
	}
			.runningReduce { accumulator, value -> accumulator && value } // Once false, it stays false
			.stateIn(viewModelScope, SharingStarted.Lazily, true)

	/**
	 * All and Crypto are always listed, while RWA, Stock and Forex follow in that order only while
	 * their lists hold items, so only metal items gives All, Crypto, RWA.
	 */
	val marketTabs = combine(stockItems, rwaItems, forexItems) { stocks, rwa, forex ->
		mutableListOf<ShieldMarketType>().apply {
			add(ShieldMarketType.All)
			add(ShieldMarketType.Crypto)
			if (rwa.isNotEmpty()) add(ShieldMarketType.RWA)
			if (stocks.isNotEmpty()) add(ShieldMarketType.Stock)
			if (forex.isNotEmpty()) add(ShieldMarketType.Forex)
		}
	}.distinctUntilChanged()
			.flowOn(Dispatchers.IO)
			.stateIn(viewModelScope, SharingStarted.Lazily, listOf(ShieldMarketType.All))
}
