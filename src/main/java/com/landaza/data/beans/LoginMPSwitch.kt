/*
 * Pairs an app id with an enable flag read from JSON; both default to null.
 */
package com.landaza.data.beans

import sc.JsonField
import sc.SerializedName

data class LoginMPSwitch(
    @SerializedName("appId")
    @JsonField
    val appId: String? = null,
    @SerializedName("enable")
    @JsonField
    val enable: Boolean? = null
)
