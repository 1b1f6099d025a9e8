// Stand-in for Play services' Gservices change observer (Google Play services are not rebuilt here):
// a change reported by the provider marks the cache, which the next lookup then clears.
package com.google.android.gms.internal.measurement;

import android.database.ContentObserver;

public final class q4_2 extends ContentObserver {
    private final o4_2 cache;

    public q4_2(o4_2 cache) {
        super(null);
        this.cache = cache;
    }

    @Override
    public void onChange(boolean selfChange) {
        cache.a.set(true);
    }
}
