package language

/** The app's language code: the same setting as [app.prefs.types.language]. */
object AppLanguage {
    @JvmStatic
    fun getLanguage(): String = app.prefs.types.language
}
