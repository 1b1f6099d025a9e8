/*
 * A Runnable whose taskType picks one of three startup jobs. Type 0 asks every websocket client in
 * the subscriber registry to connect if needed. Type 1 registers a boot-config listener against
 * DataCentral. Any other value runs the navigator's pending actions and then empties that queue.
 */
package com.landaza.launcher.activities.main.components;

import com.data.datacentral.DataCentral;
import com.landaza.launcher.startup.init.net.NewNetInitializer;
import com.therouter.router.NavigatorKt;
import com.therouter.router.d_2;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;

import kotlin.Lazy;

import registry.SubscriberRegistry;
import websocket.WebSocketClient;

public final class ComponentTask implements Runnable {
    public final int taskType;

    public ComponentTask(int taskType) {
        this.taskType = taskType;
    }

    @Override public final void run() {
        switch (this.taskType) {
            case 0: {
                // The registry is held in a Kotlin Lazy, so getValue creates it on first access.
                Lazy lazy = (Lazy) SubscriberRegistry.instance;
                SubscriberRegistry reg = (SubscriberRegistry) lazy.getValue();
                Map<String, WebSocketClient> clientMap = reg.clients;
                Iterator<Map.Entry<String, WebSocketClient>> iterator = clientMap.entrySet().iterator();
                // Clients are visited in the map's iteration order, and each decides for itself
                // whether it needs to connect.
                while (iterator.hasNext()) {
                    WebSocketClient client = iterator.next().getValue();
                    client.connectIfNeeded();
                }
                return;
            }
            case 1: {
                // Touching the singleton makes sure DataCentral is initialized first.
                DataCentral dataCentral = DataCentral.INSTANCE;
                NewNetInitializer.Companion.registerBootConfigChangedListenerLambda(dataCentral);
                return;
            }
            default: {
                // The queue is cleared only after every action has been invoked; clearing inside
                // the loop would break the iterator, and leaving it full would rerun the actions
                // next time.
                LinkedList<d_2> pending = NavigatorKt.a;
                Iterator<d_2> iterator = pending.iterator();
                while (iterator.hasNext()) {
                    iterator.next().a().invoke();
                }
                pending.clear();
                return;
            }
        }
    }
}
