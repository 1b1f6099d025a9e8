/*
 * A Runnable whose kind field chooses the work. Kind 0 forwards to
 * StorageTempInitInitializer.runSecondChildTask. Kind 1 passes the tracer's status back to it,
 * using SpanStatus.OK when it has none, and clears a flag. Any other kind registers three
 * websocket stream subscriptions for a DexMainActivity, one after another. Each subscription goes
 * through the same steps: build EventOptions with its stream names, build a Subscriber keyed by
 * the event prefix plus the activity's toString, warn on a duplicate key, take the next id from
 * the shared Preconditions.sequence counter, set the payload type and event name, then wrap
 * everything in an ActivityLifecycleObserver and post it to the main thread.
 */
package com.landaza.launcher.startup.init;

import androidx.compose.animation.core.u0_2;
import androidx.compose.foundation.layout.h0_2;
import androidx.compose.foundation.layout.ShieldMarketPairsHandler;
import androidx.compose.foundation.lazy.layout.ShieldMiniTickersHandler;
import androidx.compose.foundation.text.selection.r0_2;
import androidx.compose.material.f1_2;

import websocket.WebSocketClient;

import com.landaza.launcher.dex.feature.main.DexMainActivity;

import app.hybrid.bridge.ServiceFactory;

import ids.Preconditions;

import io.sentry.SpanStatus;
import io.sentry.d6_2;

import kotlin.collections.CollectionsKt;

import observers.ActivityLifecycleObserver;

import app.deferred2.ThunkTask;
import app.deferred2.ConfigHolder;
import app.deferred2.LazyJavaMemberBuilder;
import app.deferred2.RemoveObserverTask;
import app.deferred2.SessionHolder;
import app.deferred2.ThemeHolder;

import app.telemetry.TelemetryUtils;

import com.google.gson.reflect.TypeToken;

import app.bridge.BuilderUtils;

import app.websocket.EventOptions;
import app.websocket.Subscriber;
import app.websocket.SubscriptionKey;

