// Stand-in for Compose foundation under its R8 name (androidx.compose.foundation.text.o_2): BasicTextField's inner
// text field, the composable lambda its decoration lambda (text/z_2) hands to the decorator, holding every value
// z_2 passes on in z_2's order. The stand-in composition draws no text field, so invoking it composes nothing.
package androidx.compose.foundation.text;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;

import decoration.HostProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class o_2 implements Function2 {
    public final HostProvider a;
    public final androidx.compose.foundation.text.input.internal.n2 b;
    public final androidx.compose.ui.text.v0_2 c;
    public final boolean d;
    public final boolean e;
    public final androidx.compose.foundation.text.input.internal.q2_2 f;
    public final TextFieldSelectionState g;
    public final androidx.compose.ui.graphics.z_2 h;
    public final boolean i;
    public final androidx.compose.foundation.j2_2 j;
    public final Orientation k;
    public final androidx.compose.foundation.text.contextmenu.modifier.l_2 l;
    public final androidx.compose.foundation.text.selection.p_2 m;
    public final boolean n;
    public final n2 o;

    public o_2(HostProvider a, androidx.compose.foundation.text.input.internal.n2 b, androidx.compose.ui.text.v0_2 c,
            boolean d, boolean e, androidx.compose.foundation.text.input.internal.q2_2 f, TextFieldSelectionState g,
            androidx.compose.ui.graphics.z_2 h, boolean i, androidx.compose.foundation.j2_2 j, Orientation k,
            androidx.compose.foundation.text.contextmenu.modifier.l_2 l, androidx.compose.foundation.text.selection.p_2 m,
            boolean n, n2 o) {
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
        this.m = m;
        this.n = n;
        this.o = o;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
