package com.landaza.data.beans

import sc.JsonField
import sc.SerializedName

/**
 * The stored "ddrConfig": the HttpDNS account in a, and the default addresses of each domain.
 */
data class DDR(
    @JsonField @SerializedName("a") var a: DDRConfig? = null,
    @JsonField @SerializedName("domainList") var domainList: List<DefaultIP>? = null,
)
