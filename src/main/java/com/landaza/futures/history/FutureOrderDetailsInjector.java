/*
 * Does its work only once per activity instance. The first call sets the injected flag and casts
 * the generated component and the activity to their order-details types; later calls return
 * without doing anything.
 */
package com.landaza.futures.history;

import androidx.activity.ComponentActivity;

public final class FutureOrderDetailsInjector implements androidx.activity.contextaware.d_2 {
    public final Hilt_FutureOrderDetailsActivity activity;

    public FutureOrderDetailsInjector(Hilt_FutureOrderDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(ComponentActivity context) {
        Hilt_FutureOrderDetailsActivity it = activity;
        if (!it.injected) {
            it.injected = true;
            FutureOrderDetailsComponent component = (FutureOrderDetailsComponent) it.generatedComponent();
            FutureOrderDetailsActivity injectTarget = (FutureOrderDetailsActivity) it;
            component.getClass();
        }
    }
}
