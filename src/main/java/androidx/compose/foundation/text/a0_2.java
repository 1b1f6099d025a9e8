/*
 * Holds twelve values captured at construction and, when called with a Composer and an Integer,
 * passes the first ten values, the composer and two ints derived from k and l to j0_2.c, then
 * returns Unit. The Integer argument is only type-checked.
 */
package androidx.compose.foundation.text;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class a0_2 implements Function2 {
    public final z.i_2 a;
    public final Modifier b;
    public final boolean c;
    public final z.b_2 d;
    public final androidx.compose.ui.text.v0_2 e;
    public final n2 f;
    public final z.h_2 g;
    public final androidx.compose.ui.graphics.z_2 h;
    public final z.g_2 i;
    public final androidx.compose.foundation.j2_2 j;
    public final int k;
    public final int l;

    public a0_2(z.i_2 a, Modifier b, boolean c, z.b_2 d, androidx.compose.ui.text.v0_2 e, n2 f,
            z.h_2 g, androidx.compose.ui.graphics.z_2 h, z.g_2 i, androidx.compose.foundation.j2_2 j, int k, int l) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        // k has its lowest bit forced on before conversion; l is converted unchanged.
        int changed = com.google.firebase.b_2.p(k | 1);
        int defaults = com.google.firebase.b_2.p(l);
        j0_2.c(a, b, c, d, e, f, g, h, i, j, composer, changed, defaults);
        return Unit.INSTANCE;
    }
}
