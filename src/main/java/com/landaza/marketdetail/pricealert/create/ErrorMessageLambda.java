/*
 * Renders the quote asset from the observed form state as primary text inside a box scope, and
 * draws nothing when that asset is an empty string. The value is read from the state on each pass.
 */
package com.landaza.marketdetail.pricealert.create;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.t3_2;

import kotlin.Unit;

public final class ErrorMessageLambda implements kotlin.jvm.functions.Function3 {
    public final t3_2<CreateAlertUiState> errorState;

    public ErrorMessageLambda(t3_2<CreateAlertUiState> errorState) {
        this.errorState = errorState;
    }

    @Override
    public final Object invoke(Object boxScopeObj, Object composerObj, Object changedObj) {
        Composer $composer = (Composer) composerObj;
        int $changed = ((Number) changedObj).intValue();
        // 0x11 masks bits 0 and 4, so the body is skipped only when bit 4 alone is set and the
        // composer can skip.
        if (($changed & 0x11) == 16 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            t3_2<CreateAlertUiState> state = errorState;
            if (state.getValue().getQuoteAsset().length() > 0) {
                CreateAlertBottomSheetKt.PrimaryText(state.getValue().getQuoteAsset(), $composer, 0);
            }
        }
        return Unit.INSTANCE;
    }
}
