/*
 * Ignores its argument and asks the toolbar's current action mode, if one is set, to recompute its
 * content rectangle. When there is no action mode, it does nothing and returns Unit.
 */
package androidx.compose.foundation.text.contextmenu.internal;

import android.view.ActionMode;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class b_2 implements Function1 {
    public final i_2 a;

    public b_2(i_2 toolbar) {
        this.a = toolbar;
    }

    @Override
    public final Object invoke(Object obj) {
        ActionMode actionMode = this.a.h;
        if (actionMode != null) {
            actionMode.invalidateContentRect();
        }
        return Unit.INSTANCE;
    }
}
