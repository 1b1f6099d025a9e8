/*
 * Wraps one of two Transition callbacks in a Function1, chosen by the tag a, which is set only by
 * the two public constructors: 1 for a transition with its d_2 state, and 0 for a coroutine scope
 * with a transition. Tag 0 starts an animateTo coroutine in the scope and returns a Transition$e.
 * Tag 1 adds the state to the transition's i and returns a d2 built from the pair. Both branches
 * ignore p1.
 */
package androidx.compose.animation.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

/**
 * The primary constructor is private, so a is only ever 0 or 1, and c holds the matching scope or
 * state.
 */
class q1_2 private constructor(
    @JvmField val a: Int,
    @JvmField val b: Transition<*>,
    @JvmField val c: Any?
) : Function1<Any?, Any?> {

    constructor(b: Transition<*>, c: Transition<*>.d_2<*, *>)
        : this(1, b, c)

    constructor(c: CoroutineScope, b: Transition<*>)
        : this(0, b, c)

    override fun invoke(p1: Any?): Any? {
        when(a) {
        0 -> {
            val coroutineScope = c as CoroutineScope

            // UNDISPATCHED runs the coroutine body on the calling thread up to its first
            // suspension, before launch returns.
            coroutineScope.launch(
                start = CoroutineStart.UNDISPATCHED,
                block = `Transition$animateTo$1$1$1`(b, null) as suspend CoroutineScope.() -> Unit
            )

            return `Transition$e`()
        }
        else ->  {
            val transition = b as Transition<Any?>
            val transitionState1 = c as Transition<Any?>.d_2<*, *>
            transition.i.add(transitionState1)
            return d2(transition, transitionState1)
        }
        }
    }
}
