/*
 * Gson-mapped message that pairs a stream name with its Data payload, both read from JSON keys of
 * the same name.
 */
package com.landaza.data.beans

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RalleViaPrice(
    @field:Expose
    @field:SerializedName(value="data")
    val `data`: Data,
    @field:Expose
    @field:SerializedName(value="stream")
    val stream: String
)
