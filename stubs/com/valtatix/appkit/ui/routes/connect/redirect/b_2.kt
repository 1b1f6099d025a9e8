// Stand-in for the wallet kit's (AppKit) wallet-redirect state under its R8 name (not rebuilt): only the
// states the app's code sets. c: the wallet's link is missing or could not be opened (SwapTrackEvent.kt,
// last kind); b_3.a: the redirect is under way (androidx/compose/foundation/o0_2.kt kind 22).
package com.valtatix.appkit.ui.routes.connect.redirect

sealed class b_2 {
    object c : b_2()

    class b_3 private constructor() : b_2() {
        companion object {
            @JvmField
            val a = b_3()
        }
    }
}
