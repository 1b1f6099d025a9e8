/*
 * Adapts a LazyListState to f1_2 by reading the state's layout info and scroll position, and it
 * hands scrolling to LazyListState.k. c reverses the range that d builds from the count held in a.
 */
package androidx.compose.foundation.lazy

import androidx.compose.animation.core.k1_2
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.lazy.layout.f1_2
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class i_2(
    @JvmField val b: LazyListState,
    @JvmField val c: Boolean
) : f1_2 {

    @JvmField
    val a = androidx.compose.runtime.i_2.f(k1_2(b, 2))

    override fun a(): Int {
        val state = b
        val offset = state.j().e()
        return state.j().c() + offset
    }

    // Each item counts as 500 units on top of the offset inside it.
    override fun b(): Float {
        val state = b
        val index = state.h()
        val offset = state.i()
        if (state.d()) {
            // Example: index 3 and offset 40 give 1540, or 1640 when state.d() is true. f returns
            // the same figure without the 100.
            return (index * 500 + offset).toFloat() + 100
        }
        return (index * 500 + offset).toFloat()
    }

    // Suspends for as long as the list state's scroll call does.
    override suspend fun c(index: Int) {
        suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
            LazyListState.k(b, index, continuation)
        }
    }

    override fun d(): androidx.compose.ui.semantics.c {
        val reverse = c
        val itemCount = a
        // With c true the range runs from the count down to 1, otherwise from 1 up to the count.
        // The value held in a must be a Number.
        if (reverse) {
            return androidx.compose.ui.semantics.c((itemCount.value as Number).toInt(), 1)
        }
        return androidx.compose.ui.semantics.c(1, (itemCount.value as Number).toInt())
    }

    override fun e(): Int {
        val state = b
        // j().b() packs two 32-bit halves into a Long, and vertical takes the low half while any
        // other orientation takes the high half. Example: 0x00000064000000C8 gives 200 when
        // vertical and 100 otherwise.
        return (if (state.j().a() == Orientation.Vertical) state.j().b() and 0xffffffffL else state.j().b() shr 32).toInt()
    }

    override fun f(): Float {
        val state = b
        return (state.h() * 500 + state.i()).toFloat()
    }
}
