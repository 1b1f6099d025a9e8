package com.landaza.dexaccount.account.beans

import android.os.Parcelable
import json.JsonField
import json.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Both parameters have defaults, so Kotlin also generates a no-argument constructor.
 */
@Parcelize
data class LoginRespPo(
    @field:JsonField @field:SerializedName("token") val token: String = "",
    @field:JsonField @field:SerializedName("userId") val userId: String = ""
) : Parcelable{
    /** The token as the Authorization bearer the session logs in with. */
    val bearer: String get() = token
}
