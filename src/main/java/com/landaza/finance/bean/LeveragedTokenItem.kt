/*
 * Holds one leveraged token record that Gson maps from JSON, with each field bound to its JSON key
 * by @SerializedName. Every constructor parameter has a default, so Kotlin emits a no-argument
 * constructor, and Gson leaves any key missing from the JSON at its default.
 */
package com.landaza.finance.bean

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Amounts, rates and limits are kept as strings. A missing key gives an empty string, except
 * purchasePreMin, which gives "0", and currentBaskets, which stays null.
 */
data class LeveragedTokenItem(
    @Expose
    @SerializedName("nav")
    var nav: String = "",

    @Expose
    @SerializedName("dorraNixName")
    var dorraNixName: String = "",

    @Expose
    @SerializedName("underlying")
    var underlying: String = "",

    @Expose
    @SerializedName("side")
    var side: String = "",

    @Expose
    @SerializedName("managementFeePct")
    var managementFeePct: String = "",

    @Expose
    @SerializedName("currentBaskets")
    var currentBaskets: List<CurrentBasket>? = null,

    @Expose
    @SerializedName("issuedAmount")
    var issuedAmount: String = "",

    @Expose
    @SerializedName("currentLeverage")
    var currentLeverage: String = "",

    @Expose
    @SerializedName("fundingRate")
    var fundingRate: String = "",

    @Expose
    @SerializedName("referenceSymbol")
    var referenceSymbol: String = "",

    @Expose
    @SerializedName("purchasePreMin")
    var purchasePreMin: String = "0",

    @Expose
    @SerializedName("leverageInfo")
    var leverageInfo:String = "",

    @Expose
    @SerializedName("initLeverage")
    var initLeverage: String = "",

    @Expose
    @SerializedName("placeOrderAlertThreshold")
    var placeOrderAlertThreshold: String = "",

    @Expose
    @SerializedName("userDailyRedeemLimit")
    var userDailyRedeemLimit: String = "",

    @Expose
    @SerializedName("userDailyPurchaseLimit")
    var userDailyPurchaseLimit: String = "",

    @Expose
    @SerializedName("dailyRedeemLimit")
    var dailyRedeemLimit: String = "",

    @Expose
    @SerializedName("dailyPurchaseLimit")
    var dailyPurchaseLimit: String = "",
)
