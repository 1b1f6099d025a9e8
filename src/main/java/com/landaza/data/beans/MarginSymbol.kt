/*
 * Holds one margin trading symbol with its id, base and quote assets, and separate
 * MarginAccountDesc values for full and isolated margin.
 */
package com.landaza.data.beans

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import sc.JsonField
import sc.SerializedName

/**
 * Every property has a default, so the class can be built with no arguments, and Parcelize
 * generates the Parcelable code that lets instances travel in Android Bundles.
 */
@Parcelize
data class MarginSymbol(
    @SerializedName("base")
    @JsonField
    var base: String = "",

    @SerializedName("id")
    @JsonField
    var id: String = "",

    @SerializedName("quote")
    @JsonField
    var quote: String = "",

    @SerializedName("symbol")
    @JsonField
    var symbol: String = "",

    @SerializedName("fullMargin")
    @JsonField
    var fullMargin: MarginAccountDesc = MarginAccountDesc(),

    @SerializedName("isolatedMargin")
    @JsonField
    var isolatedMargin: MarginAccountDesc = MarginAccountDesc()

) : Parcelable
