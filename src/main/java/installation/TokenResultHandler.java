/*
 * Handles a persisted installation by completing a token task. A token is present and not near
 * expiry when the validator returns false, so only then is a result built.
 */
package installation;

import com.google.firebase.installations.local.PersistedInstallation;

/** StateHandler that completes the auth token task once a registered installation has a fresh token. */
public final class TokenResultHandler implements StateHandler {
    public final TokenValidator validator;
    public final com.google.android.gms.tasks.TaskCompletionSource<TokenResult> tokenTaskCompletionSource;

    public TokenResultHandler(
            TokenValidator validator,
            com.google.android.gms.tasks.TaskCompletionSource<TokenResult> tokenTaskCompletionSource) {
        this.validator = validator;
        this.tokenTaskCompletionSource = tokenTaskCompletionSource;
    }

    @Override
    public final boolean handleInstallation(com.google.firebase.installations.local.a_2 persistedInstallation) {
        if (persistedInstallation.f() == PersistedInstallation.RegistrationStatus.REGISTERED) {
            // isTokenValid returns true when the token is empty or expires within an hour, so the
            // negation means there is a usable token.
            if (!validator.isTokenValid(persistedInstallation)) {
                String authToken = persistedInstallation.d;
                if (authToken == null) {
                    throw new NullPointerException("Null token");
                }
                // Passes f as the expiration and g as the creation timestamp, in the constructor's
                // (expiration, token, creation) order.
                TokenResult token =
                        new InstallationTokenResult(
                                persistedInstallation.f, authToken, persistedInstallation.g);
                // setResult throws an IllegalStateException if the task was already completed.
                tokenTaskCompletionSource.setResult(token);
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean handleException(Exception e) {
        // Always reports the exception as handled. trySetException does nothing if the task is
        // already complete.
        tokenTaskCompletionSource.trySetException(e);
        return true;
    }
}
