/*
 * Builds the business engine config on the IO dispatcher, then resets the engine manager with it
 * on the caller's dispatcher.
 */
package com.landaza.launcher.dex.feature.main

import android.util.Log
import com.landaza.util.AppConfig
import app.bridge2.FlutterConfigBuilder
import app.bridge2.FlutterEngineManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Preload business Flutter engine.
 */
internal suspend fun DexMainActivity.prewarmBusinessFlutterEngine() {
    val initialRoute = withContext(Dispatchers.IO) {
        FlutterConfigBuilder.buildFlutterConfig("asterVip")
    }
    // Uses the application context, not the activity, when resetting the engine.
    FlutterEngineManager.INSTANCE.resetEngine(applicationContext, initialRoute)
    // Logs only when debug is enabled.
    if (AppConfig.debugEnabled) {
        Log.d(logTag, "business flutter engine prewarmed")
    }
}
