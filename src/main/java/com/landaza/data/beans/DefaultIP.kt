/*
 * Pairs a domain with an address list, which is serialized under the key default rather than ips.
 */
package com.landaza.data.beans

import sc.JsonField
import sc.SerializedName

data class DefaultIP(
    @JsonField @SerializedName("domain") var domain: String = "",
    @JsonField @SerializedName("default") var ips: List<String> = emptyList(),
)
