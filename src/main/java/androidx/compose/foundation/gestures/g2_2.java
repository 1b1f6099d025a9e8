/*
 * Holds one shared e_2 in mode 1, which unboxes a Float, discards it and returns Unit.
 */
package androidx.compose.foundation.gestures;

import org.jetbrains.annotations.NotNull;

public final class g2_2 {

    @NotNull
    public static final e_2 a = new e_2(1);
}
