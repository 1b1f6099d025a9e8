package androidx.compose.foundation.text.contextmenu.provider;

import androidx.compose.runtime.MutableState;

import com.landaza.grid.model.MarginMode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click and dismiss handlers that write one remembered state: case 1 clears the shown tip, case 2
 * selects the isolated margin mode, case 5 opens the tips dialog, and the other cases close their
 * dialog (the state goes back to false).
 */
public final class e_2 implements Function0 {
    public final MutableState a;
    public final int b;

    public e_2(MutableState state, int kind) {
        this.a = state;
        this.b = kind;
    }

    @Override
    public final Object invoke() {
        switch (b) {
            case 1:
                a.setValue(null);
                break;
            case 2:
                a.setValue(MarginMode.ISOLATED);
                break;
            case 5:
                a.setValue(Boolean.TRUE);
                break;
            default:
                a.setValue(Boolean.FALSE);
                break;
        }
        return Unit.INSTANCE;
    }
}
