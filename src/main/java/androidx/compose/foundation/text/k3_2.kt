package androidx.compose.foundation.text

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import app.lifecycle2.LifecycleObservers
import lifecycle.LiveDataObserver
import com.landaza.base.track.TrackParams
import com.landaza.data.beans.MarketPair
import com.landaza.finance.viewmodel.CountdownViewModel
import java.math.BigDecimal

/**
 * One class serves several one-argument callbacks; kind picks the branch in invoke, and the
 * three captured values are the ones its constructing file hands in:
 * - 2: the swap-completed event's parameters (from asset, to asset, amount) of SwapExecutionObserver;
 * - 3: the order-amend event's parameters (symbol, original amount, new amount) of
 *   ModifyOrderConfirmClickListener;
 * - 4: ClosePositionTask's close result (close callback, position, activity);
 * - 7: the pre-trading countdown of a spot pair (pair, its status, symbol) from the server time;
 * - 8: LifecycleObservers.observe's observer (owner, action, live data): the action gets each value
 *   while the owner is resumed, otherwise once when it next resumes.
 */
class k3_2(
    @JvmField val first: Any?,
    @JvmField val kind: Int,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
) : Function1<Any?, Any?> {

    override fun invoke(input: Any?): Any? {
        when (kind) {
            2 -> {
                val params = input as TrackParams
                params["from"] = first as String?
                params["to"] = second as String?
                params["amount"] = (third as BigDecimal?)?.toPlainString()
                return Unit
            }
            3 -> {
                val params = input as TrackParams
                params["symbol"] = first as String?
                params["originalAmount"] = second as String?
                params["amount"] = third as String?
                return Unit
            }
            4 -> {
                // ClosePositionTask's result: the close callback runs only when the close succeeded.
                if (input as Boolean) {
                    (first as () -> Any?).invoke()
                }
                return Unit
            }
            7 -> {
                val pair = first as MarketPair
                val now = input as Long
                val countdownMillis = pair.planToOpenMarketTime - now
                // A pair whose opening time has passed has finished its countdown.
                return if (countdownMillis < 0) {
                    CountdownViewModel.CountdownState.Finished
                } else {
                    CountdownViewModel.CountdownState.RemainingTime.fromMillis(third as String?, countdownMillis)
                }
            }
            else -> {
                val owner = first as LifecycleOwner
                @Suppress("UNCHECKED_CAST")
                val action = second as (Any?) -> Any?
                val liveData = third as LiveData<*>
                if (owner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    action(input)
                } else {
                    // One pending observer per action until the owner resumes.
                    // Under the same function, which the pending observer removes when it runs.
                    @Suppress("UNCHECKED_CAST")
                    val pendingAction = action as (Any?) -> Unit
                    LifecycleObservers.observers.getOrPut(action) {
                        @Suppress("UNCHECKED_CAST")
                        LiveDataObserver(owner, liveData as LiveData<Any?>, pendingAction)
                    }
                }
                return Unit
            }
        }
    }
}
