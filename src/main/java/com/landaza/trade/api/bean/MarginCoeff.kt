/*
 * Holds margin-ratio thresholds as strings and sorts a margin level against them into a risk
 * label, a colour resource and a scaled factor, which it passes to a callback. The class also
 * writes its five fields to a Parcel and reads them back in the same fixed order.
 */
package com.landaza.trade.api.bean

import android.os.Parcel
import android.os.Parcelable
import com.landaza.common.R
import sc.a_2
import sc.c

data class MarginCoeff(
    @a_2
    @c("forceLiquidationBar")
    var forceLiquidationBar: String = "", //强平保证金率
    @a_2
    @c("marginCallBar")
    var marginCallBar: String = "", //爆仓保证金率
    @a_2
    @c("normalBar")
    var normalBar: String = "", //维持保证金率
    @a_2
    @c("callBar")
    var callBar: String = "",
    @a_2
    @c("transferOutBar")
    var transferOutBar: String? = null
) : Parcelable {

    // Works out the risk label, its colour and the scaled factor for the given margin level
    fun getRiskFactor(level: String, factor: Float = 0f, riskBlock: (Int, Int, Float) -> Unit) {
        var risTxt = 0
        var color = R.color.bnc_green
        var rp = factor
        val rate = level.toFloat()
        // The local shadows the property, hence this.callBar; a non-empty marginCallBar takes
        // priority. The level and all bars used here must parse as floats, or toFloat throws.
        val callBar = if (marginCallBar.isNotEmpty()) marginCallBar.toFloat() else this.callBar.toFloat()

        // The bands are [force, call) high, [call, normal) moderate and [normal, 1.2×normal) low.
        // They cover the range without a gap only when force ≤ call ≤ normal; otherwise risTxt can
        // stay 0.
        if (rate >= normalBar.toFloat() && rate < normalBar.toFloat() * 1.2f) {
            risTxt = R.string.low_risk
        }
        if (rate >= callBar && rate < normalBar.toFloat()) {
            risTxt = R.string.moderate_risk
            color = R.color.bnc_yellow
        }
        if (rate >= forceLiquidationBar.toFloat() && rate < callBar) {
            risTxt = R.string.high_risk
            color = R.color.bnc_pink
        }
        when {
            // Below the liquidation bar, rp keeps the passed factor; at or above 1.2×normal, it
            // becomes 0.
            rate < forceLiquidationBar.toFloat() -> {
                color = R.color.bnc_pink
                risTxt = R.string.high_risk
            }

            rate >= normalBar.toFloat() * 1.2 -> {
                risTxt = R.string.low_risk
                color = R.color.bnc_green
                rp = 0f
            }

            else -> {
                // rp falls linearly from factor toward 0 as rate rises to 1.2×normal. For example,
                // normal 1.5, force 1.1, rate 1.3 and factor 100 give 100×0.5/0.7 ≈ 71.4.
                rp =
                    factor * ((normalBar.toFloat() * 1.2.toFloat() - rate) / (normalBar.toFloat() * 1.2.toFloat() - forceLiquidationBar.toFloat()))
            }
        }

        riskBlock(risTxt, color, rp)
    }


    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the read order in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(forceLiquidationBar)
        dest.writeString(marginCallBar)
        dest.writeString(normalBar)
        dest.writeString(callBar)
        dest.writeString(transferOutBar)
    }

    class MarginCoeffCreator : Parcelable.Creator<MarginCoeff> {
        /**
         * A null string reads back as empty, except transferOutBar, which keeps null.
         */
        override fun createFromParcel(source: Parcel): MarginCoeff {
            return MarginCoeff(
                source.readString() ?: "",
                source.readString() ?: "",
                source.readString() ?: "",
                source.readString() ?: "",
                source.readString()
            )
        }

        override fun newArray(size: Int): Array<MarginCoeff?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MarginCoeff> = MarginCoeffCreator()
    }
}
