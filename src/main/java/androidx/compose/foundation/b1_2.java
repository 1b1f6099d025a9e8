/*
 * Returns, inside composition, a d1_2 built around the default indication p1_2.a and remembered in
 * the composer slot. The value is rebuilt only when the key check reports a change or the slot is
 * still empty.
 */
package androidx.compose.foundation;

import functions.TriFunction;

public final class b1_2 implements TriFunction {
    public final y0_2 a;
    public final androidx.compose.foundation.interaction.i_2 b;

    public b1_2(androidx.compose.foundation.interaction.i_2 interactionSource, y0_2 indication) {
        this.a = indication;
        this.b = interactionSource;
    }

    @Override
    public final Object invoke(Object modifier, Object composerArg, Object changed) {
        androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) composerArg;
        composer.L(-353972293);
        // An inner group is opened and closed with nothing inside; each L must be matched by an F.
        composer.L(1257603829);
        composer.F();
        p1_2 defaultIndication = p1_2.a;
        boolean keyChanged = composer.K(defaultIndication);
        Object cached = composer.w();
        // Recreate the remembered value when the key changed or nothing is cached yet.
        if (keyChanged || cached == androidx.compose.runtime.k_2.a_2.a) {
            cached = new d1_2(defaultIndication);
            // Writes the new value into the slot so the next composition reads it back through
            // w().
            composer.p(cached);
        }
        d1_2 result = (d1_2) cached;
        composer.F();
        return result;
    }
}
