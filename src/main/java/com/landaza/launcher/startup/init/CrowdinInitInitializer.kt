/*
 * Reads the stored language and country at startup and returns the LanguageSupport object. It
 * reports true from createOnMainThread and declares no prerequisite initializers;
 * CrowdinUpdateInitializer lists it as a dependency.
 */
package com.landaza.launcher.startup.init

import android.content.Context
import com.misanor.startup.AndroidInitializer
import com.misanor.startup.api.IInitializer
import app.core3.LanguageSupport
import prefs.getLanguage2
import prefs.getLanguageCountry
import app.settings2.StorageManager
import java.util.Locale

class CrowdinInitInitializer : AndroidInitializer<LanguageSupport>() {
    private val TAG = "CrowdinInitInitializer"
    override fun create(context: Context): LanguageSupport {
        StorageManager.Initializer.getInstance()
        val language = getLanguage2()
        StorageManager.Initializer.getInstance()
        val country = getLanguageCountry()

        Locale(language, country)

        return LanguageSupport
    }

    override fun createOnMainThread(): Boolean {
        return true;
    }

    override fun dependencies(): List<Class<out IInitializer<*, Context>>> {
        return emptyList()
    }
}
