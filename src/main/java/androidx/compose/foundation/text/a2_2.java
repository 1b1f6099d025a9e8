/*
 * One Function1 class with two behaviours, picked by the constructor's int. With 0 it handles key
 * events: the result is true only for a key code of 4 (KEYCODE_BACK) while the held state reports
 * HandleState.Selection and t0.c.b gives 1. Otherwise it looks up a list element by index and
 * passes it on.
 */
package androidx.compose.foundation.text;

import android.view.KeyEvent;

import androidx.compose.foundation.text.selection.TextFieldSelectionManager;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class a2_2 implements Function1 {
    /**
     * Branch selector; b and c_3 change meaning with it and are cast to different types in each
     * branch.
     */
    public final int a;
    public final Object b;
    public final Object c_3;

    public a2_2(int i, Object o, Object o1) {
        a = i;
        b = o;
        c_3 = o1;
    }

    @Override
    public final Object invoke(Object o) {
        switch (this.a) {
            case 0:
                {
                    KeyEvent keyEvent = ((t0.b_2) o).a;
                    boolean handled;
                    // Releasing the back key while a selection is shown clears the selection.
                    if (((o2_2) this.b).a() == HandleState.Selection && keyEvent.getKeyCode() == 4) {
                        int type = t0.c.b(keyEvent);
                        handled = true;
                        // Only a type of 1 calls k(null) and counts as handled; any other type
                        // returns false, so the event stays unconsumed.
                        if (type == 1) {
                            ((TextFieldSelectionManager) c_3).k(null);
                        } else {
                            handled = false;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            default:
                {
                    // The index must be within the list's bounds, or List.get throws
                    // IndexOutOfBoundsException.
                    int index = ((Number) o).intValue();
                    return ((androidx.compose.animation.core.x1) this.b).invoke(((List) c_3).get(index));
                }
        }
    }
}
