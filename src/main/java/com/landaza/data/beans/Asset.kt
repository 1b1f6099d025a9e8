/*
 * Holds one asset's balance record, with amounts kept as strings, and passes it between Android
 * components through Parcel. writeToParcel writes all 22 properties in declaration order, with
 * each Boolean as an Int of 1 or 0. CREATOR.createFromParcel reads them back in that same order
 * and rebuilds the object through the positional constructor. Adding, removing or reordering a
 * property needs matching edits in all three places, or later reads pick up the wrong values.
 */
package com.landaza.data.beans

import android.os.Parcel
import android.os.Parcelable
import sc.a_2
import sc.c

data class Asset(
    @a_2
    @c("asset")
    var asset: String = "",
    @a_2
    @c("assetName")
    var assetName: String = "",
    @a_2
    @c("logoUrl")
    var logoUrl: String = "",
    @a_2
    @c("free")
    var free: String = "0",
    @a_2
    @c("freeze")
    var freeze: String = "0",
    @a_2
    @c("locked")
    var locked: String = "0",
    @a_2
    @c("withdrawing")
    var withdrawing: String = "",
    @a_2
    @c("toBtcValue")
    var btcValue: String = "0",
    @a_2
    @c("totalAmount")
    var totalAmount: String = "",
    @a_2
    @c("etf")
    var etf: Boolean = false,
    @c("allOff")
    var allOff: Boolean = false,
    @a_2
    @c("assetValue")
    var equityValue: String = "",
    @a_2
    @c("rate")
    var rate: String? = null,
    var isLegalMoney: Boolean = false,
    var busdValue: String = "0",
    var unavailableAmount: String = "0",
    var ledgerOnly: Boolean = false,
    var depositEnabled: Boolean = true,
    var withdrawEnabled: Boolean = true,
    var depositHide: Boolean = false,
    var withdrawHide: Boolean = false,
    var usdtValue: String = ""
) : Parcelable{
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(asset)
        parcel.writeString(assetName)
        parcel.writeString(logoUrl)
        parcel.writeString(free)
        parcel.writeString(freeze)
        parcel.writeString(locked)
        parcel.writeString(withdrawing)
        parcel.writeString(btcValue)
        parcel.writeString(totalAmount)
        // Booleans go out as Int, so true becomes 1 and false 0; the reader treats any nonzero Int
        // as true.
        parcel.writeInt(if (etf) 1 else 0)
        parcel.writeInt(if (allOff) 1 else 0)
        parcel.writeString(equityValue)
        // rate is the only nullable property; writeString accepts null, and readString later
        // returns it as null.
        parcel.writeString(rate)
        parcel.writeInt(if (isLegalMoney) 1 else 0)
        parcel.writeString(busdValue)
        parcel.writeString(unavailableAmount)
        parcel.writeInt(if (ledgerOnly) 1 else 0)
        parcel.writeInt(if (depositEnabled) 1 else 0)
        parcel.writeInt(if (withdrawEnabled) 1 else 0)
        parcel.writeInt(if (depositHide) 1 else 0)
        parcel.writeInt(if (withdrawHide) 1 else 0)
        parcel.writeString(usdtValue)
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up the creator through a static field named CREATOR, which the companion's
     * name provides.
     */
    companion object CREATOR : Parcelable.Creator<Asset> {
        override fun createFromParcel(parcel: Parcel): Asset {
            // Each !! throws NullPointerException if a null string comes back; writeToParcel
            // writes these only from non-null properties.
            val asset = parcel.readString()!!
            val assetName = parcel.readString()!!
            val logoUrl = parcel.readString()!!
            val free = parcel.readString()!!
            val freeze = parcel.readString()!!
            val locked = parcel.readString()!!
            val withdrawing = parcel.readString()!!
            val btcValue = parcel.readString()!!
            val totalAmount = parcel.readString()!!
            val etf = parcel.readInt() != 0
            val allOff = parcel.readInt() != 0
            val equityValue = parcel.readString()!!
            val rate = parcel.readString()
            val isLegalMoney = parcel.readInt() != 0
            val busdValue = parcel.readString()!!
            val unavailableAmount = parcel.readString()!!
            val ledgerOnly = parcel.readInt() != 0
            // These locals have different names from the properties, but the constructor call is
            // positional, so they land in depositEnabled, withdrawEnabled, depositHide and
            // withdrawHide.
            val enableCharge = parcel.readInt() != 0
            val enableWithdraw = parcel.readInt() != 0
            val hideChargeButton = parcel.readInt() != 0
            val hideWithdrawButton = parcel.readInt() != 0
            val usdtValue = parcel.readString()!!
            return Asset(
                asset,
                assetName,
                logoUrl,
                free,
                freeze,
                locked,
                withdrawing,
                btcValue,
                totalAmount,
                etf,
                allOff,
                equityValue,
                rate,
                isLegalMoney,
                busdValue,
                unavailableAmount,
                ledgerOnly,
                enableCharge,
                enableWithdraw,
                hideChargeButton,
                hideWithdrawButton,
                usdtValue
            )
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<Asset?> {
            return arrayOfNulls(size)
        }
    }

}
