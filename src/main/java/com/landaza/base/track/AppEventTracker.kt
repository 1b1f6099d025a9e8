package com.landaza.base.track

import android.os.Bundle
import android.util.Log
import androidx.compose.foundation.layout.q3_2
import com.google.android.gms.internal.measurement.n2
import com.google.firebase.analytics.FirebaseAnalytics
import com.landaza.util.ApplicationHolder
import com.landaza.util.AppConfig
import com.brimelio.g_2
import app.prefs.types.UserPrefs
import app.settings2.StorageManager

object AppEventTracker {
    @JvmField
    var listener: q3_2? = null

    /**
     * @param pageName 页面统计名称
     * @param eventName 事件统计名称
     */
    @JvmStatic
    fun logEvent(pageName: String, eventName: String, block: (TrackParams.() -> Unit)?) {
        // An EventParams, so blocks written against EventParams (the Java trackers) can cast it.
        val params = EventParams().apply {
            // Set before the block runs, so the block may override "page".
            putString("page", pageName)
            block?.invoke(this)
        }

        // 埋点附上 userid
        val additionalParams = Bundle().apply {
            putString("userid", UserPrefs.getUserId(StorageManager.Initializer.getInstance()))
        }
        // Added after the block, so this userid replaces any userid the block put.
        params.bundle.putAll(additionalParams)

        // Events from the "tech" page skip Firebase but still reach the listener and the debug log
        // below.
        if (pageName != "tech") {
            val measurement = FirebaseAnalytics.getInstance(ApplicationHolder.getAppContext()).a
            measurement.b(n2(measurement, null, eventName, params.bundle, false))
        }
        val utmParams = buildMap {
            // Null values are dropped, so the map holds only non-null entries.
            params.bundle.keySet().forEach { key ->
                params.bundle.get(key)?.let {
                    put(key, it)
                }
            }
        }
        g_2.a_2.a(com.brimelio.a_2.B, eventName, null, utmParams, 122)
        listener?.invoke(eventName, utmParams)
        if (AppConfig.debugEnabled) {
            val message = "logEvent->$eventName, params: ${params.bundle}"
            Log.i(TAG, message)
        }
    }

    /**
     * [logEvent] with a tracker written as a plain function object (the Java trackers, which fill
     * the event's params); Java callers reach the same through the overload above.
     */
    @JvmStatic
    @JvmName("logEventWithTracker")
    fun logEvent(pageName: String, eventName: String, tracker: Function1<*, *>?) {
        @Suppress("UNCHECKED_CAST")
        val fill = tracker as Function1<TrackParams, Any?>?
        val block: (TrackParams.() -> Unit)? = fill?.let { f -> fun TrackParams.() { f.invoke(this) } }
        logEvent(pageName, eventName, block)
    }

    /** [logEvent] under the name most callers use. */
    @JvmStatic
    fun track(pageName: String, eventName: String, block: ((TrackParams) -> Unit)?) =
        logEvent(pageName, eventName, block)

    /** [track] with a tracker written as a plain function object, as [logEvent] takes one. */
    @JvmStatic
    @JvmName("trackWithTracker")
    fun track(pageName: String, eventName: String, tracker: Function1<*, *>?) =
        logEvent(pageName, eventName, tracker)

    /** [logEvent] under another name some callers use. */
    @JvmStatic
    fun log(pageName: String, eventName: String, block: ((TrackParams) -> Unit)?) =
        logEvent(pageName, eventName, block)

    /** A technical event with one message, e.g. the reason a request failed. */
    @JvmStatic
    fun track(eventName: String, message: String) =
        logEvent("tech", eventName) { putString("message", message) }

    private const val TAG = "AppEventTracker"
}

/** The names other callers give [AppEventTracker]. */
typealias Tracker = AppEventTracker

typealias EventTracker = AppEventTracker
