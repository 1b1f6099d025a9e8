/*
 * Throttles an action that serves as a LiveData callback. Instances that share one Ref.LongRef
 * also share the last run time. While the owner is below RESUMED, the value is not delivered;
 * instead a LiveDataObserver is registered once per action in LifecycleObservers.observers.
 */
package app.lifecycle2

import androidx.lifecycle.Lifecycle
import app.currency4.MarketDataLiveData
import com.landaza.base.fragment.BaseAppFragment
import kotlin.jvm.internal.Ref
import lifecycle.LiveDataObserver

/**
 * Invokes [action] at most once per [throttleMillis] while [owner] is resumed; otherwise
 * registers a pending [LiveDataObserver] for the action.
 */
class ThrottledObserver(
    private val owner: BaseAppFragment,
    private val lastInvokeTime: Ref.LongRef,
    private val throttleMillis: Long,
    private val action: (Any?) -> Unit,
    private val scope: MarketDataLiveData,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {

        val currentTime = System.currentTimeMillis()

        val isStarted = owner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
        if (isStarted) {
            val elapsedTime = currentTime - lastInvokeTime.element
            // Elapsed time must strictly exceed the window: with throttleMillis 500 and a last run
            // at 1000, a value arriving at 1500 is dropped and one arriving at 1501 runs.
            if (elapsedTime > throttleMillis) {
                lastInvokeTime.element = currentTime
                action(value)
            }
        } else {
            LifecycleObservers.observers.getOrPut(action) {
                LiveDataObserver(
                    owner, scope, action
                )
            }
        }
    }
}
