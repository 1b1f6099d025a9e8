package config

import app.settings2.KeyValueStore
import app.settings2.StorageManager

/**
 * Process-wide settings under the name these callers use. The values live in
 * [app.core3.AppConfig]; [store] is the app's key-value store ([StorageManager]'s), where the
 * remote config's values are written.
 */
object AppConfig {
    var debugEnabled: Boolean
        get() = app.core3.AppConfig.debugEnabled
        set(value) {
            app.core3.AppConfig.debugEnabled = value
        }

    val firebaseApp: com.google.firebase.b_2?
        get() = app.core3.AppConfig.firebaseApp

    /** The language code of the app's language, such as "en". */
    var languageEnv: String?
        get() = app.core3.AppConfig.languageCode
        set(value) {
            app.core3.AppConfig.languageCode = value
        }

    val language: String?
        get() = app.core3.AppConfig.languageCode

    var country: String?
        get() = app.core3.AppConfig.countryCode
        set(value) {
            app.core3.AppConfig.countryCode = value
        }

    val store: KeyValueStore get() = StorageManager.getInstance().store

    @JvmStatic
    fun getInstance(): AppConfig = this
}
