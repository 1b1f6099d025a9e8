/*
 * Runs its body once per activity. The first call sets the injected flag and casts the generated
 * component to PositionHistoryDetailComponent and the activity to PositionHistoryDetailActivity;
 * later calls see the flag and return.
 */
package com.landaza.futures.history;

import androidx.activity.ComponentActivity;

public final class PositionHistoryDetailInjector implements androidx.activity.contextaware.d_2 {
    public final Hilt_PositionHistoryDetailActivity activity;

    public PositionHistoryDetailInjector(Hilt_PositionHistoryDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(ComponentActivity context) {
        Hilt_PositionHistoryDetailActivity it = activity;
        if (!it.injected) {
            it.injected = true;
            PositionHistoryDetailComponent component = (PositionHistoryDetailComponent) it.generatedComponent();
            PositionHistoryDetailActivity injectTarget = (PositionHistoryDetailActivity) it;
            component.getClass();
        }
    }
}
