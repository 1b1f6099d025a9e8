// Stand-in for Compose foundation's rememberTextFieldState initializer under its R8 name: makes an empty
// TextFieldState with the given selection.
package z;

import kotlin.jvm.functions.Function0;

public final class j_2 implements Function0<i_2> {
    private final long initialSelection;

    public j_2(long initialSelection) {
        this.initialSelection = initialSelection;
    }

    @Override
    public i_2 invoke() {
        return new i_2("", initialSelection);
    }
}
