/*
 * Logs one view event for the push settings screen and passes no parameter block.
 */
package com.landaza.notification

import com.landaza.base.track.AppEventTracker

fun AppEventTracker.PushSettingsViewTracker() {
    logEvent(
        pageName = "push_settings_screen",
        eventName = "account_push_settings_viewed",
        block = null,
    )
}
