// Stand-in for Compose (androidx.compose.foundation.text): `o2_2` is the R8 name of the state of a legacy
// (value-based) text field, with the members the app's copies of CoreTextField read and write: the handle
// state (k, read by a()), focus (f, read by b()), the last layout (i, read by d()), the shown handles and
// menus, the highlight ranges, the callbacks the field hands on, the text it lays out (a), its recompose
// scope (b) and the selection paint and colour (y, z). The stand-in lays nothing out, so d() stays null until a
// layout is stored.
package androidx.compose.foundation.text;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.i_2;
import androidx.compose.runtime.k2_2;
import androidx.compose.ui.graphics.Paint;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.t0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class o2_2 {
    /** The text the field lays out (its TextDelegate); null until one is stored. */
    public TextDelegate a;
    /** The field's recompose scope, invalidated after each edit. */
    public final RecomposeScopeImpl b = new k2_2();
    /** The paint the selection and highlight backgrounds are drawn with, and the selection colour (unspecified, 16). */
    public final Paint y = new Paint();
    public long z = 16L;
    /** The field's edit processor (handed on to the input session's command handler). */
    public androidx.compose.ui.text.input.k_2 d;
    /** The input session while the keyboard is open, else null. */
    public androidx.compose.ui.text.input.k0_2 e;
    /** Whether the field has focus (b()). */
    public final MutableState<Object> f = i_2.h(false);
    /** The first baseline, as a Dp. */
    public final MutableState<Object> g = i_2.h(null);
    /** The field's coordinates, stored each time it is positioned. */
    public LayoutCoordinates h;
    /** The last layout (a z3_2, read by d()). */
    public final MutableState<Object> i = i_2.h(null);
    /** The text before the visual transformation, as last given. */
    public AnnotatedString j;
    /** Which handles show (a HandleState, read by a()). */
    public final MutableState<Object> k = i_2.h(HandleState.None);
    public final MutableState<Object> l = i_2.h(false);
    public final MutableState<Object> m = i_2.h(false);
    public final MutableState<Object> n = i_2.h(false);
    public final MutableState<Object> o = i_2.h(false);
    /** False once the final text layout is calculated. */
    public boolean p = true;
    public final MutableState<Object> q = i_2.h(false);
    public final MutableState<Object> s = i_2.h(false);
    public final MutableState<Object> t = i_2.h(false);
    /** The value-change callback the field runs on each edit. */
    public Function1<Object, Unit> u;
    /** The caller's onValueChange and onImeAction, handed on to the input session. */
    public Function1<Object, Unit> v;
    public Function1<Object, Unit> w;
    /** The highlight and preview ranges (boxed TextRanges). */
    public final MutableState<Object> A = i_2.h(new t0_2(0L));
    public final MutableState<Object> B = i_2.h(new t0_2(0L));

    /** The keyboard-action runner: r.a(imeAction) hands the action to the caller's onImeAction, w (animation/core/u1_2 kind 3). */
    public final ActionRunner r = new ActionRunner();

    public final class ActionRunner {
        public void a(int imeAction) {
            if (w != null) {
                w.invoke(new androidx.compose.ui.text.input.o_2(imeAction));
            }
        }
    }

    /** Which handles show. */
    public HandleState a() {
        return (HandleState) k.getValue();
    }

    /** Whether the field has focus. */
    public boolean b() {
        return (Boolean) f.getValue();
    }

    /** The last layout, or null before the field is laid out. */
    public z3_2 d() {
        return (z3_2) i.getValue();
    }

    /** The field's coordinates (h), or null before it is positioned. */
    public LayoutCoordinates c() {
        return h;
    }
}
