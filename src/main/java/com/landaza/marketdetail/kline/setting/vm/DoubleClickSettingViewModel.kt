/*
 * Holds what a double tap on the main chart and on the sub chart should do, as two LiveData values
 * that both start at NONE.
 */
package com.landaza.marketdetail.kline.setting.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class DoubleClickSettingViewModel : ViewModel() {

    enum class MainChartType(val rawValue: String) {
        SWITCH_MAIN_INDICATORS("switch_main_indicator"),
        SWITCH_HOR_SCREEN("switch_horiz_screen"),
        NONE("none");

        companion object {
            /**
             * Maps a stored string back to its constant. Any unmatched string yields NONE: for
             * example, "switch_sub_indicator" gives NONE, because that value belongs to
             * SubChartType.
             */
            fun fromRawValue(value: String): MainChartType {
                return when (value) {
                    SWITCH_MAIN_INDICATORS.rawValue -> SWITCH_MAIN_INDICATORS
                    SWITCH_HOR_SCREEN.rawValue -> SWITCH_HOR_SCREEN
                    else -> NONE
                }
            }
        }
    }

    enum class SubChartType(val rawValue: String) {
        SWITCH_SUB_INDICATORS("switch_sub_indicator"),
        NONE("none");

        companion object
    }

    /**
     * Public and mutable so callers can change it, while mainChartType exposes the same object
     * read-only.
     */
    val mutableMainChartType = MutableLiveData(MainChartType.NONE)

    /**
     * 双击主图的UI类型，默认为NONE
     */
    val mainChartType: LiveData<MainChartType> = mutableMainChartType

    val mutableSubChartType = MutableLiveData(SubChartType.NONE)

    /**
     * 双击副图的UI类型，默认为NONE
     */
    val subChartType: LiveData<SubChartType> = mutableSubChartType

}
