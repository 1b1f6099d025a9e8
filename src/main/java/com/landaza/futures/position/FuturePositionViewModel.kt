/*
 * Keeps the futures position list for a screen: it holds the positions in a shared list, orders
 * them by a user-picked key or by a fixed symbol, side and margin order, recomputes live
 * unrealized PnL, and turns each position into a display row posted through LiveData.
 * postPositions is where every path ends: sorting, PnL updates, fee and rate callbacks, and
 * changes to the watched mode, unit and color properties all finish by calling it. Rows are built
 * only when dataSource, its positions and its account data are all present. The sort choice starts
 * from saved preferences, and the fee subscriber is reset when the screen is hidden or cleared.
 */
package com.landaza.futures.position

import app.futures.trade.FutureAccountViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import ui.callback.Dismissible
import lifecycle.binding.BoundPropertyRef
import lifecycle.binding.CallbackBindingObserver
import lifecycle.binding.ObserverRegistry
import lifecycle.binding.ValueBox
import kotlin.jvm.internal.MutablePropertyReference0Impl
import com.velnenor.android.uikit.R
import com.landaza.base.ext.AppContextHolder
import com.landaza.base.ext.NumberExt
import com.landaza.data.beans.FutureMarketData
import com.landaza.data.beans.FutureMarketPair
import com.landaza.data.beans.Symbol
import com.landaza.finance.bean.FuturePosition
import com.landaza.finance.trade.sort.PositionSortOrder
import com.landaza.finance.trade.sort.PositionSortSource
import com.landaza.finance.trade.sort.PositionSortType
import com.landaza.futures.api.bean.FutureContractUnitType
import com.landaza.futures.common.position.PositionFeeRepository
import com.landaza.futures.common.position.PositionRiskUtil
import com.landaza.futures.common.utils.FutureMathUtils
import com.landaza.util.AppConfig
import com.landaza.util.model.BaseViewModel
import com.landaza.util.multidata.chambering.TriggerType
import decimal.BigDecimalMath
import app.format.FormatUtils
import kotlinx.coroutines.launch
import futures.position.FuturePositionItemVO
import app.settings2.StorageManager
import app.finance.sort.PositionSortPrefs
import app.core2.AppStyle
import app.core2.TradeColors
import java.math.BigDecimal
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.math.abs

class FuturePositionViewModel : BaseViewModel(), Dismissible {

    /** A position with the two keys a sort compares (as [sortPositions]' own pairs: number and text). */
    data class DecoratedPosition(
        val position: FuturePosition,
        val primaryKey: BigDecimal = BigDecimal.ZERO,
        val secondaryKey: String = ""
    )

    /**
     * Supplies the user positions and account balances that postPositions needs; while it is null,
     * every rebuild yields an empty row list.
     */
    var dataSource: FutureAccountViewModel? = null

    /**
     * Holds the market pairs that findPair searches; while it is null, VALUE sorting gives every
     * position a zero key.
     */
    var marketData: FutureMarketData? = null

    /**
     * Gates resortPositions, which does nothing until this is true.
     */
    var loaded = false

    /**
     * Returned as-is by isReady.
     */
    @JvmField
    var ready = false

    /**
     * Passed unchanged into every FuturePositionItemVO built in postPositions.
     */
    var colorIndex = 0
    @JvmField
    var closeIndex = 0
    @JvmField
    var reverseIndex = 0

    var updating = false

    /**
     * The working list that sorting reorders and rows are built from; writers replace its contents
     * inside synchronized(positions) so that two reorders cannot interleave their clear and
     * addAll.
     */
    val positions = CopyOnWriteArrayList<FuturePosition>()
    val positionItems = MutableLiveData<List<PositionListItem>>()

    // Price field to use for unrealized PnL: "lastPrice" or "markPrice"
    var priceField: String = "lastPrice"

    /**
     * Both values are overwritten in init from the saved PERP sort preferences.
     */
    var sortType = PositionSortType.DEFAULT
    var sortOrder = PositionSortOrder.HIGH_TO_LOW

    /** Set once the user picked a sort on this screen. */
    var sortChanged = false

    /** The checked flag PositionCallbackHandler kind 0 stores. */
    @JvmField
    var checked = false

