/*
 * Listens for broadcasts and, only for the bc_user_login action, asks OrderConfirmationManager to
 * refresh on the main thread; other and null intents are ignored.
 */
package com.landaza.trade.sdk.preferences.orderconfirmation

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class UserLoginReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action == "bc_user_login") {
            OrderConfirmationManager.refreshOnMainThread()
        }
    }
}
