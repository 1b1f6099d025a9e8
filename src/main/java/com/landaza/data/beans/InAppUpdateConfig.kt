/*
 * Gson-mapped in-app update settings: the JSON key googleCoreEnabled fills playInAppUpdateEnabled,
 * and updateType defaults to InAppUpdateType.FLEXIBLE.
 */
package com.landaza.data.beans

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class InAppUpdateConfig(
    @field:Expose
    @field:SerializedName(value = "googleCoreEnabled")
    val playInAppUpdateEnabled: Boolean? = false,
    @field:Expose
    @field:SerializedName(value = "updateType")
    val updateType: String? = InAppUpdateType.FLEXIBLE
)
