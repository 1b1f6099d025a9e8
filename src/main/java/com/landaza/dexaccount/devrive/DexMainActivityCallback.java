/*
 * One Function1 class serves two different callbacks on a DexMainActivity, chosen by the kind
 * given to the constructor. Kind 0 takes a Throwable and logs it as non-fatal under the
 * ApproveAgent tag. It then leaves the error to restricted-region handling, sends it to
 * ErrorReporter, or dismisses the ApproveAgentDialog fragment and shows a reconnect-wallet prompt.
 * Any other kind takes a ComponentHost, refreshes its UsIpCheckBlock, and when the stored setting
 * and a current session allow it, loads the FutureBalanceDataBlock and observes it for a deposit
 * dialog.
 */
package com.landaza.dexaccount.devrive;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.teltevo.exception.AquariusNetworkException;
import com.data.datacentral.DepositDialogObserver;
import com.data.datacentral.SimpleDataBlock;
import com.landaza.launcher.dex.feature.main.DexMainActivity;
import com.landaza.util.model.MvpView;

import app.block.FutureBalanceDataBlock;
import component.ComponentHost;
import app.dialog4.NetworkErrors;
import error.ErrorReporter;
import app.block2.UsIpCheckBlock;
import biometric.LiveDataForwarder;
import logging.AppLogger;
import futures.navigation.SessionProvider;
import app.settings2.StorageManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DexMainActivityCallback implements Function1 {
    public final int kind;
    public final DexMainActivity activity;

    public DexMainActivityCallback(DexMainActivity dexMainActivity, int kind) {
        this.kind = kind;
        this.activity = dexMainActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        DialogFragment dialogFragment;
        // Every kind other than 0 falls to the default branch, so the argument must be a Throwable
        // for kind 0 and a ComponentHost for all others, or the cast throws ClassCastException.
        switch (this.kind) {
            case 0:
                DexMainActivity dexMainActivity = this.activity;
                Throwable it = (Throwable) obj;
                AgentApprovalUx.INSTANCE.getClass();
                AppLogger.logNonFatal("ApproveAgent", it);
                // When handleRestrictedRegion returns true the error counts as handled and nothing
                // else runs. Otherwise AquariusNetworkException goes to ErrorReporter, and every
                // other Throwable takes the dismiss-and-prompt path.
                if (!NetworkErrors.handleRestrictedRegion(dexMainActivity, it)) {
                    if (it instanceof AquariusNetworkException) {
                        ErrorReporter.report(dexMainActivity, it);
                    } else {
                        // The dialog is looked up by its tag. A missing fragment, or one that is
                        // not a DialogFragment, is skipped and the reconnect prompt is still
                        // shown. dismissAllowingStateLoss lets the dismissal go ahead even after
                        // the activity has saved its state.
                        Fragment fragment = dexMainActivity.getSupportFragmentManager().findFragmentByTag("ApproveAgentDialog");
                        if (fragment instanceof DialogFragment) {
                            dialogFragment = (DialogFragment) fragment;
                        } else {
                            dialogFragment = null;
                        }
                        if (dialogFragment != null) {
                            dialogFragment.dismissAllowingStateLoss();
                        }
                        MvpView.ViewDefaults.showDialogDefault(dexMainActivity,
                                dexMainActivity.getString(com.landaza.common.R.string.wallet_withdraw_reconnect_wallet_tip), null, 6);
                    }
                }
                return Unit.INSTANCE;
            default:
                DexMainActivity dexMainActivity2 = this.activity;
                ComponentHost host = (ComponentHost) obj;
                boolean started = DexMainActivity.started;
                UsIpCheckBlock usIpCheckBlock = host.getBlock(UsIpCheckBlock.class);
                // A host without a UsIpCheckBlock is tolerated and the refresh is skipped.
                if (usIpCheckBlock != null) {
                    usIpCheckBlock.refresh();
                }
                // The stored flag defaults to true when the key is absent. Three things are
                // required before any balance load: the flag is true, SessionProvider.current() is
                // non-null, and the host has a FutureBalanceDataBlock.
                if (StorageManager.getInstance().kvStore.getBoolean("dex_show_deposit_dialog_when_asset_is_empty", true)) {
                    if (SessionProvider.current() != null) {
                        SimpleDataBlock futureBalanceDataBlock = host.getBlock(FutureBalanceDataBlock.class);
                        if (futureBalanceDataBlock != null) {
                            // load() is called before observe() attaches the forwarder. The
                            // forwarder receives both the DepositDialogObserver and the block
                            // itself, and the activity is passed as the first argument to
                            // observe().
                            futureBalanceDataBlock.load();
                            DepositDialogObserver depositDialogObserver = new DepositDialogObserver(dexMainActivity2, 1);
                            futureBalanceDataBlock.observe(dexMainActivity2,
                                    new LiveDataForwarder(depositDialogObserver, futureBalanceDataBlock));
                        }
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
