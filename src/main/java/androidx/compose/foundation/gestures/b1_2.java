/*
 * Closed three-case hierarchy: a_2 and c each expose one shared instance through their static
 * field a, while b_2 carries a non-null pointer-input r_2 value fixed at construction.
 */
package androidx.compose.foundation.gestures;

import org.jetbrains.annotations.NotNull;

public abstract class b1_2 {

    public static final class a_2 extends b1_2 {

        @NotNull
        public static final b1_2.a_2 a = new b1_2.a_2();
    }

    public static final class b_2 extends b1_2 {

        @NotNull
        public final androidx.compose.ui.input.pointer.r_2 a;

        public b_2(@NotNull androidx.compose.ui.input.pointer.r_2 a) {
            this.a = a;
        }
    }

    public static final class c extends b1_2 {

        @NotNull
        public static final b1_2.c a = new b1_2.c();
    }
}
