// Stand-in: the analytics task that sets a user property (origin and the last flag are kept only
// for the call's form).
package com.google.android.gms.internal.measurement;

public final class r1_2 implements Runnable {
    private final p1_2 client;
    private final String name;
    private final Object value;

    public r1_2(p1_2 client, String origin, String name, Object value, boolean setByApp) {
        this.client = client;
        this.name = name;
        this.value = value;
    }

    @Override
    public void run() {
        client.setUserProperty(name, value);
    }
}
