package com.landaza.futures.common.bean

import androidx.annotation.DrawableRes
import com.landaza.futures.common.bigdata.ui.widget.FutureBigDataLegendItemWidget

/**
 * Describes a selectable legend entry: its label, selection toggle and state, a drawable for each
 * state, and an optional callback that gets the widget and the entry.
 */
interface FuturesLegendData  {
    fun getLegendString(): String
    fun changeSelect()
    fun isSelect(): Boolean
    @DrawableRes
    fun getSelectIconDrawableRes(): Int
    @DrawableRes
    fun getUnSelectIconDrawableRes(): Int
    var callback: ((FutureBigDataLegendItemWidget, FuturesLegendData) -> Unit)?
}
