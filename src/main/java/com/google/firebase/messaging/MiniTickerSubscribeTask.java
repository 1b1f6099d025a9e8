package com.google.firebase.messaging;

import androidx.compose.foundation.g2_2;

import websocket.WebSocketClient;

import com.landaza.launcher.dex.feature.main.DexMainActivity;

import app.json.ServiceFactory;

import ids.Preconditions;

import java.util.Collections;

import observers.ActivityLifecycleObserver;

import app.deferred.DeferredAction;
import app.deferred.TaskTypeToken;

import app.telemetry.TelemetryUtils;

import com.google.gson.reflect.TypeToken;

import app.bridge.BuilderUtils;

import app.websocket.EventOptions;
import app.websocket.Subscriber;
import app.websocket.SubscriptionKey;

/**
 * The app's runnables merged under this name; kind picks the body. Kind 3 (MainTabLifecycle's
 * onActivityAttached, run on a worker thread) subscribes the main screen to the futures mini
 * tickers, as the Shield presenter's SubscriptionRunnable subscribes it to the Shield streams:
 * each push goes to FutureMarketDataBlock.bindOwnerAndUpdate (g2_2 kind 9), and the block loses
 * its owner when the stream is unsubscribed (ServiceFactory 22).
 */
public final class MiniTickerSubscribeTask implements Runnable {
    public final int kind;
    public final Object target;

    public MiniTickerSubscribeTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 3: {
                // The key is the event plus "_" plus the activity's toString(), so the same
                // activity produces the same key.
                DexMainActivity dexMainActivity = (DexMainActivity) this.target;
                String event = "!miniTicker@arr";
                WebSocketClient future = TelemetryUtils.future();
                EventOptions eventOptions = new EventOptions(127, 0);
                eventOptions.setStreams(Collections.singletonList(event));
                TypeToken typeToken = new TaskTypeToken();
                String concat = event + "_" + dexMainActivity;
                Subscriber subscriber = new Subscriber(concat, "scheduler_io", new g2_2(dexMainActivity, 9), null, new ServiceFactory(22), null);
                subscriber.lifecycleOwner = dexMainActivity;
                if (future.isSubscribed(concat) && TelemetryUtils.getInstance().getConfig().logEnabled) {
                    BuilderUtils.warn(concat, " subscriber same event in same lifecycleOwner");
                }
                eventOptions.setId(++Preconditions.sequence);
                eventOptions.setDataType(typeToken.getType());
                eventOptions.setEvent(event);
                String name = eventOptions.getName();
                if (name == null || name.length() == 0) {
                    eventOptions.setName(event);
                }
                SubscriptionKey subscriptionKey = new SubscriptionKey(event, eventOptions);
                subscriber.autoBind = true;
                ActivityLifecycleObserver observer =
                        new ActivityLifecycleObserver(future, subscriptionKey, subscriber, eventOptions.getErrorCallback(), eventOptions.getCloseCallback());
                subscriber.lifecycleObserver = observer;
                // The observer is added on the main thread.
                TelemetryUtils.runOnMain(new DeferredAction(0, dexMainActivity, observer));
                return;
            }
            default:
                throw new IllegalStateException("Unknown task kind " + this.kind);
        }
    }
}
