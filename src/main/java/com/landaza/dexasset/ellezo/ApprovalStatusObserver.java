/*
 * Turns the swap-availability response into ElleZoViewModel's enabled flag, refreshes the UI
 * state, and fires clearEvent whenever the result leaves swapping disabled.
 */
package com.landaza.dexasset.ellezo;

import swap.currency.SwapEnableBean;
import kotlin.Unit;
import app.observer2.ResultObserver;

public final class ApprovalStatusObserver extends ResultObserver<SwapEnableBean> {
    public final ElleZoViewModel viewModel;

    public ApprovalStatusObserver(ElleZoViewModel elleZoViewModel) {
        this.viewModel = elleZoViewModel;
    }

    /**
     * Failure counts as not allowed: swapping is disabled and clearEvent (the unavailable notice) fires.
     */
    @Override
    public final void onFailure(Throwable th) {
        this.viewModel.setEnabled(false);
        this.viewModel.updateUiState(null);
        this.viewModel.getClearEvent().setValue(Unit.INSTANCE);
    }

    @Override
    public final void onSuccess(SwapEnableBean swapEnableBean) {
        Boolean canSwap;
        boolean enabled = false;
        // A null bean and a null getCanSwap() both leave enabled false, so only an explicit true
        // enables swapping; for example canSwap = null gives false and clearEvent fires.
        if (!(swapEnableBean == null || (canSwap = swapEnableBean.getCanSwap()) == null)) {
            enabled = canSwap.booleanValue();
        }
        ElleZoViewModel elleZoViewModel = this.viewModel;
        elleZoViewModel.setEnabled(enabled);
        elleZoViewModel.updateUiState(null);
        // Reads isEnabled() back from the view model rather than the local, so clearEvent follows
        // whatever value the view model holds after setEnabled.
        if (!elleZoViewModel.isEnabled()) {
            elleZoViewModel.getClearEvent().setValue(Unit.INSTANCE);
        }
    }
}
