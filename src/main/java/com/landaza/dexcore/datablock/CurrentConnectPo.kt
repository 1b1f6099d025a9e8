/*
 * Holds the current connection's address, chain, connect type, namespace and wallet name, and
 * moves it through an Android Parcel by hand. writeToParcel and ParcelCreator.createFromParcel
 * must keep the same field order: address, chainId, a 0/1 presence flag with the enum name for
 * dexConnectType, then chainNamespace and walletName. Adding or reordering a field on one side
 * only shifts every later read.
 */
package com.landaza.dexcore.datablock

import android.os.Parcel
import android.os.Parcelable
import com.landaza.dex.datablock.DexConnectType

/**
 * 現在の接続情報を保持するDataクラス。
 *
 * @property address アドレス
 * @property chainId ブロックチェーンID
 * @property dexConnectType 接続種別
 * @property chainNamespace チェーンのネームスペース
 * @property walletName ウォレットの表示名
 */
data class CurrentConnectPo(
    var address: String,
    var chainId: String?,
    var dexConnectType: DexConnectType?,
    var chainNamespace: String? = "eip155",
    var walletName: String? = null,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CurrentConnectPo> = ParcelCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(address)
        dest.writeString(chainId)
        // A null type is written as a lone 0 with no name, so the reader knows whether a name
        // string follows; a non-null type writes 1 and then the constant name.
        dexConnectType.let { dexConnectType ->
            if (null == dexConnectType) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeString(dexConnectType.name)
            }
        }
        dest.writeString(chainNamespace)
        dest.writeString(walletName)
    }

    class ParcelCreator : Parcelable.Creator<CurrentConnectPo> {
        override fun createFromParcel(dest: Parcel): CurrentConnectPo {
            return CurrentConnectPo(
                address = dest.readString()!!,
                chainId = dest.readString(),
                dexConnectType = if (0 == dest.readInt()) {
                    null
                } else {
                    // valueOf throws IllegalArgumentException if the stored name matches no
                    // current DexConnectType constant.
                    DexConnectType.valueOf(dest.readString()!!)
                },
                chainNamespace = dest.readString(),
                walletName = dest.readString(),
            )
        }

        override fun newArray(size: Int): Array<CurrentConnectPo?> {
            return arrayOfNulls(size)
        }
    }
}
