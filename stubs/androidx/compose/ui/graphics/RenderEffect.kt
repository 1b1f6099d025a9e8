// Stand-in for Compose (androidx.compose.ui.graphics): `l1_2` is the R8 name of RenderEffect, an effect a
// graphics layer applies when it draws. The stand-in renders nothing, so no effect is ever made.
package androidx.compose.ui.graphics

abstract class l1_2
