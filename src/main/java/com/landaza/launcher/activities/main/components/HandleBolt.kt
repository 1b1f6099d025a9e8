package com.landaza.launcher.activities.main.components

import android.app.Activity
import app.telemetry.TelemetryUtils

/** What the main screen does with its websockets on a network change: a client neither connected nor connecting reconnects. */
object HandleBolt {
    @JvmStatic
    fun handleSocketMsg(activity: Activity?) {
        if (activity == null || activity.isFinishing) return
        for (client in listOf(TelemetryUtils.spot(), TelemetryUtils.future())) {
            if (client.status != 10 && client.status != 11) client.reconnect()
        }
    }
}
