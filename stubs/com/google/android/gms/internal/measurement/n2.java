// Stand-in: the analytics task that logs an event with its parameters.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public final class n2 implements Runnable {
    private final p1_2 client;
    private final String name;
    private final Bundle params;

    public n2(p1_2 client, String origin, String name, Bundle params, boolean logByApp) {
        this.client = client;
        this.name = name;
        this.params = params;
    }

    @Override
    public void run() {
        client.logEvent(name, params);
    }
}
