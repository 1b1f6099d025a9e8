/*
 * Disposal hook for a TextFieldSelectionState: when disposed, it calls a() on the state's e member
 * and then sets the state's j to null, in that order.
 */
package androidx.compose.foundation.text;

import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.runtime.DisposableEffectResult;

public final class b0_2 implements DisposableEffectResult {
    public final TextFieldSelectionState a;

    public b0_2(TextFieldSelectionState a) {
        this.a = a;
    }

    @Override
    public final void dispose() {
        TextFieldSelectionState state = a;
        state.e.a();
        state.j = null;
    }
}
