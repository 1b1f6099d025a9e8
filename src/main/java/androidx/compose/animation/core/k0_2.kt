/*
 * Checks the caller's coroutine context for an element keyed by e1_2.a_2.a; if it is absent the
 * callback goes to f1_2.a(context).d, otherwise the element's j() result is returned.
 */
package androidx.compose.animation.core

import androidx.compose.runtime.f1_2
import androidx.compose.ui.platform.e1_2

import kotlin.coroutines.coroutineContext

object k0_2 {
    @JvmStatic
    suspend fun <R> a(function: (Long) -> R): Any? {
        val coroutineContext = coroutineContext
        val policy = coroutineContext[e1_2.a_2.a]
        return if (policy == null) {
            f1_2.a(coroutineContext).d(function)
        } else {
            policy.j()
        }
    }
}
