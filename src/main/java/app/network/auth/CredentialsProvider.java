/*
 * Builds a login state from the user id and token stored in user preferences. The state counts as
 * logged in only when both values are non-empty.
 */
package app.network.auth;

import app.prefs.types.UserPrefs;
import app.settings2.StorageManager;

import com.landaza.network.NetworkBase;
import com.landaza.util.LoginStateBase;

public final class CredentialsProvider extends NetworkBase {
    public final LoginStateBase.LoginState getCredentials() {
        LoginStateBase.LoginState loginState;
        String userId = UserPrefs.getUserId(StorageManager.Initializer.getInstance());
        String token = UserPrefs.getToken(StorageManager.Initializer.getInstance());
        // If either value is empty, both stored values are still passed on, with the flag set to
        // false.
        if (userId.length() == 0 || token.length() == 0) {
            loginState = new LoginStateBase.LoginState(false, userId, token);
        } else {
            loginState = new LoginStateBase.LoginState(true, userId, token);
        }
        return loginState;
    }
}
