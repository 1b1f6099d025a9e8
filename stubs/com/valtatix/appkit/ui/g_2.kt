// Stand-in for the wallet kit's (AppKit) theme colours under their R8 name (not rebuilt), in the order
// ElmeRioThemeLambda.java builds them: accent 100/90/80 (a, b, c), the foreground and background
// palettes (d, e), grey glass (f), success (g) and error (h), each a packed colour.
package com.valtatix.appkit.ui

import palette.Palette

class g_2(
    @JvmField val a: Long,
    @JvmField val b: Long,
    @JvmField val c: Long,
    @JvmField val d: Palette,
    @JvmField val e: Palette,
    @JvmField val f: Long,
    @JvmField val g: Long,
    @JvmField val h: Long,
)
