/*
 * Button listener for a confirmation dialog. Cancel only closes the dialog. OK closes it and then
 * starts a rebalance job on the fragment's futures funds view model.
 */
package com.landaza.portfolio.asset;

import app.ui.dialog.OkDialog;

import com.landaza.growth.referral.ThunkDispatcher;
import com.landaza.util.model.BaseViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public final class RebalanceDialogListener implements OkDialog.ButtonListener {
    public final OkDialog dialog;
    public final DexFutureFundsAssetsFragment fragment;

    public RebalanceDialogListener(OkDialog okDialog, DexFutureFundsAssetsFragment dexFutureFundsAssetsFragment) {
        this.dialog = okDialog;
        this.fragment = dexFutureFundsAssetsFragment;
    }

    @Override
    public final void onCancel() {
        this.dialog.dismiss();
    }

    @Override
    public final void onOk() {
        this.dialog.dismiss();
        BaseViewModel viewModel = this.fragment.getFutureFundsViewModel();
        // The work is wrapped in a ThunkDispatcher of kind 26 and registered under the view
        // model's tag built from "rebalance", so the job is tracked by that key.
        viewModel.addKeyedDisposable(viewModel.buildTag("rebalance"), (Function0) new ThunkDispatcher(viewModel, 26));
    }
}
