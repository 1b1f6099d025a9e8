// Stand-in for Compose (androidx.compose.ui): zIndex is recorded as a modifier element (ZIndexElement); nothing
// is laid out.
@file:JvmName("ZIndexModifierKt")
package androidx.compose.ui

/** The node ZIndexElement creates: the z-index its layout would be placed with. */
class ZIndexNode : Modifier.Node() {
    var zIndex: Float = 0f
}

fun Modifier.zIndex(zIndex: Float): Modifier = this then ZIndexElement(zIndex)
