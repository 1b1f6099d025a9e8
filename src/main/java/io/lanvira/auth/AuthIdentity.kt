package io.lanvira.auth

import io.lanvira.auth.oAuth.OAuthProvider

/**
 * Login method used to authenticate the user
 */
sealed interface AuthIdentity {
    /**
     * Authentication via email
     */
    data class Email(val email: String?) : AuthIdentity

    /**
     * Authentication via OAuth provider
     */
    data class OAuth(val oAuthProvider: OAuthProvider, val subject: String) : AuthIdentity

    /**
     * Authentication via phone number
     */
    data class Sms(val phoneNumber: String?) : AuthIdentity

    /**
     * Authentication via SIWE
     */
    data class Siwe(val address: String) : AuthIdentity

    /**
     * Authentication via SIWS
     */
    data class Siws(val address: String) : AuthIdentity
}
