/*
 * Handles a tap on the view-key control. With no current pass, it asks the view model to generate
 * one at once and passes onResult along. With an existing pass, it only stores REGENERATE in the
 * shared confirmAction state and generates nothing.
 */
package com.landaza.launcher.dex.feature.featurehub.privacy;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PassRegenerateClickAction implements Function0 {
    public final AccountPrivacyViewModel viewModel;
    public final Function1 onResult;
    /**
     * Read on each tap, so the branch follows the latest pass value rather than a value captured
     * at construction.
     */
    public final State passState;
    public final MutableState confirmAction;

    public PassRegenerateClickAction(AccountPrivacyViewModel viewModel, Function1 onResult, State passState,
                                     MutableState confirmAction) {
        this.viewModel = viewModel;
        this.onResult = onResult;
        this.passState = passState;
        this.confirmAction = confirmAction;
    }

    @Override
    public final Object invoke() {
        // 尚无查看密码时直接生成，否则记录待确认的重新生成操作
        if ((PrivacySeedInfo) passState.getValue() == null) {
            // onResult is handed to the view model unchanged; what it receives and when is decided
            // there.
            viewModel.generateViewKey(onResult);
        } else {
            ViewerPassConfirmAction action = ViewerPassConfirmAction.REGENERATE;
            confirmAction.setValue(action);
        }
        return Unit.INSTANCE;
    }
}
