/*
 * Makes FeatureKey.IN_APP_REVIEW_APP_COOLING_DAYS available as an Integer FeatureFlag singleton,
 * and getCoolingDays turns its resolved text into a day count.
 */
package featureflag;

import com.landaza.base.featureflag.FeatureKey;

import kotlin.text.q_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class InAppReviewCoolingDaysFlag extends FeatureFlag<Integer> {
    @NotNull
    public static final InAppReviewCoolingDaysFlag INSTANCE = new InAppReviewCoolingDaysFlag();

    @Override
    @NotNull
    public final FeatureKey getFeatureKey() {
        return FeatureKey.IN_APP_REVIEW_APP_COOLING_DAYS;
    }

    /**
     * Resolves with "90" as the default, so a flag with no override and no value yields "90". If
     * q_2.j returns null for the resolved text, 90 is returned as well. The result comes back
     * boxed as an Object.
     */
    public final Object getCoolingDays() {
        Integer parsed = q_2.j(10, resolveValue("90"));
        if (parsed != null) {
            return parsed.intValue();
        }
        return 90;
    }

    /**
     * Equality depends only on the type, which fits the fixed hashCode.
     */
    @Override
    public final boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof InAppReviewCoolingDaysFlag)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 5718073;
    }

    @Override
    @NotNull
    public final String toString() {
        return "InAppReviewCoolingDays";
    }
}
