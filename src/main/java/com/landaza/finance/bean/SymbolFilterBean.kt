/*
 * Carries one symbol filter entry, made of a required content string and two nullable strings, and
 * makes it Parcelable so it can be passed in a Bundle or Intent.
 */
package com.landaza.finance.bean

import android.os.Parcel
import android.os.Parcelable

data class SymbolFilterBean(
    val content:String = "",
    val first:String? = "",
    val second:String? = ""
) : Parcelable {


    /**
     * A null content read back becomes an empty string, while first and second may come back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * Fields are written in the same order the Parcel constructor reads them, so changing one
     * order without the other shifts values into the wrong fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(content)
        parcel.writeString(first)
        parcel.writeString(second)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SymbolFilterBean> {
        override fun createFromParcel(parcel: Parcel): SymbolFilterBean {
            return SymbolFilterBean(parcel)
        }

        override fun newArray(size: Int): Array<SymbolFilterBean?> {
            return arrayOfNulls(size)
        }
    }

}
