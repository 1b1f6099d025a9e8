/*
 * One callback type with two behaviours, chosen by the constructor. The three-argument form calls
 * `LabeledIconButton` again with the stored text and click action. The two-argument form passes
 * them to `ScanCodeRouteKt.a`, or calls `D()` when the composer's check fails.
 */
package com.landaza.ui.components;

import com.valtatix.appkit.ui.routes.connect.scan_code.ScanCodeRouteKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeLambdaWrapper implements Function2 {
    /** 0 restarts LabeledIconButton, 1 renders the scan code route content. */
    public final int $kind;
    public final String $text;
    public final Function0 $onClick;

    /**
     * The `changed` argument is not stored, so case 0 builds its flags from the constant 1 alone.
     */
    public ComposeLambdaWrapper(int changed, String text, Function0 onClick) {
        $kind = 0;
        this.$text = text;
        this.$onClick = onClick;
    }

    public ComposeLambdaWrapper(String text, Function0 onClick) {
        $kind = 1;
        this.$text = text;
        this.$onClick = onClick;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.$kind;
        androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) p1;
        Integer changedValue = (Integer) p2;
        switch (kind) {
            case 0:
                {
                    changedValue.getClass();
                    int updatedChanged = com.google.firebase.b_2.p(1);
                    AsterButtonsKt.LabeledIconButton($text, this.$onClick, composer, updatedChanged);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int changed = changedValue;
                    // The check gets bit 0 of the incoming value and whether its low two bits
                    // differ from 2. Example: 2 gives `(0, false)` and 3 gives `(1, true)`.
                    if (composer.o(changed & 1, (changed & 3) != 2)) {
                        ScanCodeRouteKt.a($text, this.$onClick, composer, 0);
                    } else {
                        composer.D();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
