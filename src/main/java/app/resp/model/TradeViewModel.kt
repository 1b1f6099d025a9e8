package app.resp.model

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.depth2.OrderBookSnapshot
import app.factories.PlaceOrderConfig
import app.format.FormatUtils
import app.trade.ui3.TradeViewModelBase
import com.landaza.data.beans.MarketPair
import com.landaza.finance.trade.TradeKlineExpandedStore
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Base for trade screens. Subclasses supply the order form that selectPair fills in.
 */
abstract class TradeViewModel : TradeViewModelBase() {
    // ── LiveData ──
    val loadingLive = MutableLiveData<Boolean>()

    val selectedPairLive = MutableLiveData<MarketPair?>()
    @JvmField val orderBookLive = MutableLiveData<Any?>()
    val depthLive = MutableLiveData<OrderBookSnapshot.DepthListDataPack?>()
    /** Set false when the market data no longer lists the pair on screen (the spot market-data observer). */
    val pairAvailableLive = MutableLiveData<Boolean>()
    /** The symbol of that pair, set with it; the order book panel shows it on its off-shelves layout. */
    val missingSymbolLive = MutableLiveData<String?>()
    val pendingPairLive = MutableLiveData<MarketPair?>()
    val klineLive = MutableLiveData<Any?>()
    val expandedLive = MutableLiveData(true)
    /**
     * Starts true only when the stored SPOT state is true. Otherwise it stays null rather than
     * false, unlike expandedLive, which starts true.
     */
    val spotExpandedLive = MutableLiveData<Boolean?>().apply {
        if (TradeKlineExpandedStore.expandedStates[TradeKlineExpandedStore.Market.SPOT] == true) {
            value = true
        }
    }
    val tradeListLive = MutableLiveData<Any?>()
    val orderListLive = MutableLiveData<Any?>()
    val balanceLive = MutableLiveData<Any?>()
    val assetLive = MutableLiveData<Any?>()

    val searchLive = MutableLiveData<String?>()
    val filterLive = MutableLiveData<Any?>()
    val sortLive = MutableLiveData<Any?>()
    val priceLive = MutableLiveData<Any?>()
    val pairSelectionLive = MutableLiveData<Any?>()
    val volumeLive = MutableLiveData<Any?>()
    val chartLive = MutableLiveData<Any?>()
    val marginLive = MutableLiveData<Any?>()
    val tabIndexLive = MutableLiveData<Int?>()

    val viewLive = MutableLiveData<View?>()
    val errorLive = MutableLiveData<Any?>()
    val progressLive = MutableLiveData<Any?>()
    val messageLive = MutableLiveData<Any?>()

    val stateLive = MutableLiveData<OrderBookSnapshot.DepthListDataPack?>()
    /**
     * There is no replay, so late collectors miss earlier events. The one-slot buffer with
     * DROP_OLDEST keeps only the newest pending value, so tryEmit never fails.
     */
    @JvmField
    val eventFlow = MutableSharedFlow<Boolean>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    @JvmField var selectedPair: MarketPair? = null
    /**
     * By default this yields null until a caller assigns a provider.
     */
    @JvmField var stringProvider: () -> String? = NullStringSupplier
    @JvmField var searchText: String = ""
    /** The first ask and bid price keys of the latest depth snapshot, "" for an empty side (TaskRunnable kind 1). */
    var openAsk: String = ""
    var openBid: String = ""

    fun selectPair(
        pair: MarketPair?,
    ) {
        // A null pair leaves the order form as it was, but null is still published below.
        if (pair != null) {
            val orderForm = getOrderForm()
            orderForm.symbol = pair.symbol
            orderForm.baseAsset = pair.baseAsset
            orderForm.quoteAsset = pair.quoteAsset
            // Cleared on every switch so values from the previous pair don't carry over.
            orderForm.unit = ""
            orderForm.hint = ""
            // Pre-trading pairs get an empty last price instead of the pair's value.
            orderForm.lastPrice = if (pair.isPreTrading) "" else pair.lastPrice
            orderForm.limitStepSize = pair.limitStepSize
            orderForm.tickSize = pair.tickSize

            val quantityMagnitude = FormatUtils.getMagnitude(pair.limitStepSize)
            orderForm.pricePrecision =
                FormatUtils.getMagnitudeOr(8, pair.tickSize)
            orderForm.quantityPrecision = quantityMagnitude

            orderForm.isEtf = pair.isEtf
        }
        // setValue must run on the main thread.
        selectedPairLive.value = pair
    }

    fun setTabSelection(
        tabIndex: Int,
        tag: String?,
    ) {
        // Publishes the tab index and tag together as one Pair.
        asMutableLive(pairSelectionLive)?.setValue(Pair(tabIndex, tag))
    }

    abstract fun getOrderForm(): PlaceOrderConfig

    private object NullStringSupplier : () -> String? {
        override fun invoke(): String? = null
    }

    // Returns the given LiveData as mutable when it is one, else null.
    fun <T> asMutableLive(
        liveData: LiveData<T>,
    ): MutableLiveData<T>? {
        // Generics are erased, so this checks only the MutableLiveData class, not T.
        return liveData as? MutableLiveData<T>
    }

    /** The same as asMutableLive, under the name UiActionHandler kind 20 calls. */
    fun <T> toMutable(liveData: LiveData<T>): MutableLiveData<T>? = asMutableLive(liveData)

    /** Set true to ask for the order book's depth again (UiActionHandler kind 20). */
    val depthRefreshTrigger: LiveData<Boolean> = MutableLiveData<Boolean>()
}
