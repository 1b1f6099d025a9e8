// Stand-in for the wallet kit's (AppKit) account routes' composable singletons under their R8 name (not
// rebuilt): a is the what-is-a-wallet route's content (androidx/compose/foundation/n0_2.kt kind 21); like
// every stand-in screen it draws nothing.
package com.valtatix.appkit.ui.routes.account

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl

object h_2 {
    @JvmField
    val a = ComposableLambdaImpl(0, { _: Any?, _: Any?, _: Composer, _: Int -> }, false)
}
