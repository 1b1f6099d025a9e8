/*
 * Holds the six arguments of one PairGridLayout.renderPairGrid call. When invoked with a composer,
 * it calls renderPairGrid again with the same list, modifier, handlers and flag words.
 */
package app.futures.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class GridRowsLambda implements Function2 {
    public final List items;
    public final Modifier modifier;
    public final Function1 onItemClick;
    public final Function0 onRetry;
    public final int changed;
    public final int defaultBits;

    public GridRowsLambda(List items, Modifier modifier, Function1 onItemClick, Function0 onRetry, int changed, int defaultBits) {
        this.items = items;
        this.modifier = modifier;
        this.onItemClick = onItemClick;
        this.onRetry = onRetry;
        this.changed = changed;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Bit 0 is forced on in the stored changed word before it passes through b_2.p; for
        // example, a stored 0x30 becomes 0x31.
        int updatedChanged = com.google.firebase.b_2.p(this.changed | 1);
        PairGridLayout.renderPairGrid(this.items, this.modifier, this.onItemClick, this.onRetry, composer, updatedChanged,
                this.defaultBits);
        return Unit.INSTANCE;
    }
}
