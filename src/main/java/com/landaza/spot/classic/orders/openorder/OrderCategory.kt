/*
 * Lists the three order filters and makes them Parcelable by writing each constant's name.
 */
package com.landaza.spot.classic.orders.openorder

import android.os.Parcel
import android.os.Parcelable

enum class OrderCategory : Parcelable {
    Sell,
    Buy,
    All;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<OrderCategory> {
        override fun createFromParcel(source: Parcel): OrderCategory {
            // Reads the name back with valueOf, so renaming a constant breaks parcels written
            // under the old name.
            return valueOf(source.readString()!!)
        }

        override fun newArray(size: Int): Array<OrderCategory?> {
            return arrayOfNulls(size)
        }
    }
}
