/*
 * Holds one record of six string properties and makes it Parcelable for passing through an Android
 * Parcel. writeToParcel writes the properties in constructor order, and ConvertAssetsDetailCreator
 * reads them back in that same order. ConvertAssetsLog also writes and reads these records inline
 * inside its own parcel.
 */
package com.landaza.wallet.api.pojo

import android.os.Parcel
import android.os.Parcelable
import sc.a_2
import sc.c

data class ConvertAssetsDetail(@a_2 @c("amount") var amount: String = "",
                          @a_2 @c("fromAsset") var fromAsset: String = "",
                          @a_2 @c("operateTime") var operateTime: String = "",
                          @a_2 @c("serviceChargeAmount") var serviceChargeAmount: String = "",
                          @a_2 @c("tranId") var tranId: String = "",
                          @a_2 @c("transferedAmount") var transferedAmount: String = "") : Parcelable {

    override fun describeContents(): Int = 0
    /**
     * Field order here is the parcel layout. A reordered or added write must be mirrored in
     * createFromParcel, or every later string lands in the wrong property.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with (dest) {
            writeString(amount)
            writeString(fromAsset)
            writeString(operateTime)
            writeString(serviceChargeAmount)
            writeString(tranId)
            writeString(transferedAmount)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ConvertAssetsDetail> = ConvertAssetsDetailCreator()
    }
    class ConvertAssetsDetailCreator : Parcelable.Creator<ConvertAssetsDetail> {
        override fun createFromParcel(parcel: Parcel): ConvertAssetsDetail {
            // Reads are positional, so the arguments follow the write order. A null string becomes
            // an empty string, matching the constructor defaults.
            return ConvertAssetsDetail(
                    parcel.readString() ?: "",
                    parcel.readString() ?: "",
                    parcel.readString() ?: "",
                    parcel.readString() ?: "",
                    parcel.readString() ?: "",
                    parcel.readString() ?: "")
        }
        override fun newArray(size: Int): Array<ConvertAssetsDetail?> = arrayOfNulls(size)
    }

}
