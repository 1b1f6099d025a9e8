/*
 * Holds three named sections of string-to-string maps, each defaulting to an empty map when not
 * passed to the constructor.
 */
package com.landaza.data.beans

import sc.JsonField
import sc.SerializedName

data class LanguageConfigWrapper(
    @SerializedName("frontend") @JsonField var frontend: Map<String, String> = emptyMap(),
    @SerializedName("backend") @JsonField var backend: Map<String, String> = emptyMap(),
    @SerializedName("zendesk") @JsonField var zendesk: Map<String, String> = emptyMap()
)
