// Stand-in (Compose ui.platform): the infinite-animation policy as the app's androidx/compose/animation/core/k0_2
// reads it by its short name: coroutineContext[e1_2.a_2.a] gives the policy the context holds (null when none);
// j() is the policy's handling of an infinite operation, whose result the caller returns as is.
package androidx.compose.ui.platform

import kotlin.coroutines.CoroutineContext

interface e1_2 : CoroutineContext.Element {
    suspend fun j(): Any?

    override val key: CoroutineContext.Key<*> get() = a_2.a

    object a_2 {
        @JvmField
        val a: CoroutineContext.Key<e1_2> = object : CoroutineContext.Key<e1_2> {}
    }
}
