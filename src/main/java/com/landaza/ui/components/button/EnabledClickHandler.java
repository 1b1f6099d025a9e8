/*
 * Used by AsterButtonLabel as the onTextLayout argument of x6_2.b. invoke calls onClick only when
 * enabled is true and the n0_2 argument returns true from f() or o(0).
 */
package com.landaza.ui.components.button;

import androidx.compose.ui.text.n0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class EnabledClickHandler implements Function1 {
    public final boolean enabled;
    public final Function0 onClick;

    public EnabledClickHandler(boolean enabled, Function0 onClick) {
        this.enabled = enabled;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj) {
        n0_2 textLayoutInfo = (n0_2) obj;
        // AsterButtonLabel builds this with enabled = onClick != null, so there the null check
        // below repeats the enabled test.
        if (this.enabled && (textLayoutInfo.f() || textLayoutInfo.o(0))) {
            Function0 function0 = this.onClick;
            if (function0 != null) {
                function0.invoke();
            }
        }
        return Unit.INSTANCE;
    }
}
