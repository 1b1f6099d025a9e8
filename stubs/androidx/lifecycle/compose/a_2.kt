// Stand-in for androidx.lifecycle:lifecycle-runtime-compose's collectAsStateWithLifecycle under the
// short names the Java callers use (a_2.b for a StateFlow, a_2.a for a Flow with its initial value).
// Like the Compose stand-in's collectAsState, a composition that runs once reads the value once.
package androidx.lifecycle.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.n1_2
import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlin.coroutines.CoroutineContext

object a_2 {
    /** StateFlow.collectAsStateWithLifecycle(): the flow's current value. */
    @JvmStatic
    fun <T> b(flow: StateFlow<T>, composer: Composer, changed: Int): n1_2<T> = mutableStateOf(flow.value)

    /** Flow.collectAsStateWithLifecycle(initialValue, lifecycle, minActiveState, context). */
    @JvmStatic
    fun <T> a(
        flow: Flow<T>,
        initialValue: T,
        lifecycle: Lifecycle,
        minActiveState: Lifecycle.State,
        context: CoroutineContext,
        composer: Composer,
        changed: Int
    ): n1_2<T> = mutableStateOf(initialValue)
}
