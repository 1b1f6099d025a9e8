// Stand-in for the wallet kit's (AppKit) typography under its R8 name (not rebuilt): `t` the style of a
// wallet tile's name; the stand-in lays out no text, so it is the default style.
package h20

import androidx.compose.ui.text.TextStyle

class c(@JvmField val t: TextStyle = TextStyle.Default)
