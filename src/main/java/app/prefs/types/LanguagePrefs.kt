package app.prefs.types

import app.settings2.StorageManager

/** The app's language code (see [language]), read through the storage manager. */
val StorageManager.language2: String
    get() = language

/** The country of the app's language, empty unless one was stored (see [languageCountry]). */
val StorageManager.languageCountry2: String
    get() = languageCountry

/** The app's language code. */
fun getAppLanguage(): String = language
