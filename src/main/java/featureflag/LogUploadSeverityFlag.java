/*
 * Makes FeatureKey.LOG_UPLOAD_SEVERITY available as a String-typed FeatureFlag singleton, and
 * leaves reading its value to the inherited resolveValue.
 */
package featureflag;

import com.landaza.base.featureflag.FeatureKey;

public final class LogUploadSeverityFlag extends FeatureFlag<String> {
    public static final LogUploadSeverityFlag INSTANCE = new LogUploadSeverityFlag();

    @Override
    public final FeatureKey getFeatureKey() {
        return FeatureKey.LOG_UPLOAD_SEVERITY;
    }

    /**
     * Equality depends only on the type, which fits the fixed hashCode.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LogUploadSeverityFlag)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 2045839429;
    }

    @Override
    public final String toString() {
        return "LogUploadSeverity";
    }
}
