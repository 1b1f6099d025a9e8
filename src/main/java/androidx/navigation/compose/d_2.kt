package androidx.navigation.compose

import w2.j0_2
import w2.k0_2

/**
 * Navigator registered under the "navigation" name; its destinations are of type [a_2].
 */
@j0_2.a_2("navigation")
class d_2(provider: k0_2) : w2.c0_2(provider) {
    /**
     * Both factory methods build a plain destination bound to this navigator.
     */
    override fun a() = a_2(this)

    override fun k_3(): w2.a0_2 {
        return a_2(this)
    }

    /**
     * Destination created by [d_2].
     */
    class a_2(
        navigator: w2.c0_2
    ) : w2.a0_2(navigator)
}
