/*
 * Shows the sub chart when an error state is present and hides it when the state is null, but only
 * outside dark mode.
 */
package com.landaza.marketdetail.kline.skyline

import app.kline4.KlineViewModel.KlineErrorState

@JvmInline
internal value class SkylineErrorEventHandler(private val fragment: BaseSkylineFragment) {

    fun handle(state: KlineErrorState?) {
        val showSub = state != null
        if (!fragment.isDarkMode) {
            fragment.setSubChartVisible(showSub)
        }
    }

}
