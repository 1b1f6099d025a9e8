package com.landaza.dexcore.track

import analytics.TrackingProvider
import com.landaza.base.ext.AppContextHolder

/** The DEX core's element-click tracking (LazyValueFactory kind 4 reports the "connect" element). */
object TrackEvents {
    val tracker = ElementTracker()

    class ElementTracker {
        /** Sends an $AppClick event for the element, as the app's other click tracks are sent. */
        fun trackElement(elementId: String) {
            val source = TrackingProvider.create(AppContextHolder.getContext()).resolve("\$AppClick")
            source.addProperty(elementId, "\$element_id")
            source.send()
        }
    }
}
