/*
 * Makes FeatureKey.H5_FEATURES_ENTRANCE available as a Boolean FeatureFlag singleton, so the
 * inherited lookups and isEnabled run against that key. toString returns the short flag name.
 */
package featureflag;

import com.landaza.base.featureflag.FeatureKey;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class H5FeaturesEntranceFlag extends FeatureFlag<Boolean> {
    @NotNull
    public static final H5FeaturesEntranceFlag INSTANCE = new H5FeaturesEntranceFlag();

    @Override
    @NotNull
    public final FeatureKey getFeatureKey() {
        return FeatureKey.H5_FEATURES_ENTRANCE;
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
        if (!(o instanceof H5FeaturesEntranceFlag)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 836577693;
    }

    @Override
    @NotNull
    public final String toString() {
        return "H5FeaturesEntrance";
    }
}
