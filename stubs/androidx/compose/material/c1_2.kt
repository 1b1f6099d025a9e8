// Stand-in for Compose material: `c1_2`, DrawerState under its R8 name, with the one member its threshold
// lambdas call (foundation/g2_2 kind 3, h2_2 kind 2): a() is requireDensity().
package androidx.compose.material

import androidx.compose.ui.unit.Density

class c1_2 {
    /** The density the drawer was laid out with; set when it is composed. */
    @JvmField var density: Density? = null

    /** requireDensity(): the density, or an error while the drawer is not composed yet. */
    fun a(): Density = density ?: throw IllegalArgumentException("The density on DrawerState ($this) was not set.")
}
