/*
 * Parcelable bean with hitRisk and uid. Neither property has a default, so both must be supplied
 * when it is built.
 */
package com.landaza.dexaccount.account.beans

import android.os.Parcelable
import json.JsonField
import json.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserDetailPo(
    @field:JsonField @field:SerializedName("hitRisk") val hitRisk: Boolean,
    @field:JsonField @field:SerializedName("uid") val uid: String
) : Parcelable {
}