    /** Multi-assets mode flag, watched by [chambering] */
    var isMultiAssetMode: Boolean by ValueBox(false).toHolder()

    /** PnL unit type, watched by [chambering] */
    var unitType: FutureContractUnitType by ValueBox(FutureContractUnitType.COIN).toHolder()

    /** Long and short colors for positions, watched by [chambering] */
    var styleColor: Pair<Int, Int> by ValueBox(Pair(TradeColors.buyColor, TradeColors.sellColor)).toHolder()

    @JvmField
    var breakEvenFees = AppStyle()

    /** Fetches break-even fee data for the open positions */
    @JvmField
    val positionSubscriber = PositionFeeRepository()

    /**
     * Runs after the fields above are set and before chambering is built, so the first rebuild
     * already uses the saved sort.
     */
    init {
        sortType = PositionSortPrefs.loadSortType(PositionSortSource.PERP)
        sortOrder = PositionSortPrefs.loadSortOrder(PositionSortSource.PERP)
    }

    /** Watches the states above and re-posts the rows once any of them has loaded */
    val chambering: CallbackBindingObserver = CallbackBindingObserver().apply {
        // Each of the three blocks wraps a delegated property reference in a BoundPropertyRef,
        // registers it with ObserverRegistry for this observer, and keeps the entry in observers
        // so that unbindAll in onCleared can release it.
        val multiAssetEntry = BoundPropertyRef()
        val multiAssetRef = this@FuturePositionViewModel::isMultiAssetMode
        multiAssetEntry.propertyRef = multiAssetRef as MutablePropertyReference0Impl
        ObserverRegistry.register(multiAssetEntry.propertyRef!!, this)
        observers.add(multiAssetEntry)

        val unitTypeEntry = BoundPropertyRef()
        val unitTypeRef = this@FuturePositionViewModel::unitType
        unitTypeEntry.propertyRef = unitTypeRef as MutablePropertyReference0Impl
        ObserverRegistry.register(unitTypeEntry.propertyRef!!, this)
        observers.add(unitTypeEntry)

        val styleColorEntry = BoundPropertyRef()
        val styleColorRef = this@FuturePositionViewModel::styleColor
        styleColorEntry.propertyRef = styleColorRef as MutablePropertyReference0Impl
        ObserverRegistry.register(styleColorEntry.propertyRef!!, this)
        observers.add(styleColorEntry)

        // With ANY_LOADED, onReleased relaunches postPositions(true) on viewModelScope.
        triggerType = TriggerType.ANY_LOADED
        onReleased = {
            viewModelScope.launch { postPositions(true) }
        }
    }

    /**
     * Clears the fee subscriber's state, so the next subscribePositions starts from a fresh
     * request.
     */
    override fun onHidden() {
        positionSubscriber.reset()
    }

    /** Looks up the exchange info of the pair with the given symbol */
    fun findSymbol(symbol: String): Symbol? {
        return findPair(symbol)?.exchangeInfo
    }

    /**
     * Returns null when there is no market data or no pairs; otherwise the first pair whose
     * non-empty symbol equals the argument ignoring case, so "btcusdt" matches "BTCUSDT".
     */
    fun findPair(symbol: String): FutureMarketPair? {
        val allSymbols = marketData?.pairs ?: return null
        if (allSymbols.isEmpty()) return null
        return allSymbols.firstOrNull { it.symbol.isNotEmpty() && it.symbol.equals(symbol, ignoreCase = true) }
    }

