package cache

import com.landaza.util.ext.KeyValueStore

/**
 * The language choice as the app last read it: [primary] the language and [secondary] the country,
 * read from the store the language screen writes them to ("language", "languageCountry").
 */
object LanguageCache {
    @JvmField
    var primary: String? = null

    @JvmField
    var secondary: String? = null

    /** Reads the stored language and country again. */
    fun reload() {
        primary = KeyValueStore.getDefault().getString("language", "")
        secondary = KeyValueStore.getDefault().getString("languageCountry", "")
    }
}
