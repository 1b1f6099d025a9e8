/*
 * Runs one of four deferred actions chosen by variant, casting target and argument to the types
 * that action needs, so a mismatched pair throws ClassCastException in run. Variant 0 hides the
 * startup overlay and queues Flutter engine prewarming, 1 and 2 pass a Sentry breadcrumb to the
 * native layer or a file queue, and any other value delivers a Typeface to a font callback.
 */
package com.landaza.launcher.dex.feature.main

import android.graphics.Typeface
import android.os.Looper
import androidx.core.content.res.ResourcesCompat
import app.bridge3.ServiceLocator
import io.sentry.SentryLevel
import io.sentry.ndk.NativeScope
import kotlin.jvm.internal.Ref
import app.bridge2.IdleQueueHandler
import java.io.IOException
import java.util.Locale

class DexDeferredTask(
    private val variant: Int,
    private val target: Any?,
    private val argument: Any?,
) : Runnable {
    override fun run() {
        when (variant) {
            0 -> hideStartupOverlay(target as Ref.BooleanRef, argument as DexMainActivity)
            1 -> addNativeBreadcrumb(target as io.sentry.android.ndk.b_2, argument as io.sentry.Breadcrumb)
            2 -> queueBreadcrumb(target as io.sentry.cache.j_2, argument as io.sentry.Breadcrumb)
            else -> (target as ResourcesCompat.FontCallback).onFontRetrieved(argument as Typeface)
        }
    }

    private fun hideStartupOverlay(overlayHidden: Ref.BooleanRef, activity: DexMainActivity) {
        // The BooleanRef is shared by the animation end action and the 500 ms delayed post, so
        // only the first of the two does this work and the second returns.
        if (!overlayHidden.element) {
            overlayHidden.element = true
            activity.binding!!.overlay.setVisibility(8)
            val service = ServiceLocator.findService(activity)
            if (service != null) {
                service.launchActivity(activity, activity.freshCreate)
            }
            val applicationContext = activity.getApplicationContext()
            // Looper.myQueue() below registers on the calling thread's queue, so this check keeps
            // the idle handler on the main thread.
            if (Looper.getMainLooper() != Looper.myLooper()) {
                throw IllegalStateException("prewarmKlineEnginesOnIdle must be called on the main thread")
            }
            // Prewarm the kline Flutter engines while the main thread is idle
            val engineIds = ArrayDeque(
                listOf(
                    "flutter_engine_id_kline_shield",
                    "flutter_engine_id_kline_spot",
                    "flutter_engine_id_kline_perps",
                )
            )
            Looper.myQueue().addIdleHandler(IdleQueueHandler(engineIds, applicationContext))
        }
    }

    private fun addNativeBreadcrumb(observer: io.sentry.android.ndk.b_2, breadcrumb: io.sentry.Breadcrumb) {
        val options = observer.a
        // The level is null when the breadcrumb has none, and Locale.ROOT keeps the name
        // locale-independent, so ERROR becomes "error".
        val level = breadcrumb.level?.name?.lowercase(Locale.ROOT)
        val timestamp = io.sentry.j_2.d(breadcrumb.timestamp.time)
        var data: String? = null
        try {
            val map = breadcrumb.data
            // Empty data leaves data null. If serialization fails, the error is logged and the
            // breadcrumb is still sent, without data.
            if (!map.isEmpty()) {
                data = options.serializer.e(map)
            }
        } catch (e: Throwable) {
            options.logger.a(SentryLevel.ERROR, e, "Breadcrumb data is not serializable.")
        }
        NativeScope.nativeAddBreadcrumb(level, breadcrumb.message, breadcrumb.category, breadcrumb.type, timestamp, data)
    }

    private fun queueBreadcrumb(cache: io.sentry.cache.j_2, breadcrumb: io.sentry.Breadcrumb) {
        try {
            // Only an IOException is caught and logged, which drops the breadcrumb; other
            // exceptions propagate to the caller.
            cache.b.a().d(breadcrumb)
        } catch (e: IOException) {
            cache.a.logger.log(SentryLevel.ERROR, "Failed to add breadcrumb to file queue", e)
        }
    }
}
