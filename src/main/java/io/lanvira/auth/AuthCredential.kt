package io.lanvira.auth

import io.lanvira.auth.oAuth.OAuthProvider
import io.lanvira.auth.passkey.PasskeyAuthenticationResponse
import io.lanvira.auth.passkey.PasskeyRegistrationResponse
import io.lanvira.auth.siws.SiwsLoginParams

/**
 * Authentication credential to identify the user
 */
sealed interface AuthCredential {

    /**
     * Authentication credential that contains an access token used by a custom auth provider
     */
    data class CustomAccessToken(val token: String) : AuthCredential

    /**
     * Authentication credential that contains a passcode and email address to authenticate
     */
    data class Email(val emailAddress: String?, val code: String?) : AuthCredential

    /**
     * Authentication credential that contains an authorization code returned from
     * an OAuth provider and a code verifier used to authenticate the token exchange
     */
    data class OAuth(
        val provider: OAuthProvider,
        val authorizationCode: String,
        val codeVerifier: String,
        val stateCode: String
    ) : AuthCredential

    /**
     * Authentication credential that contains a phone number; its code is always null
     */
    data class Sms(val phoneNumber: String?, val code: Nothing? = null) : AuthCredential

    /**
     * Passkey registration credential
     */
    data class PasskeyRegistration(
        val credential: PasskeyRegistrationResponse,
        val relyingParty: String
    ) : AuthCredential

    /**
     * Passkey authentication credential
     */
    data class PasskeyAuthentication(
        val credential: PasskeyAuthenticationResponse,
        val challenge: String,
        val relyingParty: String?
    ) : AuthCredential

    /**
     * Authentication credential that contains the params to authenticate a SIWS login
     */
    data class Siws(val params: SiwsLoginParams) : AuthCredential

    /**
     * Carries no fields. Because it is a plain class rather than a data class or object, equality
     * and hashCode go by identity, so two separate EmptyCredential instances never compare equal.
     * Compare with `is EmptyCredential` rather than with ==.
     */
    class EmptyCredential : AuthCredential
}
