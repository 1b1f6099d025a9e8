package app.market.model

import sc.a_2
import sc.c

/**
 * The fallback from info is returned as is, without a blank check. For example, week52High " "
 * with ph52 "410.2" gives "410.2".
 */
data class HkStockTokenDetail(
    /** Raw 52-week high as sent at the top level; read through [getWeek52High]. */
    @a_2 @c("week52High") private val week52High: String? = null,
    @a_2 @c("week52Low") private val week52Low: String? = null,
    @a_2 @c("info")           val info: HkStockInfo? = null
) {
    /**
     * 52-week high: the top-level field when it is not blank, otherwise `info.ph52`.
     */
    fun getWeek52High(): String? =
        week52High?.takeIf { it.isNotBlank() }
            ?: info?.priceHigh52w

    /**
     * 52-week low: the top-level field when it is not blank, otherwise `info.pl52`.
     */
    fun getWeek52Low(): String? =
        week52Low?.takeIf { it.isNotBlank() }
            ?: info?.priceLow52w
}
