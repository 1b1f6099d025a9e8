/*
 * Declares CrowdinInitInitializer as a prerequisite, and also NewNetInitializer when a service is
 * found. create reads the stored language and country and returns the LanguageSupport object in
 * the same way as CrowdinInitInitializer, but this class reports false from createOnMainThread.
 */
package com.landaza.launcher.startup.init

import android.content.Context
import app.bridge3.ServiceLocator
import com.misanor.startup.AndroidInitializer
import com.misanor.startup.api.IInitializer
import com.landaza.base.ext.AppContextHolder
import com.landaza.launcher.startup.init.net.NewNetInitializer
import app.core3.LanguageSupport
import prefs.getLanguage2
import prefs.getLanguageCountry
import app.settings2.StorageManager
import java.util.Locale

class CrowdinUpdateInitializer : AndroidInitializer<LanguageSupport>() {
    private val TAG = "CrowdinUpdateInitializer"
    override fun create(context: Context): LanguageSupport {
        StorageManager.Initializer.getInstance()
        val language = getLanguage2()
        StorageManager.Initializer.getInstance()
        val country = getLanguageCountry()
        Locale(language, country)
        return LanguageSupport
    }

    override fun createOnMainThread(): Boolean {
        return false;
    }

    override fun dependencies(): List<Class<out IInitializer<*, Context>>> {
        val tasks = mutableListOf<Class<out IInitializer<*, Context>>>(CrowdinInitInitializer::class.java)
        // NewNetInitializer is added only when ServiceLocator.findService returns non-null for the
        // application; otherwise the list holds CrowdinInitInitializer alone.
        val serviceLocator = ServiceLocator.findService(AppContextHolder.getApplication())
        if (serviceLocator != null) {
            tasks.add(NewNetInitializer::class.java)
        }
        return tasks
    }
}
