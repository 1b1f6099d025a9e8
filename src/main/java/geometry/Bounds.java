/*
 * Holds an immutable rectangle by its four edges and tests two rectangles for shared area;
 * equality and hashing both go by the exact float bits of the edges, so equal Bounds hash alike.
 */
package geometry;

/** A rectangle by its edges, in pixels. */
public final class Bounds {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public Bounds(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /** True when the two rectangles share some area; touching edges do not count. */
    public boolean overlaps(Bounds other) {
        // Horizontal check first: this 0..10 against other 10..20 gives 10 <= 10, so there is no
        // overlap.
        if (right <= other.left || other.right <= left) {
            return false;
        }
        return !(bottom <= other.top || other.bottom <= top);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Bounds)) {
            return false;
        }
        Bounds b = (Bounds) other;
        // Float.compare counts NaN equal to NaN and 0.0 unlike -0.0, which matches Float.hashCode.
        return Float.compare(left, b.left) == 0 && Float.compare(top, b.top) == 0
                && Float.compare(right, b.right) == 0 && Float.compare(bottom, b.bottom) == 0;
    }

    @Override
    public int hashCode() {
        int result = Float.hashCode(left);
        result = 31 * result + Float.hashCode(top);
        result = 31 * result + Float.hashCode(right);
        return 31 * result + Float.hashCode(bottom);
    }
}
