/*
 * Replays one of five composables on recomposition. The kind in a picks the composable, and invoke
 * casts the captured c and d to that composable's parameter types before calling it with the flags
 * derived from b. Kinds 4, 5, 6 and 10 each name their own composable, and every other kind
 * renders a context menu item list.
 */
package androidx.compose.foundation.text.contextmenu.internal;

import androidx.compose.runtime.k_2;
import androidx.lifecycle.LifecycleOwner;

import app.ui.contextmenu.ContextMenuColors;
import app.ui.contextmenu.ContextMenuItemList;
import app.ui.lifecycle.LifecycleEffects;

import com.landaza.grid.perp.detail.GridAdvancedSections;
import com.landaza.grid.perp.detail.PerpGridEditAdvancedUi;
import com.landaza.grid.perp.detail.PerpGridOrderDetailCallbacks;
import com.landaza.grid.perp.marketplace.OutOfRangeAlertKt;
import com.landaza.grid.perp.share.ShareCardKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of a composable: invoked with (composer, ignored), it calls the composable chosen
 * by a again with the captured arguments c and d and the original changed flags b (forced).
 */
public final class x_2 implements Function2 {
    public final int a;
    public final int b;
    public final Object c;
    public final Object d;

    /**
     * The arguments come in as (changed, kind), but the fields store kind in a and changed in b,
     * so swapping the two ints picks a different case.
     */
    public x_2(int changed, int kind, Object c, Object d) {
        this.a = kind;
        this.b = changed;
        this.c = c;
        this.d = d;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        k_2 c2 = (k_2) composer;
        int flags = com.google.firebase.b_2.p(b | 1);
        switch (a) {
            case 4:
                GridAdvancedSections.StopTriggerSection((PerpGridEditAdvancedUi) c, (PerpGridOrderDetailCallbacks) d, c2, flags);
                break;
            case 5:
                OutOfRangeAlertKt.OutOfRangeAlert((Function0) c, (Function0) d, c2, flags);
                break;
            case 6:
                ShareCardKt.InfoItem((String) c, (String) d, c2, flags);
                break;
            case 10:
                LifecycleEffects.observeLifecycleEvent((LifecycleOwner) c, (Function2) d, c2, flags);
                break;
            // Any kind not listed above, unknown ones included, lands here, so c must be a
            // ContextMenuItemList and d its colors, or the casts throw ClassCastException.
            default:
                ((ContextMenuItemList) c).renderItems((ContextMenuColors) d, c2, flags);
                break;
        }
        return Unit.INSTANCE;
    }
}
