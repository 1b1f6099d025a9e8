package androidx.compose.foundation.lazy

/**
 * The restart block of r_2.g (a lazy list item): invoked with (composer, ignored), it calls g again
 * with the captured index and key and the original changed flags d (forced).
 */
class q_2(
    @JvmField val a: r_2,
    @JvmField val b: Int,
    @JvmField val c: Any,
    @JvmField val d: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        a.g(b, c, composer as androidx.compose.runtime.k_2, androidx.compose.runtime.updateChangedFlags(d or 1))
        return Unit
    }
}
