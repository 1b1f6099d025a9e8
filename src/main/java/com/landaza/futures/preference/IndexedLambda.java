/*
 * Adapts four composable calls to a two-argument function. invoke casts the first argument to a
 * Composer, reads the second as a number and discards it, then hands the stored content callback
 * to the call chosen by kind.
 */
package com.landaza.futures.preference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import com.google.firebase.b_2;
import com.landaza.grid.perp.action.GridEndConfirmDialog;
import com.landaza.shield.dialog.ShieldOffHoursDialogContent;

import app.ui.settings.GridPreferences;

public final class IndexedLambda implements Function2 {
    public final Function0 content;
    public final int kind;

    public IndexedLambda(int changed, int kind, Function0 content) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Kind 0 is the value PositionSettingsKt stores after each run, so the restart calls
        // PositionSettingsScreen again with the same callback. Any kind other than 0, 1 or 2 falls
        // through to GridPreferenceContent.
        switch (kind) {
            case 0:
                PositionSettingsKt.PositionSettingsScreen(this.content, composer, b_2.p(1));
                return Unit.INSTANCE;
            case 1:
                GridEndConfirmDialog.CloseIconButton(this.content, composer, b_2.p(1));
                return Unit.INSTANCE;
            case 2:
                ShieldOffHoursDialogContent.content(this.content, composer, b_2.p(1));
                return Unit.INSTANCE;
            default:
                GridPreferences.GridPreferenceContent(this.content, (androidx.compose.runtime.k_2) composer, b_2.p(1));
                return Unit.INSTANCE;
        }
    }
}
