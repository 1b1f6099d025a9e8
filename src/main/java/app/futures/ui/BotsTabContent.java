/*
 * Holds one call to PerpGridBotsLayout.BotsScreen: the constructor captures the tab, flags,
 * callback, modifier, colors, content, body and the caller's changed bits. Each invoke(composer,
 * Integer) repeats that call with the given composer, so the bots screen can be drawn again with
 * the same arguments, and returns Unit.INSTANCE.
 */
package app.futures.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.r1_2;

import com.landaza.grid.perp.trade.bots.PerpGridBotsTab;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BotsTabContent implements Function2 {
    public final PerpGridBotsTab tab;
    public final int flags;
    public final Function1 onAction;
    public final Modifier modifier;
    public final r1_2 colors;
    public final Function2 content;
    public final ComposableLambdaImpl body;
    public final int changed;

    public BotsTabContent(PerpGridBotsTab tab, int flags, Function1 onAction, Modifier modifier, r1_2 colors, Function2 content, ComposableLambdaImpl body, int changed) {
        this.tab = tab;
        this.flags = flags;
        this.onAction = onAction;
        this.modifier = modifier;
        this.colors = colors;
        this.content = content;
        this.body = body;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Integer argument is only dereferenced, never read, so a null second argument throws
        // NullPointerException.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The stored changed bits get their lowest bit set before going through p; for example 6
        // becomes 7, while 7 stays 7.
        int updatedChanged = com.google.firebase.b_2.p(this.changed | 1);
        PerpGridBotsLayout.BotsScreen(tab, flags, this.onAction, (androidx.compose.ui.j_2) modifier, colors, content, body, (androidx.compose.runtime.k_2) composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
