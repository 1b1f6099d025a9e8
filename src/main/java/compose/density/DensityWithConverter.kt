package compose.density

import a6.f_2
import compose.density.d_2
import compose.density.p_2
import compose.density.q_2
import k1.a_2

/**
 * Implementation of [d_2] that uses the given [converter].
 */
data class DensityWithConverter(
    override val density: Float,
    val fontScale: Float,
    val converter: a_2
) : d_2 {
    /**
     * Pairs the converted value with the same constant that Z checks for.
     */
    override fun R(f: Float): Long =
        f_2.q(converter.a(f), 4294967296L)

    override fun Z(l: Long): Float {
        // 4294967296L is the Sp unit type
        check(q_2.a(p_2.b(l), 4294967296L)) { "Only Sp can convert to Px" }
        // Reached only when the check passes; otherwise check throws IllegalStateException with
        // this message.
        return converter.b(p_2.c(l))
    }

    override fun y1(): Float = fontScale
}
