package io.lanvira.auth.oAuth;

import org.jetbrains.annotations.NotNull;

/**
 * Makes the PKCE values of an OAuth sign-in: {@code a} turns a code verifier into its code
 * challenge, {@code b} makes a new code verifier and {@code c} a new state value.
 */
public interface f_2 {
    @NotNull
    String a(@NotNull String codeVerifier);

    @NotNull
    String b();

    @NotNull
    String c();
}
