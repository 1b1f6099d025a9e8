/*
 * Immutable value holding nine float corner radii, from the extra-small step to the 4xl step.
 * Equality, hashing and the text form all cover every field in constructor order, from radiusXs to
 * radius4xl.
 */
package app.theme2;

import androidx.appcompat.widget.a_2;
import androidx.appcompat.widget.x_2;
import androidx.compose.animation.w_2;
import androidx.core.view.e_2;

public final class AsterRadius {
    public final float radius2xl;
    public final float radius3xl;
    public final float radius4xl;
    public final float radiusBase;
    public final float radiusLg;
    public final float radiusMd;
    public final float radiusSm;
    public final float radiusXl;
    public final float radiusXs;

    /**
     * Parameters run from the smallest step to the largest, unlike the field declarations. Callers
     * such as RadiusTokens pass them by position, so reordering them would silently swap radii.
     */
    public AsterRadius(float radiusXs, float radiusSm, float radiusMd, float radiusBase, float radiusLg, float radiusXl,
            float radius2xl, float radius3xl, float radius4xl) {
        super();
        this.radiusXs = radiusXs;
        this.radiusSm = radiusSm;
        this.radiusMd = radiusMd;
        this.radiusBase = radiusBase;
        this.radiusLg = radiusLg;
        this.radiusXl = radiusXl;
        this.radius2xl = radius2xl;
        this.radius3xl = radius3xl;
        this.radius4xl = radius4xl;
    }

    /**
     * Each field is compared with j1.g_2.e in constructor order, and the first mismatch returns
     * false; all nine must match for true.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AsterRadius)) {
            return false;
        }
        if (!j1.g_2.e(this.radiusXs, ((AsterRadius) other).radiusXs)) {
            return false;
        }
        if (!j1.g_2.e(this.radiusSm, ((AsterRadius) other).radiusSm)) {
            return false;
        }
        if (!j1.g_2.e(this.radiusMd, ((AsterRadius) other).radiusMd)) {
            return false;
        }
        if (!j1.g_2.e(this.radiusBase, ((AsterRadius) other).radiusBase)) {
            return false;
        }
        if (!j1.g_2.e(this.radiusLg, ((AsterRadius) other).radiusLg)) {
            return false;
        }
        if (!j1.g_2.e(this.radiusXl, ((AsterRadius) other).radiusXl)) {
            return false;
        }
        if (!j1.g_2.e(this.radius2xl, ((AsterRadius) other).radius2xl)) {
            return false;
        }
        if (!j1.g_2.e(this.radius3xl, ((AsterRadius) other).radius3xl)) {
            return false;
        }
        if (!j1.g_2.e(this.radius4xl, ((AsterRadius) other).radius4xl)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from radiusXs's hash times 31, folds each later field through w_2.f with 31, and
        // adds radius4xl's hash last. Any field added to equals must be added here too, so that
        // equal objects keep equal hashes.
        return Float.hashCode(this.radius4xl) +
                w_2.f(this.radius3xl, w_2.f(this.radius2xl,
                        w_2.f(this.radiusXl, w_2.f(this.radiusLg,
                                w_2.f(this.radiusBase, w_2.f(this.radiusMd,
                                        w_2.f(this.radiusSm,
                                                Float.hashCode(this.radiusXs) * 31, 31), 31), 31), 31),
                        31), 31), 31);
    }

    @Override
    public final String toString() {
        // Built across several helper calls in which each string literal ends with the next
        // field's label, so values and labels must stay in the same order. The last call appends
        // the closing parenthesis and returns the text.
        StringBuilder builder = e_2
                .q("AsterRadius(radiusXs=", j1.g_2.f(this.radiusXs), ", radiusSm=", j1.g_2.f(this.radiusSm),
                        ", radiusMd=");
        a_2
                .u(builder, j1.g_2.f(this.radiusMd), ", radiusBase=",
                        j1.g_2.f(this.radiusBase), ", radiusLg=");
        a_2.u(builder, j1.g_2.f(this.radiusLg), ", radiusXl=",
                j1.g_2.f(this.radiusXl), ", radius2xl=");
        a_2
                .u(builder, j1.g_2.f(this.radius2xl), ", radius3xl=",
                        j1.g_2.f(this.radius3xl), ", radius4xl=");
        return x_2.r(builder, j1.g_2.f(this.radius4xl), ")");
    }
}
