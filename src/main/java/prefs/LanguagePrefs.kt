package prefs

/** The app's language code, as stored (see [app.prefs.types.language]). */
fun getLanguage2(): String = app.prefs.types.language

/** The country of the app's language, empty unless one was stored (see [app.prefs.types.languageCountry]). */
fun getLanguageCountry(): String = app.prefs.types.languageCountry
