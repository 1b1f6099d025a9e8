package io.lanvira.auth.internal

/**
 * Enum representing the supported login methods.
 *
 * This enum provides a type-safe way to specify authentication methods throughout the auth SDK.
 */
enum class LoginMethod {
    /**
     * Login using custom access token method.
     */
    CustomAccessToken,

    /**
     * Login using SMS method.
     */
    Sms,

    /**
     * Login using Email method.
     */
    Email,

    /**
     * Login using Sign in with Ethereum (SIWE) method.
     */
    Siwe,

    /**
     * Login using OAuth method.
     */
    Oauth,

    /**
     * Login using passkey authentication method.
     */
    Passkey,

    /**
     * Login using Sign in with Solana (SIWS) method.
     */
    Siws,
}
