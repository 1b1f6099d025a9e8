/*
 * When not expanded, waits 250 ms, then has the host's fragment dismiss its dialog if it is a
 * DialogController.
 */
package com.landaza.grid.perp.trade.kline

import com.landaza.util.model.DialogController
import kotlinx.coroutines.delay

internal suspend fun dismissDialogAfterDelay(expanded: Boolean, klineHost: KlineFragmentHost) {
    if (!expanded) {
        delay(250L)
        // Exceptions from finding the fragment or dismissing its dialog are caught and dropped.
        runCatching {
            val fragment = klineHost.findFragment()
            (fragment as? DialogController)?.dismissDialog()
        }
    }
}
