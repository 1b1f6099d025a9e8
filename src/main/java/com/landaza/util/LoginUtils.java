package com.landaza.util;

/** Login checks made from a stored token and account id. */
public final class LoginUtils {
    private LoginUtils() {
    }

    /** A check's result: logged in only when both the token and the account id are non-empty. */
    public static final class LoginState {
        public final boolean loggedIn;
        public final String token;
        public final String accountId;

        public LoginState(boolean loggedIn, String token, String accountId) {
            this.loggedIn = loggedIn;
            this.token = token;
            this.accountId = accountId;
        }
    }
}
