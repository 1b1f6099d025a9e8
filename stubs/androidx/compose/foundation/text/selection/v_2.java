// Stand-in for Compose foundation text: Selection under its short name. a is the start anchor, b the end
// anchor, c whether the handles are crossed (start after end).
package androidx.compose.foundation.text.selection;

import java.util.Objects;

public final class v_2 {
    public final a_2 a;
    public final a_2 b;
    public final boolean c;

    public v_2(a_2 start, a_2 end, boolean handlesCrossed) {
        this.a = start;
        this.b = end;
        this.c = handlesCrossed;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof v_2)) {
            return false;
        }
        v_2 that = (v_2) other;
        return a.equals(that.a) && b.equals(that.b) && c == that.c;
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, b, c);
    }

    /** Selection.AnchorInfo: a selectable's id (a) and an offset in its text (b). */
    public static final class a_2 {
        public final long a;
        public final int b;

        public a_2(long selectableId, int offset) {
            this.a = selectableId;
            this.b = offset;
        }

        @Override
        public boolean equals(Object other) {
            if (!(other instanceof a_2)) {
                return false;
            }
            a_2 that = (a_2) other;
            return a == that.a && b == that.b;
        }

        @Override
        public int hashCode() {
            return Objects.hash(a, b);
        }
    }
}
