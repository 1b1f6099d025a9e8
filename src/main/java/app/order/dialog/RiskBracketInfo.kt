package app.order.dialog

import com.landaza.futures.api.bean.RiskBracket

/**
 * One risk tier of a futures symbol as the position and leverage screens read it. [index] is the
 * tier's bracketSeq, [limit] its notional floor, [riskValue] its notional cap, [maintenanceRate] and
 * [maintenanceAmount] the maintenance margin rate and the cumulative amount taken off
 * notional × rate, and [maxLeverage] the highest leverage the tier allows. [NONE] (index -1)
 * stands for "no such tier", so callers stepping down by index stop there.
 */
data class RiskBracketInfo(
    val index: Int,
    val limit: Double,
    val maintenanceRate: Double,
    val maintenanceAmount: Double,
    val maxLeverage: Int,
    val riskValue: Double,
) {
    companion object {
        @JvmField
        val NONE = RiskBracketInfo(-1, 0.0, 0.0, 0.0, 0, 0.0)

        @JvmStatic
        fun of(bracket: RiskBracket): RiskBracketInfo = RiskBracketInfo(
            index = bracket.bracketSeq,
            limit = bracket.bracketNotionalFloor,
            maintenanceRate = bracket.bracketMaintenanceMarginRate,
            maintenanceAmount = bracket.cumFastMaintenanceAmount,
            maxLeverage = bracket.maxOpenPosLeverage.toInt(),
            riskValue = bracket.bracketNotionalCap,
        )
    }
}
