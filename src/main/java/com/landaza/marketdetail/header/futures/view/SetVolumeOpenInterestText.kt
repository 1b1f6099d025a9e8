/*
 * Writes "volume / open interest" into the triple's view, with any missing side shown as the
 * placeholder. When not global realtime, the whole text is just the placeholder.
 */
package com.landaza.marketdetail.header.futures.view

import androidx.appcompat.widget.AppCompatTextView

private fun Triple<String?, String?, AppCompatTextView>.setVolumeOpenInterestText(
    isGlobalRealtime: Boolean,
    strPlaceholder: String
) {
    val (volume, openInterest, tvVolumeAndOpenInterest) = this
    tvVolumeAndOpenInterest.text = when {
        !isGlobalRealtime -> strPlaceholder
        else -> (volume ?: strPlaceholder) + " / " + (openInterest ?: strPlaceholder)
    }
}
