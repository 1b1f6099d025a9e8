/*
 * Runs one of two deferred actions chosen by kind, and reads its three Object fields differently
 * in each branch. Kind 0 reads two integer states and passes their values to a two-argument
 * callback. Any other kind calls the subscriber's optional onSubscribed hook, then logs the socket
 * URL and the topic name.
 */
package com.landaza.launcher.dex.feature.main.home;

import androidx.compose.runtime.n1_2;
import androidx.compose.runtime.t3_2;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import socket.WebSocket;
import app.websocket.Subscriber;
import app.websocket.SubscriptionKey;
import app.websocket.SubscriptionManager;
import app.telemetry.TelemetryUtils;

public final class HomeCallbackAction implements Function0 {
    /**
     * 0 selects the callback branch, and every other value falls to the subscriber branch. If kind
     * does not match what the other fields hold, the casts in that branch throw
     * ClassCastException.
     */
    public final int kind;
    public final Object target;
    public final Object first;
    public final Object second;

    public HomeCallbackAction(Object target, int kind, Object first, Object second) {
        this.kind = kind;
        this.target = target;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    Function2 callback = (Function2) target;
                    t3_2 startState = (n1_2) first;
                    t3_2 endState = (n1_2) second;
                    // Both values are read on each invoke, so the callback gets the values current
                    // at that moment. A value that is not a Number makes the cast throw.
                    callback.invoke(((Number) startState.getValue()).intValue(), ((Number) endState.getValue()).intValue());
                    return Unit.INSTANCE;
                }
            default:
                {
                    Subscriber subscriber = (Subscriber) target;
                    SubscriptionManager manager = (SubscriptionManager) first;
                    Map.Entry entry = (Map.Entry) second;
                    Function0 onSubscribed = subscriber.getOnSubscribed();
                    if (onSubscribed != null) {
                        onSubscribed.invoke();
                    }
                    WebSocket client = manager.socket;
                    // When manager.socket is null, the log line starts with the text null instead
                    // of failing. The entry's key must be a SubscriptionKey, or the cast throws.
                    TelemetryUtils.logDebug((client != null ? client.getUrl() : null) + " --> [post] "
                            + ((SubscriptionKey) entry.getKey()).getTopicInfo().getName() + " onSubscribed()");
                    return Unit.INSTANCE;
                }
        }
    }
}
