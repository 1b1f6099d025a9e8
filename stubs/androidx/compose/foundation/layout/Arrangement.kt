// Stand-in for Compose foundation-layout: Arrangement. Nothing is laid out; an arrangement only
// carries its name and spacing so that callers can hand it on.
package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.Dp

/** One arrangement value; it is every arrangement type at once, as the callers assign it to each. */
class ArrangementValue(val name: String, val spacing: Float) : AnyArrangement {
    /** `a()`: the spacing, as Arrangement.Horizontal/Vertical (f_2.e_2, f_2.l_2) give it. */
    override fun a(): Float = spacing
    override fun toString() = if (spacing == 0f) "Arrangement#$name" else "Arrangement#$name($spacing)"
}

/** Every arrangement type the code names (real and short), so one value fits each of them. */
interface AnyArrangement : Arrangement.HorizontalOrVertical, Arrangement.j, Arrangement.k,
    f_2.j, f_2.k, f_2.g, f_2.i_2, f_2.e_2, f_2.l_2

object Arrangement {
    interface Horizontal : f_2
    interface Vertical : f_2
    interface HorizontalOrVertical : Horizontal, Vertical
    /** Short names of Horizontal and Vertical. */
    interface j : Horizontal
    interface k : Vertical

    @JvmField val a: AnyArrangement = f_2.a
    @JvmField val b: AnyArrangement = f_2.b
    @JvmField val c: AnyArrangement = f_2.c
    @JvmField val d: AnyArrangement = f_2.d
    @JvmField val e: AnyArrangement = f_2.e
    @JvmField val f: AnyArrangement = f_2.f

    val Start: Horizontal get() = a
    val Top: Vertical get() = b
    val End: Horizontal get() = c
    val Bottom: Vertical get() = c
    val Center: HorizontalOrVertical get() = d
    val SpaceEvenly: HorizontalOrVertical get() = e
    val SpaceBetween: HorizontalOrVertical get() = f

    /** spacedBy(space) */
    @JvmStatic fun g(space: Float): AnyArrangement = ArrangementValue("SpacedBy", space)
    /** spacedBy(space, alignment) */
    @JvmStatic fun h(space: Float, alignment: Any?): AnyArrangement = ArrangementValue("SpacedAligned", space)

    fun spacedBy(space: Dp): HorizontalOrVertical = g(space.value)
    fun spacedBy(space: Dp, alignment: Alignment.Horizontal): Horizontal = h(space.value, alignment)
    fun spacedBy(space: Dp, alignment: Alignment.Vertical): Vertical = h(space.value, alignment)
}
