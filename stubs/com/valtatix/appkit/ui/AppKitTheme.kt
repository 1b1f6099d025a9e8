// Stand-in for the wallet kit's (AppKit) theme entry (not rebuilt): its modes and its two base colour sets
// (ElmeRioThemeLambda.java builds its light set from b() and its dark set from a()). The values are plain
// neutral greys, not the kit's: like every stand-in screen the kit draws nothing.
package com.valtatix.appkit.ui

import palette.Palette

object AppKitTheme {
    enum class Mode { LIGHT, DARK, AUTO }

    /** An opaque grey of [level] (0 to 255), packed as the Compose stand-in packs a colour. */
    private fun grey(level: Int): Long = (0xFF000000L or (level.toLong() * 0x010101L)) shl 32

    /** Nine shades from [level], [step] apart. */
    private fun shades(level: Int, step: Int) = Palette(
        grey(level), grey(level + step), grey(level + 2 * step), grey(level + 3 * step), grey(level + 4 * step),
        grey(level + 5 * step), grey(level + 6 * step), grey(level + 7 * step), grey(level + 8 * step),
    )

    /** The dark base colours: light foreground on dark background. */
    @JvmStatic
    fun a(): g_2 = g_2(grey(0xF0), grey(0xE0), grey(0xD0), shades(0xF0, -0x10), shades(0x10, 0x10), grey(0x30), grey(0xC0), grey(0xA0))

    /** The light base colours: dark foreground on light background. */
    @JvmStatic
    fun b(): g_2 = g_2(grey(0x10), grey(0x20), grey(0x30), shades(0x10, 0x10), shades(0xF0, -0x10), grey(0xD0), grey(0x40), grey(0x60))
}
