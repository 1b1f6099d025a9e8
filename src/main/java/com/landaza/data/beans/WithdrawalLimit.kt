/*
 * Holds withdrawal amounts, a status flag and a unit, mapped from JSON by the field annotations,
 * and makes them Parcelable so they can pass between Android components. writeToParcel and
 * createFromParcel must keep the same field order: four strings, then one int for status, then
 * unit.
 */
package com.landaza.data.beans

import android.os.Parcel
import android.os.Parcelable
import sc.JsonField
import sc.SerializedName

/**
 * status has no default, so every construction must supply it.
 */
data class WithdrawalLimit(
    @SerializedName("totalWithdrawAmount")
    @JsonField
    var totalWithdrawAmount: String? = null,

    @SerializedName("prevWithdrawAmount")
    @JsonField
    var prevWithdrawAmount: String? = null,

    @SerializedName("newCompanyTotalWithdrawAmount")
    @JsonField
    var newCompanyTotalWithdrawAmount: String? = null,

    @SerializedName("newCompanyPrevWithdrawAmount")
    @JsonField
    var newCompanyPrevWithdrawAmount: String? = null,

    @SerializedName("status")
    @JsonField
    var status: Boolean,

    @SerializedName("unit")
    @JsonField
    var unit: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(totalWithdrawAmount)
        parcel.writeString(prevWithdrawAmount)
        parcel.writeString(newCompanyTotalWithdrawAmount)
        parcel.writeString(newCompanyPrevWithdrawAmount)
        // status goes in as 1 or 0; createFromParcel treats any nonzero value as true.
        parcel.writeInt(if (status) 1 else 0)
        parcel.writeString(unit)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WithdrawalLimit> {
        override fun createFromParcel(parcel: Parcel): WithdrawalLimit {
            // Arguments are positional and follow the constructor order, so reordering either side
            // would silently swap the amounts.
            return WithdrawalLimit(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<WithdrawalLimit?> {
            return arrayOfNulls(size)
        }
    }
}
