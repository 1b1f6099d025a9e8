// Stand-in for Compose (androidx.compose.runtime): snapshotFlow and the state collections' factories. With no
// snapshot system, every state write tells the observers here, and snapshotFlow re-reads its block after each
// write, emitting the values that differ.
@file:JvmName("SnapshotStateCollectionsKt")
package androidx.compose.runtime

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.runtime.snapshots.u_2
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.util.concurrent.CopyOnWriteArrayList

/** Observers of state writes (the stand-in's apply notifications). */
object StateWrites {
    private val observers = CopyOnWriteArrayList<() -> Unit>()

    fun changed() {
        for (observer in observers) observer()
    }

    fun observe(observer: () -> Unit): () -> Unit {
        observers += observer
        return { observers -= observer }
    }
}

/** A flow of [block]'s value: first now, then after every state write that changes it. */
fun <T> snapshotFlow(block: () -> T): Flow<T> = flow {
    val signals = Channel<Unit>(Channel.CONFLATED)
    val stop = StateWrites.observe { signals.trySend(Unit) }
    try {
        var last: Any? = block()
        emit(last as T)
        for (signal in signals) {
            val value = block()
            if (value != last) {
                last = value
                emit(value)
            }
        }
    } finally {
        stop()
    }
}

fun <T> mutableStateListOf(): SnapshotStateList<T> = SnapshotStateList()
fun <T> mutableStateListOf(vararg elements: T): SnapshotStateList<T> = SnapshotStateList(elements.toList())
fun <K, V> mutableStateMapOf(): SnapshotStateMap<K, V> = u_2()
fun <K, V> mutableStateMapOf(vararg pairs: Pair<K, V>): SnapshotStateMap<K, V> = u_2<K, V>().apply { putAll(pairs) }
