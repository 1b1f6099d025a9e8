package language

/**
 * The store that keeps the app's language setting, under the name these callers import: the same
 * class as [com.landaza.util.ext.SingletonHolder] (see app.prefs.types.language).
 */
typealias LanguageManager = com.landaza.util.ext.SingletonHolder
