/*
 * Holds a symbol and its list of risk brackets, with lookups that pick a bracket by sequence
 * number, leverage or notional. The leverage, notional and sequence lookups use lastOrNull, so
 * when several entries match, the one latest in the list wins. Parcelling writes the symbol, then
 * the bracket count, then each bracket in order, and the creator reads them back in that same
 * order.
 */
package com.landaza.futures.api.bean

import android.os.Parcel
import android.os.Parcelable
import sc.a_2
import sc.c

data class FutureBracket constructor(
    @a_2
    @c("symbol")
    var symbol: String = "",
    @a_2
    @c("riskBrackets")
    var riskBrackets: List<RiskBracket> = arrayListOf(),
) : Parcelable {
    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FutureBracket) return false

        if (symbol != other.symbol) return false
        if (riskBrackets != other.riskBrackets) return false

        return true
    }

    /**
     * Picks the highest bracketSeq, and ">=" lets ties go to the later entry. The scan starts from
     * a fresh RiskBracket, so an empty list returns that default object rather than null.
     */
    fun getLevelLastRisk(): RiskBracket {
        var rbt = RiskBracket()
        riskBrackets.forEach {
            if (it.bracketSeq >= rbt.bracketSeq) rbt = it
        }
        return rbt
    }

    /**
     * Mirror of getLevelLastRisk using "<=", so ties go to the later entry. An empty list again
     * returns a default RiskBracket.
     */
    fun getLevelOneRisk(): RiskBracket {
        var rbt = RiskBracket()
        riskBrackets.forEach {
            if (it.bracketSeq <= rbt.bracketSeq) rbt = it
        }
        return rbt
    }

    /**
     * Starts at 0, so an empty list or all-negative sequences give 0. For example, sequences 1, 2,
     * 3 give 3.
     */
    fun getMaxLevel(): Int {
        var level = 0
        riskBrackets?.forEach {
            if (it.bracketSeq > level) level = it.bracketSeq
        }
        return level
    }

    /**
     * Seeds from the first entry, so the result is a real minimum and not clamped to 0. For
     * example, [3, 1, 2] gives 1, and an empty list gives 0.
     */
    fun getMinLevel(): Int {
        var level = riskBrackets.firstOrNull()?.bracketSeq ?: 0
        riskBrackets?.forEach {
            if (it.bracketSeq < level) level = it.bracketSeq
        }
        return level
    }

    /**
     * Matches a closed range from min to max leverage. With brackets 1..20 and 20..50, leverage 20
     * matches both, and the later one is returned.
     */
    fun getRiskByLeverage(leverage: Int): RiskBracket? {
        return riskBrackets.lastOrNull {
            leverage > it.minOpenPosLeverage && leverage < it.maxOpenPosLeverage || leverage.toDouble() == it.minOpenPosLeverage || leverage.toDouble() == it.maxOpenPosLeverage
        }
    }

    /**
     * The floor-to-cap range is inclusive. If nothing matches but notional is at least the cap of
     * the highest-sequence bracket, that bracket is returned. A value below every floor gives
     * null.
     */
    fun getRiskByNotional(notional: Double): RiskBracket? {
        var warningRisk: RiskBracket? = riskBrackets.lastOrNull {
            notional in it.bracketNotionalFloor..it.bracketNotionalCap
        }

        if (warningRisk == null) {
            val levelLastRisk = getLevelLastRisk()
            if (notional >= levelLastRisk.bracketNotionalCap) {
                warningRisk = levelLastRisk
            }
        }
        return warningRisk
    }

    fun getRiskFromIndex(index: Int): RiskBracket? {
        return riskBrackets.lastOrNull { it.bracketSeq == index }
    }

    override fun hashCode(): Int {
        var result = symbol.hashCode()
        result = 31 * result + riskBrackets.hashCode()
        return result
    }

    override fun toString() = "FutureBracket(symbol=$symbol, riskBrackets=$riskBrackets)"

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) = with(dest) {
        writeString(symbol)
        writeInt(riskBrackets.size)
        riskBrackets.forEach { it.writeToParcel(this, flags) }
    }

    class FutureBracketCreator : Parcelable.Creator<FutureBracket> {
        override fun createFromParcel(source: Parcel): FutureBracket {
            // Throws if the parcel holds a null there. writeToParcel never writes null, because
            // symbol is non-null.
            val symbol = source.readString()!!

            val riskBracketSize = source.readInt()
            // The count read first sizes the list. Each RiskBracket is then read with its CREATOR
            // in the order writeToParcel wrote them.
            val riskBrackets = ArrayList<RiskBracket>(riskBracketSize)
            for (i in 0 until riskBracketSize) {
                riskBrackets.add(RiskBracket.CREATOR.createFromParcel(source))
            }

            return FutureBracket(
                symbol = symbol,
                riskBrackets = riskBrackets,
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<FutureBracket?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FutureBracket> = FutureBracketCreator()
    }
}
