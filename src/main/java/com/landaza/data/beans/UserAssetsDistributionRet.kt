/*
 * Carries a nullable total and a list of Asset items, and writes both into a Parcel and rebuilds
 * them from it in the same order.
 */
package com.landaza.data.beans

import android.os.Parcel
import android.os.Parcelable
import sc.a_2
import sc.c

data class UserAssetsDistributionRet(
    @a_2
    @c("total")
    var total: String? = null,
    @a_2
    @c("items")
    var items: ArrayList<Asset> = ArrayList()
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(total)
        // The count is written before the items so the reader knows how many Asset records follow.
        dest.writeInt(items.size)
        for (item: Asset in items) {
            item.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<UserAssetsDistributionRet> {
        override fun createFromParcel(parcel: Parcel): UserAssetsDistributionRet {
            val total = parcel.readString()
            val size = parcel.readInt()
            // Reads exactly size records back, so a size of 2 calls Asset.CREATOR twice, in write
            // order.
            val items = List<Asset>(size) { Asset.CREATOR.createFromParcel(parcel) }
            return UserAssetsDistributionRet(total, ArrayList(items))
        }

        override fun newArray(size: Int): Array<UserAssetsDistributionRet?> {
            return arrayOfNulls(size)
        }

    }
}
