/*
 * One entry as stored in ContextMenuItemList. Given the menu colors and a composer, it resolves
 * its label through labelProvider. It then hands the label, a fixed enabled state of true, the
 * colors, the icon content and the click handler to ContextMenuComposables.menuContentLambda.
 */
package app.ui.contextmenu;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.k_2;
import androidx.compose.ui.j_2;

import checks.Logger2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public final class ContextMenuItemEntry implements Function3 {

    public final Function2 labelProvider;
    public final ContextMenuItemList owner;
    public final Function3 iconContent;
    public final Function0 onClick;

    public ContextMenuItemEntry(Function2 labelProvider, ContextMenuItemList owner, Function3 iconContent, Function0 onClick) {
        this.labelProvider = labelProvider;
        this.owner = owner;
        this.iconContent = iconContent;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ContextMenuColors menuColors = (ContextMenuColors) obj;
        k_2 composer = (k_2) obj2;
        int dirty = ((Integer) obj3).intValue();
        if ((dirty & 6) == 0) { // colors not yet marked as changed or unchanged
            // From renderItems the mask already holds 2 or 4, so K is consulted here only when
            // both bits arrive clear.
            dirty |= composer.K(menuColors) ? 4 : 2;
        }
        if (composer.o(dirty & 1, (dirty & 19) != 18)) {
            String label = (String) labelProvider.invoke(composer, 0);
            // A blank label is only logged; the entry is still drawn with it.
            if (StringsKt.isBlank(label)) {
                Logger2.error("Label must not be blank");
            }
            boolean enabled = true;
            // Shifting by 9 and masking with 7168 moves bits 1 to 3 of dirty into bits 10 to 12;
            // for example, 4 becomes 2048.
            ContextMenuComposables.menuContentLambda.invoke(j_2.a_2.a, label, Boolean.valueOf(enabled), menuColors, this.iconContent, this.onClick, composer, (dirty << 9) & 7168);
        } else {
            composer.D();
        }
        return Unit.INSTANCE;
    }
}
