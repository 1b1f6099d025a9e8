package com.landaza.finance.viewmodel

import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.landaza.data.beans.FutureMarketPair
import com.landaza.data.beans.FutureTradeInfo
import com.landaza.finance.base.support.livedata.Event
import com.landaza.finance.widgets.orderbook.CountDownTimerView
import io.reactivex.Completable
import io.reactivex.Single
import com.landaza.futures.common.data.FutureMarkPriceLiveData
import kotlinx.coroutines.flow.MutableStateFlow

class FutureMarketViewModel : CountdownViewModel() {
    object CountdownViewFinder {
        /**
         * 在给定的容器中查找CountDownTimerView
         *
         * @param container ViewGroup容器，在其中查找CountDownTimerView
         * @param timerId CountDownTimerView使用的@+id
         * @param inflateStub 如果CountDownTimerView尚未输出，是否手动扩展ViewStub
         *
         * @return 找到的CountDownTimerView，否则返回null
         */
        fun findCountdownView(container: ViewGroup, timerId: Int, inflateStub: Boolean): CountDownTimerView? {
            // The id may resolve to a ViewStub, an already inflated view, or nothing.
            val possibleStub = container.findViewById<View>(timerId)
            if (inflateStub) {
                // A ViewStub can be inflated only once and leaves the hierarchy afterwards, so
                // repeat calls take the CountDownTimerView branch or return null.
                when (possibleStub) {
                    is ViewStub -> {
                        val inflated = possibleStub.inflate()
                        if (inflated is CountDownTimerView) { // 过了展开阶段，需要验证其类型。
                            return inflated
                        }
                    }
                    is CountDownTimerView -> {
                        return possibleStub
                    }
                }
            } else {
                // 不扩展ViewStub，只检查已有视图
                if (possibleStub is CountDownTimerView) {
                    // If inflateStub is false, a stub that hasn't been inflated yet gives null.
                    return possibleStub
                }
            }
            // 未找到或类型不匹配时返回null
            return null
        }
    }
    @JvmField
    val pairLiveData = MutableLiveData<FutureMarketPair>()

    /**
     * The derivatives activity of the pair: FuturesToolBarFragment shows its activity icon while
     * this holds a value. Its element type is not told by that reader, which only tests for null.
     */
    @JvmField
    val values = MutableLiveData<Any?>()

    /**
     * The countdown is stopped right away and again inside the returned chain. The result is a
     * Completable that carries no value.
     */
    /** The pair's market as one-off events (the order book's TradeObserver), one for each pair [pairLiveData] takes. */
    val marketData = MediatorLiveData<Event<FutureMarketPair>>().apply {
        addSource(pairLiveData) { value = Event(it) }
    }

    /** The pair's mark price from its last funding tick; "" before the first. */
    val markPrice = MutableStateFlow("")

    /** The pair's ticks of the mark-price stream (FutureTradeInfo, keyed by the pair's symbol). */
    val marketFundingSettlementModel = MediatorLiveData<FutureTradeInfo>().apply {
        addSource(FutureMarkPriceLiveData.get()) { ticks ->
            ticks?.get(pairLiveData.value?.symbol)?.let {
                markPrice.value = it.markPrice
                value = it
            }
        }
    }

    /** Milliseconds from the tick's own time to the next funding settlement. */
    val settlementTime = MediatorLiveData<Long>().apply {
        addSource(marketFundingSettlementModel) { value = it.nextFundingTime - it.time }
    }

    /** The pair [pairLiveData] holds (an empty pair before the first). */
    val marketPair: FutureMarketPair get() = pairLiveData.value ?: FutureMarketPair()

    /** The futures market websocket client the settle-price stream is subscribed on. */
    val imClient: websocket.WebSocketClient get() = app.telemetry.TelemetryUtils.future()

    /** The last countdown text [formatCountdown] gave. */
    var timerText = ""

    /** The settlement countdown as hh:mm:ss, the same digits as the countdown state's RemainingTime. */
    fun formatCountdown(millis: Long?): String {
        val time = CountdownViewModel.CountdownState.RemainingTime.fromMillis(null, millis)
        timerText = "${time.hours}:${time.minutes}:${time.seconds}"
        return timerText
    }

    fun loadMarketPair(marketPair: FutureMarketPair): Completable {
        stopCountdown()
        return Single.just(marketPair)
            .flatMap { Single.just(it) }
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .map { Unit }
            .doOnSuccess { stopCountdown() }
            .ignoreElement()
    }

    override fun onCleared() {
        stopCountdown()
    }
}
