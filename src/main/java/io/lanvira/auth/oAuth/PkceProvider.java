package io.lanvira.auth.oAuth;

import org.jetbrains.annotations.NotNull;

/**
 * Makes the PKCE values of an OAuth sign-in: {@code a} turns a code verifier into its code
 * challenge, {@code b} makes a new code verifier and {@code c} a new state value. The sign-in
 * reads them through {@link OAuthSession}'s names.
 */
public interface PkceProvider extends OAuthSession {
    @Override
    @NotNull
    default String getAuthorizationUrl(@NotNull String callbackUrl) {
        return a(callbackUrl);
    }

    @Override
    @NotNull
    default String getState() {
        return b();
    }

    @Override
    @NotNull
    default String getCodeVerifier() {
        return c();
    }

    @NotNull
    String a(@NotNull String codeVerifier);

    @NotNull
    String b();

    @NotNull
    String c();
}
