/*
 * Implements the legend contract as a data class holding a label, a selected and an unselected
 * drawable, and a selection flag that starts as true. The companion builders pair a label with
 * drawables: the area and taker-volume builders use a buy or sell background with the rectangular
 * unselected drawable, and the line builder uses line-shaped drawables. Toggling flips the flag,
 * and the getters hand back the drawable for each state.
 */
package com.landaza.futures.common.bean

import com.landaza.base.ext.getStringOrEmpty
import com.landaza.futures.common.R
import com.landaza.futures.common.bigdata.ui.widget.FutureBigDataLegendItemWidget

/**
 * As a data class, equals, hashCode and copy cover all five constructor properties, the callback
 * lambda included.
 */
data class FuturesLegendBean(
    var legendBgDrawableRes:Int,
    var unSelectLegendBgDrawableRes:Int,
    var description: String = "",
    var select: Boolean = true,
    override var callback: ((FutureBigDataLegendItemWidget, FuturesLegendData) -> Unit)? = null): FuturesLegendData {

    companion object {
        /**
         * The bottom area shares the buy background with taker buy volume, and the top area shares
         * the sell background with taker sell volume.
         */
        fun buildBottomAreaBean(bottomAreaDataName: String): FuturesLegendBean {
            return FuturesLegendBean(
                R.drawable.futures_bg_big_data_legend_item_buy,
                R.drawable.futures_bg_big_data_legend_item_unselect_rect,
                bottomAreaDataName
            )
        }

        fun buildLineBean(lineDataName: String): FuturesLegendBean {
            return FuturesLegendBean(
                R.drawable.futures_bg_big_data_legend_item_selected_line,
                R.drawable.futures_bg_big_data_legend_item_unselect_line,
                lineDataName
            )
        }

        /**
         * Unlike the builders that take a name, these two read their label from a string resource
         * when they are called.
         */
        fun buildTakerBuyVolumeBean(): FuturesLegendBean {
            return FuturesLegendBean(
                R.drawable.futures_bg_big_data_legend_item_buy,
                R.drawable.futures_bg_big_data_legend_item_unselect_rect,
                getStringOrEmpty(R.string.future_taker_buy_volume)
            )
        }

        fun buildTakerSellVolumeBean(): FuturesLegendBean {
            return FuturesLegendBean(
                R.drawable.futures_bg_big_data_legend_item_sell,
                R.drawable.futures_bg_big_data_legend_item_unselect_rect,
                getStringOrEmpty(R.string.future_taker_sell_volume)
            )
        }

        fun buildTopAreaBean(topAreaDataName: String): FuturesLegendBean {
            return FuturesLegendBean(
                R.drawable.futures_bg_big_data_legend_item_sell,
                R.drawable.futures_bg_big_data_legend_item_unselect_rect,
                topAreaDataName
            )
        }
    }

    override fun getLegendString(): String {
        return description
    }

    /**
     * Each call inverts the flag, so two calls bring it back to where it was, and the callback is
     * left unchanged.
     */
    override fun changeSelect() {
        select = !select
    }

    override fun isSelect(): Boolean {
        return select
    }

    override fun getSelectIconDrawableRes(): Int {
        return legendBgDrawableRes
    }

    override fun getUnSelectIconDrawableRes(): Int {
        return unSelectLegendBgDrawableRes
    }

}
