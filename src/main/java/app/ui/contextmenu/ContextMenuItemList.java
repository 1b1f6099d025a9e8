/*
 * A snapshot-backed list of menu entries. addItem wraps a label, icon and click handler in a
 * ContextMenuItemEntry and appends it, and renderItems invokes the entries in order with the
 * shared colors. ContextMenuContent clears and refills one instance on each pass, so the list
 * holds only what the latest builder call added.
 */
package app.ui.contextmenu;

import androidx.compose.foundation.text.contextmenu.internal.x_2;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.k2_2;
import androidx.compose.runtime.k_2;
import androidx.compose.runtime.m_2;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlin.jvm.functions.Function3;

import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ContextMenuItemList {

    @NotNull
    public final SnapshotStateList<Function3<ContextMenuColors, k_2, Integer, Unit>> items = new SnapshotStateList<>();

    // A set 0x8 flag in the mask drops the icon content
    public static void addItem(ContextMenuItemList list, Function2 label, ComposableLambdaImpl iconContent, Function0 onClick, int i) {
        // Only bit 0x8 of the mask is read: 8 or 9 drop the icon, while 0 or 1 keep it.
        iconContent = (i & 8) != 0 ? null : iconContent;
        Collection collection = list.items;
        Object contextMenuItemEntry = new ContextMenuItemEntry(label, list, iconContent, onClick);
        collection.add(new ComposableLambdaImpl(-1789283891,
                contextMenuItemEntry,
                true));
    }

    public final void renderItems(@NotNull ContextMenuColors colors,
                           @Nullable k_2 c, int changed) {
        m_2 composer = c.h(-798501095);
        // K on the colors sets 4 or 2, and K on this list sets 32 or 16; these are merged with the
        // caller's bits.
        int changed1 = (composer.K(colors) ? 4 : 2) | changed
                | (composer.K(this) ? 32 : 16);
        if (composer.o(changed1 & 1, (changed1 & 19) != 18)) {
            int i = 0;
            SnapshotStateList<Function3<ContextMenuColors, k_2, Integer, Unit>> items = this.items;
            int size = items.size();
            while (i < size) {
                // Only bits 1 to 3 (mask 14) reach each entry, so the list's own 16 or 32 bits are
                // not forwarded. size is read once before the loop, so an entry appended during
                // the loop is not drawn in this pass.
                items.get(i).invoke(colors, composer, changed1 & 14);
                ++i;
            }
        } else {
            composer.D();
        }
        k2_2 endRestartGroup = composer.X();
        if (endRestartGroup != null) {
            endRestartGroup.d = new x_2(changed, 11, this, colors);
        }
    }

}
