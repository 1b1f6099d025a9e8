/*
 * Redraws one menu item. When invoked with a composer, it calls DataStateContentKt.contextMenuItem
 * with the label, enabled flag, colors, modifier, icon and click handler captured at construction.
 */
package app.ui.contextmenu;

import androidx.compose.runtime.k_2;
import androidx.compose.ui.j_2;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContextMenuItemComposable implements Function2 {

    public final String label;
    public final boolean enabled;
    public final ContextMenuColors colors;
    public final j_2 modifier;
    public final Function3 icon;
    public final Function0 onClick;
    public final int changedFlags;

    public ContextMenuItemComposable(String label, boolean enabled,
                                     ContextMenuColors colors, j_2 modifier,
                                     Function3 icon, Function0 onClick, int changedFlags) {
        this.label = label;
        this.enabled = enabled;
        this.colors = colors;
        this.modifier = modifier;
        this.icon = icon;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        k_2 composer = (k_2) obj;
        // changedFlags is ORed with 1 before it is passed to com.google.firebase.b_2.p, so that
        // call always gets an odd value; for example, 6 becomes 7.
        DataStateContentKt.contextMenuItem(this.label, this.enabled, this.colors, this.modifier, this.icon, this.onClick, composer, com.google.firebase.b_2.p(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
