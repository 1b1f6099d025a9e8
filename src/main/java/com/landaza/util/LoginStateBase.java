/*
 * Base type for login-state values; LoginState carries a login flag, user id and token and
 * compares by all three.
 */
package com.landaza.util;

import androidx.appcompat.widget.x_2;
import androidx.compose.animation.core.u0_2;

public abstract class LoginStateBase {

    public static final class LoginState extends LoginStateBase {
        public final boolean isLogin;
        public final String token;
        public final String userId;

        /**
         * Fields are stored as given, with no null checks.
         */
        public LoginState(boolean isLogin, String userId, String token) {
            this.isLogin = isLogin;
            this.userId = userId;
            this.token = token;
        }

        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof LoginState)) {
                return false;
            }
            LoginState loginState = (LoginState) object;
            // userId and token must be non-null, since equals is called on this object's own
            // fields.
            return this.isLogin == loginState.isLogin && this.userId.equals(loginState.userId) && this.token.equals(loginState.token);
        }

        @Override
        public final int hashCode() {
            int hash = u0_2.d(Boolean.hashCode(this.isLogin) * 31, 31, this.userId);
            // token.hashCode() is called directly, so a null token throws here as it does in
            // equals.
            return this.token.hashCode() + hash;
        }

        @Override
        public final String toString() {
            return x_2.r(new StringBuilder("LoginState(isLogin=").append(this.isLogin)
                    .append(", userId=").append(this.userId).append(", token="), this.token, ")");
        }
    }
}
