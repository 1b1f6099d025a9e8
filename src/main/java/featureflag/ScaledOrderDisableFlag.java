/*
 * Makes FeatureKey.SCALED_ORDER_DISABLE available as a Boolean FeatureFlag singleton, so the
 * inherited lookups and isEnabled run against that key.
 */
package featureflag;

import com.landaza.base.featureflag.FeatureKey;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ScaledOrderDisableFlag extends FeatureFlag<Boolean> {
    @NotNull
    public static final ScaledOrderDisableFlag INSTANCE = new ScaledOrderDisableFlag();

    @Override
    @NotNull
    public final FeatureKey getFeatureKey() {
        return FeatureKey.SCALED_ORDER_DISABLE;
    }

    /**
     * Equality depends only on the type, which fits the fixed hashCode, so any instance equals
     * INSTANCE.
     */
    @Override
    public final boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ScaledOrderDisableFlag)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1325566417;
    }

    @Override
    @NotNull
    public final String toString() {
        return "ScaledOrderDisable";
    }
}
