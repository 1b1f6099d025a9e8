/*
 * Receives a locale broadcast and ignores it when the "extra.locale" extra is missing or not a
 * Locale. When the language differs from the stored one, it saves the new language and country in
 * AppConfig, notifies ViewExt and rebuilds the shared localized context.
 */
package app.core3

import android.content.BroadcastReceiver
import android.util.Log
import com.landaza.base.ext.createLocalizedContext
import com.landaza.base.ext.localizedContext
import com.landaza.base.ext.ViewExt
import com.landaza.util.AppBuildInfo
import java.util.Locale

class LanguageChangeReceiver : BroadcastReceiver() {
    override fun onReceive(context: android.content.Context, intent: android.content.Intent?) {
        val locale = intent?.getSerializableExtra("extra.locale") as? Locale ?: return
        val message = "changeLanguage $locale"
        if (AppBuildInfo.debugEnabled) {
            Log.d(TagConstants.TAG, message)
        }
        // A change of country alone, such as zh-CN to zh-TW, changes nothing.
        if (AppConfig.languageCode != locale.language) {
                AppConfig.languageCode = locale.language
                AppConfig.countryCode = locale.country
                ViewExt.onLanguageChanged()
                localizedContext = createLocalizedContext()
        }
    }
}
