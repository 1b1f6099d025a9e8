/*
 * Two replay callbacks share one class, chosen by kind. Kind 0 re-runs
 * AsterSwitchKt.AsterSwitchThumb inside BoxScopeInstance.a, and kind 1 re-runs
 * GridPreferences.SwitchPreferenceRow. Both constructors store their values in the same generic
 * fields, which invoke casts back, so each field's meaning depends on kind.
 */
package com.landaza.ui.components;

import app.ui.settings.GridPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DelegatingLambda implements Function2 {
    public final int kind;
    public final Object firstArg;
    public final Object secondArg;
    public final boolean flagOne;
    public final kotlin.Function callback;
    public final boolean flagTwo;
    public final int updateFlags;

    public DelegatingLambda(boolean checked, boolean enabled, AsterSwitchSize size, SegmentColors colors, Function0 onClick, int changed) {
        this.kind = 0;
        this.flagOne = checked;
        this.flagTwo = enabled;
        this.firstArg = size;
        this.secondArg = colors;
        this.callback = onClick;
        this.updateFlags = changed;
    }

    /**
     * Here updateFlags holds defaults rather than changed, and changed itself is not stored.
     */
    public DelegatingLambda(String title, String summary, boolean checked, Function1 onCheckedChange, boolean enabled, int changed, int defaults) {
        this.kind = 1;
        this.firstArg = title;
        this.secondArg = summary;
        this.flagOne = checked;
        this.callback = onCheckedChange;
        this.flagTwo = enabled;
        this.updateFlags = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Kind 0 sets the low bit of updateFlags before b_2.p. The default branch, reached for
        // kind 1, passes p(1) in the changed position and updateFlags as the defaults argument.
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) obj;
                AsterSwitchKt.AsterSwitchThumb(androidx.compose.foundation.layout.BoxScopeInstance.a, this.flagOne, this.flagTwo, (AsterSwitchSize) this.firstArg, (SegmentColors) this.secondArg, (Function0) this.callback, composer, com.google.firebase.b_2.p(this.updateFlags | 1));
                return Unit.INSTANCE;
            default:
                androidx.compose.runtime.k_2 composer2 = (androidx.compose.runtime.k_2) obj;
                GridPreferences.SwitchPreferenceRow((String) this.firstArg, (String) this.secondArg, this.flagOne, (Function1) this.callback, this.flagTwo, composer2, com.google.firebase.b_2.p(1), this.updateFlags);
                return Unit.INSTANCE;
        }
    }
}
