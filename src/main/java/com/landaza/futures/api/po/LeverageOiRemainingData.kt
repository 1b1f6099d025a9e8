/*
 * Holds a JSON object that maps string keys to string values, empty by default.
 */
package com.landaza.futures.api.po

import sc.JsonField
import sc.SerializedName

data class LeverageOiRemainingData(
    @SerializedName("leverageOiRemainingMap")
    @JsonField
    var leverageOiRemainingMap: Map<String, String> = emptyMap()
)
