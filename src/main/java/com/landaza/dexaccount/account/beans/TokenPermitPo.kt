/*
 * Parcelable bean holding the integer nonce read from the "nonce" key, defaulting to 0.
 */
package com.landaza.dexaccount.account.beans

import android.os.Parcelable
import json.JsonField
import json.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class TokenPermitPo(
    @field:JsonField @field:SerializedName("nonce") val nonce: Int = 0
) : Parcelable {

}
