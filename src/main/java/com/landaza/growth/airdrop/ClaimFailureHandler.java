/*
 * Failure callback for an airdrop claim. Given the Throwable, it clears the view model's loading
 * state, publishes a failed DexTransactionResult to the claim status LiveData, and shows a toast.
 */
package com.landaza.growth.airdrop;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.velnenor.android.uikit.toast.KitToast;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.dex.DexTransactionResult;

public final class ClaimFailureHandler implements Function1 {
    public final AirdropRewardsViewModel viewModel;
    public final Context context;

    public ClaimFailureHandler(AirdropRewardsViewModel airdropRewardsViewModel, Context context) {
        this.viewModel = airdropRewardsViewModel;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable error = (Throwable) obj;
        AirdropRewardsViewModel viewModel = this.viewModel;
        // Loading is dismissed and isLoaded is cleared before reporting, so a new claim can
        // start once this failure is handled.
        viewModel.hideLoading();
        viewModel.setLoaded(false);
        MutableLiveData<DexTransactionResult> claimResult = viewModel.getClaimStatus();
        String message;
        // A null error or a null message becomes an empty string in the result, so observers never
        // get a null message.
        if (error == null || (message = error.getMessage()) == null) {
            message = "";
        }
        // LiveData.setValue must be called on the main thread, so this handler has to run there.
        claimResult.setValue(new DexTransactionResult(false, message));
        Context context = this.context;
        String toastMessage;
        // Unlike the result, the toast falls back to the localized claim-failed text when there is
        // no message.
        if (error == null || (toastMessage = error.getMessage()) == null) {
            toastMessage = context.getString(com.landaza.common.R.string.dex_claim_failed);
        }
        KitToast.Companion.show(context, toastMessage, null, 0, 0, null, null, 948);
        return Unit.INSTANCE;
    }
}
