/*
 * Resolves the language tags sent to the frontend and to the backend from the stored language and
 * country. Both resolvers first try a mapping from the stored common config, keyed by a tag such
 * as "zh-CN". If that mapping exists but has no entry, they return the tag itself when the Crowdin
 * list supports it. If the remote mapping is absent or empty, they use a mapping bundled as an app
 * asset, and with no mapping at all, built-in Chinese rules. Anything unresolved ends as "en",
 * except that the backend's built-in rules pass the bare language through.
 */
package app.core3

object LanguageResolver {
    /**
     * Stays null until the asset parses; a failed load leaves it null, so the next call retries.
     */
    private var languageMappingConfig: com.landaza.data.beans.LanguageConfigWrapper? = null

    @JvmStatic
    fun resolveFrontendLanguage(): String {
        app.settings2.StorageManager.Initializer.getInstance()
        val language = app.prefs.types.getLanguage2()
        app.settings2.StorageManager.Initializer.getInstance()
        val country = app.prefs.types.languageCountry
        app.settings2.StorageManager.Initializer.getInstance()
        val commonConfig = app.prefs.types.StorageHelper.getCommonConfig()
        val bridgeMapping = commonConfig?.businessAndroidConfig?.languageConfigWrapper?.frontend

        if (!bridgeMapping.isNullOrEmpty()) {
            val languageKey = localeToTag(java.util.Locale(language, country))
            val mappedLanguage = bridgeMapping[languageKey]
            if (!mappedLanguage.isNullOrBlank()) {
                return mappedLanguage
            }
            // Only reached when the remote mapping has no usable entry: a supported locale is sent
            // as its own tag, and an unsupported one falls through to "en".
            if (isCrowdinSupported(java.util.Locale(language, country))) {
                return languageKey
            }
        } else {
            // A bundled mapping that exists but lacks the tag leads straight to "en"; the Chinese
            // rules run only when no mapping is available.
            val mapping = loadLanguageMapping()?.frontend
            if (!mapping.isNullOrEmpty()) {
                val languageKey = localeToTag(java.util.Locale(language, country))
                val mappedLanguage = mapping[languageKey]
                if (!mappedLanguage.isNullOrBlank()) {
                    return mappedLanguage
                }
            } else if (language == java.util.Locale.SIMPLIFIED_CHINESE.language) {
                // Example: "zh" with country "HK" gives "zh-TW", while "zh" with an empty country
                // or "CN" gives "zh-CN".
                if (country.isNotEmpty() && country != java.util.Locale.SIMPLIFIED_CHINESE.country) {
                    return "zh-TW"
                }
                return "zh-CN"
            }
        }
        return "en"
    }

    @JvmStatic
    fun resolveBackendLanguage(): String {
        app.settings2.StorageManager.Initializer.getInstance()
        val language = app.prefs.types.getLanguage2()
        app.settings2.StorageManager.Initializer.getInstance()
        val country = app.prefs.types.languageCountry
        app.settings2.StorageManager.Initializer.getInstance()
        val commonConfig = app.prefs.types.StorageHelper.getCommonConfig()
        val bridgeMapping = commonConfig?.businessAndroidConfig?.languageConfigWrapper?.backend

        if (!bridgeMapping.isNullOrEmpty()) {
            val languageKey = localeToTag(java.util.Locale(language, country))
            val mappedLanguage = bridgeMapping[languageKey]
            if (!mappedLanguage.isNullOrBlank()) {
                return mappedLanguage
            }
            if (isCrowdinSupported(java.util.Locale(language, country))) {
                return languageKey
            }
        } else {
            val mapping = loadLanguageMapping()?.backend
            if (!mapping.isNullOrEmpty()) {
                val languageKey = localeToTag(java.util.Locale(language, country))
                val mappedLanguage = mapping[languageKey]
                if (!mappedLanguage.isNullOrBlank()) {
                    return mappedLanguage
                }
            } else {
                if (language == java.util.Locale.TRADITIONAL_CHINESE.language && country.isNotEmpty() &&
                    country != java.util.Locale.SIMPLIFIED_CHINESE.country) {
                    return "zh-TW"
                }
                // Example: "fr" with no mappings is returned as "fr", not "en".
                return if (language == java.util.Locale.SIMPLIFIED_CHINESE.language) "zh-CN" else language
            }
        }
        return "en"
    }

    private fun localeToTag(locale: java.util.Locale): String {
        val language = locale.language
        val country = locale.country
        // Locale("zh", "CN") gives "zh-CN"; an empty country gives just the language, such as
        // "en".
        return if (!android.text.TextUtils.isEmpty(country)) {
            "$language-$country"
        } else {
            language
        }
    }

    private fun isCrowdinSupported(locale: java.util.Locale): Boolean {
        app.settings2.StorageManager.Initializer.getInstance()
        val config = app.prefs.types.StorageHelper.getCommonConfig()
        val crowdinLanguages = config?.businessAndroidConfig?.crowdinConfiguration?.allSupportLanguages
        return crowdinLanguages?.any { wrapper ->
            val crowdinLocale = wrapper.keyToLocale()
            // Matches language and country separately rather than comparing tag strings.
            crowdinLocale.language == locale.language && crowdinLocale.country == locale.country
        } ?: false
    }

    fun loadLanguageMapping(): com.landaza.data.beans.LanguageConfigWrapper? {
        if (languageMappingConfig == null) {
            try {
                val context = com.landaza.util.ApplicationHolder.getAppContext()
                val json = com.google.firebase.b_2.n(context.resources.assets.open("config_language_mapping.json"))
                languageMappingConfig = com.landaza.util.JsonUtils.fromJson(com.landaza.data.beans.LanguageConfigWrapper::class.java, json)
            } catch (e: Exception) {
                // Ignore
            }
        }
        return languageMappingConfig
    }
}
