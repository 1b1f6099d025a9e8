package core

/** The app's display settings (language, country, font scale, dark mode); the values live in [app.core3.AppConfig]. */
object UiConfig {
    @JvmStatic
    var language: String?
        get() = app.core3.AppConfig.languageCode
        set(value) {
            app.core3.AppConfig.languageCode = value
        }

    @JvmStatic
    var country: String?
        get() = app.core3.AppConfig.countryCode
        set(value) {
            app.core3.AppConfig.countryCode = value
        }

    @JvmStatic
    var fontScale: Float
        get() = app.core3.AppConfig.fontScale
        set(value) {
            app.core3.AppConfig.fontScale = value
        }

    @JvmStatic
    fun setDarkMode(enabled: Boolean) {
        app.core3.AppConfig.setDarkMode(enabled)
    }
}
