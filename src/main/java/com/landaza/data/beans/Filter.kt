/*
 * Holds one filter record: a type string, an optional integer limit and eleven numeric-looking
 * values kept as strings. It can be passed between Android components through a Parcel and is also
 * Serializable. writeToParcel writes the fields in declaration order, with a presence marker
 * before limit. Creator.createFromParcel reads them back in exactly that order, so adding,
 * removing or reordering a field means changing both methods together.
 */
package com.landaza.data.beans

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import sc.a_2
import sc.c

data class Filter(
    @a_2 @c("filterType") var filterType: String? = "",
    @a_2 @c("limit") var limit: Int? = 0,
    @a_2 @c("maxPrice") var maxPrice: String? = "",
    @a_2 @c("maxQty") var maxQty: String? = "",
    @a_2 @c("minPrice") var minPrice: String? = "",
    @a_2 @c("minQty") var minQty: String? = "",
    @a_2 @c("multiplierDecimal") var multiplierDecimal: String? = "",
    @a_2 @c("multiplierDown") var multiplierDown: String? = "",
    @a_2 @c("multiplierUp") var multiplierUp: String? = "",
    @a_2 @c("stepSize") var stepSize: String? = "",
    @a_2 @c("tickSize") var tickSize: String? = "",
    @a_2 @c("notional") var notional: String = ""
) : Parcelable, Serializable {
    companion object {
        const val TYPE_MIN_NOTIONAL = "MIN_NOTIONAL"

        /**
         * JvmField exposes CREATOR as a plain static field, which is where Android's Parcelable
         * machinery looks for the creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Filter> = Creator()
    }

    class Creator : Parcelable.Creator<Filter> {
        override fun createFromParcel(parcel: Parcel): Filter {
            // Arguments are read in the same order writeToParcel wrote them. notional is written
            // from a non-null String, so the !! holds for parcels this class produced; a parcel
            // from another writer with a null there would throw.
            return Filter(
                parcel.readString(),
                // A zero marker means the limit was written as null
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Filter?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Zero reports that the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(filterType)
            // The local copy of the mutable property lets the null check smart-cast limit to Int
            // for writeInt.
            val limit = limit
            // A null limit becomes a single 0; a limit of 5 becomes 1 then 5, matching the marker
            // read in createFromParcel.
            if (limit == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(limit)
            }
            writeString(maxPrice)
            writeString(maxQty)
            writeString(minPrice)
            writeString(minQty)
            writeString(multiplierDecimal)
            writeString(multiplierDown)
            writeString(multiplierUp)
            writeString(stepSize)
            writeString(tickSize)
            writeString(notional)
        }
    }

}
