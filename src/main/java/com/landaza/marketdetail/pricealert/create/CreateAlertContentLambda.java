/*
 * Supplies the composable content of the create-alert screen. It takes the view model from the
 * activity, builds three Function0 callbacks bound to that activity and passes all four to
 * CreateAlertBottomSheet. Each callback lives in its own remembered slot, and the three slots are
 * matched by position in the composition, so the order of the three remember blocks must stay
 * fixed.
 */
package com.landaza.marketdetail.pricealert.create;

import androidx.compose.runtime.Composer;

import com.landaza.launcher.dex.feature.featurehub.FeatureHubActionInvoker;
import com.landaza.launcher.dex.feature.featurehub.ScreenActionLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CreateAlertContentLambda implements Function2 {
    public final CreatePriceAlertActivity activity;

    public CreateAlertContentLambda(CreatePriceAlertActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        int $changed = ((Number) changedObj).intValue();
        // The body is skipped when the low two bits equal 2 and the composer allows skipping, so
        // $changed 2 skips while 3 or 0 redraws.
        if (($changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            CreatePriceAlertActivity activity = this.activity;
            CreateAlertViewModel viewModel = activity.getViewModel();
            // Each callback is remembered and only rebuilt when the activity instance changes.
            composer.L(2039435045);
            boolean activityChanged = composer.changedInstance(activity);
            Object rememberedReference = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The empty sentinel marks a slot that was never written, so the first composition
            // always builds the callback even if the activity check reports no change.
            if (activityChanged || rememberedReference == empty) {
                // onSymbolClick: the first commit's `::openSymbolPicker` (its one reference here).
                rememberedReference = (Function0) () -> { activity.openSymbolPicker(); return Unit.INSTANCE; };
                // Storing the lambda makes the next pass reuse it; without this call a new object
                // would be built on every recomposition.
                composer.updateRememberedValue(rememberedReference);
            }
            Object reference = rememberedReference;
            composer.F();
            Function0 referenceAction = (Function0) reference;
            composer.L(2039436703);
            boolean activityChanged2 = composer.changedInstance(activity);
            Object rememberedScreenAction = composer.rememberedValue();
            if (activityChanged2 || rememberedScreenAction == empty) {
                // onDismiss only closes the screen (the invoker's kind 20 for this activity).
                rememberedScreenAction = new FeatureHubActionInvoker(activity, 20);
                composer.updateRememberedValue(rememberedScreenAction);
            }
            Function0 screenAction = (Function0) rememberedScreenAction;
            composer.F();
            composer.L(2039438467);
            boolean activityChanged3 = composer.changedInstance(activity);
            Object rememberedHubAction = composer.rememberedValue();
            if (activityChanged3 || rememberedHubAction == empty) {
                // onDone records the new alert's "symbol|kind" key, then closes (the lambda's kind 12).
                rememberedHubAction = new ScreenActionLambda(activity, 12);
                composer.updateRememberedValue(rememberedHubAction);
            }
            Function0 hubAction = (Function0) rememberedHubAction;
            composer.F();
            // All three callbacks are Function0, so swapping the picker lambda, the
            // FeatureHubActionInvoker and the ScreenActionLambda would still compile but would
            // wire the wrong actions.
            CreateAlertBottomSheetKt.CreateAlertBottomSheet(
                viewModel,
                referenceAction,
                screenAction,
                hubAction,
                composer,
                0
            );
        }
        return Unit.INSTANCE;
    }
}
