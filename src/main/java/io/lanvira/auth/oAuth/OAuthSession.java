package io.lanvira.auth.oAuth;

import org.jetbrains.annotations.NotNull;

/**
 * Interface representing an OAuth session
 */
public interface OAuthSession {
    /**
     * Get the full authorization URL for this session
     *
     * @param callbackUrl The callback URL to use for the OAuth flow
     * @return The full authorization URL
     */
    @NotNull
    String getAuthorizationUrl(@NotNull String callbackUrl);

    /**
     * Get the state parameter for this session
     *
     * @return The state parameter
     */
    @NotNull
    String getState();

    /**
     * Get the code verifier for this session
     *
     * @return The code verifier
     */
    @NotNull
    String getCodeVerifier();
}
