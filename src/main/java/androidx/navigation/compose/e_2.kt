package androidx.navigation.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambdaImpl
import w2.f0_2
import w2.j0_2
import w2.r_2
import w2.y_2

/**
 * Navigator registered under the "composable" name. [c] becomes true when an entry is popped and
 * false again on the next navigation.
 */
@j0_2.a_2("composable")
class e_2 :
    j0_2<e_2.a_2>(0) {

    @JvmField
    val c: MutableState<Boolean> = androidx.compose.runtime.i_2.h(false)

    override fun a() = a_2(this, b_2.a_7)

    override fun d(
        entries: List<r_2>,
        navOptions: f0_2?
    ) {
        // Entries are handed to the state in list order.
        entries.forEach { entry ->
            b().h(entry)
        }
        // Cleared after pushing, so [c] reports a pop only until the next navigation.
        c.value = false
    }

    override fun i(entry: r_2, savedState: Boolean) {
        b().e(entry, savedState)
        // Set after the state has recorded the pop.
        c.value = true
    }

    /**
     * Destination of [e_2] holding its content [g] and optional transition factories.
     */
    class a_2(
        navigator: e_2,
        g: ComposableLambdaImpl
    ) : y_2(navigator) {

        /**
         * All four factories are optional and run with the transition scope as receiver. h and j
         * yield r_2, i and k yield t_2, and any of them may return null.
         */
        @JvmField
        var h:
            ((androidx.compose.animation.e_2<r_2>.() -> androidx.compose.animation.r_2?))? =
            null

        @JvmField
        var i:
            ((androidx.compose.animation.e_2<r_2>.() -> androidx.compose.animation.t_2?))? =
            null

        @JvmField
        var j:
            ((androidx.compose.animation.e_2<r_2>.() -> androidx.compose.animation.r_2?))? =
            null

        @JvmField
        var k:
            ((androidx.compose.animation.e_2<r_2>.() -> androidx.compose.animation.t_2?))? =
            null

        @JvmField
        val g: a90.o_2<androidx.compose.animation.c, r_2, Composer, Int, Unit> = g
    }
}
