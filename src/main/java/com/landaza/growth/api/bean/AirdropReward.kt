/*
 * Holds one airdrop reward record, read from JSON by field name, and lets Android pass it between
 * components as a Parcelable. writeToParcel and CREATOR.createFromParcel must handle the same
 * eleven fields in the same order, because a Parcel is read back by position, not by name.
 */
package com.landaza.growth.api.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import serialization.JsonField
import serialization.SerializedName

/**
 * Airdrop 奖励基础信息
 *
 * @param airdropToken         奖励代币地址
 * @param amount            奖励数量
 * @param claimedTime    领取时间
 * @param epochId           批次ID
 * @param id                唯一ID
 * @param isClaimed          是否已领取
 * @param merkleLeafHash    Merkle树叶子哈希
 * @param merkleRoot        Merkle树根
 * @param proof             Merkle证明路径
 * @param rewardToken       基础奖励代币地址
 * @param type              奖励类型
 */
@Keep
data class AirdropReward(
    @JsonField
    @SerializedName("airdropToken")
    val airdropToken: String? = null,

    @JsonField
    @SerializedName("amount")
    val amount: Double = 0.0,

    @JsonField
    @SerializedName("claimedTime")
    val claimedTime: String? = null,

    @JsonField
    @SerializedName("epochId")
    val epochId: Long = 0L,

    @JsonField
    @SerializedName("id")
    val id: Long = 0L,

    @JsonField
    @SerializedName("isClaimed")
    var isClaimed: Int = 0,

    @JsonField
    @SerializedName("merkleLeafHash")
    val merkleLeafHash: String? = null,

    @JsonField
    @SerializedName("merkleRoot")
    val merkleRoot: String? = null,

    @JsonField
    @SerializedName("proof")
    val proof: String? = null,

    @JsonField
    @SerializedName("rewardToken")
    val rewardToken: String? = null,

    @JsonField
    @SerializedName("type")
    val type: String? = null
) : Parcelable {

    /**
     * Writes the fields in declaration order; the nullable strings go through writeString, which
     * accepts null and comes back as null from readString.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(airdropToken)
        parcel.writeDouble(amount)
        parcel.writeString(claimedTime)
        parcel.writeLong(epochId)
        parcel.writeLong(id)
        // isClaimed stays a raw Int with no Boolean mapping, so whatever value the server sent
        // survives the round trip.
        parcel.writeInt(isClaimed)
        parcel.writeString(merkleLeafHash)
        parcel.writeString(merkleRoot)
        parcel.writeString(proof)
        parcel.writeString(rewardToken)
        parcel.writeString(type)
    }

    /**
     * None of the fields holds a file descriptor, so no special content flags are reported.
     */
    override fun describeContents(): Int = 0

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which the Android Parcelable machinery looks
         * up by that exact name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<AirdropReward> = object : Parcelable.Creator<AirdropReward> {
            // Reads must follow the write order exactly. Because epochId and id are both longs,
            // swapping those two reads would silently exchange their values rather than fail.
            override fun createFromParcel(parcel: Parcel): AirdropReward = AirdropReward(
                airdropToken = parcel.readString(),
                amount = parcel.readDouble(),
                claimedTime = parcel.readString(),
                epochId = parcel.readLong(),
                id = parcel.readLong(),
                isClaimed = parcel.readInt(),
                merkleLeafHash = parcel.readString(),
                merkleRoot = parcel.readString(),
                proof = parcel.readString(),
                rewardToken = parcel.readString(),
                type = parcel.readString()
            )

            // The framework uses this to size arrays of parcelled rewards; every slot starts as
            // null.
            override fun newArray(size: Int): Array<AirdropReward?> = arrayOfNulls(size)
        }
    }
}
