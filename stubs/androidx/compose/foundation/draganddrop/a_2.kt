// Stand-in for Compose foundation (androidx.compose.foundation.draganddrop): `a_2` is the drag source's shadow
// callback, holding the graphics layer [a] its drag shadow is recorded into (animation/core/u1_2 kind 1 draws
// that layer into the shadow's draw scope). The stand-in takes no drag and drop, so nothing builds one.
package androidx.compose.foundation.draganddrop

import androidx.compose.ui.graphics.layer.GraphicsLayer

class a_2(@JvmField val a: GraphicsLayer)
