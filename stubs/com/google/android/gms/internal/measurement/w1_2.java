// Stand-in: the analytics task that sets (or, with null, clears) the user id.
package com.google.android.gms.internal.measurement;

public final class w1_2 implements Runnable {
    private final p1_2 client;
    private final String userId;

    public w1_2(p1_2 client, String userId) {
        this.client = client;
        this.userId = userId;
    }

    @Override
    public void run() {
        client.setUserId(userId);
    }
}
