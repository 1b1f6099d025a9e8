// Stand-in for the wallet kit's (AppKit) theme palettes under their R8 name (not rebuilt). a(overrides, base)
// gives the foreground and background palettes of [base] with each shade that [overrides] names by its
// com.valtatix.appkit.R.attr id (modalForeground*/modalBackground*, an h0_2 colour) put in its place
// (ElmeRioThemeLambda.java); the field a is the theme's default colour set.
package com.valtatix.appkit.ui

import androidx.compose.ui.graphics.h0_2
import com.valtatix.appkit.R
import palette.Palette

object d_2 {
    @JvmField
    val a: g_2 = AppKitTheme.b()

    private val foreground = intArrayOf(
        R.attr.modalForeground100, R.attr.modalForeground125, R.attr.modalForeground150, R.attr.modalForeground175,
        R.attr.modalForeground200, R.attr.modalForeground225, R.attr.modalForeground250, R.attr.modalForeground275,
        R.attr.modalForeground300,
    )
    private val background = intArrayOf(
        R.attr.modalBackground100, R.attr.modalBackground125, R.attr.modalBackground150, R.attr.modalBackground175,
        R.attr.modalBackground200, R.attr.modalBackground225, R.attr.modalBackground250, R.attr.modalBackground275,
        R.attr.modalBackground300,
    )

    private fun apply(overrides: Map<*, *>, keys: IntArray, base: Palette): Palette {
        val shades = longArrayOf(base.c100, base.c125, base.c150, base.c175, base.c200, base.c225, base.c250, base.c275, base.c300)
        keys.forEachIndexed { i, key -> (overrides[key] as h0_2?)?.let { shades[i] = it.a } }
        return Palette(shades[0], shades[1], shades[2], shades[3], shades[4], shades[5], shades[6], shades[7], shades[8])
    }

    @JvmStatic
    fun a(overrides: Map<*, *>, base: g_2): Pair<Palette, Palette> =
        Pair(apply(overrides, foreground, base.d), apply(overrides, background, base.e))
}
