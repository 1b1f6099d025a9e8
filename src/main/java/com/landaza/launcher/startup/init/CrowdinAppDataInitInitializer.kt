/*
 * Settles the app's language and country at startup and writes the result back to storage and to
 * CurrentLocale. create tries the stored pair first. If that pair is unsupported and the stored
 * country is empty, it retries with the device's default country; if the pair is still
 * unsupported, it falls back to English. It returns the LanguageSupport object and reports false
 * from createOnMainThread.
 */
package com.landaza.launcher.startup.init

import android.content.Context
import android.text.TextUtils
import android.util.Log
import com.misanor.startup.AndroidInitializer
import com.misanor.startup.api.IInitializer
import com.landaza.util.AppConfig
import com.landaza.util.ext.getKvStore
import localization.CurrentLocale
import app.core3.LanguageSupport
import prefs.getLanguage2
import prefs.getLanguageCountry
import app.settings2.StorageManager
import java.util.Locale

class CrowdinAppDataInitInitializer : AndroidInitializer<LanguageSupport>() {
    private val TAG = "CrowdinAppDataInitInitializer"
    override fun create(context: Context): LanguageSupport {
        StorageManager.Initializer.getInstance()
        var language = getLanguage2()
        StorageManager.Initializer.getInstance()
        var languageCountry = getLanguageCountry()
        val firstMessage = "111$language===>$languageCountry"
        if (AppConfig.debugEnabled) {
            Log.i("CurrentLocale", firstMessage)
        }
        var supportedLanguage = LanguageSupport.isSupportedLanguage(context, Locale(language, languageCountry))
        // The retry happens only when no country was stored. For example, pt with an empty country
        // on a device set to BR checks pt, then pt-BR, and becomes English only if both fail; a
        // stored but unsupported country goes straight to English.
        if (!supportedLanguage && TextUtils.isEmpty(languageCountry)) {
            languageCountry = Locale.getDefault().country
            val fallbackMessage = "222$language===>$languageCountry"
            if (AppConfig.debugEnabled) {
                Log.i("CurrentLocale", fallbackMessage)
            }
            supportedLanguage = LanguageSupport.isSupportedLanguage(context, Locale(language, languageCountry))
        }
        if (!supportedLanguage) {
            language = Locale.ENGLISH.language
            // Locale.ENGLISH has an empty country, so the fallback stores en with an empty country
            // string.
            languageCountry = Locale.ENGLISH.country
        }
        val finalMessage = "333$language===>$languageCountry"
        if (AppConfig.debugEnabled) {
            Log.i("CurrentLocale", finalMessage)
        }

        // 语言需要设置
        StorageManager.Initializer.getInstance()
        // Both values are written even when unchanged, so storage always holds the same resolved
        // pair that is placed in CurrentLocale.
        getKvStore().putString("language", language)
        StorageManager.Initializer.getInstance()
        getKvStore().putString("languageCountry", languageCountry)

        CurrentLocale.language = language
        CurrentLocale.country = languageCountry
        return LanguageSupport
    }

    override fun createOnMainThread(): Boolean {
        return false;
    }

    override fun dependencies(): List<Class<out IInitializer<*, Context>>> {
        return emptyList()
    }
}
