/*
 * Holds the grid order form's state, shared between the trade fragment and its components: the
 * selected symbol and MarketPair as LiveData, grid type and investment mode, precisions, balances,
 * and the scroll view. The base, quote and close getters read pairLiveData and return "" or a "0"
 * default while no pair is set. refreshFlow signals listeners such as the fragment's
 * scroll-to-running logic.
 */
package com.landaza.spot.grid.trade

import androidx.core.widget.NestedScrollView
import androidx.lifecycle.MutableLiveData
import app.format.FormatUtils
import app.trade.ui3.TradeViewModelBase
import app.version.SpotAvgPrice
import app.version.SpotSymbolInfo
import com.landaza.data.beans.Coin
import com.landaza.data.beans.MarketPair
import com.landaza.spot.grid.trade.model.WeldaNiaInvestmentMode
import com.landaza.spot.grid.trade.model.WeldaNiaType
import com.landaza.util.ext.orDefault
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

class WeldaNiaTradeState : TradeViewModelBase() {
    @JvmField
    var symbolInfo: SpotSymbolInfo? = null
    @JvmField
    var marketInfo: SpotAvgPrice? = null
    @JvmField
    var initialized: Boolean = false
    /**
     * One extra buffer slot with DROP_OLDEST means emitters never suspend, and a slow collector
     * keeps only the latest pending signal.
     */
    val refreshFlow = MutableSharedFlow<Unit>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    @JvmField
    var gridType: WeldaNiaType = WeldaNiaType.ARITH
    @JvmField
    var investmentMode: WeldaNiaInvestmentMode = WeldaNiaInvestmentMode.SINGLE
    /**
     * Both precisions hold 8 until applyPrecisions derives them from the symbol's tick and step
     * sizes.
     */
    var pricePrecision: Int = 8
    var quantityPrecision: Int = 8

    @JvmField
    val symbolLiveData = MutableLiveData<String>()
    @JvmField
    val pairLiveData = MutableLiveData<MarketPair>()
    @JvmField
    var symbol: String = ""
    @JvmField
    var quoteSymbol: String = ""
    @JvmField
    var coins: List<Coin> = emptyList()

    /** The free balances of the pair's base and quote assets ("" until the user's assets arrive). */
    @JvmField
    var baseAvailable: String = ""
    @JvmField
    var quoteAvailable: String = ""

    @JvmField
    val scrollViewLiveData = MutableLiveData<NestedScrollView>()

    fun getBaseAsset(): String {
        return pairLiveData.value?.baseAsset ?: ""
    }


    fun getQuoteAsset(): String {
        return pairLiveData.value?.quoteAsset ?: ""
    }

    fun getClosePrice(): String {
        return pairLiveData.value?.close.orDefault("0")
    }

    /**
     * symbolInfo must be non-null: it is stored first, and then the !! throws on null. A null step
     * size is passed on as "".
     */
    fun applyPrecisions(symbolInfo: SpotSymbolInfo?) {
        this.symbolInfo = symbolInfo
        pricePrecision = FormatUtils.getMagnitudeOr(8, symbolInfo!!.getMinTickSize())
        quantityPrecision = FormatUtils.getMagnitudeOr(8, symbolInfo.getMinStepSize() ?: "")
    }
}
