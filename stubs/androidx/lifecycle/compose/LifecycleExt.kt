// Stand-in for androidx.lifecycle:lifecycle-runtime-compose's Lifecycle.currentStateAsState: the
// lifecycle's current state as a State that follows each lifecycle event.
@file:JvmName("LifecycleExtKt")
package androidx.lifecycle.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

@Composable
fun Lifecycle.currentStateAsState(): State<Lifecycle.State> {
    val state = remember(this) { mutableStateOf(currentState) }
    DisposableEffect(this) {
        val observer = LifecycleEventObserver { _, _ -> state.value = currentState }
        addObserver(observer)
        onDispose { removeObserver(observer) }
    }
    return state
}
