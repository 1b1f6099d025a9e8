// Stand-in for Firebase Analytics (Firebase is not served here): one instance per process whose
// client (field a) keeps what the app records in memory.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.internal.measurement.n2;
import com.google.android.gms.internal.measurement.p1_2;
import com.google.android.gms.internal.measurement.w1_2;

public final class FirebaseAnalytics {
    private static volatile FirebaseAnalytics instance;

    public final p1_2 a;

    private FirebaseAnalytics(p1_2 client) {
        this.a = client;
    }

    public static FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            synchronized (FirebaseAnalytics.class) {
                if (instance == null) {
                    instance = new FirebaseAnalytics(new p1_2());
                }
            }
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        a.b(new n2(a, null, name, params, false));
    }

    public void setUserId(String id) {
        a.b(new w1_2(a, id));
    }
}
