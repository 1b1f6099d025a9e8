// Stand-in for Compose: `geometry.ComparableItem` is the name the decompiled text code gives Compose's Rect
// (androidx.compose.ui.geometry.Rect) as Java reads it: its four edges as fields, DEFAULT being Rect.Zero.
package geometry;

public final class ComparableItem {
    public static final ComparableItem DEFAULT = new ComparableItem(0f, 0f, 0f, 0f);

    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public ComparableItem(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ComparableItem)) {
            return false;
        }
        ComparableItem rect = (ComparableItem) other;
        return Float.compare(left, rect.left) == 0 && Float.compare(top, rect.top) == 0
                && Float.compare(right, rect.right) == 0 && Float.compare(bottom, rect.bottom) == 0;
    }

    @Override
    public int hashCode() {
        return ((Float.hashCode(left) * 31 + Float.hashCode(top)) * 31 + Float.hashCode(right)) * 31 + Float.hashCode(bottom);
    }

    @Override
    public String toString() {
        return "Rect.fromLTRB(" + left + ", " + top + ", " + right + ", " + bottom + ")";
    }
}
