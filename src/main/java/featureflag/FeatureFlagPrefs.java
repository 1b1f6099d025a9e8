/*
 * Holds the shared SharedPreferences that resolveValue reads; while null, no overrides apply.
 */
package featureflag;

import android.content.SharedPreferences;

public final class FeatureFlagPrefs {

    public static final FeatureFlagPrefs INSTANCE = new FeatureFlagPrefs();

    public static SharedPreferences preferences;
}
