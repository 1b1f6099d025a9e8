/*
 * Listener that Hilt_PerpGridAccountActivity registers in its constructor. On its first call it
 * sets the activity's injected flag and fetches the generated component, and later calls do
 * nothing.
 */
package com.landaza.grid.perp.account;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

public final class HiltContextListener implements androidx.activity.contextaware.d_2 {
    public final Hilt_PerpGridAccountActivity activity;

    public HiltContextListener(Hilt_PerpGridAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(ComponentActivity componentActivity) {
        Hilt_PerpGridAccountActivity hiltActivity = this.activity;
        // The flag is set before the component lookup, so injection runs at most once per activity
        // instance.
        if (!hiltActivity.injected) {
            hiltActivity.injected = true;
            PerpGridAccountComponent component = (PerpGridAccountComponent) hiltActivity.generatedComponent();
            // This cast throws ClassCastException if the activity is some other subclass of
            // Hilt_PerpGridAccountActivity.
            PerpGridAccountActivity accountActivity = (PerpGridAccountActivity) hiltActivity;
            component.getClass();
        }
    }
}
