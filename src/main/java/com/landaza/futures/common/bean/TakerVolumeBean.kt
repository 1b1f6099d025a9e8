/*
 * Bundles the resource IDs that style one side of a taker volume chart: chart background, legend
 * background, line colour, highlight icon and description text. The constructor defaults give the
 * buy styling, and the companion factories return either the buy or the sell set.
 */
package com.landaza.futures.common.bean

data class TakerVolumeBean(
    var chartBgDrawableRes: Int = com.landaza.futures.common.R.drawable.futures_bg_shape_buy_volume,
    var legendBgDrawableRes: Int = com.landaza.futures.common.R.drawable.futures_bg_big_data_legend_item_buy,
    var lineColor: Int = com.velnenor.android.uikit.R.color.Green_500,
    var highlightDrawableRes: Int = com.landaza.futures.common.R.drawable.futures_ic_big_data_highlight_green,
    var description: Int = com.landaza.futures.common.R.string.future_taker_buy_volume) {

    companion object {
        /**
         * Passes the same values as the constructor defaults, so the result equals
         * TakerVolumeBean().
         */
        fun buildBuyBean() = TakerVolumeBean(
            com.landaza.futures.common.R.drawable.futures_bg_shape_buy_volume,
            com.landaza.futures.common.R.drawable.futures_bg_big_data_legend_item_buy,
            com.velnenor.android.uikit.R.color.Green_500,
            com.landaza.futures.common.R.drawable.futures_ic_big_data_highlight_green,
            com.landaza.futures.common.R.string.future_taker_buy_volume
        )

        /**
         * Arguments are positional, so each sell resource must stay in the same slot order as the
         * constructor parameters.
         */
        fun buildSellBean() = TakerVolumeBean(
            com.landaza.futures.common.R.drawable.futures_bg_shape_sell_volume,
            com.landaza.futures.common.R.drawable.futures_bg_big_data_legend_item_sell,
            com.velnenor.android.uikit.R.color.Red_500,
            com.landaza.futures.common.R.drawable.futures_ic_big_data_highlight_red,
            com.landaza.futures.common.R.string.future_taker_sell_volume
        )
    }
}
