// Stand-in for Compose foundation (androidx.compose.foundation.gestures): `v1_2`, the R8 name of
// ScrollableContainerNode, the node a scrollable container puts in the chain so that its descendants can
// ask whether an enabled scrollable is above them (y_2 kind 0 reads [p], enabled). The stand-in lays
// nothing out and takes no input, so the node only holds its value.
package androidx.compose.foundation.gestures

class v1_2(@JvmField var p: Boolean) : androidx.compose.ui.Modifier.Node()
