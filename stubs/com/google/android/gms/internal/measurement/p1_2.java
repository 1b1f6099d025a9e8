// Stand-in for the analytics client inside Firebase Analytics (Google Play services are not
// rebuilt here): it runs the tasks it is given and keeps the user id, user properties and logged
// events in memory; nothing is sent anywhere.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class p1_2 {
    private String userId;
    private final Map<String, Object> userProperties = new LinkedHashMap<>();
    private final List<Event> events = new ArrayList<>();

    /** Runs a task of this client. */
    public void b(Runnable task) {
        task.run();
    }

    synchronized void setUserId(String id) {
        userId = id;
    }

    synchronized void setUserProperty(String name, Object value) {
        if (value == null) {
            userProperties.remove(name);
        } else {
            userProperties.put(name, value);
        }
    }

    synchronized void logEvent(String name, Bundle params) {
        events.add(new Event(name, params == null ? new Bundle() : new Bundle(params)));
    }

    public synchronized String getUserId() {
        return userId;
    }

    public synchronized Map<String, Object> getUserProperties() {
        return Collections.unmodifiableMap(new LinkedHashMap<>(userProperties));
    }

    public synchronized List<Event> getEvents() {
        return Collections.unmodifiableList(new ArrayList<>(events));
    }

    public static final class Event {
        public final String name;
        public final Bundle params;

        Event(String name, Bundle params) {
            this.name = name;
            this.params = params;
        }
    }
}
