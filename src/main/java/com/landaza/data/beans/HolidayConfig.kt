/*
 * Gson-mapped holiday countdown setting; because the parameter has a default, a missing key leaves
 * 3.
 */
package com.landaza.data.beans

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class HolidayConfig(
    @field:Expose
    @field:SerializedName(value = "holidayCountDown")
    val holidayCountDown: Int = 3
)
