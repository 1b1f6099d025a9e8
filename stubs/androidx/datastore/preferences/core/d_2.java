// Stand-in for AndroidX DataStore's emptyPreferences() (PreferencesFactory) under the short name the
// code calls.
package androidx.datastore.preferences.core;

public final class d_2 {
    private d_2() {
    }

    public static Preferences a() {
        return PreferencesFactory.createEmpty();
    }
}
