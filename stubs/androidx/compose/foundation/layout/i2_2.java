// Stand-in for Compose foundation-layout: PaddingValuesImpl under its short name, the padding on each
// side in dp.
package androidx.compose.foundation.layout;

/**
 * Keeps each side's padding in dp exactly as given; unlike Compose's PaddingValuesImpl, which
 * throws on negative padding, this stub accepts negative values.
 */
public class i2_2 implements g2_2 {
    private final float start;
    private final float top;
    private final float end;
    private final float bottom;

    public i2_2(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    @Override
    public float getStart() {
        return start;
    }

    @Override
    public float getTop() {
        return top;
    }

    @Override
    public float getEnd() {
        return end;
    }

    @Override
    public float getBottom() {
        return bottom;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof i2_2)) {
            return false;
        }
        i2_2 o = (i2_2) other;
        return start == o.start && top == o.top && end == o.end && bottom == o.bottom;
    }

    @Override
    public int hashCode() {
        return ((Float.hashCode(start) * 31 + Float.hashCode(top)) * 31 + Float.hashCode(end)) * 31 + Float.hashCode(bottom);
    }

    @Override
    public String toString() {
        return "PaddingValues(start=" + start + ", top=" + top + ", end=" + end + ", bottom=" + bottom + ")";
    }
}
