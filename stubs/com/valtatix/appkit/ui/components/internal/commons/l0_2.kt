// Stand-in for the wallet kit's (AppKit) image pieces under their R8 name (not rebuilt): like every stand-in
// screen they draw nothing. The forms are the ones the compiled callers use (ComposableWrapper.kt kind 2,
// androidx/compose/foundation/text/i0_2.kt, WalletActionHandler.java).
package com.valtatix.appkit.ui.components.internal.commons

import androidx.compose.runtime.Composer
import androidx.compose.ui.j_2

object l0_2 {
    /** The "installed" badge on a wallet's image. */
    @JvmStatic
    fun a(composer: Composer, changed: Int) = Unit

    /** The image of the chain named [chainName]. */
    @JvmStatic
    fun b(chainName: String?, composer: Composer, changed: Int) = Unit

    /** The image at [imageUrl] in [modifier]; [flag] as the callers pass it. */
    @JvmStatic
    fun d(imageUrl: String?, flag: Boolean, modifier: j_2?, composer: Composer, changed: Int) = Unit
}
