// Stand-in for the wallet kit's (AppKit) one-action button under its R8 name (not rebuilt): the form
// RetryActionLambda.java's default kind replays, with its click action. Like every stand-in screen it
// draws nothing, so the action is never clicked.
package com.valtatix.appkit.ui.components.internal.commons

import androidx.compose.runtime.Composer

object c {
    @JvmStatic
    fun c(onClick: () -> Unit, composer: Composer, changed: Int) = Unit

    /** The kit's two-text entry over a list, as MarketLambdaAdapter.java's default kind replays it; draws nothing. */
    @JvmStatic
    fun a(first: String?, second: String?, items: List<*>?, composer: Composer, changed: Int) = Unit
}
