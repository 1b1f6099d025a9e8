// Stand-in for androidx.compose.runtime:runtime-livedata under its R8 name: `k0.a_2` is LiveDataAdapterKt.
package k0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.n1_2
import androidx.lifecycle.LiveData

/** `a_2`: the R8 name of LiveDataAdapterKt. */
object a_2 {
    /** LiveData.observeAsState(initial): the LiveData's current value, or [initial] while it has none (a composition that runs once never re-reads it). */
    @JvmStatic fun <R, T : R> b(liveData: LiveData<T>, initial: R, composer: Composer, changed: Int): n1_2<R> =
        mutableStateOf(if (liveData.isInitialized) liveData.value as R else initial)
}
