/*
 * Holds one risk bracket's margin and leverage figures as a data class that Android can pass
 * between components through a Parcel. writeToParcel flattens the eight fields into the Parcel in
 * declaration order, and RiskBracketCreator rebuilds the object by reading them back in that same
 * order. The framework reaches the creator through the static CREATOR field.
 */
package com.landaza.futures.api.bean

import android.os.Parcel
import android.os.Parcelable
import sc.a_2
import sc.c

/**
 *风险档位
 */
data class RiskBracket(
    @a_2
    @c("bracketMaintenanceMarginRate") var bracketMaintenanceMarginRate: Double = 0.0,
    @a_2
    @c("bracketNotionalCap") var bracketNotionalCap: Double = 0.0,
    @a_2
    @c("bracketNotionalFloor") var bracketNotionalFloor: Double = 0.0,
    @a_2
    @c("bracketSeq") var bracketSeq: Int = 1,
    @a_2
    @c("cumFastMaintenanceAmount") var cumFastMaintenanceAmount: Double = 0.0,
    @a_2
    @c("fastMaintenanceAmount") var fastMaintenanceAmount: Double = 0.0,
    @a_2
    @c("maxOpenPosLeverage") var maxOpenPosLeverage: Double = 0.0,
    @a_2
    @c("minOpenPosLeverage") var minOpenPosLeverage: Double = 0.0
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must mirror the read order in createFromParcel. bracketSeq is the only Int
     * and is written fourth, so reordering fields or changing a type on just one side shifts every
     * later value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(bracketMaintenanceMarginRate)
        dest.writeDouble(bracketNotionalCap)
        dest.writeDouble(bracketNotionalFloor)
        dest.writeInt(bracketSeq)
        dest.writeDouble(cumFastMaintenanceAmount)
        dest.writeDouble(fastMaintenanceAmount)
        dest.writeDouble(maxOpenPosLeverage)
        dest.writeDouble(minOpenPosLeverage)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RiskBracket> = RiskBracketCreator()
    }

    class RiskBracketCreator : Parcelable.Creator<RiskBracket> {
        override fun createFromParcel(source: Parcel): RiskBracket {
            // The arguments are positional, so each read fills the constructor parameter in the
            // same slot that writeToParcel used.
            return RiskBracket(
                source.readDouble(),
                source.readDouble(),
                source.readDouble(),
                source.readInt(),
                source.readDouble(),
                source.readDouble(),
                source.readDouble(),
                source.readDouble(),

            )
        }

        override fun newArray(size: Int): Array<RiskBracket?> {
            return arrayOfNulls(size)
        }
    }

}
