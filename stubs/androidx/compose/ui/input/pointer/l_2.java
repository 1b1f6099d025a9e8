// Stand-in for Compose (androidx.compose.ui.input.pointer): `l_2` holds PointerInputChange's checks under their R8
// names: `b` changed to down, `d` changed to up, both ignoring consumption.
package androidx.compose.ui.input.pointer;

public final class l_2 {
    private l_2() {
    }

    public static boolean b(r_2 change) {
        return !change.getPreviousPressed() && change.getPressed();
    }

    public static boolean d(r_2 change) {
        return change.getPreviousPressed() && !change.getPressed();
    }
}
