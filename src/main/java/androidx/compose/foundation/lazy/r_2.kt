/*
 * Implements p_2 for a lazy list by combining a LazyListState, the n_2 content in b, an h_2 and
 * the v1_2 in d. Item lookups go through b's intervals, keys come from d with b as the fallback,
 * and g composes one item through w0_2. Equality and hash depend on b alone, so two instances
 * sharing b compare equal whatever their other fields hold.
 */
package androidx.compose.foundation.lazy

import androidx.compose.foundation.lazy.layout.v1_2
import androidx.compose.foundation.lazy.layout.w0_2

class r_2(
    @JvmField val a: LazyListState,
    @JvmField val b: n_2,
    @JvmField val c: h_2,
    @JvmField val d: v1_2
) : p_2 {

    override fun a(): Int {
        return b.g().b
    }

    override fun b(): androidx.compose.foundation.lazy.layout.g0_2 {
        return d
    }

    override fun c(key: Any): Int {
        return d.c(key)
    }

    override fun d(): androidx.collection.w_2 {
        val keys = b.b
        if (keys != null) {
            return keys
        }
        return androidx.collection.j_2.a
    }

    override fun e(index: Int): Any? {
        val interval = b.g().b(index)
        val localIndex = index - interval.a
        // Example: an interval starting at 10 that serves index 13 passes local index 3 to its
        // type function.
        return interval.c.type.invoke(localIndex)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is r_2) {
            return false
        }
        return b == other.b
    }

    override fun f(): h_2 {
        return c
    }

    override fun g(index: Int, key: Any, composer: androidx.compose.runtime.k_2, changed: Int) {
        val restartComposer = composer.h(-462424778)
        // Each input adds a bit pair for changed or unchanged: 4 or 2 for index, 32 or 16 for key,
        // and 256 or 128 for this, merged with the caller's bits.
        val dirty = (if (restartComposer.d(index)) 4 else 2) or changed or
            (if (restartComposer.y(key)) 32 else 16) or
            (if (restartComposer.K(this)) 256 else 128)
        // Example: all unchanged gives 146, and 146 and 0x93 is 146, so the second argument is
        // false. All changed gives 292, which masks to 0.
        if (restartComposer.o(dirty and 1, (dirty and 0x93) != 146)) {
            // Bits are moved into w0_2's argument order, key first. For dirty 292 this gives 4, 32
            // and 0xc00, which is 0xc24.
            w0_2.a(
                key,
                index,
                a.r,
                androidx.compose.runtime.internal.l_2.c(
                    -824725566,
                    androidx.compose.foundation.layout.l_2(index, 1, this),
                    restartComposer
                ),
                restartComposer,
                (dirty shr 3 and 0xe) or 0xc00 or (dirty shl 3 and 0x70)
            )
        } else {
            restartComposer.D()
        }
        val scope = restartComposer.X()
        if (scope != null) {
            // The stored q_2 is built from the caller's original changed, not from dirty.
            scope.d = q_2(this, index, key, changed)
        }
    }

    override fun getKey(index: Int): Any {
        val key = d.a(index)
        // When d has no key for the index, b.h supplies one.
        if (key == null) {
            return b.h(index)
        }
        return key
    }

    override fun hashCode(): Int {
        return b.hashCode()
    }
}
