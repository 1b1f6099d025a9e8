package com.landaza.base.track

import com.landaza.base.activity.BaseAppActivity

/** Logs [eventName] under this screen's name; [block] fills in the event's parameters. */
fun BaseAppActivity.trackActivity(eventName: String, block: (TrackParams.() -> Unit)?) =
    AppEventTracker.logEvent(getScreenName2(), eventName, block)

@JvmName("trackActivityOf")
fun trackActivity(activity: BaseAppActivity, eventName: String, block: (TrackParams.() -> Unit)?) =
    activity.trackActivity(eventName, block)

/** Logs [eventName] on [pageName] with the parameters that [params] gives. */
fun trackEvent(pageName: String, eventName: String, params: () -> Map<String, Any?>) =
    AppEventTracker.logEvent(pageName, eventName) {
        for ((key, value) in params()) putAnyUnSafe(key, value)
    }
