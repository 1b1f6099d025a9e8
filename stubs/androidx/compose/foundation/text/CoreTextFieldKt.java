// Stand-in for Compose (androidx.compose.foundation.text): the helpers of the legacy (value-based) text field
// under the R8 names the app's copies of CoreTextField call. No keyboard input reaches a composition here and
// nothing is drawn, so no input session opens, no rectangle is reported and no handle or toolbar shows.
package androidx.compose.foundation.text;

import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.input.e0_2;
import androidx.compose.ui.text.input.x_2;

public final class CoreTextFieldKt {
    private CoreTextFieldKt() {
    }

    /** The field's selection toolbar and handles for [manager]: the stand-in draws none. */
    public static void d(TextFieldSelectionManager manager, Composer composer, int changed) {
    }

    /** Ends the field's input session: the state holds none afterwards. */
    public static void e(o2_2 state) {
        state.e = null;
    }

    /** Reports the focused cursor rectangle to the input session: the stand-in has no keyboard to tell. */
    public static void f(o2_2 state, e0_2 value, x_2 offsetMapping) {
    }

    /**
     * Starts an input session for the field through the text input service, with the field's value and
     * IME options: the stand-in opens no keyboard, so no session starts.
     */
    public static void g(Object textInputService, o2_2 state, e0_2 value, Object imeOptions, x_2 offsetMapping) {
    }
}
