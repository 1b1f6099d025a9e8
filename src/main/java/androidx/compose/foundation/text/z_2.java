/*
 * Builds a text field's inner content and hands it to a decoration wrapper. Every setting is
 * captured in the constructor. On each composition that is not skipped, all fields except the
 * wrapper are bundled into an o_2 content object, which is turned into a keyed composable lambda
 * and passed to the wrapper's a. A null wrapper is replaced by the shared default g_2.a_2.a.
 */
package androidx.compose.foundation.text;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.runtime.k_2;

import z.g_2;
import decoration.HostProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class z_2 implements Function2 {
    /**
     * Decoration wrapper; it may be null, in which case invoke substitutes the default wrapper.
     */
    public final g_2 a_7;
    public final HostProvider b;
    public final androidx.compose.foundation.text.input.internal.n2 c;
    public final androidx.compose.ui.text.v0_2 d;
    public final boolean e;
    public final boolean f;
    public final androidx.compose.foundation.text.input.internal.q2_2 g;
    public final TextFieldSelectionState h;
    public final androidx.compose.ui.graphics.z_2 i;
    public final boolean j;
    public final androidx.compose.foundation.j2_2 k;
    public final Orientation l;
    public final androidx.compose.foundation.text.contextmenu.modifier.l_2 m;
    public final androidx.compose.foundation.text.selection.p_2 n;
    public final boolean o;
    public final n2 p;

    public z_2(
            g_2 contentWrapper,
            HostProvider hostProvider,
            androidx.compose.foundation.text.input.internal.n2 textFieldState,
            androidx.compose.ui.text.v0_2 textStyle,
            boolean enabled,
            boolean readOnly,
            androidx.compose.foundation.text.input.internal.q2_2 editorConfig,
            TextFieldSelectionState selectionState,
            androidx.compose.ui.graphics.z_2 cursorBrush,
            boolean singleLine,
            androidx.compose.foundation.j2_2 scrollState,
            Orientation orientation,
            androidx.compose.foundation.text.contextmenu.modifier.l_2 contextMenuModifier,
            androidx.compose.foundation.text.selection.p_2 selectionModifier,
            boolean isFocused,
            n2 innerContent) {
        this.a_7 = contentWrapper;
        this.b = hostProvider;
        this.c = textFieldState;
        this.d = textStyle;
        this.e = enabled;
        this.f = readOnly;
        this.g = editorConfig;
        this.h = selectionState;
        this.i = cursorBrush;
        this.j = singleLine;
        this.k = scrollState;
        this.l = orientation;
        this.m = contextMenuModifier;
        this.n = selectionModifier;
        this.o = isFocused;
        this.p = innerContent;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        k_2 composer = (k_2) obj;
        int changed = (Integer) obj2;
        // The low two bits of changed are passed to composer.o. When o returns false, no content
        // is built and D is called instead.
        if (composer.o(changed & 1, (changed & 3) != 2)) {
            g_2 decorator = this.a_7;
            if (decorator == null) {
                decorator = g_2.a_2.a;
            }
            // Fields b through p are passed in declaration order, so any change to the constructor
            // must keep o_2's parameter order in step.
            o_2 content = new o_2(this.b, this.c, this.d, this.e, this.f, this.g, this.h, this.i, this.j, this.k, this.l, this.m, this.n, this.o, this.p);
            // The content is wrapped with the constant key 1969169726 and the current composer,
            // then passed to the wrapper together with the flag value 6. Changing the constant
            // changes the key that l_2.c receives.
            decorator.a(androidx.compose.runtime.internal.l_2.c(1969169726, content, composer), composer, 6);
        } else {
            composer.D();
        }
        return Unit.INSTANCE;
    }
}
