/*
 * Hosts a Flutter page whose route comes from the "flutter_page" intent extra. The engine is
 * always kept under the id "flutter_engine_id_business" in FlutterEngineCache. onCreate,
 * getCachedEngineId and provideFlutterEngine each check that cache first. On a miss, each builds a
 * config for the current route and calls resetEngine, then relies on the engine being cached under
 * that id. Once the engine is configured, the language values are sent over the channel, followed
 * by a navigation message that clears the Flutter stack down to the route.
 */
package com.landaza.flutter

import android.content.Context
import android.os.Bundle
import channel.FlutterChannelBridge
import com.landaza.util.AppConfig
import com.landaza.util.log.LogLevel
import app.bridge2.FlutterConfigBuilder
import app.bridge2.FlutterEngineManager
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.FlutterEngineCache
import io.sentry.android.core.b1_2
import app.core3.LanguageResolver
import logging.AppLogger

/**
 * Activity showing the Flutter business UI.
 */
class DexFlutterActivity : BaseBinanceFlutterActivity() {

    /**
     * Page route (defaults to asterVip when not provided).
     */
    override fun getRouteName(): String {
        // A null intent and a missing extra both give "asterVip". Several methods call this, so
        // the intent is read again and logged on each call.
        val page = intent?.getStringExtra("flutter_page") ?: "asterVip"
        AppLogger.d("DexFlutterActivity", "getPageRoute() -> $page")
        return page
    }

    /**
     * Configure Flutter engine and notify Flutter of language settings.
     */
    override fun configureFlutterEngine(engine: FlutterEngine) {
        // Base configuration runs before either channel message below is sent.
        super.configureFlutterEngine(engine)

        // Send current language to Flutter
        try {
            // Any failure while resolving or sending the language is caught here and logged only
            // when logging is enabled, so the navigation message below is still sent.
            val languageEnv = LanguageResolver.resolveFrontendLanguage()
            val apiLang = LanguageResolver.resolveBackendLanguage()

            FlutterChannelBridge.send(
                "onLanguageChanged",
                mapOf("languageEnv" to languageEnv, "apiLang" to apiLang)
            )
        } catch (e: Exception) {
            val message = "Failed to notify Flutter language change: ${e.message}"
            if (AppConfig.logEnabled) {
                b1_2.e("DexFlutterActivity", message)
            }
        }

        // Reset the Flutter navigation stack to the requested page.
        FlutterChannelBridge.send(
            "pushNamedAndRemoveUntil",
            linkedMapOf("routeName" to getRouteName(), "clearAll" to true)
        )
    }

    /**
     * Return cached business engine or prewarm one on demand.
     */
    override fun getCachedEngineId(): String? {
        // A cache hit returns the fixed id without rebuilding the engine.
        if (FlutterEngineCache.getInstance().contains("flutter_engine_id_business")) {
            return "flutter_engine_id_business"
        }

        // On a miss, the engine is rebuilt for the current route and the same id is returned, so
        // the caller reads it from the cache. Any exception gives null instead.
        return try {
            val flutterConfig = FlutterConfigBuilder.buildFlutterConfig(getRouteName())
            FlutterEngineManager.INSTANCE.resetEngine(applicationContext, flutterConfig)
            AppLogger.d("DexFlutterActivity", "Business FlutterEngine not in cache, prewarmed on the fly")
            "flutter_engine_id_business"
        } catch (e: Exception) {
            AppLogger.e("DexFlutterActivity", "Failed to prewarm engine: ${e.message}", null)
            null
        }
    }

    /**
     * Ensure Flutter engine is ready before super.onCreate; saved state is dropped if prewarming fails.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        var restoreState = savedInstanceState
        // Only a restore (a non-null bundle) with no cached engine prewarms here. A fresh launch
        // leaves engine creation to the cache lookups below.
        if (savedInstanceState != null) {
            if (!FlutterEngineCache.getInstance().contains("flutter_engine_id_business")) {
                try {
                    val flutterConfig = FlutterConfigBuilder.buildFlutterConfig(getRouteName())
                    FlutterEngineManager.INSTANCE.resetEngine(applicationContext, flutterConfig)
                    AppLogger.d("DexFlutterActivity", "Engine prewarmed before fragment restoration")
                } catch (e: Exception) {
                    AppLogger.e("DexFlutterActivity", "Pre-restore engine prewarm failed: ${e.message}", null)
                    // Dropping the bundle makes the activity start fresh instead of restoring
                    // saved state without an engine in the cache.
                    restoreState = null
                }
            }
        }

        // This call comes after the prewarm, so by the time the base activity starts, the cache is
        // filled or the state has been dropped.
        super.onCreate(restoreState)
    }

    /**
     * Provide the cached Flutter engine; fall back to an on-demand engine when needed.
     */
    override fun provideFlutterEngine(context: Context): FlutterEngine? {
        // A cached engine is returned as is, with no route check.
        val cachedEngine = FlutterEngineCache.getInstance().get("flutter_engine_id_business")
        if (cachedEngine != null) {
            return cachedEngine
        }

        return try {
            val flutterConfig = FlutterConfigBuilder.buildFlutterConfig(getRouteName())
            // The engine is read back from the cache, so the result is null if resetEngine stored
            // nothing under the business id, as well as when an exception occurs.
            FlutterEngineManager.INSTANCE.resetEngine(context, flutterConfig)
            FlutterEngineCache.getInstance().get("flutter_engine_id_business")
        } catch (e: Exception) {
            AppLogger.e("DexFlutterActivity", "provideFlutterEngine failed: ${e.message}", null)
            null
        }
    }
}
