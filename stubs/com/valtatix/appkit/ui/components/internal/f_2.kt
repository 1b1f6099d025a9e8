// Stand-in for the wallet kit's (AppKit) sheet header under its R8 name (not rebuilt): like every stand-in
// screen it draws nothing. The form is the one NavLambda.kt kind 4 calls.
package com.valtatix.appkit.ui.components.internal

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl

object f_2 {
    /** The header with [title], its [icon] content and [onBack] for the back action. */
    @JvmStatic
    fun a(title: String, icon: ComposableLambdaImpl, onBack: () -> Unit, composer: Composer, changed: Int) = Unit
}
