/*
 * Holds four string properties plus a list of ConvertAssetsDetail entries, and flattens them into
 * a Parcel. The list goes out as a count followed by each detail's fields in sequence. The creator
 * reads the count first and then that many details, so both sides must keep the same order.
 */
package com.landaza.wallet.api.pojo

import android.os.Parcel
import android.os.Parcelable
import sc.a_2
import sc.c

data class ConvertAssetsLog(@a_2 @c("operateTime") var operateTime: String = "",
                             @a_2 @c("totalServiceChargeAmount") var totalServiceChargeAmount: String = "",
                             @a_2 @c("totalTransferedAmount") var totalTransferedAmount: String = "",
                             @a_2 @c("tranId") var tranId: String = "",
                             @a_2 @c("details") var details: MutableList<ConvertAssetsDetail> = arrayListOf()) : Parcelable {

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with (dest) {
            writeString(operateTime)
            writeString(totalServiceChargeAmount)
            writeString(totalTransferedAmount)
            writeString(tranId)
            // The size prefix tells createFromParcel how many details follow. An empty list writes
            // 0 and reads back as an empty list.
            writeInt(details.size)
            for(detail in details)
                // Each detail writes straight into this parcel rather than through
                // writeParcelable. The reader therefore calls ConvertAssetsDetail.CREATOR directly
                // for each entry.
                detail.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ConvertAssetsLog> = ConvertAssetsLogCreator()
    }
    class ConvertAssetsLogCreator : Parcelable.Creator<ConvertAssetsLog> {
        override fun createFromParcel(parcel: Parcel): ConvertAssetsLog {
            // Null strings become empty strings so that properties stay non-null, as with the
            // constructor defaults.
            val operateTime = parcel.readString() ?: ""
            val totalServiceChargeAmount = parcel.readString() ?: ""
            val totalTransferedAmount = parcel.readString() ?: ""
            val tranId = parcel.readString() ?: ""
            val detailsSize = parcel.readInt()
            // The count presizes the list. With a count of 3, the loop below consumes the next
            // three detail records in their write order.
            val details = ArrayList<ConvertAssetsDetail>(detailsSize)
            for (i in 0 until detailsSize)
                details.add(ConvertAssetsDetail.CREATOR.createFromParcel(parcel))

            return ConvertAssetsLog(
                operateTime, totalServiceChargeAmount, totalTransferedAmount, tranId, details)
        }

        override fun newArray(size: Int): Array<ConvertAssetsLog?> = arrayOfNulls(size)
    }
}
