package com.landaza.finance.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.w0_2
import api.ScoreConfigRequests
import com.landaza.finance.base.support.livedata.Event
import io.reactivex.disposables.Disposable
import io.reactivex.Observable
import java.text.DecimalFormat
import java.util.concurrent.TimeUnit
import kotlin.math.min

/**
 * Counts down once per second with Rx and exposes the label, completion event and state as
 * LiveData.
 */
abstract class CountdownViewModel : ViewModel() {
    sealed class CountdownState {
        /**
         * Idle, Stopped and Finished are singletons; match them with is or by instance.
         */
        object Idle : CountdownState() {
            val instance: Idle get() = this
        }

        class RemainingTime(
            val remainingMillis: Long?,
            val hours: String?,
            val minutes: String?,
            val seconds: String?,
            val label: String?
        ): CountdownState() {
            companion object {
                val factory = RemainingTimeFactory()

                fun fromMillis(label: String?, expireTimeMillis: Long?): RemainingTime =
                    factory.fromMillis(label, expireTimeMillis)

                private val MILLIS_PER_SECOND = 1_000
                private val MILLIS_PER_MINUTE = 60_000
                private val MILLIS_PER_HOUR = 3_600_000

                /**
                 * "00" pads to at least two digits: 5 becomes "05", and 123 stays "123".
                 */
                private val twoDigitFormat = DecimalFormat("00")
            }
            class RemainingTimeFactory {
                /**
                 * Null input gives "--" for every field. For 3_723_000 ms the result is hours
                 * "01", minutes "02", seconds "03".
                 */
                fun fromMillis(
                    label: String?,
                    expireTimeMillis: Long?
                ): RemainingTime {
                    val remainingTimeMillis: Long? = expireTimeMillis

                    // 小时数限制在 0..999
                    val displayHours = expireTimeMillis?.div(MILLIS_PER_HOUR)?.run { min(this, 999L).coerceAtLeast(0) }?.let{
                        kotlin.runCatching { twoDigitFormat.format(it) }.getOrNull() ?: "--"
                    } ?: "--"

                    val displayMinutes = expireTimeMillis?.rem(MILLIS_PER_HOUR)?.div(MILLIS_PER_MINUTE)?.let{
                        kotlin.runCatching { twoDigitFormat.format(it) }.getOrNull() ?: "--"
                    } ?: "--"

                    val displaySeconds = expireTimeMillis?.rem(MILLIS_PER_MINUTE)?.div(MILLIS_PER_SECOND)?.let{
                        kotlin.runCatching { twoDigitFormat.format(it) }.getOrNull() ?: "--"
                    } ?: "--"

                    return RemainingTime(
                        remainingMillis = remainingTimeMillis,
                        hours = displayHours,
                        minutes = displayMinutes,
                        seconds = displaySeconds,
                        label = label
                    )
                }
            }
        }

        object Stopped : CountdownState() {
            val instance: Stopped get() = this
        }

        object Finished : CountdownState() {
            val instance: Finished get() = this
        }
    }

    private var timerDisposable: Disposable? = null
    val disposables = ScoreConfigRequests()

    val tickTextLiveData = MutableLiveData<String>()
    val tickText = tickTextLiveData
    private val finishedEventSource = MutableLiveData<Event<Unit>>()
    @JvmField
    val finishedEvent = finishedEventSource
    /**
     * It starts as Finished, so formattedLiveData is true until the state changes.
     */
    @JvmField
    val stateSource = MutableLiveData<CountdownState>(CountdownState.Finished.instance)

    @JvmField
    val stateLiveData = stateSource
    /**
     * Whether the market headers show their values: true while the pair trades (Finished) or is
     * stopped; false while it counts down to its opening or is unknown (Idle), when they show "--".
     */
    val formattedLiveData: LiveData<Boolean> = w0_2.b(stateLiveData) { state ->
        state is CountdownState.Finished || state is CountdownState.Stopped
    }

    fun startCountdown(
        label: String?,
        expireTimeMillis: Long?
    ) {
        // Any running timer is cancelled first. A null expiry leaves no timer running.
        stopCountdown()
        if (expireTimeMillis == null) {
            return
        }
        val millisPerSecond = TimeUnit.SECONDS.toMillis(1)
        val ticks = Observable.interval(1, TimeUnit.SECONDS)

        val remainingTimeMillis: Long = expireTimeMillis

        // The remaining time is expire minus 1000 × tick. For 3500 this emits at ticks 0..3, then
        // completes at tick 4 when it reaches -500.
        timerDisposable = ticks
            .map { remainingTimeMillis - millisPerSecond * it }
            .takeWhile {
                0 < it
            }
            .map {
                // Each tick emits the label, not the remaining time.
                label
            }
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({
                // Assigning value must happen on the main thread, so the observeOn scheduler has
                // to deliver there.
                tickTextLiveData.value = it
            }, {
                // Any error stops the countdown (DispatchFunction2 kind 0).
                app.callbacks2.DispatchFunction2(this, 0).invoke(it)
            }, {
                // This only runs on natural completion; disposing through stopCountdown skips the
                // event and the Finished state.
                finishedEventSource.value = Event(Unit)
                stateSource.value = CountdownState.Finished.instance
            })
    }

    fun stopCountdown() {
        timerDisposable?.dispose()
        timerDisposable = null
    }

    override fun onCleared() {
        stopCountdown()
    }
}
