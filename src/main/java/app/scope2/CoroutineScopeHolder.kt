package app.scope2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlin.coroutines.CoroutineContext

/**
 * CoroutineScopeHolder
 *
 * Simple wrapper around a [CoroutineContext] that implements [CoroutineScope] and [AutoCloseable].
 *
 * Calling [close] cancels the underlying context.
 */
class CoroutineScopeHolder(override val coroutineContext: CoroutineContext) : AutoCloseable, CoroutineScope {
    /**
     * Cancels the Job in the context along with its children; if the context holds no Job, nothing
     * happens.
     */
    override fun close() {
        coroutineContext.cancel()
    }
}
