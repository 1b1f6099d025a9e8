/*
 * Serializable group of domains with a type and config string, all defaulting to empty values.
 */
package com.landaza.data.beans

import sc.JsonField
import sc.SerializedName

data class NetworkPolicyGroup(
    @field:JsonField @field:SerializedName("domains") var domains: List<String> = listOf(),
    @field:JsonField @field:SerializedName("type") var type: String = "",
    @field:JsonField @field:SerializedName("config") var config: String = "",
)
