/*
 * Holds the arguments of one VerificationCodeContent.OutlineVerificationCodeLayout call and
 * repeats that call whenever it is invoked with a composer, so the layout runs again with
 * identical inputs.
 */
package com.landaza.ui.components;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextInputLambda implements Function2 {
    public final int $codeSize;
    public final String $string;
    public final boolean $enabled;
    public final Function1 $onChange;
    public final Function1 $onDone;
    /**
     * $$changed is adjusted before reuse, while $$changed1 is passed on unchanged as the last
     * argument.
     */
    public final int $$changed;
    public final int $$changed1;

    public TextInputLambda(int codeSize, String string, boolean enabled, Function1 onChange, Function1 onDone, int changed, int changed1) {
        this.$codeSize = codeSize;
        this.$string = string;
        this.$enabled = enabled;
        this.$onChange = onChange;
        this.$onDone = onDone;
        this.$$changed = changed;
        this.$$changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Integer)changedArg).intValue();
        // The stored value is ORed with 1 before b_2.p, so 6 becomes 7. changedArg is only
        // unboxed, so it must be a non-null Integer.
        int updatedChanged = com.google.firebase.b_2.p(this.$$changed | 1);
        VerificationCodeContent.OutlineVerificationCodeLayout(this.$codeSize, this.$string, this.$enabled, this.$onChange, this.$onDone, ((androidx.compose.runtime.k_2) (Composer)composer), updatedChanged, this.$$changed1);
        return Unit.INSTANCE;
    }
}
