/*
 * Wraps five mouse-wheel scrolling values in a one-argument function. Each call casts its argument
 * to Float and forwards it with those values to the dispatch helper, returning that helper's
 * result.
 */
package androidx.compose.foundation.gestures

import kotlin.jvm.internal.Ref

class g1_2(
    @JvmField val mouseWheelScrollingLogic: MouseWheelScrollingLogic,
    @JvmField val data: Ref.ObjectRef<*>,
    @JvmField val maxDelta: Ref.FloatRef,
    @JvmField val scrollingLogic: ScrollingLogic,
    @JvmField val overScrollIsConsumed: Ref.BooleanRef,
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        val delta = p1 as Float
        return `MouseWheelScrollingLogic$dispatchMouseWheelScroll$3`.a(mouseWheelScrollingLogic, data, maxDelta, scrollingLogic, overScrollIsConsumed, delta)
    }
}
