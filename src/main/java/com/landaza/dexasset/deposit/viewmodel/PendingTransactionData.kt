/*
 * Carries the fields of a pending deposit transaction between Android components as a Parcelable.
 * writeToParcel and createFromParcel must keep the same field order, because the parcel stores no
 * names: three strings, then the Long chainId, then tokenAddress and requiredAmountWei.
 */
package com.landaza.dexasset.deposit.viewmodel

import android.os.Parcel
import android.os.Parcelable

class PendingTransactionData(
    val fromAddress: String,
    val depositContractAddress: String,
    val data: String,
    val chainId: Long,
    val tokenAddress: String = "",
    val requiredAmountWei: String = "0"
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(fromAddress)
        dest.writeString(depositContractAddress)
        dest.writeString(data)
        dest.writeLong(chainId)
        dest.writeString(tokenAddress)
        dest.writeString(requiredAmountWei)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PendingTransactionData> {
        /**
         * A null string read from the parcel fails the !! assertion; the constructor's non-null
         * types keep every written string non-null.
         */
        override fun createFromParcel(parcel: Parcel): PendingTransactionData = PendingTransactionData(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readString()!!
        )
        override fun newArray(size: Int): Array<PendingTransactionData?> = arrayOfNulls(size)
    }
}
