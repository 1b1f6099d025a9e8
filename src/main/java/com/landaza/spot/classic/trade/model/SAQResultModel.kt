/*
 * Holds a type string and a status flag read by Gson from the "type" and "status" keys, and writes
 * them to and from an Android Parcel so the pair can be passed between components.
 */
package com.landaza.spot.classic.trade.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SAQResultModel(
    @SerializedName("type")
    @Expose
    val type: String = "",
    @SerializedName("status")
    @Expose
    val status: Boolean = false
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeInt(if (status) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SAQResultModel> {
        /**
         * Reads in the order writeToParcel writes: the string first, then the int; a null string
         * becomes empty and any non-zero int means true.
         */
        override fun createFromParcel(parcel: Parcel): SAQResultModel =
            SAQResultModel(parcel.readString().orEmpty(), parcel.readInt() != 0)

        override fun newArray(size: Int): Array<SAQResultModel?> = arrayOfNulls(size)
    }
}
