package io.lanvira.auth.mfa

import io.lanvira.auth.passkey.PasskeyAuthenticationResponse

/**
 * Gets a passkey from the device for an MFA verification.
 */
interface PasskeyProvider {
    /** Gets a passkey of [relyingParty] for the options JSON; success carries the authentication JSON. */
    suspend fun getPasskey(relyingParty: String, optionsJson: String): Result<String>

    /** Decodes the authentication JSON; throws when it does not decode. */
    fun parseAuthenticationResponse(json: String): PasskeyAuthenticationResponse
}
