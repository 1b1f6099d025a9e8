/*
 * Decides whether a locale is supported by first checking its exact tag, such as "pt-BR", against
 * keys in a Crowdin language list bundled as an app asset. It then checks the language and country
 * of each entry in the stored common config's Crowdin list. The asset config is parsed once and
 * cached; a failed parse returns null and is retried on the next call.
 */
package app.core3

object LanguageSupport {
    private val lock = Any()
    var loaded = false
    private var cachedCrowdinConfig: com.landaza.data.beans.CrowdinConfigWrapper? = null

    fun isSupportedLanguage(
        context: android.content.Context,
        locale: java.util.Locale,
    ): Boolean {
        val key = localeToTag(locale)
        val crowdinConfig = loadCrowdinConfig(context)
        if (crowdinConfig != null && crowdinConfig.allSupportLanguages?.any { it.key == key } == true) {
            return true
        }
        app.settings2.StorageManager.Initializer.getInstance()
        val config = app.prefs.types.StorageHelper.getCommonConfig()
        return config
            ?.businessAndroidConfig
            ?.crowdinConfiguration
            ?.allSupportLanguages
            ?.any { wrapper -> wrapper.keyToLocale().let { it.language == locale.language && it.country == locale.country } }
            ?: false
    }

    private fun loadCrowdinConfig(context: android.content.Context): com.landaza.data.beans.CrowdinConfigWrapper? {
        // The fast path reads the cache without locking. Inside the lock the cache is checked
        // again, so a caller that waited does not parse the asset once another caller has cached
        // it.
        cachedCrowdinConfig?.let { return it }
        return synchronized(lock) {
            try {
                cachedCrowdinConfig
                    ?: com.landaza.util.JsonUtils.fromJson(
                        com.landaza.data.beans.CrowdinConfigWrapper::class.java,
                        com.google.firebase.b_2.n(context.resources.assets.open("config_language.json"))
                    ).also { cachedCrowdinConfig = it }
            } catch (e: Exception) {
                null
            }
        }
    }

    private fun localeToTag(locale: java.util.Locale): String {
        val language = locale.language
        val country = locale.country
        return if (!android.text.TextUtils.isEmpty(country)) {
            "$language-$country"
        } else {
            language
        }
    }
}
