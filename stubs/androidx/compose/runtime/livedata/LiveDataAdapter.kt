// Stand-in for androidx.compose.runtime:runtime-livedata: observeAsState gives the LiveData's current
// value (or the initial one while it has none) as a State.
package androidx.compose.runtime.livedata

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.lifecycle.LiveData

@Composable
fun <T> LiveData<T>.observeAsState(): State<T?> {
    val liveData = this
    return remember(liveData) { object : State<T?> { override val value: T? get() = liveData.value } }
}

@Composable
fun <R, T : R> LiveData<T>.observeAsState(initial: R): State<R> {
    val liveData = this
    return remember(liveData) {
        object : State<R> {
            override val value: R get() = if (liveData.isInitialized) liveData.value as R else initial
        }
    }
}
