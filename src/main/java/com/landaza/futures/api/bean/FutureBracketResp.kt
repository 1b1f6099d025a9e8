/*
 * Wraps a list of FutureBracket, and equals and hashCode depend on that list alone. Parcelling
 * writes the count, then each bracket. The creator reads the count and rebuilds that many brackets
 * through FutureBracket.CREATOR in order, so both sides must stay in step.
 */
package com.landaza.futures.api.bean

import android.os.Parcel
import android.os.Parcelable
import sc.a_2
import sc.c

data class FutureBracketResp constructor(
    @a_2
    @c("brackets")
    var brackets: List<FutureBracket> = mutableListOf(),
) : Parcelable {
    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FutureBracketResp) return false

        if (brackets != other.brackets) return false

        return true
    }

    override fun hashCode() = brackets.hashCode()

    override fun toString() = "FutureBracketResp(brackets=$brackets)"

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) = with(dest) {
        writeInt(brackets.size)
        brackets.forEach { it.writeToParcel(this, flags) }
    }

    class FutureBracketRespCreator : Parcelable.Creator<FutureBracketResp> {
        override fun createFromParcel(source: Parcel): FutureBracketResp {
            // An empty list writes a count of 0, so the loop never runs and an empty list comes
            // back.
            val bracketSize = source.readInt()
            val bracket = ArrayList<FutureBracket>(bracketSize)
            for (i in 0 until bracketSize) {
                bracket.add(FutureBracket.CREATOR.createFromParcel(source))
            }

            return FutureBracketResp(
                brackets = bracket,
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<FutureBracketResp?>(size)
    }

    companion object {
        /**
         * Holds the same key string as the annotation on brackets, so the two should change
         * together.
         */
        const val bracketSerializedName = "brackets"

        @JvmField
        val CREATOR: Parcelable.Creator<FutureBracketResp> = FutureBracketRespCreator()
    }
}
