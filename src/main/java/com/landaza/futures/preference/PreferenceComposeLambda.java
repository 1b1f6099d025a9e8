/*
 * One Function2 class serves three composable call sites. Each constructor fixes variant and
 * stores its arguments in the shared Object and Function fields. invoke casts them back and calls
 * AssetModeSection.ModeOptions for 0, PerpDetailTabKt.PositionCard for 1 or AppKitRootKt.a for 2.
 * Which field holds which argument differs by constructor, so a change to any constructor must be
 * matched by the casts in the branch for its variant.
 */
package com.landaza.futures.preference;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import com.landaza.grid.perp.detail.PerpGridDetailPositionUi;
import com.landaza.grid.perp.detail.tab.PerpDetailTabKt;
import com.valtatix.appkit.ui.components.internal.root.AppKitRootKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PreferenceComposeLambda implements Function2 {
    // selects which composable is invoked: 0 mode options, 1 perp detail, 2 AppKit root
    public final int variant;
    /**
     * These fields change meaning by variant; for example detail holds a Function0 in variant 0, a
     * Modifier in variant 1 and a String in variant 2.
     */
    public final Object state;
    public final Object detail;
    public final Function content;
    public final Function0 onAction;
    public final Object secondary;

    /**
     * Variant 0: state is the selected flag, and secondary, detail and content are the second to
     * fourth actions handed to ModeOptions after onAction.
     */
    public PreferenceComposeLambda(Boolean state, Function0 onAction, Function0 secondary, Function0 detail, Function0 content, int n) {
        this.variant = 0;
        this.state = state;
        this.onAction = onAction;
        this.secondary = secondary;
        this.detail = detail;
        this.content = content;
    }

    /**
     * Variant 2: root state, snackbar state, text, action and the composable content for
     * AppKitRootKt.a.
     */
    public PreferenceComposeLambda(com.valtatix.appkit.ui.components.internal.root.b_2 state, com.valtatix.appkit.ui.components.internal.snackbar.d_2 secondary, String detail, Function0 onAction, ComposableLambdaImpl content, int n) {
        this.variant = 2;
        this.state = state;
        this.secondary = secondary;
        this.detail = detail;
        this.onAction = onAction;
        this.content = content;
    }

    /**
     * Variant 1: position, modifier, change handler and two actions for PositionCard.
     */
    public PreferenceComposeLambda(PerpGridDetailPositionUi state, Modifier detail, Function1 content, Function0 onAction, Function0 secondary, int n) {
        this.variant = 1;
        this.state = state;
        this.detail = detail;
        this.content = content;
        this.onAction = onAction;
        this.secondary = secondary;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (variant) {
            case 0: {
                Boolean selected = (Boolean) this.state;
                Function0 secondAction = (Function0) this.secondary;
                Function0 thirdAction = (Function0) this.detail;
                Function0 fourthAction = (Function0) this.content;
                Composer composer = (Composer) composerArg;
                // Variants 0 and 2 pass b_2.p(1) as the changed value, while variant 1 passes
                // b_2.p(385); none of them read changedArg.
                int changed = com.google.firebase.b_2.p(1);
                AssetModeSection.ModeOptions(selected, onAction, secondAction, thirdAction, fourthAction, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                PerpGridDetailPositionUi position = (PerpGridDetailPositionUi) this.state;
                Modifier modifier = (Modifier) this.detail;
                Function1 onChange = (Function1) this.content;
                Function0 secondAction = (Function0) this.secondary;
                Composer composer = (Composer) composerArg;
                int changed = com.google.firebase.b_2.p(385);
                // modifier and composer are cast to androidx.compose.ui.j_2 and
                // androidx.compose.runtime.k_2 to fit PositionCard's parameter types.
                PerpDetailTabKt.PositionCard(position, (androidx.compose.ui.j_2) modifier, onChange, onAction, secondAction, (androidx.compose.runtime.k_2) composer, changed);
                return Unit.INSTANCE;
            }
            // Any variant other than 0 or 1 lands here, and only the variant 2 constructor
            // produces such a value.
            default: {
                com.valtatix.appkit.ui.components.internal.root.b_2 rootState = (com.valtatix.appkit.ui.components.internal.root.b_2) this.state;
                com.valtatix.appkit.ui.components.internal.snackbar.d_2 snackbarState = (com.valtatix.appkit.ui.components.internal.snackbar.d_2) this.secondary;
                String text = (String) this.detail;
                ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) this.content;
                Composer composer = (Composer) composerArg;
                int changed = com.google.firebase.b_2.p(1);
                AppKitRootKt.a(rootState, snackbarState, text, onAction, composableLambdaImpl, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
