package app.trade.kline

import android.graphics.Rect
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.factories.PlaceOrderConfig
import app.resp.model.TradeViewModel
import app.vip.provider.VipProviderLocator
import com.landaza.base.track.AppEventTracker
import com.landaza.data.beans.Asset
import com.landaza.data.beans.CurrencyRate
import com.landaza.data.beans.MarketPair
import com.landaza.finance.trade.TradeKlineExpandedStore
import com.landaza.futures.common.KlineChartTracking
import com.landaza.trade.api.bean.SpotUserCommissionBean
import com.landaza.util.tradenavigation.TradeSynchronizationIntent

class TradeKlineViewModel : TradeViewModel() {
    var syncIntent: TradeSynchronizationIntent.PrimaryIntent? = null

    var isFirstLoad = false

    val expandedState: MutableLiveData<Int> = MutableLiveData()

    @JvmField
    val tradeEvents = PlaceOrderConfig()

    /** The order form under the name the place-order panel reads it by. */
    val stateData: PlaceOrderConfig get() = tradeEvents

    /** The same order form, as the order book and input handlers name it. */
    val orderDetail: PlaceOrderConfig get() = tradeEvents

    @JvmField
    var isSpotSelected = false

    /** The K-line's expanded state: the same object as spotExpandedLive (started from the stored SPOT state). */
    @JvmField
    val expandedLiveData: MutableLiveData<Boolean?> = spotExpandedLive

    /** The user's open-order count on the pair: the open-order list posts it, the footer's tab title shows it. */
    @JvmField
    val openOrderCount = MutableLiveData<Int>()

    /** The measured height of the balance area, posted on every layout change. */
    @JvmField
    val layoutHeight = MutableLiveData<Int>()

    /** The session flag the trade page posts on login (true) and logout (false); the order form clears the free balances on false. */
    @JvmField
    val placeOrderEvent = MutableLiveData<Boolean>()

    /** Posted when the pair is switched or the page resumes; the order form redraws the pair's info. */
    @JvmField
    val tradeChange = MutableLiveData<Boolean>()

    /** Posted when the page (re)opens a pair; the open-order list reloads its orders. */
    @JvmField
    val refreshEvent = MutableLiveData<Boolean>()

    /** Posted on a pair's first load (after a switch); the order form resets its inputs to the pair's latest price. */
    @JvmField
    val inputEvent = MutableLiveData<Boolean>()

    /**
     * The place-order panel's Boolean events: its trade button and state are redrawn (dispatchEvent), its total is
     * recalculated (placeOrderUpdate), its trade button is enabled or not (uiAction). The trade page posts dispatchEvent
     * when the agent flag (FlagHolder) changes; nothing in the tree posts the other two yet.
     */
    @JvmField
    val dispatchEvent = MutableLiveData<Boolean>()
    @JvmField
    val placeOrderUpdate = MutableLiveData<Boolean>()
    @JvmField
    val uiAction = MutableLiveData<Boolean>()

    /** The currency rate, posted after it is copied to the order form; the form redraws its fiat values. */
    @JvmField
    val tradeEvent = MutableLiveData<CurrencyRate>()

    /**
     * The trade page's refresh signal: the page observes it and asks its parent to refresh (refreshParent). The page
     * posts it on each layout event (the order form moved left or right); a Boolean event as its neighbours.
     */
    @JvmField
    val tradeEventLive = MutableLiveData<Boolean>()

    /**
     * Flags the spot page's pull-down sets (FeatureHubActionInvoker's case 26): a pull-to-refresh is pending, and
     * (for a logged-in pull that is not a K-line expand) the K-line flag. Nothing in the tree reads them yet.
     */
    @JvmField
    val isPendingSpotPullRefresh = MutableLiveData<Boolean>()
    @JvmField
    val isKlineExpanded = MutableLiveData<Boolean>()

    /** Boolean events looked up by key; each key's LiveData is made on its first lookup. */
    private val keyedEvents = HashMap<String, MutableLiveData<Boolean>>()
    fun getLiveData(key: String): MutableLiveData<Boolean>? = keyedEvents.getOrPut(key) { MutableLiveData() }

    /** The key of the one-shot event a pair's first load emits while UiFlags.enabled is set (ShieldHistoryLambda kind 8). */
    val pendingEventKey = "pendingEvent"

