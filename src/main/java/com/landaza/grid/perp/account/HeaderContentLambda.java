/*
 * Composable content for the account list's header entry. It reads the overview UI and the
 * hide-balance flag from their states, and passes them with a tip callback to AccountSection. The
 * tip callback is remembered in this content's slot, so the same instance is reused on
 * recomposition.
 */
package com.landaza.grid.perp.account;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import functions.TriFunction;

public final class HeaderContentLambda implements TriFunction {
    public final State<PerpGridOverviewUi> headerState;
    public final State<Boolean> showBalances;
    public final MutableState<PerpGridHeaderTip> tipState;

    public HeaderContentLambda(State<PerpGridOverviewUi> headerState, State<Boolean> showBalances, MutableState<PerpGridHeaderTip> tipState) {
        this.headerState = headerState;
        this.showBalances = showBalances;
        this.tipState = tipState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LazyItemScope item = (LazyItemScope) obj;
        Composer composer = (Composer) obj2;
        // The body is skipped only when the masked int equals 16 (bit 4 set, bit 0 clear) and the
        // composer is skipping. For example, an int of 17 or of 0 always composes the section.
        if ((((Number) obj3).intValue() & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            float f = PerpGridAccountScreenKt.titleBarHeight;
            PerpGridOverviewUi headerTipState = this.headerState.getValue();
            // The second state is the hide-balance flag (the account list hands the view model's
            // hideBalance); negated it is AccountSection's balances-shown flag.
            boolean zBooleanValue = !this.showBalances.getValue().booleanValue();
            composer.startReplaceGroup(818498291);
            Object objRememberedValue = composer.rememberedValue();
            // The callback is created only when nothing is remembered yet, as on first
            // composition. It captures the tip state object rather than its value, so later tip
            // changes do not require a new callback.
            if (objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = new PerpGridStateLambda(this.tipState, 1);
                composer.updateRememberedValue(objRememberedValue);
            }
            Function1 onTipSelected = (Function1) objRememberedValue;
            composer.endReplaceGroup();
            PerpGridAccountContent.AccountSection(headerTipState, zBooleanValue, onTipSelected, null, (androidx.compose.runtime.k_2) composer, 384);
        }
        return Unit.INSTANCE;
    }
}
