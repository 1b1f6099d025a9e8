/*
 * Models a withdrawable asset that Android can pass between components as a Parcelable.
 * writeToParcel writes each field in a fixed order, and AssetCreator rebuilds the object by
 * reading that same order into constructor positions, so any field change must touch both.
 * Nullable decimals travel as a presence flag plus value, and booleans travel as 0/1 ints.
 */
package com.landaza.dexasset.deposit.model

import android.os.Parcel
import android.os.Parcelable
import sc.a_2
import sc.c

data class DexWithdrawAsset(
    @a_2
    @c("chainId") var chainId: Int = 0,
    @a_2
    @c("contractAddress") var contractAddress: String? = "",
    @a_2
    @c("decimals") var decimals: Int? = 18,
    @a_2
    @c("name") var name: String? = "",
    @a_2
    @c("displayName") var displayName: String? = "",
    @a_2
    @c("symbol") var symbol: String? = "",
    @a_2
    @c("isNative") var isNative: Boolean = false,
    @a_2
    @c("isProfit") var isProfit: Boolean = false,
    @a_2
    @c("balance") var balance: String? = "",
    var coinLogo: String? = "",
    @a_2
    @c("withdrawType") var withdrawType: String = "",
) : Parcelable {

    companion object {
        const val WITHDRAW_TYPE_L1 = "L1Withdraw"
        const val WITHDRAW_TYPE_AUTO = "autoWithdraw"
        const val WITHDRAW_TYPE_MANUAL = "manual"

        @JvmField
        val CREATOR: Parcelable.Creator<DexWithdrawAsset> = AssetCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(chainId)
        dest.writeString(contractAddress)
        // Presence flag, followed by the value only when it is set
        val decimals = decimals
        if (decimals == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(decimals)
        }
        dest.writeString(name)
        dest.writeString(displayName)
        dest.writeString(symbol)
        dest.writeInt(if (isNative) 1 else 0)
        dest.writeInt(if (isProfit) 1 else 0)
        dest.writeString(balance)
        dest.writeString(coinLogo)
        dest.writeString(withdrawType)
    }

    class AssetCreator : Parcelable.Creator<DexWithdrawAsset> {
        override fun createFromParcel(source: Parcel): DexWithdrawAsset {
            return DexWithdrawAsset(
                source.readInt(),
                source.readString(),
                if (source.readInt() == 0) null else source.readInt(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readInt() != 0,
                source.readInt() != 0,
                source.readString(),
                source.readString(),
                source.readString() ?: ""
            )
        }

        override fun newArray(size: Int): Array<DexWithdrawAsset?> {
            return arrayOfNulls(size)
        }
    }
}
