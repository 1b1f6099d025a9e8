/*
 * Captures the checked value, toggle callback and modifier of one
 * HideOtherPairsRow.drawHideOtherPairs call, and when invoked with a composer it draws that row
 * again with them.
 */
package app.futures.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ToggleSectionLambda implements Function2 {
    public final boolean checked;
    public final Function1 onToggle;
    public final Modifier modifier;

    public ToggleSectionLambda(boolean checked, Function1 onToggle, Modifier modifier, int changed) {
        this.checked = checked;
        this.onToggle = onToggle;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The flags passed on come from b_2.p(1) alone.
        int updatedChanged = com.google.firebase.b_2.p(1);
        HideOtherPairsRow.drawHideOtherPairs(checked, onToggle, this.modifier, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
