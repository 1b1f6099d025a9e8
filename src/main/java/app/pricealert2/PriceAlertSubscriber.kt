package app.pricealert2

import app.observer2.ResultObserver
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessaging
import com.landaza.data.beans.SubscribedTopic

class PriceAlertSubscriber : ResultObserver<List<SubscribedTopic>>() {

    override fun onFailure(e: Throwable) {
        // Failures are ignored.
    }

    /**
     * A null list, no PriceAlert topic, or notifications still enabled all leave subscriptions
     * untouched; only the first matching topic counts.
     */
    override fun onSuccess(o: List<SubscribedTopic>?) {
        o?.let { data->
            val priceAlert = data.firstOrNull { alert -> alert.topic == "PriceAlert" }
            // Only acts when the price alert topic has notifications turned off
            if (priceAlert != null && !priceAlert.notifyEnable) {
                // The up and down topics are unsubscribed together; the completion is not acted on.
                Tasks.whenAll(
                    FirebaseMessaging.getInstance().unsubscribeFromTopic("PRICE_ALERT_UP_en"),
                    FirebaseMessaging.getInstance().unsubscribeFromTopic("PRICE_ALERT_DOWN_en")
                ).addOnCompleteListener { }
            }

        }
    }
}
