/*
 * Holds monitoring settings read from JSON, nested inside the configuration as its monitor
 * property.
 */
package com.landaza.data.beans

import sc.JsonField
import sc.SerializedName

/**
 * Every property has a default: enable is false, the domain, path and token strings are empty, and
 * reportTimeInterval is null.
 */
data class NezhaMonitor(
    @JsonField @SerializedName("reportTimeInterval") val reportTimeInterval: Long? = null,
    @JsonField @SerializedName("enable") var enable: Boolean? = false,
    @JsonField @SerializedName("monitorServiceDomain") var monitorServiceDomain: String? = "",
    @JsonField @SerializedName("monitorServiceAPIPath") var monitorServiceAPIPath: String? = "",
    @JsonField @SerializedName("monitorServiceToken") var monitorServiceToken: String? = "",
) {
}
