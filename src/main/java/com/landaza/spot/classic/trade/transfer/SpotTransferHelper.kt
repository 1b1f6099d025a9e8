/*
 * Holds the Buy/Sell trade direction enum, which goes into Parcels by constant name: writeToParcel
 * writes name and CREATOR rebuilds the constant with valueOf, so both sides rely on the names
 * staying the same.
 */
package com.landaza.spot.classic.trade.transfer

import android.os.Parcel
import android.os.Parcelable

class SpotTransferHelper {

    enum class TradeDirection : Parcelable {
        /** 买入 */
        Buy,

        /** 卖出 */
        Sell,
        ;

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(name)
        }

        class ParcelCreator : Parcelable.Creator<TradeDirection> {
            override fun createFromParcel(parcel: Parcel): TradeDirection {
                // A null string fails the !! check and a name matching no constant makes valueOf
                // throw.
                return valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<TradeDirection?> {
                return arrayOfNulls(size)
            }
        }


        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<TradeDirection> = ParcelCreator()
        }
    }

}
