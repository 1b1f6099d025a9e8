// Stand-in for navigation-compose (the real AAR needs the real Compose runtime): `e0_2`, what NavHost's
// DisposableEffect over the lifecycle owner hands back after setting it on the controller (animation/core/w1_2
// kind 2). It captures nothing, so disposing it has nothing to undo.
package androidx.navigation.compose

class e0_2 : androidx.compose.runtime.n0_2 {
    override fun dispose() {}
}
