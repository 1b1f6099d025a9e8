package com.landaza.futures.common.twap.model

import com.landaza.futures.common.R as FuturesCommonR
import com.landaza.spot.R as SpotR
import com.velnenor.android.uikit.tag.AsterTag

/**
 * The state of a TWAP order, by the status names the server sends; a finished order shows its
 * state as a tag.
 */
enum class TwapStatus(
    val value: String,
    val displayNameRes: Int,
    val tagType: AsterTag.TagType,
) {
    Running("RUNNING", SpotR.string.spot_grid_running_order_detail_working, AsterTag.TagType.GREEN),
    Finished("FINISHED", FuturesCommonR.string.future_repay_order_status_completed, AsterTag.TagType.GREY),
    Canceled("CANCELED", SpotR.string.spot_grid_reason_strategy_cancelled, AsterTag.TagType.GREY),
    Expired("EXPIRED", SpotR.string.spot_grid_reason_order_expired, AsterTag.TagType.RED);

    val isRunning: Boolean
        get() = this == Running

    companion object {
        /** The status named [value], in any letter case; "CANCELLED" and "COMPLETED" are read as the same states. An unknown or missing status counts as finished. */
        @JvmStatic
        fun fromValue(value: String?): TwapStatus = when (value?.uppercase()) {
            "CANCELLED" -> Canceled
            "COMPLETED", "FILLED" -> Finished
            else -> entries.firstOrNull { it.value.equals(value, ignoreCase = true) } ?: Finished
        }
    }
}
