/*
 * Holds a single nullable unit string and makes it Parcelable: writeToParcel writes only that
 * string and Creator reads exactly one string back, so any added field needs a matching write and
 * read in the same order.
 */
package com.landaza.futures.common.bean

import android.os.Parcel
import android.os.Parcelable
import sc.a_2
import sc.c

data class FutureContractUnitSettingBean(
    @field:a_2
    @field:c("unit")
    var unit: String? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(unit)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<FutureContractUnitSettingBean> {
        override fun createFromParcel(parcel: Parcel): FutureContractUnitSettingBean {
            return FutureContractUnitSettingBean(
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<FutureContractUnitSettingBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FutureContractUnitSettingBean> = Creator()
    }

}
