/*
 * Payload of an APR response: apr, launchPoolApy, comprehensiveApy and time stay strings as
 * received, updateTime is read as a Long, and each field maps from the JSON key of the same name.
 */
package com.landaza.dexasset.lista

import androidx.annotation.Keep

import serialization.Exposed
import serialization.JsonKey

@Keep
data class AsBNBApyData(
    @field:Exposed
    @field:JsonKey("apr")
    val apr: String,
    @field:Exposed
    @field:JsonKey("launchPoolApy")
    val launchPoolApy: String,
    @field:Exposed
    @field:JsonKey("comprehensiveApy")
    val comprehensiveApy: String,
    @field:Exposed
    @field:JsonKey("time")
    val time: String,
    @field:Exposed
    @field:JsonKey("updateTime")
    val updateTime: Long
)
