// Stand-in for the wallet kit's (AppKit) snackbar host under its R8 name (not rebuilt): the kit's snackbars
// are not part of this build; like every stand-in screen it draws nothing. The form is the one
// ShieldBiFunction.java kind 2 calls.
package com.valtatix.appkit.ui.components.internal.snackbar

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl

object c {
    /** The snackbar of [state] around [content]. */
    @JvmStatic
    fun a(state: d_2, content: ComposableLambdaImpl, composer: Composer, changed: Int) = Unit
}
