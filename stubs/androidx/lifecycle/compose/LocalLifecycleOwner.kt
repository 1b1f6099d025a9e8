// Stand-in for androidx.lifecycle:lifecycle-runtime-compose: LocalLifecycleOwner and
// collectAsStateWithLifecycle (as collectAsState: a StateFlow's value, or a Flow's initial value and then its values, collected while the composition is attached).
@file:JvmName("FlowExtKt")
package androidx.lifecycle.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** Holds the composition local under the name the Java and Kotlin callers use (LocalLifecycleOwnerKt.a). */
object LocalLifecycleOwnerKt {
    @JvmField
    val a: ProvidableCompositionLocal<LifecycleOwner?> = staticCompositionLocalOf { null }
}

val LocalLifecycleOwner: ProvidableCompositionLocal<LifecycleOwner?> get() = LocalLifecycleOwnerKt.a

@Composable
fun <T> StateFlow<T>.collectAsStateWithLifecycle(
    lifecycleOwner: LifecycleOwner? = null,
    minActiveState: Lifecycle.State = Lifecycle.State.STARTED,
    context: CoroutineContext = EmptyCoroutineContext
): State<T> = collectAsState(context)

@Composable
fun <T> Flow<T>.collectAsStateWithLifecycle(
    initialValue: T,
    lifecycleOwner: LifecycleOwner? = null,
    minActiveState: Lifecycle.State = Lifecycle.State.STARTED,
    context: CoroutineContext = EmptyCoroutineContext
): State<T> = collectAsState(initialValue, context)