    /** Whether the soft keyboard is up over the trade page, as the page's keyboard detector last reported. */
    @JvmField
    val keyboardShown = MutableLiveData<Boolean>()

    fun onKeyboardHidden() {
        keyboardShown.value = false
    }

    /** Keeps the focused input of [view] in sight above the keyboard. */
    fun onKeyboardShown(view: View) {
        keyboardShown.value = true
        view.findFocus()?.let { focused ->
            val rect = Rect()
            focused.getDrawingRect(rect)
            focused.requestRectangleOnScreen(rect)
        }
    }

    /** The action the trade page hands its state (its refreshParent); null until the page sets it, nothing calls it yet. */
    var actionHandler: (() -> Unit)? = null
    fun setKlineExpanded(isExpanded: Boolean, method: KlineChartTracking.Method?) {
        // A null value counts as collapsed. Only a real change updates the store and logs, so null
        // followed by false does nothing.
        if ((expandedLiveData.value == true) != isExpanded) {
            expandedLiveData.value = isExpanded
            // Mirrors the state into the shared store under the SPOT market key.
            TradeKlineExpandedStore.expandedStates[TradeKlineExpandedStore.Market.SPOT] = isExpanded
            // A null method still changes the state but logs no event.
            method?.let {
                val marketType = KlineChartTracking.MarketType.SPOT
                val currentSymbol = searchText
                if (isExpanded)
                    AppEventTracker.logEvent("TradePage", "kline_chart_expanded") {
                        mapOf(
                            "marketType" to marketType,
                            "currentSymbol" to currentSymbol,
                            "method" to method
                        )
                    }
                else
                    AppEventTracker.logEvent("TradePage", "kline_chart_collapsed") {
                        // The collapse event carries no method.
                        mapOf(
                            "marketType" to marketType,
                            "currentSymbol" to currentSymbol
                        )
                    }
            }
        }
    }

    @JvmField
    val symbolLiveData = MutableLiveData<String>()

    // The spot symbol bar's names for the shared state: the selected pair feeds its slide message,
    // title and logo, and price change; the last price its price text; the expanded state its
    // chart icon; the kline switch (expandedLive, which gates the toggle) its chart button.
    val symbolDetailLive: LiveData<MarketPair?> get() = selectedPairLive
    val menuLive: LiveData<MarketPair?> get() = selectedPairLive
    val dialogLive: LiveData<MarketPair?> get() = selectedPairLive
    val elmeRioLive: LiveData<Any?> get() = priceLive
    val chartToggleLive: LiveData<Boolean?> get() = expandedLiveData
    val fundsLive: LiveData<Boolean> get() = expandedLive
    val intervalLiveData = MutableLiveData<String>()
    @JvmField val depthLiveData = MutableLiveData<Any>()

    val assetsLiveData = MutableLiveData<List<Asset>>()

    /**
     * The hold table's header values and its init flag, which the user-assets observer
     * (ConnectResultObserver's case 17) fills and sets to true after each asset update: the order
     * form's free balances, and the trade change the form redraws its available balance on.
     */
    val holdTableState = HoldTableState(tradeEvents)
    val initHoldTable: LiveData<Boolean>? get() = tradeChange
    @JvmField
    val commissionLiveData = MutableLiveData<SpotUserCommissionBean>()

    /**
     * Every call returns the same tradeEvents instance.
     */
    override fun getOrderForm(): PlaceOrderConfig {
        return tradeEvents
    }

    /** The spot pair on screen; the trade page reads it through its state. */
    fun currentSymbol(): String = getAccountId()

    /** The same pair, as UiActionHandler kind 20 names it. */
    fun tradeSymbol(): String = currentSymbol()

    /** Whether the pair on screen is still listed: the market data sets pairAvailableLive false and clears the depth when it is not. */
    val isDepthEnabled: Boolean get() = pairAvailableLive.value != false

    /** The depth snapshot on screen, null once cleared. */
    val depthConfig: Any? get() = depthLive.value

    companion object {
        /**
         * JvmStatic lets Java callers use getAccountId() without going through Companion.
         */
        @JvmStatic
        fun getAccountId(): String = VipProviderLocator.getVipApi().getSymbol()

        /** The spot pair on screen (the navigator's current symbol), as the market-data observers read it. */
        fun currentSymbol(): String = getAccountId()
    }

}
