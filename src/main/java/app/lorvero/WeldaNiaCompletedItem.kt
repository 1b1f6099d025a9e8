/*
 * Adds detail models, a completion time and a cached profit total to WeldaNiaCompletedModel.
 * computeTotalAmount sums each detail's getProfit into totalAmount2 and reuses that value on later
 * calls. Because of this, clearCachedValues must run before computing totals for another grid or
 * pair list.
 */
package app.lorvero

import com.landaza.base.ext.parseBigDecimal
import com.landaza.data.beans.MarketPairList
import com.landaza.trade.sdk.remote.bean.weldania.OpenGrid
import com.landaza.trade.sdk.remote.bean.weldania.WeldaNiaCompletedModel
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

open class WeldaNiaCompletedItem : WeldaNiaCompletedModel() {

    @sc.a_2
    @sc.c("details")
    var details: List<WeldaNiaCompletedModel>? = null

    @sc.a_2
    @sc.c("matchedSeq")
    private var matchedSeq: Int? = null

    @sc.a_2
    @sc.c("completionTime")
    private var completionTime: Long? = null

    var totalAmount2: String? = null
    var selected = false
    // 清除缓存的方法
    fun clearCachedValues() {
        totalAmount2 = null
        details?.forEach { detail ->
            detail.profit = null  // 清除每个细节中的 profit
        }
    }
    val formattedCompletionTime: CharSequence?
        get() {
            val data = completionTime
            // A completionTime of null or 0 counts as missing. If details is also empty,
            // createTime is null, and the time for epoch 0 is formatted.
            val createTime = when {
                data != null && data != 0L -> completionTime
                else -> details?.firstOrNull()?.dealTime
            }
            return runCatching {
                val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                dateFormat.format(Date(createTime ?: 0))
            }.getOrDefault("")
        }
    fun computeTotalAmount(grid: OpenGrid?, list: MarketPairList?): String? {
        // Fewer than two details yields null and leaves the cache untouched.
        if (details == null || details!!.size < 2) {
            return null
        }
        if (!totalAmount2.isNullOrEmpty()) {
            return totalAmount2
        }

        var result: String
        try {
            var totalProfit = "0".parseBigDecimal()
            details?.forEach { detail ->
                totalProfit = totalProfit + detail.getProfit(grid, list).parseBigDecimal()
            }
            // Rounds to eight decimals, half up, so a sum of 1.234567895 becomes 1.23456790.
            result = totalProfit.setScale(8, RoundingMode.HALF_UP).toPlainString()
        } catch (_: Throwable) {
            // Any failure caches an empty string. The isNullOrEmpty check treats that as uncached,
            // so the next call retries.
            result = ""
        }

        totalAmount2 = result

        return totalAmount2
    }
}
