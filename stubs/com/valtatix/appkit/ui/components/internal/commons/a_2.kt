// Stand-in for the wallet kit's (AppKit) divider under its R8 name (not rebuilt): like every stand-in screen
// it draws nothing. The form is the one NavLambda.kt kind 4 calls; its first argument is passed as null
// there and nothing tells its type.
package com.valtatix.appkit.ui.components.internal.commons

import androidx.compose.runtime.Composer

object a_2 {
    @JvmStatic
    fun a(first: Any?, composer: Composer, changed: Int) = Unit
}
