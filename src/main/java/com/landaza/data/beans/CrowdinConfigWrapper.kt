package com.landaza.data.beans

import sc.JsonField
import sc.SerializedName
import java.util.Locale

/** The languages the translation service serves (from config_language.json or the app config). */
data class CrowdinConfigWrapper(
    @SerializedName("allSupportLanguages") @JsonField var allSupportLanguages: List<CrowdinLanguage>? = null,
    /** The translation CDNs (the Flutter pages get their scheme and host). */
    @SerializedName("commonCDN") @JsonField var commonCDN: String? = null,
    @SerializedName("cnCDN") @JsonField var cnCDN: String? = null,
) {
    /** One served language; [key] is a language tag such as "en" or "pt-BR". */
    data class CrowdinLanguage(
        @SerializedName("key") @JsonField var key: String = "",
    ) {
        /** [key] as a Locale: "pt-BR" gives language "pt" and country "BR"; "en" has no country. */
        fun keyToLocale(): Locale {
            val parts = key.split('-', '_')
            return if (parts.size >= 2) Locale(parts[0], parts[1]) else Locale(parts[0])
        }
    }
}
