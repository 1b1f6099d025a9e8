/*
 * Carries the string inputs of an order request, three flags, the base and quote assets, and one
 * WeldaNiaPlaceOrderInterceptedType verdict for each checked input, so it can pass through an
 * Android Parcel. writeToParcel writes every field in constructor order, and OrderRequestCreator
 * reads them back by position in that same order. A field added, removed or reordered on one side
 * must change on the other too, or each later value lands in the wrong slot.
 */
package com.landaza.trade.sdk.remote.bean.weldania

import android.os.Parcel
import android.os.Parcelable
import com.landaza.spot.grid.WeldaNiaPlaceOrderInterceptedType
import tradechain.OrderRequestSpec

/**
 * A new instance starts with the lower bound, upper bound, grid count and quote quantity marked as
 * their EMPTY types, while the other four verdicts start as Passed.
 */
class WeldaNiaOrderRequest(
    var symbol: String = "",
    var type: String = "",
    var lowerLimit: String = "",
    var upperLimit: String = "",
    var gridCount: String = "",
    var baseQty: String = "",
    var quoteQty: String = "",
    var triggerPrice: String = "",
    var stopUpperLimit: String = "",
    var stopLowerLimit: String = "",
    var cos: Boolean = false,
    var cps: Boolean = false,
    var isSingleCoinInvestment: Boolean = false,
    var baseAsset: String = "",
    var quoteAsset: String = "",
    var profitPerGrid: String = "",
    var isLowerPriceValid: WeldaNiaPlaceOrderInterceptedType = WeldaNiaPlaceOrderInterceptedType.LOWER_EMPTY,
    var isUpperPriceValid: WeldaNiaPlaceOrderInterceptedType = WeldaNiaPlaceOrderInterceptedType.UPPER_EMPTY,
    var isGridCountValid: WeldaNiaPlaceOrderInterceptedType = WeldaNiaPlaceOrderInterceptedType.GRIDS_EMPTY,
    var isQuoteQtyValid: WeldaNiaPlaceOrderInterceptedType = WeldaNiaPlaceOrderInterceptedType.QUOTE_EMPTY,
    var isBaseQtyValid: WeldaNiaPlaceOrderInterceptedType = WeldaNiaPlaceOrderInterceptedType.Passed,
    var isStopLossValid: WeldaNiaPlaceOrderInterceptedType = WeldaNiaPlaceOrderInterceptedType.Passed,
    var isTakeProfitValid: WeldaNiaPlaceOrderInterceptedType = WeldaNiaPlaceOrderInterceptedType.Passed,
    var isTriggerPriceValid: WeldaNiaPlaceOrderInterceptedType = WeldaNiaPlaceOrderInterceptedType.Passed,
) : OrderRequestSpec, Parcelable {
    /**
     * Returning 0 declares no special contents, such as file descriptors, in the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Every value is written unconditionally, so a parcel from this class always holds 21 strings
     * and 3 ints in this sequence.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(symbol)
        dest.writeString(type)
        dest.writeString(lowerLimit)
        dest.writeString(upperLimit)
        dest.writeString(gridCount)
        dest.writeString(baseQty)
        dest.writeString(quoteQty)
        dest.writeString(triggerPrice)
        dest.writeString(stopUpperLimit)
        dest.writeString(stopLowerLimit)
        // A Parcel has no plain boolean writer here, so each flag goes as 1 or 0, and the reader
        // treats any nonzero int as true.
        dest.writeInt(if (cos) 1 else 0)
        dest.writeInt(if (cps) 1 else 0)
        dest.writeInt(if (isSingleCoinInvestment) 1 else 0)
        dest.writeString(baseAsset)
        dest.writeString(quoteAsset)
        dest.writeString(profitPerGrid)
        // Verdicts travel as their enum names, not ordinals, so reordering the enum's constants is
        // harmless, but a name the reading side lacks makes valueOf throw.
        dest.writeString(isLowerPriceValid.name)
        dest.writeString(isUpperPriceValid.name)
        dest.writeString(isGridCountValid.name)
        dest.writeString(isQuoteQtyValid.name)
        dest.writeString(isBaseQtyValid.name)
        dest.writeString(isStopLossValid.name)
        dest.writeString(isTakeProfitValid.name)
        dest.writeString(isTriggerPriceValid.name)
    }

    class OrderRequestCreator : Parcelable.Creator<WeldaNiaOrderRequest> {
        /**
         * The string fields are non-null Kotlin types, so writeToParcel never writes null and the
         * !! reads hold as long as both sides keep the same order.
         */
        override fun createFromParcel(parcel: Parcel): WeldaNiaOrderRequest {
            return WeldaNiaOrderRequest(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                WeldaNiaPlaceOrderInterceptedType.valueOf(parcel.readString()!!),
                WeldaNiaPlaceOrderInterceptedType.valueOf(parcel.readString()!!),
                WeldaNiaPlaceOrderInterceptedType.valueOf(parcel.readString()!!),
                WeldaNiaPlaceOrderInterceptedType.valueOf(parcel.readString()!!),
                WeldaNiaPlaceOrderInterceptedType.valueOf(parcel.readString()!!),
                WeldaNiaPlaceOrderInterceptedType.valueOf(parcel.readString()!!),
                WeldaNiaPlaceOrderInterceptedType.valueOf(parcel.readString()!!),
                WeldaNiaPlaceOrderInterceptedType.valueOf(parcel.readString()!!)
            )
        }

        /**
         * Parcel uses this to size arrays of this type, filled with nulls for it to populate.
         */
        override fun newArray(size: Int): Array<WeldaNiaOrderRequest?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WeldaNiaOrderRequest> = OrderRequestCreator()
    }
}
