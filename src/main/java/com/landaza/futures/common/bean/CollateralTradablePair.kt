/*
 * Records whether one collateral coin and loan coin pair is tradable, and passes it between
 * Android components as a Parcelable. Both coin names stay nullable, and the flag crosses the
 * parcel as an int.
 */
package com.landaza.futures.common.bean

import android.os.Parcel
import android.os.Parcelable
import sc.a_2
import sc.c

data class CollateralTradablePair(
    @a_2 @c("collateralCoin")
    val collateralCoin: String?,

    @a_2 @c("loanCoin")
    val loanCoin:String?,

    @a_2 @c("tradable")
    val tradable: Boolean = false,

    ) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CollateralTradablePair> {
            override fun createFromParcel(source: Parcel): CollateralTradablePair {
                // Reads the fields in write order and, unlike CollateralModel, keeps a null coin
                // as null. tradable is rebuilt from the int that was written for it.
                return CollateralTradablePair(
                    source.readString(),
                    source.readString(),
                    source.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<CollateralTradablePair?> {
                return arrayOfNulls(size)
            }

        }

    }
    override fun describeContents(): Int {
        return  0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(collateralCoin)
            writeString(loanCoin)
            // Stores true as 1 and false as 0; createFromParcel treats any nonzero int as true.
            writeInt(if (tradable) 1 else 0)
        }
    }
    
}
