// Stand-in for Haze (dev.chrisbanes.haze, a blur-behind modifier for Compose): the state, styles and
// modifiers the app uses, under the short names its decompiled code calls. Compose here draws nothing,
// so nothing is blurred: the modifiers only record the state and style they were given.
package dev.chrisbanes.haze

import androidx.compose.runtime.k1_2
import androidx.compose.runtime.n1_2
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier

/** `t_2`: the R8 name of HazeState's base; [b] says whether blurring is enabled. */
open class t_2(blurEnabled: Boolean) {
    @JvmField
    val b: n1_2<Boolean> = mutableStateOf(blurEnabled)

    /** The hazed areas the source modifiers registered. */
    val areas: MutableList<f_2> = ArrayList()
}

/** Where the content behind hazed children is drawn from. */
class HazeState @JvmOverloads constructor(blurEnabled: Boolean = true) : t_2(blurEnabled)

/** `f_2`: one hazed area; [c] is its z-index (areas below zero are drawn behind). */
class f_2 {
    @JvmField
    val c: k1_2 = k1_2(0f)
}

/** `w_2`: the R8 name of HazeTint, a colour laid over the blur (packed ARGB). */
class w_2(@JvmField val a: Long)

/** `u_2`: the R8 name of HazeStyle: background colour, tint and blur radius (dp). */
class u_2(@JvmField val a: Long, @JvmField val b: w_2?, @JvmField val c: Float) {
    /** The decompiled call: bit 2 of [mask] leaves the blur radius at its default (bits 3 and 4, noise and fallback tint, have no part here). */
    constructor(backgroundColor: Long, tint: w_2?, blurRadius: Float, mask: Int) :
        this(backgroundColor, tint, if (mask and 4 != 0) h_2.a else blurRadius)
}

/** `h_2`: the R8 name of HazeDefaults; [a] is the default blur radius in dp. */
object h_2 {
    @JvmField
    val a: Float = 20f
}

/** `q_2`: the element that makes its content the source of [a]'s haze. */
class q_2(@JvmField val a: t_2) : Modifier.Element {
    init {
        a.areas += f_2()
    }
}

/** The element that draws [state]'s haze behind its content, in [style]. */
class HazeEffectElement(val state: t_2, val style: u_2?) : Modifier.Element

/** `g_2`: the R8 name of the haze-effect modifier factory. */
object g_2 {
    /** Modifier.hazeEffect(state, style). */
    @JvmStatic
    fun a(modifier: Modifier, state: t_2, style: u_2?): Modifier = modifier.then(HazeEffectElement(state, style))
}
