/*
 * Turns the stored language and country into an index: 1 for English, 2 for Chinese with a country
 * other than mainland China's, 3 for other Chinese and 0 otherwise.
 */
package app.core2

import app.prefs.types.language2
import app.prefs.types.languageCountry2
import app.settings2.StorageManager
import java.util.Locale

object LanguageIndex {
    fun getLanguageIndex(): Int {
        val lang = StorageManager.getInstance().language2
        val country = StorageManager.getInstance().languageCountry2
        var languageIndex = 0
        // For example, zh with TW gives 2, while zh with CN or no country gives 3.
        if (lang == Locale.ENGLISH.language) {
            languageIndex = 1
        } else if (lang == Locale.TRADITIONAL_CHINESE.language && country.isNotEmpty() && country != Locale.SIMPLIFIED_CHINESE.country) {
            languageIndex = 2
        } else if (lang == Locale.SIMPLIFIED_CHINESE.language) {
            languageIndex = 3
        }
        return languageIndex
    }
}
