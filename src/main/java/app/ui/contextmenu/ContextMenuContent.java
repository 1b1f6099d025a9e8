/*
 * Builds the menu's column content. When the composer's check passes, it reuses a single
 * remembered ContextMenuItemList, empties it, lets the caller's builder refill it and then renders
 * the entries with the given colors. Clearing before the builder runs keeps entries from earlier
 * passes from piling up.
 */
package app.ui.contextmenu;

import androidx.compose.foundation.layout.a0_2;
import androidx.compose.runtime.k_2;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ContextMenuContent implements Function3 {

    public final Function1 builder;
    public final ContextMenuColors colors;

    public ContextMenuContent(Function1 builder, ContextMenuColors colors) {
        super();
        this.builder = builder;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        a0_2 columnScope = (a0_2) obj;
        k_2 composer = (k_2) obj2;
        int dirty = ((Integer) obj3).intValue();
        // (dirty & 17) != 16 is false only when bit 0x10 is set and bit 0x1 is clear: 16 gives
        // false, while 0 and 17 give true.
        if (composer.o(dirty & 1, (dirty & 17) != 16)) {
            // Reuse the remembered item list, creating it on first composition
            Object it = composer.w();
            if (it == k_2.a_2.a) {
                ContextMenuItemList contextMenuItemList = new ContextMenuItemList();
                composer.p(contextMenuItemList);
                it = contextMenuItemList;
            }
            ContextMenuItemList itemList = (ContextMenuItemList) it;
            itemList.items.clear();
            this.builder.invoke(itemList);
            itemList.renderItems(this.colors, composer, 0);
        } else {
            composer.D();
        }
        return Unit.INSTANCE;
    }
}
