// Stand-in for Compose (androidx.compose.ui.platform): the connection between composed nested scrolling and the
// hosting View's. The stand-in scrolls nothing, so it consumes nothing (the NestedScrollConnection defaults).
package androidx.compose.ui.platform

import android.view.View
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection

/** `p1_2`: the R8 name of NestedScrollInteropConnection, for [view]. */
class p1_2(val view: View) : NestedScrollConnection
