package androidx.compose.animation.core

import androidx.compose.foundation.MutatePriority
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class MutatorMutex {

    // A running mutation: its priority and the job that is cancelled when it is interrupted.
    class a_2(
        val a: MutatePriority,
        val b: Job
    )

    val b = Mutex()
    val a: AtomicReference<a_2?> = AtomicReference(null)

    private fun a(mutatorState: a_2) {
        do {
            val oldState = a.get()
            // A lower-priority request refuses to start. An equal or higher one interrupts the
            // running mutation.
            if (oldState != null && mutatorState.a < oldState.a) {
                throw CancellationException("Current mutation had a higher priority")
            }
            // Install the new mutation and cancel the one it replaces; retry if the slot changed meanwhile.
            if (a.compareAndSet(oldState, mutatorState)) {
                oldState?.b?.cancel(MutationInterruptedException())
                return
            }
        } while (true)
    }

    suspend fun mutate(priority: MutatePriority = MutatePriority.Default, block: suspend () -> Unit): kotlin.Unit {
        return coroutineScope {
            val mutatorState = a_2(priority, coroutineContext[Job]!!)
            a(mutatorState)
            // The lock makes the new block wait until the interrupted block has actually finished.
            b.withLock {
                try {
                    block()
                } finally {
                    // The slot is cleared only if it still holds this mutation, so a newer one's
                    // state is never erased.
                    a.compareAndSet(mutatorState, null)
                }
            }
        }
    }
}
