/*
 * Picker built on BasePickerView, adding a start/end enum and a listener field.
 */
package com.velnenor.android.uikit.datepicker

import android.content.Context

import picker.BasePickerView
import picker.PickerListener

class TimePickerView(context: Context) : BasePickerView(context) {
    enum class PeriodType(val value: String) {
        PERIOD_TYPE_START("start"),
        PERIOD_TYPE_END("end")
    }


    /**
     * Exposed to Java as a plain field.
     */
    @JvmField
    var pickerListener: PickerListener? = null

}
