/*
 * Gson-mapped percentage setting with a default of 10; @Keep stops code shrinking from renaming or
 * removing the class.
 */
package com.landaza.data.beans

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class JsInjectConfig(
    @field:Expose
    @field:SerializedName(value = "jsInjectPercent")
    var jsInjectPercent: Int? = 10
)
