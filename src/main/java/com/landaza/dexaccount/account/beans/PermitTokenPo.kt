/*
 * Parcelable bean for one permit token entry, read from JSON keys that match its property names.
 * Every property has a default, so it can be built with no arguments: chainId 0, empty strings and
 * available false.
 */
package com.landaza.dexaccount.account.beans

import android.os.Parcelable
import json.JsonField
import json.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PermitTokenPo(
    @field:JsonField @field:SerializedName("chainId") val chainId: Int = 0,
    @field:JsonField @field:SerializedName("name") val name: String = "",
    @field:JsonField @field:SerializedName("version") val version: String = "",
    @field:JsonField @field:SerializedName("tokenName") val tokenName:String = "",
    @field:JsonField @field:SerializedName("tokenAddress") val tokenAddress:String = "",
    @field:JsonField @field:SerializedName("available") val available: Boolean = false,
) : Parcelable {

}
