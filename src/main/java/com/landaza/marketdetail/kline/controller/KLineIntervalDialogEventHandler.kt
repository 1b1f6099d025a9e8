/*
 * Turns each portrait interval dialog event into one controller action. A selection goes to the
 * controller's interval callback. A reset opens the indicator list screen with the go-to-intervals
 * flag set to true. A dismissal goes to the dismiss callback.
 */
package com.landaza.marketdetail.kline.controller

import android.content.Intent
import com.landaza.marketdetail.kline.dialog.KlineIntervalSettingDialog
import com.landaza.marketdetail.kline.setting.KLineIndicatorListActivity

/**
 * Processes portrait interval dialog events (Selected / Reset / Dismissed).
 */
class KLineIntervalDialogEventHandler(
    private val controller: KLineController,
) {
    /** Handle a single portrait interval dialog event. */
    suspend fun handle(event: KlineIntervalSettingDialog.SelectionEvent) {
        when (event) {
            is KlineIntervalSettingDialog.SelectionEvent.Selected -> {
                controller.onIntervalSelected?.invoke(event.item)
            }
            is KlineIntervalSettingDialog.SelectionEvent.Reset -> {
                // Navigate to indicator setting screen
                val host = controller.provider ?: return
                // With no provider or no host activity, the reset is dropped and no screen opens.
                val activity = host.getHostActivity() ?: return
                val intent = Intent(activity, KLineIndicatorListActivity::class.java).apply {
                    putExtra(
                        "com.landaza.marketdetail.kline.setting.KLineSettingActivity.ARG_GO_TO_INTERVALS_SETTING_BY_DEFAULT",
                        true,
                    )
                }
                activity.startActivity(intent)
            }
            is KlineIntervalSettingDialog.SelectionEvent.Dismissed -> {
                // Both controller callbacks are nullable, so an event with no callback set does
                // nothing.
                controller.onIntervalDialogDismiss?.invoke()
            }
        }
    }
}
