/*
 * Reads or writes one shared state holder, depending on the action code fixed at construction.
 * Code 0 returns the held layout coordinates and refuses to return null. Every other code stores a
 * fixed value (null, true, false or an empty string) and returns Unit.
 */
package androidx.compose.foundation.text.contextmenu.internal;

import androidx.compose.runtime.n1_2;
import androidx.compose.ui.layout.t_2;

import kotlin.KotlinNothingValueException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import logging.Logger2;

public final class a0_2 implements Function0 {
    public final n1_2 b;
    public final int a;

    public a0_2(n1_2 state, int actionType) {
        this.a = actionType;
        this.b = state;
    }

    @Override
    public final Object invoke() {
        switch (a) {
            case 0:
                t_2 coordinates = (t_2) b.getValue();
                if (coordinates != null) {
                    return coordinates;
                }
                // A null holder ends the call with an exception rather than handing null to the
                // caller; the explicit throw after the failure call guarantees that this path
                // never returns.
                Logger2.fail("Required value was null.");
                throw new KotlinNothingValueException();
            case 1:
                b.setValue(null);
                return Unit.INSTANCE;
            case 2:
                b.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 3:
                b.setValue("");
                return Unit.INSTANCE;
            case 4:
                b.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 5:
                b.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 6:
                b.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 7:
                b.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            // Codes above 7, and negative codes, land here and store true.
            default:
                b.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
