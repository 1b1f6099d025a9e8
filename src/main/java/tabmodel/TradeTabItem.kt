package tabmodel

import android.os.Bundle

/**
 * One tab of the trade screen: its title, the tag the screen keys it by ("exchange", "fiat", ...),
 * the route of its page (a tab without one gets no page) and the page's arguments.
 */
data class TradeTabItem(
    val title: String,
    val tag: String,
    val route: String?,
    val arguments: Bundle?,
)
