/*
 * Makes FeatureKey.GRID_ENTRANCE_DISABLE available as a Boolean FeatureFlag singleton, so the
 * inherited lookups and isEnabled run against that key. toString returns the short flag name.
 */
package featureflag;

import com.landaza.base.featureflag.FeatureKey;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GridEntranceDisableFlag extends FeatureFlag<Boolean> {
    @NotNull
    public static final GridEntranceDisableFlag INSTANCE = new GridEntranceDisableFlag();

    @Override
    @NotNull
    public final FeatureKey getFeatureKey() {
        return FeatureKey.GRID_ENTRANCE_DISABLE;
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
        if (!(o instanceof GridEntranceDisableFlag)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -782494161;
    }

    @Override
    @NotNull
    public final String toString() {
        return "GridEntranceDisable";
    }
}
