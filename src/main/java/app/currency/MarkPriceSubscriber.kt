/*
 * Registers a subscriber for the mark-price array stream. The topic name includes the owner's
 * string form, so each owner gets its own topic. For a FragmentActivity or a Fragment, a lifecycle
 * observer is built and added on the main thread to tie subscribe and unsubscribe to that owner.
 * Any other owner throws in debug builds; otherwise the subscription is dispatched directly
 * without lifecycle binding.
 */
package app.currency

import app.bridge.BuilderUtils
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import requests.RequestIdGenerator
import app.telemetry.LifecycleHelper
import app.telemetry.TelemetryUtils
import app.websocket.EventOptions
import app.websocket.SubscriptionKey
import app.websocket.Subscriber
import observers.ActivityLifecycleObserver
import observers.FragmentLifecycleObserver
import app.rallevia.FutureTradeWssBean
import com.google.gson.reflect.TypeToken

/**
 * Subscribes to the "!markPrice@arr" stream, bound to the lifecycle of the given owner
 * when it is an activity or a fragment.
 */
object MarkPriceSubscriber {

    @JvmStatic
    fun subscribe(lifecycleOwner: LifecycleOwner) {
        // Subscribing the same owner twice produces the same topic. That case is only warned
        // about, and only in debug builds, so it is not prevented.
        val topic = "!markPrice@arr_$lifecycleOwner"
        val target = object : TypeToken<FutureTradeWssBean>() {}
        val dispatch = { _: FutureTradeWssBean -> }

        TelemetryUtils.future().apply {
            val subscriber = Subscriber(topic, "scheduler_io", dispatch, null, null, null)
            subscriber.owner = lifecycleOwner
            if (isSubscribed(topic) && LifecycleHelper.instance().config().debug) {
                BuilderUtils.warnDuplicate(topic, " subscriber same event in same lifecycleOwner")
            }
            val eventOptions = EventOptions(127, 0)
            // Each subscription takes the next id from the shared RequestIdGenerator counter.
            eventOptions.id = ++RequestIdGenerator.lastId
            eventOptions.type = target.type
            eventOptions.name = "!markPrice@arr"
            val topicInfo = eventOptions.topicInfo
            // If no topic info was set, the stream name is used as the topic info.
            if (topicInfo == null || topicInfo.isEmpty()) {
                eventOptions.topicInfo = "!markPrice@arr"
            }
            val subscriptionKey = SubscriptionKey(
                "!markPrice@arr",
                eventOptions
            )

            // FragmentActivity is checked before Fragment. Lifecycle.addObserver must be called on
            // the main thread, which is why both branches use runOnMain.
            if (lifecycleOwner is FragmentActivity) {
                subscriber.lifecycleBound = true
                val observer = ActivityLifecycleObserver(
                    this,
                    subscriptionKey,
                    subscriber,
                    null,
                    null
                )
                subscriber.lifecycleObserver = observer
                TelemetryUtils.runOnMain {
                    (lifecycleOwner as FragmentActivity).lifecycle.addObserver(observer)
                }
            } else if (lifecycleOwner is Fragment) {
                subscriber.lifecycleBound = true
                val observer = FragmentLifecycleObserver(
                    this,
                    subscriptionKey,
                    subscriber,
                    null,
                    null
                )
                subscriber.lifecycleObserver = observer
                TelemetryUtils.runOnMain {
                    (lifecycleOwner as Fragment).lifecycle.addObserver(observer)
                }
            } else {
                // In debug builds an unsupported owner fails fast. In other builds it falls
                // through to an unbound subscription.
                if (LifecycleHelper.instance().config().debug) {
                    throw IllegalArgumentException(
                        "requestId = !markPrice@arr Although it is a Lifecycle Owner，" +
                                "if lifecycleOwner is not a fragment or activity, subscribe/unsubscribe will not be automatically bind to lifecycle"
                    )
                }
                subscriber.lifecycleBound = false
                // Nothing here removes this subscription when the owner's lifecycle ends.
                TelemetryUtils.dispatch(this, subscriptionKey, subscriber)
            }
        }
    }
}
