/*
 * Makes FeatureKey.LOG_UPLOAD_DISABLE available as a Boolean FeatureFlag singleton, so the
 * inherited lookups and isEnabled run against that key.
 */
package featureflag;

import com.landaza.base.featureflag.FeatureKey;

public final class LogUploadDisableFlag extends FeatureFlag<Boolean> {
    public static final LogUploadDisableFlag INSTANCE = new LogUploadDisableFlag();

    @Override
    public final FeatureKey getFeatureKey() {
        return FeatureKey.LOG_UPLOAD_DISABLE;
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
        if (!(o instanceof LogUploadDisableFlag)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -665688928;
    }

    @Override
    public final String toString() {
        return "LogUploadDisable";
    }
}
