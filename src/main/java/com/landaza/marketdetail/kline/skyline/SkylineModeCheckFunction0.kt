package com.landaza.marketdetail.kline.skyline

import app.settings2.StorageManager

/**
 * [Function0] bound to a [BaseSkylineFragment]: id 0 checks for trade mode,
 * any other id pushes the tap-to-show preference to the chart channel.
 */
class SkylineModeCheckFunction0(
    val self: BaseSkylineFragment,
    val invocationId: Int
) : () -> Any? {

    override fun invoke(): Any? {
        return when (invocationId) {
            0 -> {
                // True only for the exact string "MODE_TRADE"; a missing arguments bundle or key
                // gives false.
                self.arguments?.getString("SkylineViewMode") == "MODE_TRADE"
            }

            else -> {
                val handler = self.plugin.flavorHandler
                // Defaults to true when the key was never stored, so tap-to-show stays on until it
                // is turned off.
                val isTap = StorageManager.getInstance().kvStore.getBoolean(
                    "com.landaza.marketdetail.kline.setting.helper.TapToShowAbstractStateManager.BOOLEAN_KEY_IS_TAP_TO_SHOW_ABSTRACT",
                    true
                )
                // Skipped when channel is null.
                handler.channel?.invokeMethod("setShowCrossInfoByTap", isTap)
                Unit
            }
        }
    }
}
