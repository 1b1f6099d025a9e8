// Stand-in for Compose (androidx.compose.ui.layout): the pinnable-container composition local under its
// R8 field name (PinnableContainer.kt). Lazy layouts provide a container to their items; outside one,
// and in this stand-in that lays nothing out, it reads its default, null.
package androidx.compose.ui.layout

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

object PinnableContainerKt {
    @JvmField val a: ProvidableCompositionLocal<Any?> = compositionLocalOf { null }
}
