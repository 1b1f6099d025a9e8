package io.lanvira.auth.passkey

/**
 * Interface for performing passkey registration and authentication requests.
 */
internal interface PasskeyOperations {
    suspend fun requestRegistration(identifierType: String): PasskeyResult<PasskeyRegistrationUnfinalizedResponse>
    /**
     * Success carries no value, unlike registration's unfinalized response.
     */
    suspend fun requestAuthentication(relyingParty: String): PasskeyResult<Unit>
}
