/*
 * Holds four rate and ratio settings as nullable strings with non-empty defaults. The defaults
 * apply only when a constructor argument is omitted. Each getter returns its field unchanged, so a
 * stored null reaches the caller instead of falling back to the default.
 */
package app.version

import sc.a_2
import sc.c

data class WeldaNiaConfigPo(
    @a_2
    @c(value = "baseTradingFeeRate")
    private val baseTradingFeeRate: String? = "0.001",

    @a_2
    @c(value = "minNotionalRatio")
    private val minNotionalRatio: String? = "1.2",

    @a_2
    @c(value = "gridQtyBufferRate")
    private val gridQtyBufferRate: String? = "0",


    @a_2
    @c(value = "totalInvestmentBufferRate")
    private val totalInvestmentBufferRate: String? = "0.02"
) {

    fun getBaseTradingFeeRate(): String? {
        return baseTradingFeeRate
    }

    fun getGridQtyBufferRate(): String? {
        return gridQtyBufferRate
    }

    fun getTotalInvestmentBufferRate(): String? {
        return totalInvestmentBufferRate
    }

    fun getMinNotionalRatio(): String? {
        return minNotionalRatio
    }
}
