/*
 * Turns open grids and the shared market data into display rows posted to rowsLiveData. openGrids
 * and the market flow are combined, so a new value from either rebuilds every row from the latest
 * of both. Nothing is emitted until both hold a non-null value. Row building runs on the IO
 * dispatcher, but the onEach setting rowsLiveData comes after flowOn and so runs in
 * viewModelScope's main context. refreshEvents, errorState and collectJob are only declared in
 * this class.
 */
package com.landaza.spot.grid.running

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import com.landaza.trade.sdk.remote.bean.weldania.OpenGrid
import app.currency4.MarketDataLiveData
import app.format.FormatUtils
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import lorvero.GridProfitCalculator
import lorvero.WeldaNiaUtils

class WeldaNiaRunningViewModel : ViewModel() {
    val rowsLiveData = MediatorLiveData<List<GridRunningParams>>()

    /**
     * There is no replay and one buffered slot that drops the oldest value, so tryEmit never fails
     * and a burst of requests keeps only the newest.
     */
    @JvmField val refreshEvents = MutableSharedFlow<Boolean>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * Null until a list is first set; combine waits for it.
     */
    @JvmField val openGrids = MutableStateFlow<List<OpenGrid>?>(null)
    @JvmField val errorState = MutableStateFlow<Throwable?>(null)

    var collectJob: GridListCallback? = null

    init {
        // Create the shared market data source on first use
        if (MarketDataLiveData.instance == null) {
            MarketDataLiveData.instance = MarketDataLiveData()
        }
        // The !! holds because the instance was created just above if it was missing.
        val marketStateFlow = MarketDataLiveData.instance!!.asFlow()

        combine(marketStateFlow.filterNotNull(), openGrids.filterNotNull()) { marketData, grids ->
            // Grids without a known market pair are skipped
            grids.mapNotNull { openGrid ->
                val pair = marketData.pairs?.findMarketPair(openGrid.symbol) ?: return@mapNotNull null
                // Writes the market close into the grid object itself, so the price formatting
                // below and any other holder of this OpenGrid see it.
                openGrid.lastPrice = pair.close
                // The minTrade magnitude (fallback argument 4) becomes the row's integer
                // precision, while the tickSize magnitude (fallback 8) drives every formatting
                // call.
                val pricePrecisionInt = FormatUtils.getMagnitudeOr(4, pair.minTrade)

                val precisionStr = FormatUtils.getMagnitudeOr(8, pair.tickSize)
                // A "NEW" grid gets a null duration; otherwise the duration is the time elapsed
                // since triggerTime. An empty lastPrice shows as "0.00".
                GridRunningParams(
                    openGrid.quoteAsset,
                    openGrid.symbol,
                    openGrid.getUISymbol(),
                    GridProfitCalculator.formatTotalProfit(openGrid, precisionStr, marketData, false),
                    GridProfitCalculator.formatInitialValue(openGrid, precisionStr, false),
                    GridProfitCalculator.formatGridProfit(openGrid, precisionStr, marketData, false),
                    GridProfitCalculator.formatUnrealizedPnl(openGrid, precisionStr, false),
                    if (openGrid.lastPrice.isEmpty()) "0.00" else FormatUtils.formatWithFlags(precisionStr, 12, openGrid.lastPrice),
                    "${FormatUtils.formatWithFlags(precisionStr, 12, openGrid.gridLowerLimit)} - ${FormatUtils.formatWithFlags(precisionStr, 12, openGrid.gridUpperLimit)}",
                    openGrid.gridCount.toString(),
                    openGrid.matchedCount,
                    openGrid.getCreateTime(),
                    if (openGrid.strategyStatus == "NEW") null else WeldaNiaUtils.formatDuration(System.currentTimeMillis() - openGrid.triggerTime),
                    openGrid.strategyStatus, openGrid.totalProfitStyle,
                    openGrid.gridProfitStyle, openGrid.unrealizedPNLStyle,
                    precisionStr,
                    pricePrecisionInt,
                    run {
                        // Return ratio = (net profit + total profit value) / initial value, cut to
                        // 4 decimals rounding down, for example 12 over 400 gives 0.0300. A zero
                        // initial value, which would make divide throw, or an empty gridProfit
                        // gives 0.0.
                        val initialValue = GridProfitCalculator.initialValue(openGrid, precisionStr)
                        if (initialValue.compareTo(BigDecimal.ZERO) == 0 || openGrid.gridProfit.isEmpty()) 0.0
                        else (
                                GridProfitCalculator.calculateNetProfit(openGrid, marketData, precisionStr) +
                                    GridProfitCalculator.calculateTotalProfitValue(openGrid, precisionStr))
                            .divide(initialValue, 4, BigDecimal.ROUND_DOWN).toDouble()
                    },
                    openGrid
                )
            }
        }.flowOn(Dispatchers.IO)
        .onEach { rowsLiveData.value = it }
        .launchIn(viewModelScope)
    }

}
