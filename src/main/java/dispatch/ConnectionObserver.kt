/*
 * Adapts a LambdaDispatcher to a lifecycle Observer, so each observed value is passed to the
 * dispatcher's invoke and the wrapper's identity follows the dispatcher.
 */
package dispatch

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Observer that forwards every emitted value to a [LambdaDispatcher].
 */
class ConnectionObserver(
    val dispatcher: LambdaDispatcher
) : Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = dispatcher

    override fun onChanged(t: Any?) {
        dispatcher.invoke(t)
    }

    /**
     * Two wrappers are equal when they delegate to equal dispatchers, and hashCode uses the same
     * delegate so the two stay consistent.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> &&
        other is FunctionAdapter &&
        getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
