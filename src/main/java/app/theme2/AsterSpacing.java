/*
 * Immutable value holding twelve float spacing steps, space3xs through space5xl. equals, hashCode
 * and toString each walk every field in constructor order, smallest step first.
 */
package app.theme2;

import androidx.appcompat.widget.a_2;
import androidx.compose.animation.w_2;
import androidx.core.view.e_2;

public final class AsterSpacing {
    public final float space2xl;
    public final float space2xs;
    public final float space3xl;
    public final float space3xs;
    public final float space4xl;
    public final float space5xl;
    public final float spaceBase;
    public final float spaceLg;
    public final float spaceMd;
    public final float spaceSm;
    public final float spaceXl;
    public final float spaceXs;

    /**
     * Parameters go from the smallest step to the largest, unlike the field declarations.
     * SpacingTokens passes twelve values by position, so their order decides which step gets which
     * value.
     */
    public AsterSpacing(float space3xs, float space2xs, float spaceXs, float spaceSm, float spaceMd, float spaceBase,
            float spaceLg, float spaceXl, float space2xl, float space3xl, float space4xl, float space5xl) {
        super();
        this.space3xs = space3xs;
        this.space2xs = space2xs;
        this.spaceXs = spaceXs;
        this.spaceSm = spaceSm;
        this.spaceMd = spaceMd;
        this.spaceBase = spaceBase;
        this.spaceLg = spaceLg;
        this.spaceXl = spaceXl;
        this.space2xl = space2xl;
        this.space3xl = space3xl;
        this.space4xl = space4xl;
        this.space5xl = space5xl;
    }

    /**
     * Each step is compared through j1.g_2.e in constructor order, stopping at the first mismatch;
     * all twelve must match for true.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AsterSpacing)) {
            return false;
        }
        if (!j1.g_2.e(this.space3xs, ((AsterSpacing) other).space3xs)) {
            return false;
        }
        if (!j1.g_2.e(this.space2xs, ((AsterSpacing) other).space2xs)) {
            return false;
        }
        if (!j1.g_2.e(this.spaceXs, ((AsterSpacing) other).spaceXs)) {
            return false;
        }
        if (!j1.g_2.e(this.spaceSm, ((AsterSpacing) other).spaceSm)) {
            return false;
        }
        if (!j1.g_2.e(this.spaceMd, ((AsterSpacing) other).spaceMd)) {
            return false;
        }
        if (!j1.g_2.e(this.spaceBase, ((AsterSpacing) other).spaceBase)) {
            return false;
        }
        if (!j1.g_2.e(this.spaceLg, ((AsterSpacing) other).spaceLg)) {
            return false;
        }
        if (!j1.g_2.e(this.spaceXl, ((AsterSpacing) other).spaceXl)) {
            return false;
        }
        if (!j1.g_2.e(this.space2xl, ((AsterSpacing) other).space2xl)) {
            return false;
        }
        if (!j1.g_2.e(this.space3xl, ((AsterSpacing) other).space3xl)) {
            return false;
        }
        if (!j1.g_2.e(this.space4xl, ((AsterSpacing) other).space4xl)) {
            return false;
        }
        if (!j1.g_2.e(this.space5xl, ((AsterSpacing) other).space5xl)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Begins with space3xs's hash times 31, folds the next ten fields through w_2.f with 31 in
        // turn, and adds space5xl's hash last. Keep its field list the same as in equals so that
        // equal values hash equally.
        return Float.hashCode(this.space5xl) +
                w_2.f(this.space4xl, w_2.f(this.space3xl, w_2.f(this.space2xl,
                        w_2.f(this.spaceXl, w_2.f(this.spaceLg,
                                w_2.f(this.spaceBase, w_2.f(this.spaceMd,
                                        w_2.f(this.spaceSm,
                                                w_2.f(this.spaceXs,
                                                        w_2.f(this.space2xs,
                                                                Float.hashCode(this.space3xs) * 31, 31),
                                                        31),
                                                31),
                                        31), 31), 31), 31),
                        31), 31), 31);
    }

    @Override
    public final String toString() {
        // Text is assembled in chunks where each literal ends with the label of the next value, so
        // values and labels must stay paired in this order.
        StringBuilder builder = e_2
                .q("AsterSpacing(space3xs=", j1.g_2.f(this.space3xs), ", space2xs=", j1.g_2.f(this.space2xs), ", spaceXs=");
        a_2
                .u(builder, j1.g_2.f(this.spaceXs), ", spaceSm=", j1.g_2.f(this.spaceSm), ", spaceMd=");
        a_2
                .u(builder, j1.g_2.f(this.spaceMd), ", spaceBase=", j1.g_2.f(this.spaceBase), ", spaceLg=");
        a_2
                .u(builder, j1.g_2.f(this.spaceLg), ", spaceXl=", j1.g_2.f(this.spaceXl), ", space2xl=");
        a_2
                .u(builder, j1.g_2.f(this.space2xl), ", space3xl=", j1.g_2.f(this.space3xl), ", space4xl=");
        // The final call takes the last two values, space4xl and space5xl, with their separator
        // and the closing parenthesis, and returns the finished string.
        return androidx.appcompat.widget.w_2.s(builder, j1.g_2.f(this.space4xl), ", space5xl=",
                j1.g_2.f(this.space5xl), ")");
    }
}
