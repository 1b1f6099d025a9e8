/*
 * Makes FeatureKey.TWAP_ENABLE available as a Boolean FeatureFlag singleton, so the inherited
 * lookups and isEnabled run against that key.
 */
package featureflag;

import com.landaza.base.featureflag.FeatureKey;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TwapEnableFlag extends FeatureFlag<Boolean> {
    @NotNull
    public static final TwapEnableFlag INSTANCE = new TwapEnableFlag();

    @Override
    @NotNull
    public final FeatureKey getFeatureKey() {
        return FeatureKey.TWAP_ENABLE;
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
        if (!(o instanceof TwapEnableFlag)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 985371570;
    }

    @Override
    @NotNull
    public final String toString() {
        return "TwapEnable";
    }
}
