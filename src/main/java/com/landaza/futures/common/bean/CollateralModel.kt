/*
 * Holds one collateral asset's amounts, lock and rates in a mutable data class with a default for
 * every field, and passes it between Android components as a Parcelable. writeToParcel writes the
 * eight fields in a fixed order of strings and doubles. CREATOR's createFromParcel must read them
 * back in exactly that order and with the same types.
 */
package com.landaza.futures.common.bean

import android.os.Parcel
import android.os.Parcelable
import sc.a_2
import sc.c

data class CollateralModel(
    @a_2 @c("amount")
    var amount: String = "0.0",

    @a_2 @c("asset")
    var asset: String = "",

    @a_2 @c("locked")
    var locked: Double = 0.0,

    @a_2 @c("name")
    var name: String = "",

    @a_2 @c("currentRate")
    var currentRate: Double = 0.00,

    @a_2 @c("initialRate")
    var initialRate: Double = 0.00,

    @a_2 @c("quantity")
    var quantity: String = "",

    @a_2 @c("marginCallCollateralRate")
    var marginCallCollateralRate: Double = 0.0,
) : Parcelable{
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CollateralModel> {
            override fun createFromParcel(source: Parcel): CollateralModel {
                // Reads the fields in the order writeToParcel wrote them: string, string, double,
                // string, double, double, string, double. Any null string read back becomes an
                // empty string, so no field is ever null.
                return CollateralModel(
                    source.readString() ?: "",
                    source.readString() ?: "",
                    source.readDouble(),
                    source.readString() ?: "",
                    source.readDouble(),
                    source.readDouble(),
                    source.readString() ?: "",
                    source.readDouble(),
                )
            }

            override fun newArray(size: Int): Array<CollateralModel?> {
                // Returns an array of size null slots for the Parcelable framework to fill.
                return arrayOfNulls(size)
            }
        }
    }


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            // Adding or reordering a field here needs the same change in createFromParcel, or
            // every later value is read into the wrong field.
            writeString(amount)
            writeString(asset)
            writeDouble(locked)
            writeString(name)
            writeDouble(currentRate)
            writeDouble(initialRate)
            writeString(quantity)
            writeDouble(marginCallCollateralRate)
        }
    }
}
