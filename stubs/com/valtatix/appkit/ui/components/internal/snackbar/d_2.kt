// Stand-in for the wallet kit's (AppKit) snackbar state under its R8 name (not rebuilt): the kit's snackbars
// are not part of this build, so nothing is shown.
package com.valtatix.appkit.ui.components.internal.snackbar

class d_2 {
    companion object {
        /** Would show the kit's message on [state] (MarketCallback.kt kind 2, as the link is copied); does nothing here. */
        @JvmStatic
        fun c(state: d_2) = Unit
    }
}
