/*
 * Carries a fixed set of magnifier settings and either builds a MagnifierNode from them or copies
 * them onto an existing node. update saves the node's old values, overwrites them, then compares
 * old against new, so node.p2() runs only when node.z is set and some compared value changed;
 * node.q2() runs after every update. equals and hashCode use the same fields, with a and b
 * compared by reference.
 */
package androidx.compose.foundation

/**
 * A modifier element that creates and updates a [MagnifierNode].
 */
class MagnifierElement(
    val a: androidx.compose.foundation.text.d_2,
    val b: androidx.compose.foundation.text.selection.l1_2?,
    val i: w1_2,
) : androidx.compose.ui.node.k0_2<MagnifierNode>() {
    /**
     * c, f and g are always NaN and d and h always true, so only a, b and i come from the
     * constructor.
     */
    val c = Float.NaN
    val d = true

    // Both packed 32-bit halves hold a NaN float.
    val e = 9205357640488583168L
    val f = Float.NaN
    val g = Float.NaN
    val h = true

    override fun create() =
        MagnifierNode(a, b, c, d, e, f, g, h, i)

    override fun update(node: MagnifierNode) {
        // These are read before the assignments below, because afterwards the node holds only the
        // new values.
        val prevQ = node.q
        val prevS = node.s
        val prevT = node.t
        val prevR = node.r
        val prevU = node.u
        val prevV = node.v
        val prevW = node.w
        val prevView = node.x
        val prevDensity = node.y
        node.o = a
        node.q = c
        node.r = d
        node.s = e
        node.t = f
        node.u = g
        node.v = h
        node.p = b
        node.w = i
        // view and density are computed fresh and compared with node.x and node.y, which update
        // never assigns.
        val view = androidx.compose.ui.node.g_2.a(node)
        val density = androidx.compose.ui.node.f_2.g(node).A

        if (node.z != null) {
            // The isNaN guard keeps two NaN values from counting as a change, because NaN != NaN
            // is true for Float; with c and prevQ both NaN the first clause is false.
            if (
                ((!c.isNaN() || !prevQ.isNaN()) && c != prevQ && !i.b()) ||
                e != prevS ||
                !j1.g_2.e(f, prevT) ||
                !j1.g_2.e(g, prevU) ||
                d != prevR ||
                h != prevV ||
                i != prevW ||
                view != prevView ||
                density != prevDensity
            ) {
                node.p2()
            }
        }

        node.q2()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MagnifierElement) return false
        return a === other.a &&
            c == other.c &&
            d == other.d &&
            e == other.e &&
            j1.g_2.e(f, other.f) &&
            j1.g_2.e(g, other.g) &&
            h == other.h &&
            b === other.b &&
            i == other.i
    }

    override fun hashCode(): Int {
        var result = a.hashCode() * 961
        result = androidx.compose.animation.g0_2.e(
            androidx.compose.animation.y0_2.a(androidx.compose.animation.w_2.f(c, result, 31), 31, d),
            31,
            e,
        )
        result = androidx.compose.animation.w_2.f(f, result, 31)
        result = androidx.compose.animation.y0_2.a(androidx.compose.animation.w_2.f(g, result, 31), 31, h)
        result = (result + (b?.hashCode() ?: 0)) * 31
        return i.hashCode() + result
    }
}
