/*
 * A Function1 run with an argument named disposable, which it ignores. For forced checks it sets
 * the view model's lazily created SingleLiveEvent to true; for non-forced checks it does nothing.
 * It returns Unit.
 */
package com.landaza.launcher.activities.main.upgrade;

import com.landaza.util.model.SingleLiveEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UpgradeLoadingStartAction implements Function1 {

    public final boolean force;
    public final UpgradeViewModel viewModel;

    public UpgradeLoadingStartAction(boolean force, UpgradeViewModel viewModel) {
        this.force = force;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object disposable) {
        if (force) {
            ((SingleLiveEvent) viewModel.lazyDelegate.getValue()).setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
