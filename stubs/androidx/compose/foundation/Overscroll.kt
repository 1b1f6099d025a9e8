// Stand-in for Compose (androidx.compose.foundation): an overscroll effect (Java names it `s1_2`), its factory (`t1_2`) and
// the platform effect. The stand-in draws no overscroll, so an effect only hands each scroll on.
package androidx.compose.foundation

/** `s1_2`: OverscrollEffect. */
interface s1_2 {
    /**
     * applyToScroll: lets the effect take part of the packed scroll [delta] from [source] before and
     * after [performScroll] scrolls the rest; returns what was consumed.
     */
    fun r(delta: Long, source: Int, performScroll: Function1<*, *>?): Long

    /** The node that draws the effect. */
    fun o(): androidx.compose.ui.node.e_2
}

/** `t1_2`: OverscrollFactory; [a] makes an effect. */
interface t1_2 {
    fun a(): s1_2
}

/**
 * The platform's edge-glow overscroll effect for [context] at [density], in [glowColor] within [drawPadding].
 * Nothing is drawn here, so the whole scroll goes to [performScroll] (as a boxed Offset, `o0.d_2`) and nothing is left for a glow.
 */
class AndroidEdgeEffectOverscrollEffect(
    val context: android.content.Context,
    val density: j1.d_2,
    val glowColor: Long,
    val drawPadding: androidx.compose.foundation.layout.g2_2,
) : s1_2 {
    private val node = object : androidx.compose.ui.Modifier.Node() {}

    @Suppress("UNCHECKED_CAST")
    override fun r(delta: Long, source: Int, performScroll: Function1<*, *>?): Long =
        when (val consumed = (performScroll as Function1<Any?, Any?>?)?.invoke(o0.d_2(delta))) {
            is o0.d_2 -> consumed.a
            is Long -> consumed
            is androidx.compose.ui.geometry.Offset -> consumed.packedValue
            else -> 0L
        }

    override fun o(): androidx.compose.ui.node.e_2 = node
}

/**
 * `u1_2`: LocalOverscrollFactory, [a] the local a scrolling container reads its factory from. The stand-in
 * draws no overscroll and provides no factory, so the local holds none.
 */
object u1_2 {
    @JvmField
    val a: androidx.compose.runtime.ProvidableCompositionLocal<t1_2?> =
        androidx.compose.runtime.compositionLocalOf { null }
}
