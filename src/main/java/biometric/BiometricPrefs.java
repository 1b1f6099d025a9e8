/*
 * Stores the biometric-enabled flag under "sp_biometric_enable" and uses apply, which writes the
 * change asynchronously, when an editor is returned.
 */
package biometric;

import android.content.SharedPreferences;

import com.landaza.util.ext.SingletonHolder;

public final class BiometricPrefs {

    public static final void setBiometricEnabled(boolean enabled) {
        SharedPreferences.Editor editor = SingletonHolder.getInstance().putBoolean("sp_biometric_enable", enabled);
        if (editor != null) {
            editor.apply();
        }
    }
}