    /** Rebuilds the position rows and posts them to [positionItems] */
    fun postPositions(changed: Boolean) {
        // Sort in-place first so positionItems follows user's order
        if (sortType != PositionSortType.DEFAULT) {
            // With DEFAULT the list keeps whatever order it already has, for example the order set
            // by resortPositions.
            sortPositions()
        }

        // Any missing input (data source, its positions value, or its account data) gives an empty
        // row list instead of a failure.
        val source = dataSource
        val tempItems: List<FuturePositionItemVO> = if (source == null) {
            emptyList()
        } else {
            val userPositions = source.positions.value
            if (userPositions == null) {
                emptyList()
            } else {
                val longColor = styleColor.first
                val shortColor = styleColor.second
                val successColor = AppContextHolder.get().getColor(R.color.color_t_success)
                val warningColor = AppContextHolder.get().getColor(R.color.color_t_warning)
                val errorColor = AppContextHolder.get().getColor(R.color.color_t_error)
                val balances = source.accountData.value
                if (balances == null) {
                    emptyList()
                } else {
                    // Rows come from this view model's own positions list, in its current order,
                    // while userPositions and balances are handed to the mapper for each row.
                    positions.map { position ->
                        FuturePositionItemVO(position, PositionItemMapper(
                            this, userPositions, balances, longColor, shortColor,
                            errorColor, warningColor, successColor
                        ), colorIndex)
                    }
                }
            }
        }

        val positionList = mutableListOf<PositionListItem>()
        for (item in tempItems) {
            // The position-button settings are read for each row. Reverse is off unless enabled; the
            // other buttons are on unless disabled.
            item.showClose = StorageManager.getInstance().store.getBoolean("position_close_position", true)
            item.showReverse = StorageManager.getInstance().store.getBoolean("position_reverse_position", false)
            item.showTpsl = StorageManager.getInstance().store.getBoolean("position_tp_sl_button", true)
            item.showAdjustLeverage = StorageManager.getInstance().store.getBoolean("position_adjust_leverage", true)

            positionList.add(PositionListItem(item))
        }

        // A changed rebuild that found no rows keeps the list already posted; a call with changed
        // false posts even an empty list and so clears the screen.
        if (changed && positionList.isEmpty()) return

        positionItems.postValue(positionList)
    }

    /** Requests break-even fee data and stale rates for the current positions. */
    fun subscribePositions(resetProcess: Boolean) {
        // Marks the subscriber stale before fetching, so a reset request refreshes data it may
        // already hold.
        if (resetProcess) positionSubscriber.stale = true
        // Collecting into a set sends each symbol once, even when a symbol has both a long and a
        // short position.
        val symbols = positions.mapTo(mutableSetOf()) { it.symbol }
        if (symbols.isEmpty()) return
        // Each fetch callback reposts the rows on viewModelScope, and a returned handle, when
        // there is one, is added to the disposables so it is released with the view model.
        positionSubscriber.fetchFees(symbols) {
            viewModelScope.launch { postPositions(true) }
        }?.let { addDisposable(it) }
        positionSubscriber.fetchStaleRates(symbols) {
            viewModelScope.launch { postPositions(true) }
        }?.let { addDisposable(it) }
    }

