/*
 * Root content for PerpGridAccountActivity. It reads the account, adjust-margin and share view
 * models from the activity and passes them to PerpGridAccountScreen. It also passes a back
 * callback that finishes the activity, built once and rebuilt only when the activity instance
 * changes.
 */
package com.landaza.grid.perp.account;

import androidx.compose.runtime.Composer;

import com.landaza.grid.perp.margin.PerpGridAdjustMarginViewModel;
import com.landaza.grid.perp.share.PerpGridShareViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PerpGridAccountScreenLambda implements Function2 {
    public final PerpGridAccountActivity activity;

    public PerpGridAccountScreenLambda(PerpGridAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        // Example: a changed value of 6 gives 6 & 3 == 2. If composer.i() is also true, only
        // composer.D() runs and no view model is read.
        if ((((Number) changedObject).intValue() & 3) == 2 && composer.i()) {
            composer.D();
        } else {
            PerpGridAccountViewModel viewModel = this.activity.getAccountViewModel();
            PerpGridAdjustMarginViewModel perpGridAdjustMarginViewModel = this.activity.getAdjustMarginViewModel();
            PerpGridShareViewModel perpGridShareViewModel = this.activity.getShareViewModel();
            composer.L(-1276136094);
            // A new finish lambda is built and handed to composer.p only when composer.y(activity)
            // is true or composer.w() returns Composer.Companion.a. Otherwise the value from
            // composer.w() is reused.
            boolean changed = composer.y(this.activity);
            Object remembered = composer.w();
            if (changed || remembered == Composer.Companion.a) {
                remembered = (Function0<Unit>) () -> {
                    this.activity.finish();
                    return Unit.INSTANCE;
                };
                composer.p(remembered);
            }
            Object backReference = remembered;
            composer.F();
            // The modifier slot gets null and the flag value is 0.
            PerpGridAccountScreenKt.PerpGridAccountScreen(viewModel, perpGridAdjustMarginViewModel, perpGridShareViewModel, (Function0) backReference, null, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
