package androidx.compose.foundation.layout

import androidx.compose.runtime.Composer

/**
 * A merged composable lambda; [kind] is always 1 and is not read. Kind 1 (lazy/r_2.g, the content of
 * a lazy list item inside its pinnable item) finds the interval holding [index] and runs that
 * interval's item content with the provider's item scope and the index inside the interval. No
 * other kind is constructed.
 */
class l_2(
    @JvmField val index: Int,
    @JvmField val kind: Int,
    @JvmField val captured: Any?
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        val provider = captured as androidx.compose.foundation.lazy.r_2
        val interval = provider.b.g().b(index)
        // An interval starting at 10 gives index 13 the item index 3, as in r_2.e.
        @Suppress("UNCHECKED_CAST")
        (interval.c.item as Function4<Any?, Any?, Composer, Int, Any?>)
            .invoke(provider.c, index - interval.a, composer, 0)
    }
}
