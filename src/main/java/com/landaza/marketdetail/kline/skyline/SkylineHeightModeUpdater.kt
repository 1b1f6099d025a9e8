/*
 * Sends board heights in dp over the flavor channel: mode 0 gives the whole height to the main
 * board, and any other mode splits it 70/30 between the main and sub boards.
 */
package com.landaza.marketdetail.kline.skyline

import android.content.Context
import org.json.JSONObject

@JvmInline
internal value class SkylineHeightModeUpdater(private val fragment: BaseSkylineFragment) {

    fun update(mode: Int?, height: Double?) {
        // Nothing is sent unless both values are given, and a negative mode makes require throw
        // IllegalArgumentException.
        if (mode == null || height == null) return
        require(mode >= 0)
        val h = height
        // If the channel is null, the safe calls below send nothing.
        val channel = fragment.plugin.flavorHandler.channel
        if (mode == 0) {
            // mainBoardHeight 单位为 dp
            channel?.invokeMethod(
                "updateHeightFlavor",
                JSONObject().apply {
                    put("mainBoardHeight", h.toFloat().pxToDp(fragment.context).toDouble())
                }
            )
        } else {
            // For 1000 px the sub board gets 300 and the main board gets 700, and each is then
            // divided by the display density.
            val subHeight = 0.3 * h
            channel?.invokeMethod(
                "updateHeightFlavor",
                JSONObject().apply {
                    put("mainBoardHeight", (h - subHeight).toFloat().pxToDp(fragment.context).toDouble())
                    put("subBoardHeight", subHeight.toFloat().pxToDp(fragment.context).toDouble())
                }
            )
        }
    }

}

// Converts pixels to dp; without a context the value is returned unchanged
private fun Float.pxToDp(context: Context?): Float =
    if (context != null) this / context.resources.displayMetrics.density else this
