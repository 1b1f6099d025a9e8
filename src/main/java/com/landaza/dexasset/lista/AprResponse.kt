/*
 * Envelope for the latest-APR request, mapped from the JSON keys code, msg, data and timestamp,
 * with data holding an AsBNBApyData.
 */
package com.landaza.dexasset.lista

import androidx.annotation.Keep

import serialization.Exposed
import serialization.JsonKey

@Keep
data class AprResponse(
    @field:Exposed
    @field:JsonKey("code")
    val code: String,
    @field:Exposed
    @field:JsonKey("msg")
    val msg: String,
    @field:Exposed
    @field:JsonKey("data")
    val data: AsBNBApyData,
    @field:Exposed
    @field:JsonKey("timestamp")
    val timestamp: Long
)
