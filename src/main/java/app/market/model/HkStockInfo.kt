/*
 * Holds descriptive and valuation data for one stock listing; every field is a nullable string
 * defaulting to null.
 */
package app.market.model

import sc.a_2
import sc.c

/**
 * Each property is tagged with a short key unlike its name, such as ph52 for priceHigh52w and pl52
 * for priceLow52w, and numbers such as market cap stay strings.
 */
data class HkStockInfo(
    @a_2 @c("c")                   val code: String? = null,
    @a_2 @c("n")                   val name: String? = null,
    @a_2 @c("e")                   val exchange: String? = null,
    @a_2 @c("r")                   val currency: String? = null,
    @a_2 @c("fcc")                 val financialCurrency: String? = null,
    @a_2 @c("bd")                  val description: String? = null,
    @a_2 @c("wu")                  val websiteUrl: String? = null,
    @a_2 @c("mcb")                 val marketCap: String? = null,
    @a_2 @c("tso")                 val sharesOutstanding: String? = null,
    @a_2 @c("pet")                 val priceToEarnings: String? = null,
    @a_2 @c("ph52")                val priceHigh52w: String? = null,
    @a_2 @c("pl52")                val priceLow52w: String? = null
)
