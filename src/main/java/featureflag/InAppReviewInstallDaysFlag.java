/*
 * Makes FeatureKey.IN_APP_REVIEW_INSTALL_DAYS available as an Integer FeatureFlag singleton, and
 * getInstallDays turns its resolved text into a day count.
 */
package featureflag;

import com.landaza.base.featureflag.FeatureKey;

import kotlin.text.q_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class InAppReviewInstallDaysFlag extends FeatureFlag<Integer> {
    @NotNull
    public static final InAppReviewInstallDaysFlag INSTANCE = new InAppReviewInstallDaysFlag();

    @Override
    @NotNull
    public final FeatureKey getFeatureKey() {
        return FeatureKey.IN_APP_REVIEW_INSTALL_DAYS;
    }

    /**
     * Resolves with "7" as the default, so a flag with no override and no value yields "7". If
     * q_2.j returns null for the resolved text, 7 is returned as well. The result comes back boxed
     * as an Object.
     */
    public final Object getInstallDays() {
        Integer parsed = q_2.j(10, resolveValue("7"));
        if (parsed != null) {
            return parsed.intValue();
        }
        return 7;
    }

    /**
     * Equality depends only on the type, which fits the fixed hashCode.
     */
    @Override
    public final boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof InAppReviewInstallDaysFlag)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1865419995;
    }

    @Override
    @NotNull
    public final String toString() {
        return "InAppReviewInstallDays";
    }
}
