/*
 * Resolves a feature flag's value as a string, trying a locally stored override first and
 * otherwise the flag lookup through a_2.C. Each subclass supplies only its key through
 * getFeatureKey, and that key's name and single-payload setting steer the lookup. Typed accessors
 * in subclasses parse the string that resolveValue returns. isEnabled reads a lazily built value,
 * so only its first call does any work.
 */
package featureflag;

import android.content.SharedPreferences;

import androidx.compose.animation.core.k1_2;

import com.landaza.base.featureflag.FeatureKey;
import com.landaza.util.ext.StringExt;
import com.brimelio.a_2;
import com.brimelio.internal.x_2;

import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

public abstract class FeatureFlag<T> {

    /**
     * Kotlin lazy runs the k1_2 initializer on the first getValue and caches what it returns, so
     * later isEnabled calls give the same answer.
     */
    public final Lazy lazyValue = LazyKt.lazy(new k1_2(this, 12));

    public abstract FeatureKey getFeatureKey();

    public final String resolveValue(String defaultValue) {
        Object value = defaultValue;
        FeatureFlagSpec featureKey = getFeatureKey();
        SharedPreferences sharedPreferences = FeatureFlagPrefs.preferences;
        Object flagValue = null;
        // A locally stored value takes precedence over the remote flag
        String result;
        if (sharedPreferences != null) {
            result = sharedPreferences.getString("value_" + featureKey.getFeatureName(), null);
        } else {
            result = null;
        }
        // A stored string that fails StringExt.isValidString counts as a missing override, so the
        // flag lookup runs instead.
        if (!StringExt.isValidString(result)) {
            result = null;
        }
        if (result == null) {
            a_2.a_3 companion = a_2.B;
            // For single-payload keys the name is looked up in the session map while holding the
            // session's f lock. A false k(), a null session, a null map or no entry keeps
            // defaultValue, so a default of "7" comes back as "7".
            if (featureKey.getSinglePayload()) {
                String featureName = featureKey.getFeatureName();
                a_2 brimelio = a_2.C;
                if (brimelio.k()) {
                    x_2 session = brimelio.q;
                    if (session != null) {
                        session.e();
                        Map<String, ?> map = session.i;
                        Object lock = session.f;
                        synchronized (lock) {
                            if (map != null) {
                                flagValue = map.get(featureName);
                            }
                            Unit unit = Unit.INSTANCE;
                        }
                        if (flagValue != null) {
                            value = flagValue;
                        }
                    }
                }
                return String.valueOf(value);
            }
            // Other keys return whatever a_2.C.p gives for the default and the name, turned into
            // text with String.valueOf.
            return String.valueOf(a_2.C.p(defaultValue, featureKey.getFeatureName()));
        }
        return result;
    }

    public final boolean isDisabled() {
        return !isEnabled();
    }

    public final boolean isEnabled() {
        return (Boolean) this.lazyValue.getValue();
    }
}
