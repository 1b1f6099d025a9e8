// Stand-in for Compose material: `a1_2`, the drawer's swipe thresholds in dp (Drawer.kt's
// DrawerPositionalThreshold and DrawerVelocityThreshold), which foundation/g2_2 kind 3 and h2_2 kind 2 turn into px.
package androidx.compose.material

object a1_2 {
    /** The positional threshold, 56 dp. */
    @JvmField val a: Float = 56f

    /** The velocity threshold, 400 dp. */
    @JvmField val b: Float = 400f
}
