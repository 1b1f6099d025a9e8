package theme

/** The app's dark-mode setting as the theme reads it: the one of [app.core3.AppConfig]. */
object AppConfig {
    val darkMode: Boolean
        get() = app.core3.AppConfig.darkMode

    fun setDarkMode(enabled: Boolean) {
        app.core3.AppConfig.setDarkMode(enabled)
    }
}
