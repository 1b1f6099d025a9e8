/*
 * A two-argument composable wrapper that stores a target, a model, an enabled flag and an action.
 * On invoke it renders an asset item when the index is 0, and an AsterSlider for any other index.
 */
package com.landaza.portfolio.asset.spotfunds;

import app.pnl.PnlCalculator;
import app.wallet.AssetRow;

import androidx.compose.runtime.Composer;

import com.landaza.ui.components.AsterSliderKt;
import com.landaza.ui.components.AsterSliderState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SpotFundsSheetLambda implements Function2 {
    public final int switchIndex;
    public final Object target;
    public final Object model;
    public final boolean enabled;
    public final kotlin.Function action;

    /**
     * Argument types must match the branch. For index 0 they are an AssetRow, a PnlDisplay and a
     * Function0. For any other index they are an AsterSliderState, a j_2 modifier and a Function1.
     */
    public SpotFundsSheetLambda(Object target, Object model, boolean enabled, kotlin.Function action, int unused, int switchIndex) {
        this.switchIndex = switchIndex;
        this.target = target;
        this.model = model;
        this.enabled = enabled;
        this.action = action;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        int n = 1;
        switch (this.switchIndex) {
            case 0:
                {
                    AssetRow assetRow = (AssetRow)this.target;
                    PnlCalculator.PnlDisplay pnlDisplay = (PnlCalculator.PnlDisplay)this.model;
                    Function0 function = (Function0)this.action;
                    Composer composer = (Composer)arg1;
                    Integer changedFlags = (Integer)arg2;
                    changedFlags.intValue();
                    // The int passed on is computed from the constant 1 through b_2.p and does not
                    // depend on arg2.
                    int n2 = com.google.firebase.b_2.p(n);
                    // Here enabled fills the slot that SpotFundsPositionItems fills with the
                    // hide-balance flag.
                    SpotFundsActions.showAssetItem(assetRow, pnlDisplay, this.enabled, function, composer, n2);
                    return Unit.INSTANCE;
                }
        }
        AsterSliderState sliderState = (AsterSliderState)this.target;
        androidx.compose.ui.j_2 modifier = (androidx.compose.ui.j_2)this.model;
        Function1 function1 = (Function1)this.action;
        Composer composer2 = (Composer)arg1;
        Integer changedFlags2 = (Integer)arg2;
        changedFlags2.intValue();
        // n |= 0x30 turns 1 into 0x31 before b_2.p, so the slider branch passes a different
        // constant than the asset branch.
        int n3 = com.google.firebase.b_2.p(n |= 0x30);
        AsterSliderKt.AsterSlider(sliderState, modifier, this.enabled, function1, (androidx.compose.runtime.k_2) composer2, n3);
        return Unit.INSTANCE;
    }
}
