/*
 * Attaches an action to a LiveData for a lifecycle owner: observe passes the owner, the action and
 * the LiveData to k3_2, then registers the returned function inside an ObserverWrapper. Wrappers
 * compare equal by their delegate function, so LiveData treats two wrappers of the same function
 * as one observer.
 */
package app.lifecycle2

import androidx.compose.foundation.text.k3_2
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter
import lifecycle.LiveDataObserver

object LifecycleObservers {

    /**
     * Shared across the package: ThrottledObserver stores one LiveDataObserver per action here,
     * keyed by the action itself.
     */
    @JvmField
    val observers: HashMap<Any, LiveDataObserver<*>> = hashMapOf()

    @JvmStatic
    fun observe(
        owner: LifecycleOwner, liveData: LiveData<*>, action: (Any?) -> Any?
    ) {
        val function = k3_2(owner, 8, action, liveData)
        liveData.observe(owner, ObserverWrapper(function))
    }

    /**
     * Observer that wraps a function; equal to any function-adapting observer with the same delegate.
     */
    class ObserverWrapper(
        private val function: (Any?) -> Any?
    ) : Observer<Any?>, FunctionAdapter {

        override fun onChanged(value: Any?) {
            function.invoke(value)
        }

        override fun equals(other: Any?): Boolean {
            if (other is Observer<*> && other is FunctionAdapter) {
                return function == other.getFunctionDelegate()
            }
            return false
        }

        override fun hashCode(): Int {
            return function.hashCode()
        }

        /**
         * @return The delegate function.
         */
        override fun getFunctionDelegate(): Function<*> {
            return function
        }
    }
}
