// Stand-in for Compose text (androidx.compose.ui.text.style): the boxed paragraph-style values under the R8
// names that the text savers restore (l2_2/p2_2 kinds): each holds the value it is made with; nothing lays out text.
package i1

/** `h_2`: a boxed Int style code (restored from its Int). */
class h_2(@JvmField val a: Int)

/** `a_2`: a boxed Float style value (restored from its Float). */
class a_2(@JvmField val a: Float)

/** `i_2`: TextDirection, its Int code `a`. */
class i_2(@JvmField val a: Int)

/** `e_2`: LineBreak, its packed Int `a`. */
class e_2(@JvmField val a: Int)

/** `d_2`: Hyphens, its Int code `a`. */
class d_2(@JvmField val a: Int)

/** `l_2`: TextIndent, the first line's and the other lines' indents as packed TextUnits. */
class l_2(@JvmField val a: Long, @JvmField val b: Long)

/** `f_2`: LineHeightStyle, its packed Int `a`; c(packed) restores it (animation/core/l2_2 kind 8). */
class f_2(@JvmField val a: Int = 0) {
    companion object {
        @JvmStatic
        fun c(a: Int) = f_2(a)
    }
}

/** `m_2`: TextMotion. */
class m_2
