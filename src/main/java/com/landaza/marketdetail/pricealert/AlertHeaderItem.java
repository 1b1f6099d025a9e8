/*
 * Adapts a turn-on callback into a three-argument composable function that, unless it skips, draws
 * PriceAlertKt.PushPermissionBanner with horizontal 16 and vertical 12 given to d2.j and the
 * callback passed on unchanged.
 */
package com.landaza.marketdetail.pricealert;

import androidx.compose.foundation.layout.d2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AlertHeaderItem implements functions.TriFunction {
    public final Function0<Unit> onTurnOn;

    public AlertHeaderItem(Function0<Unit> onTurnOn) {
        this.onTurnOn = onTurnOn;
    }

    @Override
    public final Object invoke(Object scopeObject, Object composerObject, Object changedObject) {
        androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) composerObject;
        // Mask 0x11 keeps bits 0 and 4 of the changed value. The skip branch needs bit 4 set, bit
        // 0 clear and composer.i() to return true.
        if ((((Number) changedObject).intValue() & 0x11) == 16 && composer.i()) {
            composer.D();
        } else {
            float horizontal = 16;
            float vertical = 12;
            PriceAlertKt.PushPermissionBanner(48, composer,
                    d2.j(androidx.compose.ui.j_2.a_2.a, horizontal, vertical, 0.0F, vertical, 4), this.onTurnOn);
        }
        return Unit.INSTANCE;
    }
}
