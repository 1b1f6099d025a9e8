package navigation

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Events of the perpetual-grid screens. [switchTab] carries the tag of the tab to show ("home" after
 * the disclaimer is declined, androidx.compose.animation.core.p1_2 kind 28); nothing in the tree
 * collects it yet, and no buffer size is known, so it keeps the shared flow's defaults.
 */
object PerpGridEvents {
    @JvmField
    val switchTab = MutableSharedFlow<String>()
}
