/*
 * Two margin modes that parcel themselves by constant name.
 */
package com.landaza.trade.api.bean

import android.os.Parcel
import android.os.Parcelable

enum class MarginType : Parcelable {
    Cross, Isolated;

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    class MarginTypeCreator : Parcelable.Creator<MarginType> {
        override fun createFromParcel(source: Parcel): MarginType {
            // valueOf throws IllegalArgumentException for a name that matches no constant, and !!
            // throws on a null string. Renaming a constant therefore breaks reading parcels
            // written with the earlier name.
            return valueOf(source.readString()!!)
        }

        override fun newArray(size: Int): Array<MarginType?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MarginType> =
            MarginTypeCreator()
    }
}
