package com.landaza.launcher.startup.init

import android.content.Context
import com.misanor.startup.AndroidInitializer
import com.misanor.startup.api.IInitializer
import com.landaza.util.AppConfig
import com.landaza.util.ApplicationHolder
import io.sentry.Hint
import io.sentry.SentryEvent
import io.sentry.SentryLevel
import io.sentry.android.core.SentryAndroid
import io.sentry.android.core.SentryAndroidOptions

/**
 * 功能描述：
 * sentry  初始化.
 *
 */
class SentryInitializer : AndroidInitializer<Unit>() {
    companion object {
        const val EXTEND_APP_START_ENABLED = false

        private fun applyOptions(dsn: String, options: SentryAndroidOptions) {
            options.apply {
                setDsn(dsn)
                setEnvironment("release")

                val appContext = ApplicationHolder.getAppContext()
                // A null versionName and any error thrown by the lookup both fall back to
                // AppConfig.logTag.
                val appVersion = try {
                    appContext.packageManager
                        .getPackageInfo(
                            appContext.packageName, 0,
                        ).versionName
                } catch (e: Throwable) { null } ?: AppConfig.logTag
                val buildContext = ApplicationHolder.getAppContext()
                // If the lookup throws, the build number becomes AppConfig.logLevel as a Long.
                val buildNumber = try {
                    buildContext.packageManager
                        .getPackageInfo(
                            buildContext.packageName,
                            0,
                        ).longVersionCode
                } catch (e: Throwable) { AppConfig.logLevel.toLong() }

                setRelease("trading-app@$appVersion+$buildNumber")
                // Debug builds trace every transaction; otherwise a rate of 0.1 samples about one
                // in ten.
                setTracesSampleRate(if (AppConfig.debugEnabled) 1.0 else 0.1)
                setEnableTimeToFullDisplayTracing(true)

                setDebug(AppConfig.debugEnabled)
                setBeforeSend { event, hint -> filterEvent(event, hint) }
            }
        }

        // Only events carrying an error or marked fatal are sent.
        private fun filterEvent(event: SentryEvent, hint: Hint): SentryEvent? {
            // Returning null from beforeSend drops the event, so a warning-level message with no
            // throwable is discarded.
            if (event.throwable != null || event.level == SentryLevel.FATAL) return event
            return null
        }
    }

    override fun create(e: Context) {
        val dsn = "https://SENTRY_PUBLIC_KEY@SENTRY_ORG_ID.ingest.us.sentry.io/SENTRY_PROJECT_ID"
        if (!dsn.startsWith("https://", ignoreCase = false)) return

        SentryAndroid.init(e) { options -> applyOptions(dsn, options) }
    }

    override fun createOnMainThread(): Boolean = false

    override fun dependencies(): List<Class<out IInitializer<*, Context>>> = emptyList()
}
