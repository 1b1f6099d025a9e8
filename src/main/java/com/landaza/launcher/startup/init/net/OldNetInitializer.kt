/*
 * Initialises the legacy NetworkClient at startup, after four storage and app-data initializers,
 * and marks LaunchersFactory as initialized. The flag works as a one-shot guard: the first create
 * sets it, and a later call that finds it already set only logs a warning in debug builds.
 */
package com.landaza.launcher.startup.init.net

import android.content.Context
import app.core2.NetworkClient
import app.launcher.LaunchersFactory
import com.misanor.startup.AndroidInitializer
import com.misanor.startup.api.IInitializer
import com.landaza.launcher.startup.init.CrowdinAppDataInitInitializer
import com.landaza.launcher.startup.init.StorageExtInitInitializer
import com.landaza.launcher.startup.init.StorageSSBNInitializer
import com.landaza.launcher.startup.init.StorageTempInitInitializer
import com.landaza.util.DebugFlag
import io.sentry.android.core.b1_2

class OldNetInitializer : AndroidInitializer<Any>() {

    private val TAG = "OldNetInitializer"

    override fun create(context: Context) {
        // Runs on every call, before the LaunchersFactory check and whatever its result.
        NetworkClient.init()
        if (LaunchersFactory.initialized) {
            if (DebugFlag.DEBUG) {
                b1_2.c(
                    "ExampleDataLog: launchersFactory",
                    "LaunchersFactory has already been initialized! `LaunchersFactory.initialize(...)` should only be called 1 single time to avoid memory leaks!"
                )
            }
        } else {
            LaunchersFactory.initialized = true
        }
    }

    override fun createOnMainThread(): Boolean {
        return false
    }

    /**
     * Unlike NewNetInitializer, RouterInitializer is not listed here, and there are no plugin
     * extras.
     */
    override fun dependencies(): List<Class<out IInitializer<*, Context>>> {
        return listOf(
            CrowdinAppDataInitInitializer::class.java,
            StorageExtInitInitializer::class.java,
            StorageSSBNInitializer::class.java,
            StorageTempInitInitializer::class.java,
        )
    }

}
