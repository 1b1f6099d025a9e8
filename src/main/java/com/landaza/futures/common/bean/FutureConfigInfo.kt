/*
 * Carries one configuration entry of five strings and parcels them in declaration order.
 * createFromParcel reads the same five strings back in that order and turns any null into "", so
 * the non-null fields stay non-null.
 */
package com.landaza.futures.common.bean

import android.os.Parcel
import android.os.Parcelable
import sc.a_2
import sc.c

data class FutureConfigInfo(
    @field:a_2
    @field:c("cnDoc")
    var cnDoc: String = "",

    @field:a_2
    @field:c("enDoc")
    var enDoc: String = "",

    @field:a_2
    @field:c("symbol")
    var symbol: String = "",

    @field:a_2
    @field:c("underlyingType")
    var underlyingType: String = "",

    @field:a_2
    @field:c("underlyingTypeSub")
    var underlyingTypeSub: String = ""
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FutureConfigInfo> = Creator()
    }

    class Creator : Parcelable.Creator<FutureConfigInfo> {
        /**
         * The argument order must stay aligned with writeToParcel, because the strings carry no
         * field tags.
         */
        override fun createFromParcel(parcel: Parcel): FutureConfigInfo =
            FutureConfigInfo(
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: ""
            )

        override fun newArray(size: Int): Array<FutureConfigInfo?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int =
        0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Swapping any two of these writes would swap the corresponding fields on read without
        // raising an error.
        dest.writeString(cnDoc)
        dest.writeString(enDoc)
        dest.writeString(symbol)
        dest.writeString(underlyingType)
        dest.writeString(underlyingTypeSub)
    }
}
