package crashreport;

import com.google.firebase.crashlytics.internal.common.h0_2;

/**
 * Crashlytics as the base fragments reach it: getInstance().core is the Crashlytics core that
 * {@link CrashlyticsComponent} holds for the default Firebase app, so breadcrumbs logged here go
 * to the same reports.
 */
public final class CrashlyticsController {
    public final h0_2 core;

    private CrashlyticsController(h0_2 core) {
        this.core = core;
    }

    /** Throws as CrashlyticsComponent.getInstance() does when the component is not present. */
    public static CrashlyticsController getInstance() {
        return new CrashlyticsController(CrashlyticsComponent.getInstance().controller);
    }
}
