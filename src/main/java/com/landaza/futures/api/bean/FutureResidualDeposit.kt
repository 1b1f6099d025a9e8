/*
 * Holds one residual deposit amount as a string and makes it Parcelable, writing the single field
 * out and reading it back through CREATOR.
 */
package com.landaza.futures.api.bean

import android.os.Parcel
import android.os.Parcelable
import sc.a_2
import sc.c

data class FutureResidualDeposit(
    @a_2
    @c("residualDeposit")
    var residualDeposit: String = ""
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        this.writeString(residualDeposit)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FutureResidualDeposit> = object : Parcelable.Creator<FutureResidualDeposit> {
            override fun createFromParcel(source: Parcel): FutureResidualDeposit {
                // The non-null assertion throws if the parcel has a null string at this position,
                // such as data not written by writeToParcel.
                return FutureResidualDeposit(source.readString()!!)
            }

            override fun newArray(size: Int): Array<FutureResidualDeposit?> {
                return arrayOfNulls(size)
            }
        }
    }
}
