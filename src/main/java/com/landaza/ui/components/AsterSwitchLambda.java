/*
 * Captures every argument of one AsterSwitchKt.AsterSwitch call so the call can be replayed later
 * with a composer supplied as the first argument. invoke ignores its second argument, re-runs
 * AsterSwitch with the stored values and returns Unit.
 */
package com.landaza.ui.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AsterSwitchLambda implements Function2 {
    public final boolean checked;
    public final Function1 onCheckedChange;
    public final androidx.compose.ui.j_2 modifier;
    public final boolean enabled;
    public final boolean readOnly;
    public final AsterSwitchSize size;
    public final SegmentColors colors;
    public final int updateFlags;
    public final int nextUpdateFlags;

    public AsterSwitchLambda(boolean checked, Function1 onCheckedChange, androidx.compose.ui.j_2 modifier, boolean enabled, boolean readOnly, AsterSwitchSize size, SegmentColors colors, int updateFlags, int nextUpdateFlags) {
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.size = size;
        this.colors = colors;
        this.updateFlags = updateFlags;
        this.nextUpdateFlags = nextUpdateFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) obj;
        // The stored updateFlags gets its lowest bit set before going through b_2.p, while
        // nextUpdateFlags is passed on unchanged. For example, updateFlags 48 becomes 49 before
        // the p call.
        int changedFlags = com.google.firebase.b_2.p(this.updateFlags | 1);
        AsterSwitchKt.AsterSwitch(this.checked, this.onCheckedChange, this.modifier, this.enabled, this.readOnly, this.size, this.colors, composer, changedFlags, this.nextUpdateFlags);
        return Unit.INSTANCE;
    }
}
