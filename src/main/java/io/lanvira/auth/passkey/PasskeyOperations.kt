package io.lanvira.auth.passkey

/**
 * Interface for performing passkey registration and authentication requests.
 */
internal interface PasskeyOperations {
    /**
     * Creates a passkey for the registration options JSON; success carries the registration JSON.
     */
    suspend fun createCredential(optionsJson: String): Result<String>
    /**
     * Gets a passkey for the authentication options JSON; success carries the authentication JSON.
     */
    suspend fun getCredential(optionsJson: String): Result<String>
}
