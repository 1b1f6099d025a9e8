/*
 * Parcelable bean that getNonce parses its reply into. chainNamespace has no JSON annotations and
 * defaults to eip155. EMPTY is a shared all-default instance.
 */
package com.landaza.dexaccount.account.beans

import android.os.Parcelable
import json.JsonField
import json.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Web3NoncePo(
    @field:JsonField @field:SerializedName("nonce") val nonce: String = "",
    @field:JsonField @field:SerializedName("address") val address: String = "",
    @field:JsonField @field:SerializedName("chainId") val chainId: String = "0",
    val chainNamespace: String = "eip155"
) : Parcelable {
    companion object {
        @JvmField
        val EMPTY = Web3NoncePo()
    }
}
