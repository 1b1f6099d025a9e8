/*
 * Hands the fixed terms page address and the fragment's context to a helper, and returns early
 * when the fragment is detached.
 */
package com.landaza.portfolio.dashboard

internal class OnTermsClickAction(
    private val fragment: DexPortfolioFragment,
) : () -> Unit {
    override fun invoke() {
        val context = fragment.context ?: return
        androidx.collection.c.p(context, "https://docs.exchange.example/about-us/terms-and-conditions")
    }
}
