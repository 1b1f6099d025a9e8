/*
 * Holds per-symbol trade statistics as nullable strings and reports whether they are all zero.
 * isEmpty passes each numeric field to the member String?.isZero, which turns the text into a
 * BigDecimal and hands it to the imported BigDecimal check. lastUpdateTime takes no part.
 */
package com.landaza.futures.api.po

import app.log.LoganLogger
import com.landaza.util.ext.isZero
import java.math.BigDecimal
import sc.a_2
import sc.c

data class UmSymbolStatisticPo(

    @a_2
    @c("averageBuyPrice")
    var averageBuyPrice: String? = "",

    @a_2
    @c("averageSellPrice")
    var averageSellPrice: String? = "",

    @a_2
    @c("lastUpdateTime")
    var lastUpdateTime: String? = "",

    @a_2
    @c("totalBuyCoinQty")
    var totalBuyCoinQty: String? = "",

    @a_2
    @c("totalBuyUsdQty")
    var totalBuyUsdQty: String? = "",

    @a_2
    @c("totalRealizedLoss")
    var totalRealizedLoss: String? = "",

    @a_2
    @c("totalRealizedPnl")
    var totalRealizedPnl: String? = "",

    @a_2
    @c("totalRealizedProfit")
    var totalRealizedProfit: String? = "",

    @a_2
    @c("totalSellCoinQty")
    var totalSellCoinQty: String? = "",

    @a_2
    @c("totalSellUsdQty")
    var totalSellUsdQty: String? = ""
) {
    /**
     * True only when all nine numeric fields read as zero. Because unparsable text also counts as
     * zero, a record of blanks and bad values is empty.
     */
    fun isEmpty(): Boolean {
        return averageBuyPrice.isZero() &&
                averageSellPrice.isZero() &&
                totalBuyCoinQty.isZero() &&
                totalBuyUsdQty.isZero() &&
                totalRealizedLoss.isZero() &&
                totalRealizedPnl.isZero() &&
                totalRealizedProfit.isZero() &&
                totalSellCoinQty.isZero() &&
                totalSellUsdQty.isZero()
    }

    // Blank or unparsable values count as zero; a comma is accepted as decimal separator.
    fun String?.isZero(): Boolean {
        val bd = if (this.isNullOrBlank() || this == "." || this == ",") {
            BigDecimal(0)
        } else {
            // For example "0,00" becomes "0.00", which parses to zero.
            val s = if (this.contains(",")) {
                this.replace(",", ".")
            } else this
            try {
                BigDecimal(s)
            } catch (e: Exception) {
				// A parse failure is logged as non-fatal and read as zero rather than thrown.
				LoganLogger.logNonFatal("NumberParser", e)
                BigDecimal(0)
            }
        }
        return bd.isZero()
    }
}
