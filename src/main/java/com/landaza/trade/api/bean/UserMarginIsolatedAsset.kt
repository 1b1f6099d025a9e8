/*
 * Carries one isolated-margin pair's account state and passes it through an Android Parcel, where
 * writeToParcel and CREATOR must handle the same fields in the same order. Derived properties
 * build symbol strings from the two asset names. getOrder and autoTopUpOrder give sort ranks, and
 * a clientId of ITEM_ALL with no assets marks a sentinel "All" entry.
 */
package com.landaza.trade.api.bean

import android.os.Parcel
import android.os.Parcelable
import com.landaza.data.beans.MarginAssetStatus
import com.landaza.data.beans.UserMarginAsset
import sc.a_2
import sc.c
import app.version2.CryptoSerializer

data class UserMarginIsolatedAsset(
    @a_2 @c("created") var created: Boolean,
    @a_2 @c("marginRatio") var marginRatio: String = "",
    @a_2 @c("marginLevel") var marginLevel: String = "",
    @a_2 @c("base") var base: UserMarginAsset? = null,
    @a_2 @c("quote") var quote: UserMarginAsset? = null,
    @a_2 @c("coeff") var coeff: MarginCoeff? = null,
    @a_2 var ladder: Int = -1,
    @a_2 @c("delistTime") var delistTime: Long? = null,
    @a_2 @c("status") var status: MarginAssetStatus? = null,
    @a_2 @c("enable") var enable: Boolean = false,
    @a_2 @c("canManualLiquidation") val canManualLiquidation: Boolean = false,
    @a_2 @c("autoCoverEnabled") var autoCoverEnabled: Boolean = false,
    var clientId: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserMarginIsolatedAsset> =
            object : Parcelable.Creator<UserMarginIsolatedAsset> {
                // Reads in write order. A 0 int before coeff or delistTime means the value is
                // absent and nothing more is read for it.
                override fun createFromParcel(parcel: Parcel) = with(parcel) {
                    UserMarginIsolatedAsset(
                        readInt() != 0,
                        readString()!!,
                        readString()!!,
                        readParcelable(UserMarginIsolatedAsset::class.java.classLoader),
                        readParcelable(UserMarginIsolatedAsset::class.java.classLoader),
                        readInt().let { if (it == 0) null else MarginCoeff.CREATOR.createFromParcel(parcel) },
                        readInt(),
                        if (readInt() == 0) null else readLong(),
                        readParcelable(UserMarginIsolatedAsset::class.java.classLoader),
                        readInt() != 0,
                        readInt() != 0,
                        readInt() != 0,
                        readString(),
                    )
                }
                override fun newArray(size: Int) = arrayOfNulls<UserMarginIsolatedAsset>(size)
            }

        const val ITEM_ALL = "All"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // Booleans are written as 1 or 0 and read back as readInt() != 0.
            writeInt(if (created) 1 else 0)
            writeString(marginRatio)
            writeString(marginLevel)
            writeParcelable(base, flags)
            writeParcelable(quote, flags)
            // coeff goes inline after its presence flag, so reading it uses MarginCoeff.CREATOR
            // rather than readParcelable.
            if (coeff == null) {
                writeInt(0)
            } else {
                writeInt(1)
                coeff!!.writeToParcel(this, flags)
            }
            writeInt(ladder)
            if (delistTime == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(delistTime!!)
            }
            writeParcelable(status, flags)
            writeInt(if (enable) 1 else 0)
            writeInt(if (canManualLiquidation) 1 else 0)
            writeInt(if (autoCoverEnabled) 1 else 0)
            // clientId is written last and may be null, which matches the final readString().
            writeString(clientId)
        }
    }

    val symbol: String
        get() = CryptoSerializer.concat(base?.assetName, quote?.assetName)

    /**
     * A missing asset renders as the text "null", for example "BTC/null".
     */
    val UISymbol: String
        get() = "${base?.assetName}/${quote?.assetName}"

    fun isAll(): Boolean {
        // All four conditions must hold, so a pair with clientId "All" and a base asset is not the
        // sentinel.
        return clientId == ITEM_ALL && base == null && quote == null && !created
    }

    // Sort rank: enabled first, then created, then the rest
    fun getOrder(): Int {
        // enable outranks created, so enable=true with created=false still gives 2.
        return if (enable) {
            2
        } else if (!enable && created) {
            1
        } else {
            0
        }
    }

    // Sort rank: auto cover enabled first, then created, then the rest
    val autoTopUpOrder: Int
        get() {
            // This rank is keyed on autoCoverEnabled, so one pair can rank 0 here but 2 in
            // getOrder.
            return if (autoCoverEnabled) {
                2
            } else if (!autoCoverEnabled && created) {
                1
            } else {
                0
            }
        }
}
