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

/** `s_2`: the haze state a HazeEffectNode's draw-area check reads; its users only compare it with null. */
class s_2

/**
 * The node behind the haze-effect modifier: it holds the blur inputs its render-effect lambda reads and
 * does nothing on update (the stand-in draws nothing). [p] holds the dirty flags of changed inputs,
 * [v] the packed size, [x] the packed offset, [I] the blurred-edge shape (null: none, the effect's tile
 * mode is then decal), [D] the alpha set on the layer.
 */
class HazeEffectNode @JvmOverloads constructor(@JvmField var state: s_2? = null) : androidx.compose.ui.Modifier.Node() {
    @JvmField var p: Int = 0
    @JvmField var v: Long = 0L
    @JvmField var x: Long = 0L
    @JvmField var I: androidx.compose.ui.graphics.Shape? = null
    @JvmField var D: Float = 1f

    /** The inputs [k_2] hands out: input scale, blur radius (dp, NaN when unset), noise factor, tints. */
    @JvmField var inputScale: Float = 1f
    @JvmField var blurRadius: Float = Float.NaN
    @JvmField var noiseFactor: Float = 0f
    @JvmField var tints: List<w_2> = emptyList()
}

/** `k_2`: the R8 name of HazeEffectNode's helpers: the inputs it reads, and [a] the shared render-effect cache. */
object k_2 {
    /** The cache of render effects by their parameters; its capacity is told nowhere (the app's copies build l0_2 with 3 and 10). */
    @JvmField
    val a: Lazy<l0_2<d0_2, androidx.compose.ui.graphics.l1_2>> = lazy { l0_2<d0_2, androidx.compose.ui.graphics.l1_2>(10) }

    @JvmStatic fun a(node: HazeEffectNode): Float = node.inputScale
    @JvmStatic fun c(node: HazeEffectNode): Float = node.blurRadius
    @JvmStatic fun d(node: HazeEffectNode): Float = node.noiseFactor
    @JvmStatic fun e(node: HazeEffectNode): List<w_2> = node.tints
}

/** `d0_2`: the render-effect parameters, the cache key (equal parameters give the same effect). */
data class d0_2(
    @JvmField val blurRadius: Float,
    @JvmField val noiseFactor: Float,
    @JvmField val scale: Float,
    @JvmField val contentSize: Long,
    @JvmField val contentOffset: Long,
    @JvmField val tints: List<w_2>,
    @JvmField val tintAlphaModulate: Float,
    @JvmField val mask: Any?,
    @JvmField val progressive: Any?,
    @JvmField val blurTileMode: Int,
)

/** `e_2`: a cache entry: [a] the value, [b] when it was last used (ms). */
class e_2(@JvmField val a: Any?, @JvmField var b: Long)

/** `l0_2`: a cache of at most [maxSize] entries in [b]; [a] puts a value, the least recently used entry goes first. */
class l0_2<K, V>(private val maxSize: Int) {
    @JvmField
    val b: LinkedHashMap<K, e_2> = LinkedHashMap()

    fun a(key: K, value: V) {
        b[key] = e_2(value, System.currentTimeMillis())
        while (b.size > maxSize) {
            val oldest = b.entries.minByOrNull { it.value.b } ?: break
            b.remove(oldest.key)
        }
    }
}

/** `e0_2`: makes the render effect for a node's parameters; the stand-in renders nothing, so there is none. */
object e0_2 {
    @JvmStatic
    fun b(node: HazeEffectNode, params: d0_2): androidx.compose.ui.graphics.l1_2? = null
}

/** `g0_2`: the haze-source node; its content is recorded into [f], which hazed children draw from. */
class g0_2 : androidx.compose.ui.Modifier.Node() {
    @JvmField
    val f: androidx.compose.ui.graphics.layer.GraphicsLayer = androidx.compose.ui.graphics.layer.GraphicsLayer()
}

/** `c0_2`: the render-effect holder of [a]'s graphics layer; [b] is the effect made last (null: none yet). */
class c0_2(@JvmField val a: HazeEffectNode) {
    @JvmField var b: androidx.compose.ui.graphics.l1_2? = null
}

/** `k0_2`: the scrim blur effect, the fallback where no blur is available: it draws over its node [a]'s area. */
class k0_2(@JvmField val a: HazeEffectNode)

/** `d_2`: the R8 name of the blur effects' helpers. */
object d_2 {
    /** Draws [tint] as a scrim for [node] at [offset] over [size]; the stand-in draws nothing. */
    @JvmStatic
    fun c(scope: androidx.compose.ui.graphics.drawscope.DrawScope, tint: w_2, node: HazeEffectNode, offset: Long, size: Long) {
    }
}
