/*
 * Defines the closed set of login payloads, one data class per method, so a when over them can be
 * exhaustive.
 */
package io.lanvira.auth

import io.lanvira.auth.oAuth.OAuthProvider
import io.lanvira.auth.passkey.PasskeyRegistrationResponse
import io.lanvira.auth.siwe.SiweLoginParams
import io.lanvira.auth.siws.SiwsLoginParams

/**
 * LoginMethod2 represents an identifier
 * that can be used for login such as email address.
 */
internal sealed interface LoginMethod2 {
    /**
     * Both fields default to null, so an instance may carry only a phone number or only a code.
     */
    data class Sms(
        val phoneNumber: String? = null,
        val code: String? = null,
    ) : LoginMethod2

    /**
     * An email address identifier.
     */
    data class Email(
        val emailAddress: String,
        val code: String? = null,
    ) : LoginMethod2

    /**
     * All four OAuth fields are required, unlike the optional fields in Sms and Email.
     */
    data class OAuth(
        val provider: OAuthProvider,
        val authorizationCode: String,
        val codeVerifier: String,
        val stateCode: String,
    ) : LoginMethod2

    /**
     * SIWS login.
     */
    data class Siws(
        val params: SiwsLoginParams
    ) : LoginMethod2

    data class Siwe(
        val params: SiweLoginParams
    ) : LoginMethod2

    /**
     * Pairs the passkey credential with a relying party string.
     */
    data class Passkey(
        val credential: PasskeyRegistrationResponse,
        val relyingParty: String,
    ) : LoginMethod2
}
