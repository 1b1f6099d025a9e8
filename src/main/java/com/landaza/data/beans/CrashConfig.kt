/*
 * Gson-mapped holder for a list of crash trace element strings to ignore.
 */
package com.landaza.data.beans

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CrashConfig(
    @Expose
    @SerializedName("ignoredCrashTraceElements")
    val ignoredCrashTraceElements: List<String>?
)
