// Stand-in for Compose (androidx.compose.foundation.text.selection): the selection of a legacy
// (value-based) text field under the R8 member names the app's copies of CoreTextField call. It keeps
// the field's value and the dragged handle; the stand-in lays nothing out and shows no toolbar, so
// nothing is dragged (o() is null) and the toolbar calls change nothing.
package androidx.compose.foundation.text.selection;

import androidx.compose.foundation.text.Handle;
import androidx.compose.foundation.text.o2_2;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.i_2;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.e0_2;
import androidx.compose.ui.text.input.x_2;

import compose.density.PackedOffset;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TextFieldSelectionManager {
    /** The handle being dragged, or null. */
    public final MutableState<Handle> s = i_2.h(null);
    /** The field's state, while the field is composed. */
    public o2_2 d;
    /** Maps offsets of the value's text to the shown (transformed) text. */
    public x_2 b = (x_2) OffsetMapping.Companion.getIdentity();
    /** Run by the text toolbar's callback (p_2 kind 2), when set. */
    public Function0<Unit> g;
    private e0_2 value = new e0_2("", 0L);

    /** The field's value. */
    public e0_2 t() {
        return value;
    }

    /** The text shown (the value's text). */
    public AnnotatedString s() {
        return value.a;
    }

    /** Where a handle is dragged: nowhere, nothing is laid out. */
    public PackedOffset o() {
        return null;
    }

    /**
     * Clears the selection (back key, focus lost): it collapses to its end and no handle is dragged.
     * The position (a boxed Offset) is where a tap put the cursor; the callers pass none.
     */
    public void k(o0.d_2 position) {
        int end = (int) (value.b & 0xffffffffL);
        value = new e0_2(value.a, ((long) end << 32) | (end & 0xffffffffL));
        s.setValue(null);
    }

    /** Called by h1_2 while a selection is positioned (one of y/u); the stand-in shows no toolbar. */
    public void y() {
    }

    /** Called by h1_2 while a selection is positioned (the other of y/u); the stand-in shows no toolbar. */
    public void u() {
    }

    /** Called by the copies' context menu (contextmenu.internal.e_2 kind 3); the stand-in shows none. */
    public void w() {
    }

    /**
     * enterSelectionMode (contextmenu.internal.e_2 kind 1, a long click): the field shows its selection handles;
     * the stand-in shows no toolbar, so showFloatingToolbar changes nothing.
     */
    public void l(boolean showFloatingToolbar) {
        if (d != null) {
            d.k.setValue(androidx.compose.foundation.text.HandleState.Selection);
        }
    }

    /** The selection's content rectangle, where the context menu is placed (text/d_2 kind 6): empty, nothing is laid out. */
    public o0.e_2 m() {
        return o0.e_2.e;
    }
}
