// Stand-in for the wallet kit's (AppKit) colour palette under its R8 name (not rebuilt): the nine shades
// (100 to 300) that the kit's modalForeground*/modalBackground* attributes (com.valtatix.appkit.R.attr)
// name. Used by the kit's theme colours (com.valtatix.appkit.ui.g_2) and ElmeRioThemeLambda.java.
package palette

class Palette(
    @JvmField val c100: Long,
    @JvmField val c125: Long,
    @JvmField val c150: Long,
    @JvmField val c175: Long,
    @JvmField val c200: Long,
    @JvmField val c225: Long,
    @JvmField val c250: Long,
    @JvmField val c275: Long,
    @JvmField val c300: Long,
)
