/*
 * Holds one shield symbol's market quotes, leverage limits, fees, funding and risk settings as a
 * mutable value object. Every property is tagged with a_2 and with c, which carries a string equal
 * to the property's name. The class implements Copyable through clone, which returns a data-class
 * copy, and Serializable for Java serialization.
 */
package com.landaza.data.beans

import java.io.Serializable
import lh.Copyable
import sc.a_2
import sc.c

/**
 * Because every constructor parameter has a default, Kotlin also generates a no-argument
 * constructor on the JVM. The defaults differ: symbol, the price fields, baseAsset and quoteAsset
 * start as empty strings, while the rest start null, so code that reads them must handle both the
 * empty and the null case.
 */
@Suppress("unused")
data class ShieldSymbol(
  @a_2 @c("symbol")
  var symbol: String = "",

  @a_2 @c("priceChange")
  var priceChange: String? = "",

  @a_2 @c("priceChangePercent")
  var priceChangePercent: String? = "",

  @a_2 @c("lowPrice")
  var lowPrice: String? = "",

  @a_2 @c("highPrice")
  var highPrice: String? = "",

  @a_2 @c("minLeverage")
  var minLeverage: Long? = null,

  @a_2 @c("maxLeverage")
  var maxLeverage: Long? = null,

  @a_2 @c("slippageType")
  var slippageType: String? = null,

  @a_2 @c("slippageLong")
  var slippageLong: String? = null,

  @a_2 @c("slippageShort")
  var slippageShort: String? = null,

  @a_2 @c("tradingFeeRate")
  var tradingFeeRate: String? = null,

  @a_2 @c("shareRate")
  var shareRate: Double? = null,

  @a_2 @c("minShareRate")
  var minShareRate: Double? = null,

  @a_2 @c("maxShareRate")
  var maxShareRate: Double? = null,

  @a_2 @c("liqLostRate")
  var liqLostRate: String? = null,

  @a_2 @c("minNotionalUsdt")
  var minNotionalUsdt: String? = null,

  @a_2 @c("maxNetNotionalUsdt")
  var maxNetNotionalUsdt: String? = null,

  @a_2 @c("fundingRate")
  var fundingRate: String? = null,

  @a_2 @c("fundingTime")
  var fundingTime: String? = null,

  @a_2 @c("status")
  var status: String? = null,

  @a_2 @c("baseAsset")
  var baseAsset: String? = "",

  @a_2 @c("marginAsset")
  var marginAsset: String? = null,

  @a_2 @c("quoteAsset")
  var quoteAsset: String? = "",

  @a_2 @c("pricePrecision")
  var pricePrecision: String? = null,

  @a_2 @c("priceDecimalPlaces")
  var priceDecimalPlaces: String? = null,

  @a_2 @c("contractType")
  var contractType: String? = null,

  @a_2 @c("tickSize")
  var tickSize: String? = null,

  @a_2 @c("stepSize")
  var stepSize: String? = null,

  @a_2 @c("rank")
  var rank: String? = null,

  @a_2 @c("tradeStatus")
  var tradeStatus: String? = null,

  @a_2 @c("leverageNodes")
  var leverageNodes: List<Long>? = null,

  @a_2 @c("defaultLeverage")
  var defaultLeverage: Long? = null,

  @a_2 @c("minMarginAmount")
  var minMarginAmount: Double? = null,

  @a_2 @c("globalMaxLongOiUsdt")
  var globalMaxLongOiUsdt: Double? = null,

  @a_2 @c("globalMaxShortOiUsdt")
  var globalMaxShortOiUsdt: Double? = null,

  @a_2 @c("riskConfigs")
  var riskConfigs: List<ShieldRiskConfig>? = null,

  @a_2 @c("symbolType")
  var symbolType: String? = null,

  @a_2 @c("autoCloseEnable")
  var autoCloseEnable: Boolean? = null
) : Copyable, Serializable {
  // copy() is shallow, so the clone gets its own var slots, but leverageNodes and riskConfigs
  // still point at the same list objects as the original.
  override fun clone(): Copyable = copy()
}
