/*
 * Holds a spec a, a RepeatMode b and a Long c, and builds a z2_2 from a's result for the given
 * converter plus b and c; equality and hashing compare all three fields.
 */
package androidx.compose.animation.core

class l0_2<T>(
    @JvmField val a: a0_2<T>,
    @JvmField val b: RepeatMode,
    @JvmField val c: Long
) : h_2<T> {

    override fun <V : p_2> a_8(converter: g2_2<T, V>): s2_2<V> {
        return z2_2(a.a(converter), b, c)
    }

    override fun equals(other: Any?): Boolean {
        val otherSpec = other as? l0_2<*> ?: return false
        return (otherSpec.a == a && otherSpec.b == b &&
                otherSpec.c == c)
    }

    override fun hashCode(): Int {
        // Mixes the same three fields that equals compares, with the usual 31 multiplier.
        var result = a.hashCode()
        result = 31 * result + b.hashCode()
        result = 31 * result + c.hashCode()
        return result
    }
}