public final class SubscriptionRunnable implements Runnable {
    /**
     * Only 0 and 1 have their own branches; every other value runs the default branch, so target
     * must then be a DexMainActivity, or the cast throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public SubscriptionRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                StorageTempInitInitializer.runSecondChildTask((StorageTempInitInitializer) obj);
                return;
            case 1: {
                d6_2 tracer = (d6_2) obj;
                SpanStatus status = tracer.getStatus();
                // A tracer with no status set is handed SpanStatus.OK instead of null.
                tracer.w(status == null ? SpanStatus.OK : status, null);
                tracer.l.set(false);
                return;
            }
            default:
                DexMainActivity dexMainActivity = (DexMainActivity) obj;
                // This first subscription is the only one whose stream list holds two names: the
                // event itself and "IndexUpdate".
                String event = "!sfpriceIndex@arr";
                WebSocketClient future = TelemetryUtils.future();
                EventOptions eventOptions = new EventOptions(127, 0);
                eventOptions.setStreams(CollectionsKt.arrayListOf(new String[]{event, "IndexUpdate"}));
                r0_2 r0Var = new r0_2(8);
                ShieldMarketPairsHandler v2Var = new ShieldMarketPairsHandler(dexMainActivity, 5);
                TypeToken configHolder = new ConfigHolder();
                // The subscriber key is the event prefix, an underscore and the activity's
                // toString, so the duplicate check below is made per activity string.
                String concat = u0_2.m("!sfpriceIndex@arr_", dexMainActivity.toString());
                Subscriber subscriber = new Subscriber(concat, "scheduler_io", v2Var, null, r0Var, null);
                subscriber.lifecycleOwner = dexMainActivity;
                // A duplicate key only produces a warning, and only when logging is enabled in the
                // telemetry config; the subscription is still built and posted.
                if (future.isSubscribed(concat) && TelemetryUtils.getInstance().getConfig().logEnabled) {
                    BuilderUtils.warn(concat, " subscriber same event in same lifecycleOwner");
                }
                // The pre-increment takes the next value of the shared static counter. For
                // example, if sequence is 41 and nothing else increments it meanwhile, the three
                // subscriptions get ids 42, 43 and 44.
                eventOptions.setId(++Preconditions.sequence);
                // ConfigHolder is a Gson TypeToken subclass, so getType returns the generic type
                // it captures, which is stored as the payload type.
                eventOptions.setDataType(configHolder.getType());
                eventOptions.setEvent(event);
                String name = eventOptions.getName();
                // A missing or empty name falls back to the event string.
                if (name == null || name.length() == 0) {
                    eventOptions.setName(event);
                }
                SubscriptionKey subscriptionKey = new SubscriptionKey(event, eventOptions);
                // autoBind is set before the observer is built, and the observer is stored on the
                // subscriber so the two refer to each other.
                subscriber.autoBind = true;
                ActivityLifecycleObserver observer =
                        new ActivityLifecycleObserver(future, subscriptionKey, subscriber, eventOptions.getErrorCallback(), eventOptions.getCloseCallback());
                subscriber.lifecycleObserver = observer;
                // The observer, together with the activity, is handed to TelemetryUtils.runOnMain.
                // Each of the three subscriptions posts through a different task class.
                TelemetryUtils.runOnMain(new ThunkTask(0, dexMainActivity, observer));
                // The second subscription repeats the same steps for the 24-hour quote-change
                // stream, with ThemeHolder as the payload type.
                String event2 = "!sf24hQuoteChangex@arr";
                WebSocketClient bridge = TelemetryUtils.future();
                EventOptions eventOptions2 = new EventOptions(127, 0);
                eventOptions2.setStreams(CollectionsKt.arrayListOf(new String[]{event2}));
                ServiceFactory factory = new ServiceFactory(8);
                h0_2 h0 = new h0_2(dexMainActivity, 11);
                TypeToken themeHolder = new ThemeHolder();
                String topic = u0_2.m("!sf24hQuoteChangex@arr_", dexMainActivity.toString());
                Subscriber subscriber2 = new Subscriber(topic, "scheduler_io", h0, null, factory, null);
                subscriber2.lifecycleOwner = dexMainActivity;
                if (bridge.isSubscribed(topic) && TelemetryUtils.getInstance().getConfig().logEnabled) {
                    BuilderUtils.warn(topic, " subscriber same event in same lifecycleOwner");
                }
                eventOptions2.setId(++Preconditions.sequence);
                eventOptions2.setDataType(themeHolder.getType());
                eventOptions2.setEvent(event2);
                String name2 = eventOptions2.getName();
                if (name2 == null || name2.length() == 0) {
                    eventOptions2.setName(event2);
                }
                SubscriptionKey key = new SubscriptionKey(event2, eventOptions2);
                subscriber2.autoBind = true;
                ActivityLifecycleObserver observer2 =
                        new ActivityLifecycleObserver(bridge, key, subscriber2, eventOptions2.getErrorCallback(), eventOptions2.getCloseCallback());
                subscriber2.lifecycleObserver = observer2;
                TelemetryUtils.runOnMain(new LazyJavaMemberBuilder(0, dexMainActivity, observer2));
                // The third subscription repeats the steps for the 24-hour mini-ticker stream,
                // with SessionHolder as the payload type.
                String event3 = "!sf24hrMiniTicker@arr";
                WebSocketClient init = TelemetryUtils.future();
                EventOptions eventOptions3 = new EventOptions(127, 0);
                eventOptions3.setStreams(CollectionsKt.arrayListOf(new String[]{event3}));
                f1_2 toWsKey = new f1_2(11);
                ShieldMiniTickersHandler handleMessage = new ShieldMiniTickersHandler(dexMainActivity, 10);
                TypeToken sessionHolder = new SessionHolder();
                String miniTickerTopic = u0_2.m("!sf24hrMiniTicker@arr_", dexMainActivity.toString());
                Subscriber subscriber3 = new Subscriber(miniTickerTopic, "scheduler_io", handleMessage, null, toWsKey, null);
                subscriber3.lifecycleOwner = dexMainActivity;
                if (init.isSubscribed(miniTickerTopic) && TelemetryUtils.getInstance().getConfig().logEnabled) {
                    BuilderUtils.warn(miniTickerTopic, " subscriber same event in same lifecycleOwner");
                }
                eventOptions3.setId(++Preconditions.sequence);
                eventOptions3.setDataType(sessionHolder.getType());
                eventOptions3.setEvent(event3);
                String name3 = eventOptions3.getName();
                if (name3 == null || name3.length() == 0) {
                    eventOptions3.setName(event3);
                }
                SubscriptionKey key2 = new SubscriptionKey(event3, eventOptions3);
                subscriber3.autoBind = true;
                ActivityLifecycleObserver observer3 =
                        new ActivityLifecycleObserver(init, key2, subscriber3, eventOptions3.getErrorCallback(), eventOptions3.getCloseCallback());
                subscriber3.lifecycleObserver = observer3;
                TelemetryUtils.runOnMain(new RemoveObserverTask(dexMainActivity, observer3));
                return;
        }
    }
}
