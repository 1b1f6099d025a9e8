/*
 * Gson-mapped boost settings for one symbol: its base, quote and type, optional taker and maker
 * boost values, and a start and end time.
 */
package com.landaza.data.beans

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor, and keys missing
 * from the JSON keep these defaults.
 */
data class CoinBoostConfig(
    @Expose
    @SerializedName("symbol")
    val symbol : String = "",
    @Expose
    @SerializedName("base")
    val base : String = "",
    @Expose
    @SerializedName("quote")
    val quote : String = "",
    @Expose
    @SerializedName("symbolType")
    val symbolType : String = "",
    @Expose
    @SerializedName("takerBoost")
    val takerBoost : Double? = null,
    @Expose
    @SerializedName("makerBoost")
    val makerBoost : Double? = null,
    @Expose
    @SerializedName("startTime")
    val startTime : Long = 0,
    @Expose
    @SerializedName("endTime")
    val endTime : Long = 0
)
