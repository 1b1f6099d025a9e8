// Stand-in for Compose foundation's ObservableScopeInvalidator under the R8 name the app's copies of the lazy
// layouts' scroll code call (`g1_2.b`): writing the state makes whatever read it read it again.
package androidx.compose.foundation.lazy.layout

import androidx.compose.runtime.MutableState

object g1_2 {
    /** invalidateScope. */
    @JvmStatic
    fun b(state: MutableState<Unit>) {
        state.value = Unit
    }
}
