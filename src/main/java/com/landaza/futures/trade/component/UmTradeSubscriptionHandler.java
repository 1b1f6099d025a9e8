/*
 * Callbacks for UmTradeSymbolComponent. Kind 0 subscribes to the "!tradingMode@arr" socket event
 * for the given LifecycleOwner and delivers messages to UmSymbolCallback kind 1. Any other kind
 * writes a Boolean into slot 2 of the component's load trigger. The subscription follows the
 * owner's lifecycle when the owner is an activity or fragment, and is dispatched at once
 * otherwise.
 */
package com.landaza.futures.trade.component;

import androidx.compose.animation.core.a1_2;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import app.telemetry.TelemetryUtils;
import app.websocket.EventOptions;
import app.websocket.Subscriber;
import app.websocket.SubscriptionKey;
import lifecycle.binding.TriggerSlots;
import observers.ActivityLifecycleObserver;
import observers.FragmentLifecycleObserver;
import logging.LogUtils;
import sequence.RequestSequence;
import com.google.gson.reflect.TypeToken;
import websocket.WebSocketClient;

import com.landaza.futures.trade.LifecycleObserverRegistrar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UmTradeSubscriptionHandler implements Function1 {
    public final int kind;
    public final UmTradeSymbolComponent component;

    public UmTradeSubscriptionHandler(UmTradeSymbolComponent umTradeSymbolComponent, int kind) {
        this.kind = kind;
        this.component = umTradeSymbolComponent;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                LifecycleOwner lifecycleOwner = (LifecycleOwner) obj;
                WebSocketClient future = TelemetryUtils.future();
                UmTradeSymbolComponent umTradeSymbolComponent;
                a1_2 switchedFunction0 = new a1_2(umTradeSymbolComponent = this.component, 28);
                UmSymbolCallback umSymbolCallback = new UmSymbolCallback(umTradeSymbolComponent, 1);
                // TradeSymbolViewModel supplies the TypeToken whose type is set as the event's
                // data type.
                TypeToken typeToken = new TradeSymbolViewModel();
                // The key ends with the owner's toString, so each owner gets its own key. A second
                // subscription from the same owner reuses that key, which only logs a warning in
                // debug builds.
                String subscriberKey = androidx.compose.animation.core.u0_2.m("!tradingMode@arr_", lifecycleOwner.toString());
                // Messages go to UmSymbolCallback kind 1 on the scheduler named "scheduler_io".
                Subscriber subscriber = new Subscriber<>(subscriberKey, "scheduler_io", umSymbolCallback, null, switchedFunction0, null);
                subscriber.lifecycleOwner = lifecycleOwner;
                if (future.hasSubscriber(subscriberKey) && TelemetryUtils.getInstance().getConfig().debug) {
                    LogUtils.warn(subscriberKey, " subscriber same event in same lifecycleOwner");
                }
                EventOptions eventOptions = new EventOptions(127, 0);
                // The shared RequestSequence counter is incremented before use, so each
                // subscription takes a new sequence id.
                eventOptions.setSequenceId(++RequestSequence.lastId);
                eventOptions.setDataType(typeToken.getType());
                eventOptions.setEvent("!tradingMode@arr");
                String requestId = eventOptions.getRequestId();
                // A null or empty request id falls back to the event name.
                if (requestId == null || requestId.length() == 0) {
                    eventOptions.setRequestId("!tradingMode@arr");
                }
                SubscriptionKey subscriptionKey = new SubscriptionKey("!tradingMode@arr", eventOptions);
                // Activities and fragments get autoBind and a lifecycle observer, which is
                // registered on the main thread so that subscribe and unsubscribe follow the
                // owner. FragmentActivity is tested before Fragment.
                if (lifecycleOwner instanceof FragmentActivity) {
                    subscriber.autoBind = true;
                    ActivityLifecycleObserver activityObserver = (ActivityLifecycleObserver) (subscriber.lifecycleObserver = new ActivityLifecycleObserver(future, subscriptionKey, subscriber, null, null));
                    TelemetryUtils.runOnMain(new LifecycleObserverRegistrar(lifecycleOwner, activityObserver, 3));
                } else if (lifecycleOwner instanceof Fragment) {
                    subscriber.autoBind = true;
                    FragmentLifecycleObserver fragmentObserver = (FragmentLifecycleObserver) (subscriber.lifecycleObserver = new FragmentLifecycleObserver(future, subscriptionKey, subscriber, null, null));
                    TelemetryUtils.runOnMain(new LifecycleObserverRegistrar(lifecycleOwner, fragmentObserver, 1));
                } else {
                    // Any other owner type throws in debug builds; otherwise the subscription is
                    // dispatched immediately with autoBind off.
                    if (TelemetryUtils.getInstance().getConfig().debug) {
                        throw new IllegalArgumentException("requestId = !tradingMode@arr Although it is a Lifecycle Owner，if lifecycleOwner is not a fragment or activity, subscribe/unsubscribe will not be automatically bind to lifecycle");
                    }
                    subscriber.autoBind = false;
                    TelemetryUtils.dispatch(future, subscriptionKey, subscriber);
                }
                return Unit.INSTANCE;
            }
            default: {
                Boolean bool = (Boolean) obj;
                // A null value leaves slot 2 untouched.
                if (bool != null) {
                    TriggerSlots triggerSlots = this.component.loadTrigger;
                    if (triggerSlots != null) {
                        triggerSlots.setSlot(2, bool);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
