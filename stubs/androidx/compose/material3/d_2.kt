// Stand-in for Compose material3: `d_2`, a sheet's state under its R8 name; d() is told when the sheet's
// offset animation moves (animation/core/b1_2 kind 5). The stand-in lays out no sheet, so it has nothing to
// recompute.
package androidx.compose.material3

class d_2 {
    fun d() {}
}
