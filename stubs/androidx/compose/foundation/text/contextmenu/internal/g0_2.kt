// Compose foundation's text-classification helper for API 34 and above, under the R8 name the app's
// context-menu copies call (`g0_2.a`): a text action's PendingIntent is sent with the sender's background
// activity starts allowed (the API 34 send options).
package androidx.compose.foundation.text.contextmenu.internal

import android.app.ActivityOptions
import android.app.PendingIntent

object g0_2 {
    @JvmStatic
    fun a(pendingIntent: PendingIntent) {
        val options = ActivityOptions.makeBasic()
        options.setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED)
        pendingIntent.send(options.toBundle())
    }
}
