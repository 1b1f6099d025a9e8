/*
 * Immutable header state for a symbol; iconUrl is a plain JVM field, and the Color getter gets a
 * fixed JVM name because Color is an inline class.
 */
package app.model.shield

import androidx.compose.ui.graphics.Color

data class ShieldHeaderData(
  val symbolName: String,
  @JvmField val iconUrl: String,
  val price: String,
  val priceChangePercent: String,
  @get:JvmName("getPriceChangePercentColor") val priceChangePercentColor: Color,
  val offHoursText: String,
  val maxLeverage: Int?,
  val showOffHours: Boolean,
  val showEnableTrading: Boolean,
  val showRestrictedRegion: Boolean,
)
