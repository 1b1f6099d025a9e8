/*
 * Settings bean whose fields all default to empty values, so it can be built with no arguments;
 * the key pair is serialized under the short keys ak and sk.
 */
package com.landaza.data.beans

import sc.JsonField
import sc.SerializedName

data class DDRConfig(
    @JsonField @SerializedName("uid") var uid: String ="",
    @JsonField @SerializedName("ak") var accessKeyId: String ="",
    @JsonField @SerializedName("sk") var accessKeySecret: String ="",
    @JsonField @SerializedName("ips") var ips : List<String> = emptyList(),
    @JsonField @SerializedName("hosts") var hosts : List<String> = emptyList(),
)
