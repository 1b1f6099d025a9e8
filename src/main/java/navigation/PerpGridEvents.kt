package navigation

import app.promo.MessageFlows
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Events of the perpetual-grid screens. [switchTab] carries the tag of the main tab to show ("home" after
 * the disclaimer is declined, androidx.compose.animation.core.p1_2 kind 28): the same tab tags as
 * [MessageFlows.mutableMessages] ("grid"), so it is that flow, which the main screen collects.
 */
object PerpGridEvents {
    @JvmField
    val switchTab: MutableSharedFlow<String> = MessageFlows.mutableMessages
}
