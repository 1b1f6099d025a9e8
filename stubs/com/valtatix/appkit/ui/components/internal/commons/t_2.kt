// Stand-in for the wallet kit's (AppKit) image of a wallet or network under its R8 name (not rebuilt): the
// form PerpGridBotsSwitchLambda.java's default kind replays, an image [url] and whether it shows enabled.
// Like every stand-in screen it draws nothing.
package com.valtatix.appkit.ui.components.internal.commons

import androidx.compose.runtime.Composer

object t_2 {
    @JvmStatic
    fun c(url: String?, enabled: Boolean, composer: Composer, changed: Int) = Unit
}
