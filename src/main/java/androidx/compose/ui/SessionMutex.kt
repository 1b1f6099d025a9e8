/*
 * Lets a new session take over from the previous one. Each call stores its own job and value in
 * the shared atomic reference and cancels whatever session it displaced, waiting for it to finish.
 * It then runs the body and clears the reference only if the reference still holds this call's
 * entry.
 */
package androidx.compose.ui

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.job

@JvmInline
value class SessionMutex<T>(private val reference: AtomicReference<SessionMutex.a_2<T>?>) {

    /**
     * Runs [session] with a value created by [sessionInitializer], cancelling the previous session first.
     */
    suspend fun <R> withSessionCancellingPrevious(
        sessionInitializer: (CoroutineScope) -> T,
        session: suspend (T) -> R
    ): R = coroutineScope {
        // The job stored here belongs to this coroutineScope, so a later caller cancels only this
        // session's body.
        val newSession = a_2(this.coroutineContext.job, sessionInitializer(this))
        try {
            reference.getAndSet(newSession)?.a?.cancelAndJoin()
            session(newSession.b)
        } finally {
            // If a newer session has already replaced this entry, compareAndSet leaves the
            // reference as it is.
            reference.compareAndSet(newSession, null)
        }
    }

    class a_2<T>(
        val a: Job,
        val b: T
    )
}
