package app.order.dialog

import app.block.FutureBracketDataBlock
import com.data.datacentral.DataCentral
import com.data.datacentral.SimpleDataBlock
import com.landaza.finance.bean.FuturePosition
import com.landaza.futures.api.bean.FutureBracket
import kotlin.math.abs

/**
 * Picks risk tiers from the per-symbol bracket table that the futures bracket data block holds
 * (found through DataCentral). A symbol or tier that the table lacks gives [RiskBracketInfo.NONE].
 */
class RiskBracketProvider<T : SimpleDataBlock<*>> {

    private fun bracketOf(symbol: String?): FutureBracket? {
        val block = DataCentral.get(FutureBracketDataBlock::class.java, true) ?: return null
        val brackets = block.value
        // A block nobody observes yet holds nothing: start its load so that later lookups find
        // the table (the block itself ignores a second load while one is in flight).
        if (brackets.isNullOrEmpty()) {
            block.load()
            return null
        }
        return brackets.lastOrNull { it.symbol == symbol }
    }

    /** The futures bracket data block, or null while DataCentral holds none. */
    val bracketBlock: FutureBracketDataBlock?
        get() = DataCentral.get(FutureBracketDataBlock::class.java, true)

    /** The tier whose leverage range holds [leverage] (see FutureBracket.getRiskByLeverage). */
    fun getRiskByLeverage(leverage: Int, symbol: String?): RiskBracketInfo =
        bracketOf(symbol)?.getRiskByLeverage(leverage)?.let { RiskBracketInfo.of(it) } ?: RiskBracketInfo.NONE

    /** The tier whose notional range holds [notional] (see FutureBracket.getRiskByNotional). */
    fun getRiskByNotional(symbol: String?, notional: Double): RiskBracketInfo =
        bracketOf(symbol)?.getRiskByNotional(notional)?.let { RiskBracketInfo.of(it) } ?: RiskBracketInfo.NONE

    /** The symbol's highest tier. */
    fun getLastLevelRisk(symbol: String?): RiskBracketInfo {
        val bracket = bracketOf(symbol)
        if (bracket == null || bracket.riskBrackets.isEmpty()) return RiskBracketInfo.NONE
        return RiskBracketInfo.of(bracket.getLevelLastRisk())
    }

    /** The symbol's first tier, the one with the highest leverage. */
    fun getFirstRiskByBracketNotional(symbol: String?): RiskBracketInfo {
        val bracket = bracketOf(symbol)
        if (bracket == null || bracket.riskBrackets.isEmpty()) return RiskBracketInfo.NONE
        return RiskBracketInfo.of(bracket.getLevelOneRisk())
    }

    /** The tier with bracketSeq [index]. */
    fun getRiskByIndex(index: Int, symbol: String?): RiskBracketInfo =
        bracketOf(symbol)?.getRiskFromIndex(index)?.let { RiskBracketInfo.of(it) } ?: RiskBracketInfo.NONE

    /** A position's notional: |amount| × mark price; a null position or unparsable price gives 0. */
    fun calcExposure(position: FuturePosition?): Double {
        if (position == null) return 0.0
        return abs(position.positionAmount) * (position.markPrice.toDoubleOrNull() ?: 0.0)
    }
}
