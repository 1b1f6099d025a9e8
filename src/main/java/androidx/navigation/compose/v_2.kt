/*
 * Dispatches a one-argument call on the selector a, using seven captured values b to h whose
 * meaning depends on the branch. Branch 0 computes the enter and exit result for a transition
 * between two back-stack entries. It reads and writes a float z-index per entry id in the captured
 * map, so indices carry over from one transition to the next. Every other selector fills an
 * EventParams object with transaction and wallet details for a tracking event.
 */
package androidx.navigation.compose

import androidx.compose.animation.AnimatedContentKt
import androidx.compose.animation.core.Transition
import androidx.compose.animation.s0_2
import androidx.compose.runtime.n1_2
import androidx.compose.runtime.t3_2

import com.landaza.base.track.EventParams
import com.landaza.dexcore.track.FundTracker

import androidx.navigation.NavBackStackEntry as BackStackEntry

/**
 * One-argument callback whose behaviour is selected by [a]; [b] to [h] hold the captured values.
 */
class v_2(
    val b: Any?,
    val c: Any?,
    val d: Any?,
    val e: Any?,
    val f: Any?,
    val g: Any?,
    val h: Any?,
    val a: Int,
) : Function1<Any?, Any?> {
    override operator fun invoke(p1: Any?): Any? {
        return when (a) {
            0 -> {
                val zIndices = b as androidx.collection.d0_2<Any?>
                val transition = c as e_2
                val slideIn = d as Function1<Any?, Any?>
                val slideOut = e as Function1<Any?, Any?>
                val sizeTransform = f as Function1<Any?, Any?>
                val entries = g as t3_2<*>
                val isPop: t3_2<*> = h as n1_2<*>
                val initialBackStackEntry: Transition.b_2<*> = p1 as androidx.compose.animation.e_2<*>
                // The z-index is computed only while the e() entry is still in the captured
                // entries list; otherwise a result built from two fixed defaults is returned and
                // the map is left untouched.
                if ((entries.value as List<*>).contains(initialBackStackEntry.e())) {
                    val initialId = (initialBackStackEntry.e() as BackStackEntry).id
                    val indexOfInitialBackStackEntry = zIndices.b(initialId)
                    var index: Float
                    // A non-negative lookup result is a position in zIndices, while an unknown id
                    // is first stored with 0.
                    if (indexOfInitialBackStackEntry >= 0) {
                        index = zIndices.c_3[indexOfInitialBackStackEntry]
                    } else {
                        zIndices.d(0.0f, initialId)
                        index = 0.0f
                    }
                    // When the ids differ, the index moves by one: up when neither transition.c
                    // nor isPop is true, and down otherwise. For example, a stored 2 becomes 3
                    // going forward and 1 on a pop; equal ids keep the index.
                    if ((initialBackStackEntry.b() as BackStackEntry).id != (initialBackStackEntry.e() as BackStackEntry).id) {
                        if (!transition.c.value && !(isPop.value as Boolean)) {
                            index += 1.0f
                        } else {
                            index -= 1.0f
                        }
                    }
                    // Saved under the b() entry's id, so a later call whose e() entry has that id
                    // starts from this value.
                    zIndices.d(index, (initialBackStackEntry.b() as BackStackEntry).id)
                    // The slide-in, slide-out and size callbacks each receive the same scope, p1.
                    androidx.compose.animation.o_2(
                        slideIn.invoke(initialBackStackEntry) as androidx.compose.animation.r_2,
                        slideOut.invoke(initialBackStackEntry) as androidx.compose.animation.t_2,
                        index,
                        sizeTransform.invoke(initialBackStackEntry) as s0_2
                    )
                } else {
                    AnimatedContentKt.c(
                        androidx.compose.animation.r_2.a,
                        androidx.compose.animation.t_2.a
                    )
                }
            }
            else -> {
                // FundTracker.reportPrecheckBlock's params: (size, chainId, ecosystem, accountType,
                // walletName, errorCode, symbol); the error code is the block's reason.
                val size = b as String?
                val chainId = c as String?
                val ecosystem = d as String?
                val accountType = e as String?
                val walletName = f as String?
                val errorCode = g as String?
                val symbol = h as String?
                val source = p1 as EventParams
                FundTracker.fillTxProps(source, symbol, size, chainId, ecosystem, accountType)
                // wallet_name is added only when present, while a null error code still writes a
                // reason, as an empty value.
                walletName?.let { source.putString("wallet_name", it) }
                source.putString("reason", errorCode.orEmpty())
                Unit
            }
        }
    }
}
