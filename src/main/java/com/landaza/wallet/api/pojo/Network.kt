/*
 * Holds one network's deposit and withdrawal settings for a coin and lets the object move between
 * Android components as a Parcelable. Each constructor property except isSelected carries the a_2
 * annotation and a c annotation whose string repeats the property name. writeToParcel and
 * CREATOR.createFromParcel must agree exactly on field order and encoding. The writer emits
 * strings, ints and one long in constructor order, and the reader passes values back to the
 * constructor by position. equals, hashCode and toString are written out by hand over the same
 * fields, including isSelected.
 */
package com.landaza.wallet.api.pojo

import android.os.Parcel
import android.os.Parcelable
import sc.a_2
import sc.c

/**
 * Every property is a var with a default, so Network() yields empty strings, false flags, a zero
 * arrival time and null for the nullable fields except specialTips, which starts as an empty
 * string. isSelected has no annotations, yet it is still parcelled and compared, so two objects
 * that differ only in selection are unequal.
 */
data class Network(
    @a_2
    @c("addressRegex")
    var addressRegex: String? = null,
    @a_2
    @c("blockUrl")
    var blockUrl: String = "",
    @a_2
    @c("coin")
    var coin: String = "",
    @a_2
    @c("depositDesc")
    var depositDesc: String = "",
    @a_2
    @c("depositDust")
    var depositDust: String = "",
    @a_2
    @c("depositEnable")
    var depositEnable: Boolean = false,
    @a_2
    @c("forceStatus")
    var forceStatus: Boolean = false,
    @a_2
    @c("insertTime")
    var insertTime: String = "",
    @a_2
    @c("isDefault")
    var isDefault: Boolean = false,
    @a_2
    @c("label")
    var label: String = "",
    @a_2
    @c("lockConfirm")
    var lockConfirm: String = "",
    @a_2
    @c("memoRegex")
    var memoRegex: String = "",
    @a_2
    @c("minConfirm")
    var minConfirm: String = "",
    @a_2
    @c("name")
    var name: String = "",
    @a_2
    @c("network")
    var network: String = "",
    @a_2
    @c("resetAddressStatus")
    var resetAddressStatus: Boolean = false,
    @a_2
    @c("sameAddress")
    var sameAddress: Boolean = false,
    @a_2
    @c("specialTips")
    var specialTips: String? = "",
    @a_2
    @c("specialWithdrawTips")
    var specialWithdrawTips: String? = null,
    @a_2
    @c("updateTime")
    var updateTime: String = "",
    @a_2
    @c("withdrawDesc")
    var withdrawDesc: String = "",
    @a_2
    @c("withdrawEnable")
    var withdrawEnable: Boolean = false,
    @a_2
    @c("busy")
    var busy: Boolean = false,
    @a_2
    @c("withdrawFee")
    var withdrawFee: String = "",
    @a_2
    @c("withdrawIntegerMultiple")
    var withdrawIntegerMultiple: String = "",
    @a_2
    @c("withdrawMax")
    var withdrawMax: String = "",
    @a_2
    @c("withdrawMin")
    var withdrawMin: String = "",
    @a_2
    @c("estimatedRecoveryTime")
    var estimatedRecoveryTime: String? = null,
    @a_2
    @c("estimatedArrivalTime")
    var estimatedArrivalTime: Long = 0L,
    @a_2
    @c("depositHideEnable")
    var depositHideEnable: Boolean? = null,
    @a_2
    @c("withdrawHideEnable")
    var withdrawHideEnable: Boolean? = null,
    var isSelected:Boolean =false
):Parcelable {

    // Order here is a contract with createFromParcel, which reads by position. Adding, removing or
    // reordering a property needs the matching change at the same spot in both, or every later
    // value shifts into the wrong parameter. Only addressRegex, specialTips, specialWithdrawTips
    // and estimatedRecoveryTime can be null, which is why the reader applies !! to every other
    // string.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(addressRegex)
        parcel.writeString(blockUrl)
        parcel.writeString(coin)
        parcel.writeString(depositDesc)
        parcel.writeString(depositDust)
        // Booleans travel as int 1 or 0, and the reader turns any non-zero int back into true.
        parcel.writeInt(if (depositEnable) 1 else 0)
        parcel.writeInt(if (forceStatus) 1 else 0)
        parcel.writeString(insertTime)
        parcel.writeInt(if (isDefault) 1 else 0)
        parcel.writeString(label)
        parcel.writeString(lockConfirm)
        parcel.writeString(memoRegex)
        parcel.writeString(minConfirm)
        parcel.writeString(name)
        parcel.writeString(network)
        parcel.writeInt(if (resetAddressStatus) 1 else 0)
        parcel.writeInt(if (sameAddress) 1 else 0)
        parcel.writeString(specialTips)
        parcel.writeString(specialWithdrawTips)
        parcel.writeString(updateTime)
        parcel.writeString(withdrawDesc)
        parcel.writeInt(if (withdrawEnable) 1 else 0)
        parcel.writeInt(if (busy) 1 else 0)
        parcel.writeString(withdrawFee)
        parcel.writeString(withdrawIntegerMultiple)
        parcel.writeString(withdrawMax)
        parcel.writeString(withdrawMin)
        parcel.writeString(estimatedRecoveryTime)
        // Written with writeLong, so the reader must call readLong at this same position.
        parcel.writeLong(estimatedArrivalTime)
        // A nullable Boolean takes a presence flag and then the value: null writes [0], true
        // writes [1, 1] and false writes [1, 0]. The !! sits only in the branch reached after the
        // null check.
        if (depositHideEnable == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (depositHideEnable!!) 1 else 0)
        }
        if (withdrawHideEnable == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (withdrawHideEnable!!) 1 else 0)
        }
        // Written last, so it is also the last value createFromParcel reads.
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    // Returning 0 declares no file descriptors in the contents, which holds because only strings,
    // ints and a long are written.
    override fun describeContents(): Int {
        return 0
    }

    // The identity check short-circuits the common self-comparison before the per-field checks.
    // Nullable strings and Booleans compare with !=, which treats two nulls as equal and a null
    // against a value as different.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Network) return false

        if (addressRegex != other.addressRegex) return false
        if (blockUrl != other.blockUrl) return false
        if (coin != other.coin) return false
        if (depositDesc != other.depositDesc) return false
        if (depositDust != other.depositDust) return false
        if (depositEnable != other.depositEnable) return false
        if (forceStatus != other.forceStatus) return false
        if (insertTime != other.insertTime) return false
        if (isDefault != other.isDefault) return false
        if (label != other.label) return false
        if (lockConfirm != other.lockConfirm) return false
        if (memoRegex != other.memoRegex) return false
        if (minConfirm != other.minConfirm) return false
        if (name != other.name) return false
        if (network != other.network) return false
        if (resetAddressStatus != other.resetAddressStatus) return false
        if (sameAddress != other.sameAddress) return false
        if (specialTips != other.specialTips) return false
        if (specialWithdrawTips != other.specialWithdrawTips) return false
        if (updateTime != other.updateTime) return false
        if (withdrawDesc != other.withdrawDesc) return false
        if (withdrawEnable != other.withdrawEnable) return false
        if (busy != other.busy) return false
        if (withdrawFee != other.withdrawFee) return false
        if (withdrawIntegerMultiple != other.withdrawIntegerMultiple) return false
        if (withdrawMax != other.withdrawMax) return false
        if (withdrawMin != other.withdrawMin) return false
        if (estimatedRecoveryTime != other.estimatedRecoveryTime) return false
        if (estimatedArrivalTime != other.estimatedArrivalTime) return false
        if (depositHideEnable != other.depositHideEnable) return false
        if (withdrawHideEnable != other.withdrawHideEnable) return false
        if (isSelected != other.isSelected) return false

        return true
    }

    override fun hashCode(): Int {
        var result = addressRegex?.hashCode() ?: 0
        result = 31 * result + blockUrl.hashCode()
        result = 31 * result + coin.hashCode()
        result = 31 * result + depositDesc.hashCode()
        result = 31 * result + depositDust.hashCode()
        // Boolean.hashCode yields 1231 for true and 1237 for false, so a flag always changes the
        // running value.
        result = 31 * result + depositEnable.hashCode()
        result = 31 * result + forceStatus.hashCode()
        result = 31 * result + insertTime.hashCode()
        result = 31 * result + isDefault.hashCode()
        result = 31 * result + label.hashCode()
        result = 31 * result + lockConfirm.hashCode()
        result = 31 * result + memoRegex.hashCode()
        result = 31 * result + minConfirm.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + network.hashCode()
        result = 31 * result + resetAddressStatus.hashCode()
        result = 31 * result + sameAddress.hashCode()
        result = 31 * result + (specialTips?.hashCode() ?: 0)
        result = 31 * result + (specialWithdrawTips?.hashCode() ?: 0)
        result = 31 * result + updateTime.hashCode()
        result = 31 * result + withdrawDesc.hashCode()
        result = 31 * result + withdrawEnable.hashCode()
        result = 31 * result + busy.hashCode()
        result = 31 * result + withdrawFee.hashCode()
        result = 31 * result + withdrawIntegerMultiple.hashCode()
        result = 31 * result + withdrawMax.hashCode()
        result = 31 * result + withdrawMin.hashCode()
        result = 31 * result + (estimatedRecoveryTime?.hashCode() ?: 0)
        result = 31 * result + estimatedArrivalTime.hashCode()
        result = 31 * result + (depositHideEnable?.hashCode() ?: 0)
        result = 31 * result + (withdrawHideEnable?.hashCode() ?: 0)
        result = 31 * result + isSelected.hashCode()
        return result
    }

    // Lists every property in declaration order, and null values print as "null".
    override fun toString(): String {
        return "Network(addressRegex=$addressRegex, blockUrl=$blockUrl, coin=$coin, " +
                "depositDesc=$depositDesc, depositDust=$depositDust, depositEnable=$depositEnable, " +
                "forceStatus=$forceStatus, insertTime=$insertTime, isDefault=$isDefault, " +
                "label=$label, lockConfirm=$lockConfirm, memoRegex=$memoRegex, " +
                "minConfirm=$minConfirm, name=$name, network=$network, " +
                "resetAddressStatus=$resetAddressStatus, sameAddress=$sameAddress, " +
                "specialTips=$specialTips, specialWithdrawTips=$specialWithdrawTips, " +
                "updateTime=$updateTime, withdrawDesc=$withdrawDesc, " +
                "withdrawEnable=$withdrawEnable, busy=$busy, withdrawFee=$withdrawFee, " +
                "withdrawIntegerMultiple=$withdrawIntegerMultiple, withdrawMax=$withdrawMax, " +
                "withdrawMin=$withdrawMin, estimatedRecoveryTime=$estimatedRecoveryTime, " +
                "estimatedArrivalTime=$estimatedArrivalTime, depositHideEnable=$depositHideEnable, " +
                "withdrawHideEnable=$withdrawHideEnable, isSelected=$isSelected)"
    }

    // Naming the companion CREATOR gives the class the static CREATOR field that the Parcelable
    // framework looks up when rebuilding a Network.
    companion object CREATOR : Parcelable.Creator<Network> {
        /**
         * Reads exactly in writeToParcel's order. The !! calls rely on the writer having put
         * non-null strings at those positions, so a parcel with a different layout may throw
         * NullPointerException or fill the wrong parameters. The ints read after readLong are the
         * presence flag and value pairs for the two nullable Booleans, followed by isSelected.
         */
        override fun createFromParcel(parcel: Parcel): Network {
            return Network(
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readLong(),
                // a presence flag precedes each nullable Boolean
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        /**
         * Supplies a null-filled array of the requested size, which the framework fills when it
         * unparcels an array of Network.
         */
        override fun newArray(size: Int): Array<Network?> {
            return arrayOfNulls(size)
        }
    }


}
