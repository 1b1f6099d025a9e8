// Stand-in for Compose material (androidx.compose.material.ripple): `a_2` is the R8 name of the ripple's
// draw node (RippleNode), a DrawModifierNode ([androidx.compose.ui.node.m_2]) whose draw is invalidated
// through [androidx.compose.ui.node.n_2.a]. The stand-in draws no ripple, so it is a type only.
package androidx.compose.material.ripple

abstract class a_2 : androidx.compose.ui.node.m_2
