/*
 * Marks an instruction as sell or buy, parcelled as the constant name and read back with valueOf.
 */
package com.landaza.finance.trade.instruction.model

import android.os.Parcel
import android.os.Parcelable

enum class TradeSide : Parcelable {
    Sell,
    Buy;

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    private class TradeSideCreator : Parcelable.Creator<TradeSide> {
        override fun createFromParcel(parcel: Parcel): TradeSide {
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<TradeSide?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * Static field required by Parcelable; it reads back the name writeToParcel wrote.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<TradeSide> = TradeSideCreator()
    }
}
