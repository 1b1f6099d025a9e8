/*
 * Counterpart of UpgradeLoadingStartAction, run as a RunAction. For forced checks it sets the same
 * lazily created SingleLiveEvent to false. Non-forced checks leave the event untouched.
 */
package com.landaza.launcher.activities.main.upgrade;

import actions.RunAction;

import com.landaza.util.model.SingleLiveEvent;

public final class UpgradeLoadingStopAction implements RunAction {

    public final boolean force;
    public final UpgradeViewModel viewModel;

    public UpgradeLoadingStopAction(boolean force, UpgradeViewModel viewModel) {
        this.force = force;
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        if (force) {
            ((SingleLiveEvent) viewModel.lazyDelegate.getValue()).setValue(Boolean.FALSE);
        }
    }
}
