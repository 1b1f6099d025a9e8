// Stand-in for Compose foundation text: SelectableInfo under its short name, one selectable text and the
// raw handle offsets a drag gave it (a the start handle's, b the end handle's, before any adjustment).
package androidx.compose.foundation.text.selection;

public final class u_2 {
    public final long selectableId;
    public final String text;
    public final int a;
    public final int b;
    /** Where the moving handle was before this drag step; -1 when there was none. */
    public final int rawPreviousHandleOffset;

    public u_2(long selectableId, String text, int rawStartHandleOffset, int rawEndHandleOffset,
            int rawPreviousHandleOffset) {
        this.selectableId = selectableId;
        this.text = text;
        this.a = rawStartHandleOffset;
        this.b = rawEndHandleOffset;
        this.rawPreviousHandleOffset = rawPreviousHandleOffset;
    }

    /** The anchor at offset in this selectable. */
    public v_2.a_2 a(int offset) {
        return new v_2.a_2(selectableId, offset);
    }

    CrossStatus rawCrossStatus() {
        if (a < b) {
            return CrossStatus.NOT_CROSSED;
        }
        return a > b ? CrossStatus.CROSSED : CrossStatus.COLLAPSED;
    }
}
