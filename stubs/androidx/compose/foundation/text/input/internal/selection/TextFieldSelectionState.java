// Stand-in for Compose (androidx.compose.foundation.text.input.internal.selection): a BasicTextField's
// selection state under the R8 member names the app's copies of the text field call. The stand-in lays
// nothing out and shows no handles or toolbar, so the field has no text coordinates (x() is null) and
// the members that would move or hide them change nothing; it keeps the toolbar state asked for (F).
package androidx.compose.foundation.text.input.internal.selection;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.i_2;
import androidx.compose.ui.layout.LayoutCoordinates;

import kotlin.Unit;

public final class TextFieldSelectionState {
    /** The toolbar state asked for last (a TextToolbarState). */
    public final MutableState<Object> s = i_2.h(TextToolbarState.None);
    /** Whether the toolbar may show (read as a Boolean); nothing focuses the stand-in's field. */
    public final MutableState<Object> k = i_2.h(false);
    /** A state the copies read (ActionDispatcher kind 1); no file says what the library keeps in it. */
    public final MutableState<Object> x = i_2.h(null);
    /** Released when the field leaves the composition (b0_2 calls a()); the stand-in holds nothing to release. */
    public final Releaser e = new Releaser();
    /** Cleared when the field leaves the composition (b0_2). */
    public Object j;
    /** The field's state as shown (TransformedTextFieldState; animation/core/a1_2 kind 2 reads its selection). */
    public androidx.compose.foundation.text.input.internal.q2_2 a;
    /** The field's text layout (animation/core/a1_2 kind 2 reads its result). */
    public androidx.compose.foundation.text.input.internal.TextLayoutState b;

    /** Asks for the given text toolbar. */
    public void F(TextToolbarState state) {
        s.setValue(state);
    }

    /** The text's layout coordinates: none, nothing is laid out. */
    public LayoutCoordinates x() {
        return null;
    }

    /** The handle being dragged: none. */
    public Object s() {
        return null;
    }

    /** The cursor's rectangle: empty, nothing is laid out. */
    public o0.e_2 r() {
        return o0.e_2.e;
    }

    /** A selection handle's position (start when true): the origin, nothing is laid out. */
    public long v(boolean isStartHandle) {
        return 0L;
    }

    /** Called by the copies' handle and toolbar callbacks; the stand-in shows nothing to change. */
    public void C() {
    }

    /** Called by the copies' handle and toolbar callbacks; the stand-in shows nothing to change. */
    public Unit w(boolean first, boolean second) {
        return Unit.INSTANCE;
    }

    /** Ends a handle drag (text/d_2 kind 5, when a drag over the field ends); nothing is dragged in the stand-in. */
    public void i() {
    }

    /** What the field's dispose releases (e): nothing is shown in the stand-in, so a() has nothing to undo. */
    public static final class Releaser {
        public void a() {
        }
    }
}
