package androidx.compose.animation.core

import android.util.Log
import android.view.View
import androidx.compose.runtime.MutableState
import androidx.navigation.NavBackStackEntry
import com.landaza.util.DebugFlags

/**
 * The onDispose bodies of several DisposableEffects (their results): 0 takes a child transition off
 * its parent (v1_2 kind 0 adds it), 1 drops a window-insets reader (foundation/b_2 kind 2 adds it),
 * 2 forgets the interaction held for a source (q0_2 kind 2), 3 completes the transitions of the
 * visible back-stack entries (v1_2 kind 5), 4 logs the wallet-connect step the graph leaves
 * (foundation/b_2 kind 6).
 */
class c2_2(
    @JvmField val a: Int,
    @JvmField val b: Any?,
    @JvmField val c: Any?,
) : androidx.compose.runtime.n0_2 {
    override fun dispose() {
        when (a) {
            0 -> (b as Transition<*>).j.remove(c as Transition<*>)
            1 -> (b as androidx.compose.foundation.layout.k3_2).b(c as View)
            2 -> (b as MutableState<Any?>).value = null
            3 -> ((b as androidx.compose.runtime.t3_2<*>).value as List<*>).forEach {
                (c as androidx.navigation.compose.e_2).onTransitionComplete(it as NavBackStackEntry)
            }
            // b is the graph's NavHostController; the step state it left is c.
            else -> if (DebugFlags.loggingEnabled) Log.d("DexWalletConnectNavGraph", "DisposableEffect dispose currentStep=${(c as androidx.compose.runtime.State<*>).value}")
        }
    }
}
