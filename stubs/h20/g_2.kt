// Stand-in for the wallet kit's (AppKit) theme under its R8 names (not rebuilt): `g_2` holds the composition
// locals of its typography (`a`) and colours (`b`), which the app's copies of the kit's wallet items read.
package h20

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

object g_2 {
    @JvmField val a: ProvidableCompositionLocal<c> = staticCompositionLocalOf { c() }
    @JvmField val b: ProvidableCompositionLocal<a_2> = staticCompositionLocalOf { a_2() }
}
