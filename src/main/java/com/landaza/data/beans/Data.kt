/*
 * Four-field serializable record with no defaults, so every value must be given when it is built.
 */
package com.landaza.data.beans

import sc.JsonField
import sc.SerializedName

data class Data(
    @JsonField @SerializedName("E") val E: Long,
    @JsonField @SerializedName("e") val e: String,
    @JsonField @SerializedName("p") val p: String,
    @JsonField @SerializedName("s") val s: String,
)
