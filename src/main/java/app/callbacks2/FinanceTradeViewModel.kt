package app.callbacks2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.format.NumberFormatter
import com.landaza.data.beans.MarketPair
import com.landaza.finance.base.support.livedata.Event
import com.landaza.finance.viewmodel.CountdownViewModel
import com.landaza.shield.history.ShieldHistoryLambda
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.schedulers.Schedulers
import java.math.BigDecimal

/**
 * The spot pair screen's shared view model (market detail and spot trade): the pair's product
 * record, whether it trades, the countdown to a pre-trading pair's opening, and the order book
 * panel's title, footer and depth state.
 */
class FinanceTradeViewModel : CountdownViewModel() {

    /** A pair's status as the product record gives it; [key] is the status string. */
    sealed class StatusItem(val key: String) {
        /** Trading already: no countdown, the state goes straight to Finished. */
        object Idle : StatusItem(MarketPair.STATUS_TRADING)

        /** Listed, not yet open: counts down to the opening. */
        object PreTrading : StatusItem(MarketPair.STATUS_PRE_TRADING)

        /** Any status no item names; it is handled like a pre-trading pair. */
        object Unknown : StatusItem("UNKNOWN")

        companion object {
            val all: List<StatusItem>
                get() = listOf(Idle, PreTrading, Unknown)
        }
    }

    /** The symbol of the last [query]; the countdown's label. */
    val currentValue = MutableLiveData<String?>()

    val currentSymbol: String?
        get() = currentValue.value

    /** The product record of the queried pair. */
    val resultLiveData = MutableLiveData<MarketPair?>()

    /** False once the countdown of a pre-trading pair has started. */
    val loadingLiveData = MutableLiveData<Boolean>()

    /** Whether the pair is listed: trading or pre-trading. */
    val tradingStatus: LiveData<Boolean> = resultLiveData.map { pair ->
        pair?.status == MarketPair.STATUS_TRADING || pair?.status == MarketPair.STATUS_PRE_TRADING
    }

    /** The status of a pair that is not listed, null while it is. */
    val tradingStatusTip: LiveData<String?> = resultLiveData.map { pair ->
        val status = pair?.status
        if (status == MarketPair.STATUS_TRADING || status == MarketPair.STATUS_PRE_TRADING) null else status
    }

    /** Whether trading on the pair is enabled; the same values as [tradingStatus]. */
    val enabledLiveData: LiveData<Boolean> = tradingStatus

    /** The order book panel's pair symbol (OffShelvesPanel.updateTitle posts it as assetText) and title ("BASE/QUOTE"). */
    val selectedPair = MutableLiveData<String?>()
    val assetText = selectedPair
    val baseTitle = MutableLiveData<String>()

    /** The market detail screen's pair title (PairTitleSubscriber sets it). */
    val pairTitle = MutableLiveData<String>()

    /** A price picked in the order book. */
    val priceEvent = MutableLiveData<Event<Unit>>()

    /** The order book footer's data, its pending action and its state. */
    val footerData = MutableLiveData<Any?>()
    val footerAction = MutableLiveData<Any?>()
    val footerState = MutableLiveData<Any?>()

    /** True once a depth snapshot with both sides came in for [selectedPair]. */
    val depthLoaded = MutableLiveData<Boolean>()

    /**
     * Loads the pair's product record and runs its countdown: a trading pair is Finished at
     * once, a pre-trading one counts down to its opening. A failed load stops any countdown.
     */
    fun query(symbol: String): Completable {
        stopCountdown()
        currentValue.value = symbol
        val load = DispatchFunction(this, 0)
        val apply = ShieldHistoryLambda(this, 24)
        return Single.just(symbol)
            .flatMap { load.invoke(it) as SingleSource<CountdownState> }
            .subscribeOn(Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .doOnSuccess { apply.invoke(it) }
            .doOnError { stopCountdown() }
            .ignoreElement()
            .onErrorComplete()
    }

    /** An amount typed with thousands separators, or null when it is no number. */
    fun parseAmount(text: String): BigDecimal? =
        NumberFormatter.stripThousands(text).toBigDecimalOrNull()
}
