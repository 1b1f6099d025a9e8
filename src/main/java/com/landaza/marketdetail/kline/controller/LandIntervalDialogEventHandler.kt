/*
 * Maps each landscape interval dialog event onto the type option manager: a changed selection
 * selects that type, and a dismissal turns the more arrow back down.
 */
package com.landaza.marketdetail.kline.controller

import com.landaza.marketdetail.kline.dialog.KlineIntervalSettingLandDialog

/**
 * Processes land interval dialog events (SelectionChanged / Dismissed).
 */
class LandIntervalDialogEventHandler(
    private val manager: KLineTypeOptionManager,
) {
    /** Handle a single land interval dialog event. */
    suspend operator fun invoke(event: KlineIntervalSettingLandDialog.IntervalEvent) {
        when (event) {
            is KlineIntervalSettingLandDialog.IntervalEvent.SelectionChanged -> {
                val item = event.item
                manager.selectType(item)
            }
            is KlineIntervalSettingLandDialog.IntervalEvent.Dismissed -> {
                // Skipped when the manager has no type view.
                manager.klineTypeView?.setMoreArrowUp(false)
            }
        }
    }
}
