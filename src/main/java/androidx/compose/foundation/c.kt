/*
 * Supplies overscroll effects through t1_2, with equality and hashing over all four stored values,
 * so factories built from the same context, density, color and padding compare and hash equal.
 */
package androidx.compose.foundation

import android.content.Context
import androidx.compose.foundation.layout.g2_2
import androidx.compose.ui.graphics.h0_2

/**
 * Creates [AndroidEdgeEffectOverscrollEffect] instances from the stored context, density,
 * color and padding.
 */
class c(
    @JvmField val a: Context,
    @JvmField val b: j1.d_2,
    @JvmField val c: Long,
    @JvmField val d: g2_2,
) : t1_2 {

    override fun a(): AndroidEdgeEffectOverscrollEffect {
        return AndroidEdgeEffectOverscrollEffect(a, b, c, d)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact-class check means an instance of a subclass never compares equal.
        if (other?.javaClass != androidx.compose.foundation.c::class.java) return false

        other as androidx.compose.foundation.c
        if (a != other.a) return false
        if (b != other.b) return false
        if (!h0_2.c(c, other.c)) return false
        if (d != other.d) return false
        return true
    }

    /**
     * The 31-multiplier chain covers the same four fields that equals compares.
     */
    override fun hashCode(): Int {
        var result = a.hashCode()
        result = 31 * result + b.hashCode()
        result = 31 * result + c.toULong().hashCode()
        result = 31 * result + d.hashCode()
        return result
    }
}
