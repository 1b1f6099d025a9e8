// Stand-in for the wallet kit's (AppKit) colours under their R8 name (not rebuilt): packed colours, `r` a wallet
// tile's background and `t` its border. The stand-in draws nothing, so both keep plain greys.
package h20

import androidx.compose.ui.graphics.Color

class a_2(
    @JvmField val r: Long = Color(0xFF1C1C1E).packed,
    @JvmField val t: Long = Color(0xFF3A3A3C).packed,
)
