/*
 * Makes FeatureKey.SHIELD_MODE_DISABLE available as a Boolean FeatureFlag singleton, so the
 * inherited lookups and isEnabled run against that key.
 */
package featureflag;

import com.landaza.base.featureflag.FeatureKey;

public final class ShieldModeDisableFlag extends FeatureFlag<Boolean> {
    public static final ShieldModeDisableFlag INSTANCE = new ShieldModeDisableFlag();

    @Override
    public final FeatureKey getFeatureKey() {
        return FeatureKey.SHIELD_MODE_DISABLE;
    }

    /**
     * Equality depends only on the type, which fits the fixed hashCode, so any instance equals
     * INSTANCE.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ShieldModeDisableFlag)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1508744287;
    }

    @Override
    public final String toString() {
        return "ShieldModeDisable";
    }
}
