/*
 * Captured-argument holder that calls TpOptionItem again with the same values when it is invoked
 * with a composer. The second argument is only null-checked, and the stored changed flags are
 * adjusted before they are passed on.
 */
package com.landaza.futures.position;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PositionComposeWrapper implements Function2 {
    public final boolean enabled;
    public final String title;
    public final String subtitle;
    public final List items;
    public final boolean expanded;
    public final Function0 onClick;
    /**
     * Changed flags from the original call; invoke sets bit 0 before passing them on.
     */
    public final int changedBits;
    public final int defaultBits;

    public PositionComposeWrapper(boolean enabled, String title, String subtitle, List items, boolean expanded, Function0 onClick, int changedBits, int defaultBits) {
        this.enabled = enabled;
        this.title = title;
        this.subtitle = subtitle;
        this.items = items;
        this.expanded = expanded;
        this.onClick = onClick;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The adjusted flags become the changed-flags argument of TpOptionItem, while defaultBits
        // is passed through unchanged.
        int updateChangedFlags = com.google.firebase.b_2.p(this.changedBits | 1);
        ClosePositionTpContentKt.TpOptionItem(this.enabled, this.title, this.subtitle, this.items, this.expanded, this.onClick, (androidx.compose.runtime.k_2) composer, updateChangedFlags, this.defaultBits);
        return Unit.INSTANCE;
    }
}
