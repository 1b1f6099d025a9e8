// Stand-in for the wallet kit's (AppKit) theme composable under its R8 name (not rebuilt): it takes the
// theme [mode] with the light and dark colour sets and runs [content] in the composition; like every
// stand-in screen the kit draws nothing, so no colour is applied.
// Called by ElmeRioThemeLambda.java kind 1 and replayed by TradePanelLambda.java's default kind.
package com.valtatix.appkit.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl

object f_2 {
    @JvmStatic
    fun a(mode: AppKitTheme.Mode, light: g_2, dark: g_2, content: ComposableLambdaImpl, composer: Composer, changed: Int) {
        content.invoke(composer, 0)
    }
}
