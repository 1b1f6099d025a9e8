// Stand-in for Compose foundation text: SelectionLayout under its short name, for one selectable: a is
// whether the start handle is the one moving, b the selection before this step (null when none), c the
// selectable with its raw handle offsets; a() tells how the raw handles lie to each other.
package androidx.compose.foundation.text.selection;

public final class w0_2 {
    public final boolean a;
    public final v_2 b;
    public final u_2 c;

    public w0_2(boolean isStartHandle, v_2 previousSelection, u_2 currentInfo) {
        this.a = isStartHandle;
        this.b = previousSelection;
        this.c = currentInfo;
    }

    public CrossStatus a() {
        return c.rawCrossStatus();
    }
}
