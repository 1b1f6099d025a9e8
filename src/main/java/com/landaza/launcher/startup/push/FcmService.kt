/*
 * Receives Firebase Cloud Messaging callbacks: incoming messages are only logged in debug builds,
 * while a refreshed token is stored under "fcm_token" in StorageManager's store and then handed
 * on. If LoginManager reports a logged-in user, FcmTokenManager.onUserLogin() is called; otherwise
 * the device subscribes to the two price-alert topics held in the companion object.
 */
package com.landaza.launcher.startup.push

import android.util.Log
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.landaza.base.manager.LoginManager
import com.landaza.util.AppConfig
import app.pricealert2.FcmTokenManager
import app.settings2.StorageManager

/**
 * Firebase 推送 服务 实现
 */
class FcmService : FirebaseMessagingService() {

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        if (AppConfig.isDebug) {
            Log.d(TAG, "FCM message received, data=${message.data}")
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        if (AppConfig.isDebug) {
            Log.d(TAG, "FCM token refreshed")
        }
        //保存
        StorageManager.getInstance().store.putString("fcm_token", token)
        if (AppConfig.isDebug) {
            Log.d("FcmTokenManager", "FCM token saved")
        }
        // The token is written to the store before this branch runs, so code reached from either
        // path that reads "fcm_token" gets the new value.
        if (LoginManager.isLoggedIn()) {
            FcmTokenManager.onUserLogin()
        } else {
            // When not logged in, both price-alert topics are subscribed to; the handler given to
            // addOnCompleteListener is empty, so the result of the subscriptions is not acted on.
            Tasks.whenAll(
                FirebaseMessaging.getInstance().subscribeToTopic(topic_en),
                FirebaseMessaging.getInstance().subscribeToTopic(topic_de)
            ).addOnCompleteListener {
            }
        }

    }

    companion object {
        private const val TAG = "FcmService"
        private val topic_en = "PRICE_ALERT_UP_en"
        /**
         * Both topic names end in _en; topic_en holds the UP alert name and topic_de holds the
         * DOWN alert name.
         */
        private val topic_de = "PRICE_ALERT_DOWN_en"
    }

}
