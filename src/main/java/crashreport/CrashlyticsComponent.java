/*
 * Wraps a controller and fetches the registered instance of this class through e_2.c().b(...),
 * refusing to return null.
 */
package crashreport;

import com.google.firebase.crashlytics.internal.common.h0_2;
import com.google.firebase.e_2;

public final class CrashlyticsComponent {
    public final h0_2 controller;

    public CrashlyticsComponent(h0_2 controller) {
        this.controller = controller;
    }

    public static CrashlyticsComponent getInstance() {
        e_2 app = e_2.c();
        CrashlyticsComponent crashlyticsComponent = app.b(CrashlyticsComponent.class);
        // A missing component throws NullPointerException here, so callers of getInstance never
        // need to null-check its result.
        if (crashlyticsComponent == null) {
            throw new NullPointerException("FirebaseCrashlytics component is not present.");
        }
        return crashlyticsComponent;
    }
}
