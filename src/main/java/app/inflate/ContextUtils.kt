/*
 * Builds a themed context carrying the app's night mode, locale and font scale, and moves an
 * already built view tree onto a new context. createLocalizedContext reads StorageManager settings
 * and also changes the process-wide default Locale and LocaleList. setViewContext walks a view
 * hierarchy and writes View.mContext by reflection.
 */
package app.inflate

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.os.LocaleList
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.view.ContextThemeWrapper
import app.log.LoganLogger
import app.prefs.types.languageCountry
import app.prefs.types.language2
import app.settings2.StorageManager
import com.landaza.util.AppConfig
import java.util.Locale

object ContextUtils {

    @JvmStatic
    @Suppress("DEPRECATION")
    fun createLocalizedContext(application: Application, themeResId: Int): ContextThemeWrapper {
        val localizedContext = ContextThemeWrapper(application, themeResId)

        // Explicit YES or NO maps directly; under follow-system, for example, an application
        // uiMode of 0x21 (normal type, night yes) masked with 0x30 keeps 0x20.
        val nightMode: Int = when (AppCompatDelegate.getDefaultNightMode()) {
            AppCompatDelegate.MODE_NIGHT_YES -> Configuration.UI_MODE_NIGHT_YES
            AppCompatDelegate.MODE_NIGHT_NO -> Configuration.UI_MODE_NIGHT_NO
            else -> { // any other mode takes the night bits of the application's configuration
                val appUiMode: Int = application.applicationContext.resources.configuration.uiMode
                appUiMode and (Configuration.UI_MODE_NIGHT_YES or Configuration.UI_MODE_NIGHT_NO)
            }
        }

        val configuration: Configuration = Configuration().apply {
            fontScale = 0F
            // Night bits are cleared before the OR below so both night flags never end up set
            // together.
            uiMode = uiMode and (Configuration.UI_MODE_NIGHT_YES or Configuration.UI_MODE_NIGHT_NO).inv()
            uiMode = nightMode or uiMode
            val settings: StorageManager = StorageManager.getInstance()
            val locale: Locale = Locale(settings.language2, languageCountry)
            // A stored fontScale wins, with 1.0 when the key is absent; if the mmkv store is null
            // the scale stays 0.
            fontScale = settings.kvStore.mmkv?.getFloat("fontScale", 1.0F) ?: 0F
            try {
                // This changes the default for the whole process; a failure is only logged and the
                // locale is still set on the configuration.
                Locale.setDefault(locale)
            } catch (e: Exception) {
                LoganLogger.logNonFatal("AsyncInflaterUtils", e)
            }
            setLocale(locale)
            val localeList = LocaleList(locale)
            LocaleList.setDefault(localeList)
            setLocales(localeList)
        }

        // Has to happen before anything reads this wrapper's resources, because
        // ContextThemeWrapper rejects an override once they exist.
        localizedContext.applyOverrideConfiguration(configuration)
        return localizedContext
    }

    @JvmStatic
    @Throws(IllegalAccessException::class, NoSuchFieldException::class)
    fun setViewContext(context: Context, view: View) {
        // Returns before visiting children, so a subtree whose root already holds the context is
        // left unchanged.
        if (view.context == context) {
            return
        }
        if (view is ViewGroup) {
            repeat(view.childCount) { index ->
                val child: View = view.getChildAt(index) ?: throw IndexOutOfBoundsException()
                setViewContext(context, child)
            }
        }
        try {
            val field = View::class.java.getDeclaredField("mContext")
            field.isAccessible = true
            field[view] = context
        } catch (tr: Exception) {
            // Debug builds rethrow a reflection failure; otherwise it is logged and the view keeps
            // its old context.
            if (AppConfig.debugEnabled) {
                throw tr
            }
            LoganLogger.logNonFatal("AsyncInflaterUtils", tr)
        }
    }
}
