/*
 * Holds the inputs of a futures take-profit/stop-loss form and lets Android pass them between
 * components as a Parcelable. writeToParcel writes every property in constructor order, and
 * createFromParcel reads them back by position in that same order, so the two methods must be
 * changed together. A nullable Double or enum is preceded by an int marker, 0 for null and 1 for
 * present.
 */
package com.landaza.futures.common.features.advancetpsl.bean

import android.os.Parcel
import android.os.Parcelable
import com.landaza.finance.bean.UmPlaceOrderBBOType

/**
 * side defaults to defaultSide when the caller omits it, e.g. FutureTPSLParams("BUY", 10, null,
 * "LIMIT", 1.0).side is "BUY".
 */
data class FutureTPSLParams(
    val defaultSide: String,
    val leverage: Int,
    val entryPrice: String?,
    val orderType: String,
    val longQuality: Double,
    val shortQuality: Double? = null,
    val isExceedMarketLimit: Boolean = false,
    val defaultTPTriggerPrice: String = "",
    val defaultTPLimitPrice: String? = null,
    val defaultSLTriggerPrice: String = "",
    val defaultSLLimitPrice: String? = null,
    val isHedgeMode: Boolean = false,
    val bboType: UmPlaceOrderBBOType? = null,
    val hasBBOOpen: Boolean = false,
    val side: String = defaultSide,
    val pnlRatio: String = "",
    val pnlRatioIsError: Boolean? = null,
    val pnlRatioErrorTips: String = "",
    val needConfirm: Boolean? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(defaultSide)
            writeInt(leverage)
            writeString(entryPrice)
            writeString(orderType)
            writeDouble(longQuality)
            // The reader checks this marker with readInt() == 0 before deciding whether a double
            // follows.
            if (shortQuality == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(shortQuality)
            }
            writeInt(if (isExceedMarketLimit) 1 else 0)
            writeString(defaultTPTriggerPrice)
            writeString(defaultTPLimitPrice)
            writeString(defaultSLTriggerPrice)
            writeString(defaultSLLimitPrice)
            writeInt(if (isHedgeMode) 1 else 0)
            // The enum is sent by constant name, so renaming a constant makes valueOf throw when
            // an older parcel is read.
            if (bboType == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeString(bboType.name)
            }
            writeInt(if (hasBBOOpen) 1 else 0)
            writeString(side)
            writeString(pnlRatio)
            // Nullable flags travel as -1 (null), 0 or 1.
            writeInt(if (pnlRatioIsError == null) -1 else if (pnlRatioIsError) 1 else 0)
            writeString(pnlRatioErrorTips)
            writeInt(if (needConfirm == null) -1 else if (needConfirm) 1 else 0)
        }
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FutureTPSLParams> {
        override fun createFromParcel(parcel: Parcel): FutureTPSLParams {
            return parcel.run {
                // Arguments are positional. Non-null strings use !!, so a null in those slots
                // throws. Plain booleans decode any nonzero int as true, and the two nullable
                // flags decode negative values as null.
                FutureTPSLParams(
                    readString()!!,
                    readInt(),
                    readString(),
                    readString()!!,
                    readDouble(),
                    if (readInt() == 0) null else readDouble(),
                    readInt() != 0,
                    readString()!!,
                    readString(),
                    readString()!!,
                    readString(),
                    readInt() != 0,
                    if (readInt() == 0) null else UmPlaceOrderBBOType.valueOf(readString()!!),
                    readInt() != 0,
                    readString()!!,
                    readString()!!,
                    readInt().let { if (it < 0) null else it != 0 },
                    readString()!!,
                    readInt().let { if (it < 0) null else it != 0 }
                )
            }
        }

        /**
         * The platform fills the array of nulls that this returns.
         */
        override fun newArray(size: Int): Array<FutureTPSLParams?> {
            return arrayOfNulls(size)
        }
    }
}
