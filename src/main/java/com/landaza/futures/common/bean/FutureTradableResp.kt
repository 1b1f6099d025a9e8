/*
 * Wraps a nullable list of CollateralTradablePair entries and two boolean flags, and flattens them
 * into a Parcel. Each pair is written inline through its own writeToParcel and rebuilt through
 * CollateralTradablePair.CREATOR. Both sides therefore rely on that class reading exactly what it
 * writes.
 */
package com.landaza.futures.common.bean

import android.os.Parcel
import android.os.Parcelable
import sc.a_2
import sc.c

data class FutureTradableResp(
    @field:c("orders")
    @field:a_2
    val orders: List<CollateralTradablePair>?,

    @field:c("collateralRepay")
    @field:a_2
    val collateralRepay: Boolean = false,

    @field:c("hideCc")
    @field:a_2
    val hideCc: Boolean = false
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading int marks whether the list is present. 0 means null, while 1 is followed by
        // the size and then each pair. For two orders the stream is 1, 2, pair, pair, then the two
        // flags. An empty list writes 1 then 0 and reads back as an empty list, not null.
        if (orders == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)

                parcel.writeInt(orders.size)
                for (pair in orders) {
                    pair.writeToParcel(parcel, flags)
                }

        }
        parcel.writeInt(if (collateralRepay) 1 else 0)
        parcel.writeInt(if (hideCc) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<FutureTradableResp> {
        override fun createFromParcel(parcel: Parcel): FutureTradableResp {
            val orders: List<CollateralTradablePair>? = if (parcel.readInt() == 0) {
                null
            } else {
                val ordersSize = parcel.readInt()
                val ordersList = ArrayList<CollateralTradablePair>(ordersSize)
                for (i in 0 until ordersSize) {
                    ordersList.add(CollateralTradablePair.CREATOR.createFromParcel(parcel))
                }
                ordersList
            }
            val collateralRepay = parcel.readInt() != 0
            val hideCc = parcel.readInt() != 0
            return FutureTradableResp(orders, collateralRepay, hideCc)
        }

        override fun newArray(size: Int): Array<FutureTradableResp?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
            @JvmField
        val CREATOR: Parcelable.Creator<FutureTradableResp> = Creator()
    }
}
