/*
 * Writes 24-hour volume and turnover into one view through a combined string resource. A missing
 * value shows the placeholder in its slot, so (null, "5") gives the placeholder and "5".
 */
package com.landaza.marketdetail.header.futures.view

import androidx.appcompat.widget.AppCompatTextView
import com.landaza.marketdetail.R

private fun FuturesMarketDetailHeaderFragment<*, *>.bindCombinedVolumeText(
    strPlaceholder: String,
    volumePair: Pair<String?, String?>,
    tvVolume: AppCompatTextView
) {
    val (volume24H, turnover24H) = volumePair
    val displayVolume = volume24H ?: strPlaceholder
    val displayTurnover = turnover24H ?: strPlaceholder
    tvVolume.text = getString(R.string.market_detail_24h_vol_combined, displayVolume, displayTurnover)
}
