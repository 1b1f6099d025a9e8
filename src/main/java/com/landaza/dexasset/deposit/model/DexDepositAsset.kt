/*
 * Holds one deposit asset's settings, decoded from JSON under the key in each field's
 * SerializedName, and passes them between Android components as a Parcelable. writeToParcel writes
 * the fields in declaration order, and DexDepositAssetCreator.createFromParcel reads them back in
 * that same order before calling the constructor by position. The two sequences therefore form one
 * layout and must change together. Nullable decimals is sent behind an int presence flag, and
 * booleans are sent as ints.
 */
package com.landaza.dexasset.deposit.model

import android.os.Parcel
import android.os.Parcelable
import sc.JsonField
import sc.SerializedName

/**
 * Every property has a default, so it can be built with no arguments: chainId 0, decimals 18, both
 * states true, and empty strings elsewhere. coinLogo and apy have no JsonField or SerializedName
 * annotation, unlike the rest.
 */
data class DexDepositAsset(

    @JsonField @SerializedName("chainId") var chainId: Int = 0,
    @JsonField @SerializedName("contractAddress") var contractAddress: String? = "",
    @JsonField @SerializedName("decimals") var decimals: Int? = 18,
    @JsonField @SerializedName("name") var name: String? = "",
    @JsonField @SerializedName("balance") var balance: String? = "",
    var coinLogo: String? = "",
    @JsonField @SerializedName("withdrawState") var withdrawState: Boolean = true,
    @JsonField @SerializedName("depositState") var depositState: Boolean = true,
    @JsonField @SerializedName("isNative") var isNative: Boolean = false,
    @JsonField @SerializedName("isProfit") var isProfit: Boolean = false,
    @JsonField @SerializedName("withdrawType") var withdrawType: String = "",
    @JsonField @SerializedName("admin") var admin: String? = "",
    @JsonField @SerializedName("bank") var bank: String? = "",
    @JsonField @SerializedName("tokenVaultAuthority") var tokenVaultAuthority: String? = "",
    @JsonField @SerializedName("tokenVault") var tokenVault: String? = "",
    @JsonField @SerializedName("tokenMint") var tokenMint: String? = "",
    @JsonField @SerializedName("associatedTokenProgram") var associatedTokenProgram: String? = "",
    @JsonField @SerializedName("tokenProgram") var tokenProgram: String? = "",
    @JsonField @SerializedName("systemProgram") var systemProgram: String? = "",
    @JsonField @SerializedName("ixSysvar") var ixSysvar: String? = "",
    @JsonField @SerializedName("priceFeed") var priceFeed: String? = "",
    @JsonField @SerializedName("priceFeedProgram") var priceFeedProgram: String? = "",
    @JsonField @SerializedName("solVault") var solVault: String? = "",
    @JsonField @SerializedName("minDeposit") var minDeposit: String = "",
    var apy: String? = "",
) : Parcelable {

    // These strings are possible values for withdrawType; nothing in this class checks
    // withdrawType against them.
    companion object {
        const val WITHDRAW_TYPE_AUTO = "autoWithdraw"
        const val WITHDRAW_TYPE_L1 = "L1Withdraw"
        const val WITHDRAW_TYPE_MANUAL = "manualWithdraw"

        @JvmField
        val CREATOR: Parcelable.Creator<DexDepositAsset> = DexDepositAssetCreator()
    }


    class DexDepositAssetCreator : Parcelable.Creator<DexDepositAsset> {
        /**
         * Reads must follow writeToParcel's order exactly, because one missing or extra read
         * shifts every later field.
         */
        override fun createFromParcel(source: Parcel): DexDepositAsset {
            val chainId = source.readInt()
            val contractAddress = source.readString()
            // a leading 0 marks a null decimals value
            val decimals = if (source.readInt() != 0) source.readInt() else null
            val name = source.readString()
            val balance = source.readString()
            val coinLogo = source.readString()
            // Any nonzero int reads as true, matching the 1 or 0 written for each flag.
            val withdrawState = source.readInt() != 0
            val depositState = source.readInt() != 0
            val isNative = source.readInt() != 0
            val isProfit = source.readInt() != 0
            val withdrawType = source.readString()
            val admin = source.readString()
            val bank = source.readString()
            val tokenVaultAuthority = source.readString()
            val tokenVault = source.readString()
            val tokenMint = source.readString()
            val associatedTokenProgram = source.readString()
            val tokenProgram = source.readString()
            val systemProgram = source.readString()
            val ixSysvar = source.readString()
            val priceFeed = source.readString()
            val priceFeedProgram = source.readString()
            val solVault = source.readString()
            // minDeposit and withdrawType are non-null properties, so writeToParcel never writes
            // null for them. A parcel from another writer that holds null here makes this throw
            // NullPointerException.
            val minDeposit = source.readString()!!
            val apy = source.readString()
            return DexDepositAsset(
                chainId,
                contractAddress,
                decimals,
                name,
                balance,
                coinLogo,
                withdrawState,
                depositState,
                isNative,
                isProfit,
                withdrawType!!,
                admin,
                bank,
                tokenVaultAuthority,
                tokenVault,
                tokenMint,
                associatedTokenProgram,
                tokenProgram,
                systemProgram,
                ixSysvar,
                priceFeed,
                priceFeedProgram,
                solVault,
                minDeposit,
                apy
            )
        }

        override fun newArray(size: Int): Array<DexDepositAsset?> {
            return arrayOfNulls(size)
        }
    }

    // 0 means the written fields include no special contents such as file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(chainId)
        dest.writeString(contractAddress)
        // decimals 18 is written as the ints 1 then 18, while null is written as a single 0. So
        // the reader takes one or two ints here.
        if (decimals != null) {
            dest.writeInt(1)
            dest.writeInt(decimals!!)
        } else dest.writeInt(0)
        dest.writeString(name)
        dest.writeString(balance)
        dest.writeString(coinLogo)
        dest.writeInt(if (withdrawState) 1 else 0)
        dest.writeInt(if (depositState) 1 else 0)
        dest.writeInt(if (isNative) 1 else 0)
        dest.writeInt(if (isProfit) 1 else 0)
        dest.writeString(withdrawType)
        dest.writeString(admin)
        dest.writeString(bank)
        dest.writeString(tokenVaultAuthority)
        dest.writeString(tokenVault)
        dest.writeString(tokenMint)
        dest.writeString(associatedTokenProgram)
        dest.writeString(tokenProgram)
        dest.writeString(systemProgram)
        dest.writeString(ixSysvar)
        dest.writeString(priceFeed)
        dest.writeString(priceFeedProgram)
        dest.writeString(solVault)
        // apy is written last, so a new field appended after it needs its read appended after apy
        // in createFromParcel.
        dest.writeString(minDeposit)
        dest.writeString(apy)
    }


}
