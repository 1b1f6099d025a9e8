// Stand-in for the wallet kit's (AppKit) root state under its R8 name (not rebuilt): the state that
// its root composable is handed. The app passes it on, and closes the kit's sheet through `b.c()`.
package com.valtatix.appkit.ui.components.internal.root

class b_2 {
    /** The kit's sheet; the stand-in shows none, so closing it has nothing to do. */
    @JvmField val b = Sheet()

    class Sheet {
        fun c() {}
    }
}
