/*
 * Wires up DataCentral at startup by giving it the application context and a new
 * DataCentralCallback, reporting false from createOnMainThread and declaring no prerequisites.
 */
package com.landaza.launcher.startup.init

import android.content.Context
import com.data.datacentral.DataCentral
import com.misanor.startup.AndroidInitializer
import com.misanor.startup.api.IInitializer

class DataCentralInitializer : AndroidInitializer<Unit>() {
    override fun create(context: Context) {
        val callback = DataCentralCallback()
        // Stores the application context rather than the given one, so DataCentral keeps no
        // reference to a shorter-lived component if one is passed in.
        DataCentral.context = context.applicationContext
        DataCentral.callback = callback
    }

    override fun createOnMainThread(): Boolean {
        return false
    }

    override fun dependencies(): List<Class<out IInitializer<*, Context>>> {
        return emptyList()
    }
}