    fun sortPositions() {
        if (positions.isEmpty()) return
        val type = sortType
        if (type == PositionSortType.DEFAULT) return
        val order = sortOrder

        // Pairs a position with the key it is sorted by
        data class Decorated(
            val pos: FuturePosition,
            val numKey: BigDecimal = BigDecimal.ZERO,
            val strKey: String = ""
        )

        // Sort on a defensive copy
        val snapshot = arrayListOf(*positions.toTypedArray())
        val decorated = snapshot.map { position ->
            when (type) {
                PositionSortType.PNL -> {
                    val pnl = NumberExt.toBigDecimalSafe(position.unrealizedLivePnl)
                    Decorated(position, numKey = pnl)
                }
                PositionSortType.SYMBOL -> {
                    // Symbols without an underscore compare as if suffixed "_PERP", so "BTCUSDT"
                    // is keyed "BTCUSDT_PERP".
                    val display = if (position.symbol.contains("_", ignoreCase = false)) position.symbol
                    else position.symbol + "_PERP"
                    Decorated(position, strKey = display)
                }
                PositionSortType.MARGIN -> {
                    // Any value that toBigDecimalSafe turns into a BigDecimal is used as the key,
                    // here and for PnL.
                    val margin = NumberExt.toBigDecimalSafe(PositionRiskUtil.calcMarginAmount(position))
                    Decorated(position, numKey = margin)
                }
                PositionSortType.VALUE -> {
                    val currentSymbol = findPair(position.symbol)
                    if (currentSymbol == null) {
                        Decorated(position, numKey = BigDecimal.ZERO)
                    } else {
                        // Prefer the pair's latest price, then the last price, then the mark price
                        val currentPrice =
                            currentSymbol.latestPrice.ifEmpty { position.lastPrice.ifEmpty { position.markPrice } }
                        // The pair's priceTickSize is used as the number of fixed digits, or 2
                        // when there is no exchange info.
                        val scale = currentSymbol.exchangeInfo?.priceTickSize ?: 2
                        val amount = abs(position.positionAmount)
                        val value = try {
                            // Example: a quantity of -0.5 becomes 0.5, and at a price of "30000"
                            // the product is 15000, formatted to the scale above.
                            val product = BigDecimalMath.multiply(amount.toString(), currentPrice)
                            FormatUtils.formatFixedDigits(product, scale, false)
                        } catch (e: Exception) {
                            val tag = FutureMathUtils::class.java.simpleName
                            val message = e.toString()
                            if (AppConfig.debugEnabled) {
                                io.sentry.android.core.b1_2.c(tag, message)
                            }
                            "0"
                        }
                        // Fall back to the raw quantity when no value could be computed
                        var bd = NumberExt.toBigDecimalSafe(value)
                        // If the product formats to zero or the formatting fails while the
                        // position has a quantity, the key becomes the absolute quantity, so a
                        // 2-lot position with no price still sorts as 2.
                        if (bd.compareTo(BigDecimal.ZERO) == 0 && amount != 0.0) {
                            bd = BigDecimal.valueOf(amount)
                        }
                        Decorated(position, numKey = bd)
                    }
                }
                PositionSortType.DEFAULT -> Decorated(position)
            }
        }
        val sorted = ArrayList(decorated)
        // Example: keys 5, 1 and 3 sort as 5, 3, 1 under HIGH_TO_LOW and as 1, 3, 5 under
        // LOW_TO_HIGH; for symbols the comparison is reversed and then negated, so HIGH_TO_LOW
        // gives "ADA", "BTC", "ETH".
        sorted.sortWith(Comparator { first, second ->
            val result = if (type == PositionSortType.SYMBOL) {
                // Reversed, so HIGH_TO_LOW (the dialog's "A to Z") lists A first.
                second.strKey.compareTo(first.strKey)
            } else {
                first.numKey.compareTo(second.numKey)
            }
            when (order) {
                PositionSortOrder.HIGH_TO_LOW -> -result
                PositionSortOrder.LOW_TO_HIGH -> result
            }
        })
        synchronized(positions) {
            positions.clear()
            positions.addAll(sorted.map { it.pos })
        }
    }

    /**
     * Applies a fixed order that ignores sortType: symbol and side compared case-sensitively, then
     * the larger initial margin first; it posts only when changed is true.
     */
    fun resortPositions(changed: Boolean) {
        if (!loaded || positions.isEmpty()) return
        val sorted = arrayListOf(*positions.toTypedArray())
        sorted.sortWith(Comparator { p1, p2 ->
            // Sort base positions by symbol → side → initial margin descending
            val s = p1.symbol.compareTo(p2.symbol, ignoreCase = false)
            if (s != 0) return@Comparator s
            val t = p1.positionSide.compareTo(p2.positionSide, ignoreCase = false)
            if (t != 0) return@Comparator t
            BigDecimal(p2.initialMargin).compareTo(BigDecimal(p1.initialMargin))
        })
        synchronized(positions) {
            positions.clear()
            positions.addAll(sorted)
        }
        if (changed) postPositions(true)
    }

    /**
     * Only the value "markPrice" selects the mark price; any other value of priceField uses the
     * last price.
     */
    fun updateUnrealizedPnl(changed: Boolean) {
        positions.forEach { p ->
            val livePrice = (if (priceField == "markPrice") p.markPrice else p.lastPrice)
            // PnL formula: qty × (price - entry)
            val delta = BigDecimalMath.subtract(livePrice, p.entryPrice.toString())
            val pos = p.positionAmount
            // The signed quantity carries the direction: a short of -2 with entry 100 and live
            // price 105 gives -2 × 5 = -10.
            p.unrealizedLivePnl = BigDecimalMath.multiply(pos.toString(), delta)
        }
        // Passes changed through, so an empty result posts only when changed is false.
        postPositions(changed)
    }

    override fun isReady(): Boolean {
        return ready
    }

    /**
     * Releases the three property bindings set up in chambering and the fee subscriber's state
     * when the view model is destroyed.
     */
    override fun onCleared() {
        super.onCleared()
        chambering.unbindAll()
        positionSubscriber.reset()
    }
}
