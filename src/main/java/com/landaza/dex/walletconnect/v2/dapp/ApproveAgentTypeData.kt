/*
 * Carries one agent-approval message whose JSON keys match the ApproveAgent field list in
 * SignTypeData.TYPE_DATAS, and writes it to an Android Parcel by hand. writeToParcel and
 * createFromParcel depend on the same field order: three strings, then two longs.
 */
package com.landaza.dex.walletconnect.v2.dapp

import android.os.Parcel
import android.os.Parcelable
import serialization.JsonField
import serialization.SerializedName

data class ApproveAgentTypeData(
    @JsonField
    @SerializedName("AsterChain") val asterChain: String = "",

    @JsonField
    @SerializedName("AgentAddress") val agentAddress: String = "",

    @JsonField
    @SerializedName("AgentName") val agentName: String = "",

    @JsonField
    @SerializedName("Nonce") val nonce: Long = 0L,

    @JsonField
    @SerializedName("Expired") val expired: Long = 0L,
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * A parcel holds no field names, so adding or reordering a field here needs the same change in
     * createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(asterChain)
        dest.writeString(agentAddress)
        dest.writeString(agentName)
        dest.writeLong(nonce)
        dest.writeLong(expired)
    }

    /**
     * Named CREATOR so the companion is exposed as the static CREATOR field that the Parcelable
     * machinery looks up.
     */
    companion object CREATOR: Parcelable.Creator<ApproveAgentTypeData> {
        override fun createFromParcel(source: Parcel): ApproveAgentTypeData {
            // Reads fields by position; a null string comes back as "", matching the constructor
            // defaults.
            return ApproveAgentTypeData(
                source.readString() ?: "",
                source.readString() ?: "",
                source.readString() ?: "",
                source.readLong(),
                source.readLong(),
            )
        }

        override fun newArray(size: Int): Array<out ApproveAgentTypeData?> {
            return arrayOfNulls(size)
        }
    }
}
