/*
 * Parcelable holder for one nullable unit string. Its hand-written equals, hashCode and toString
 * look only at that field. writeToParcel writes the string and the creator reads it back from the
 * same position, so a null unit survives the round trip.
 */
package com.landaza.futures.api.bean

import android.os.Parcel
import android.os.Parcelable
import sc.a_2
import sc.c

data class DeliveryUnitSettingModel constructor(
    @a_2
    @c("unit")
    var unit: String? = null,
) : Parcelable {
    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeliveryUnitSettingModel) return false

        if (unit != other.unit) return false

        return true
    }

    /**
     * A null unit hashes to 0, which agrees with equals treating two null units as equal.
     */
    override fun hashCode() = unit?.hashCode() ?: 0

    override fun toString() = "DeliveryUnitSettingModel(unit=$unit)"

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) = with(dest) {
        writeString(unit)
    }

    /**
     * Reads back exactly the one string that writeToParcel wrote, so the two must change together.
     */
    class DeliveryUnitSettingModelCreator : Parcelable.Creator<DeliveryUnitSettingModel> {
        override fun createFromParcel(parcel: Parcel) =
            DeliveryUnitSettingModel(
                unit = parcel.readString(),
            )

        override fun newArray(size: Int) = arrayOfNulls<DeliveryUnitSettingModel?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeliveryUnitSettingModel> = DeliveryUnitSettingModelCreator()
    }
}
