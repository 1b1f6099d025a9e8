/*
 * Holds a nullable string list read from the JSON key disableC2CCurrencyList, defaulting to null.
 */
package com.landaza.data.beans

import sc.JsonField
import sc.SerializedName

data class C2CDisableConfig(
    @JsonField
    @SerializedName(value = "disableC2CCurrencyList")
    var disableC2CCurrencyList: List<String>? = null
)
