/*
 * Holds a collateral name and quantity and makes them Parcelable by hand, writing and reading the
 * two strings in the same order.
 */
package com.landaza.futures.common.bean

import android.os.Parcel
import android.os.Parcelable

import sc.a_2
import sc.c

data class Collateral(
    @c("name")
    @a_2
    var name: String = "",
    @c("quantity")//保证金
    @a_2
    var quantity: String = ""
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Collateral> = Creator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(quantity)
    }

    class Creator : Parcelable.Creator<Collateral> {
        /**
         * Reads name then quantity, matching writeToParcel; a null string read from the parcel
         * throws through the !! operator.
         */
        override fun createFromParcel(source: Parcel) = Collateral(source.readString()!!, source.readString()!!)

        override fun newArray(size: Int) = arrayOfNulls<Collateral?>(size)
    }
}
