/*
 * Gson-mapped compliance settings: a request interval held as a string and a list of login scene
 * keys to ignore.
 */
package com.landaza.data.beans

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ComplianceConfig(
    @Expose
    @SerializedName("requestInterval")
    var requestInterval: String? = null,
    @Expose
    @SerializedName("loginSceneIgnoreKey")
    var loginSceneIgnoreKey: List<String>? = null
)
