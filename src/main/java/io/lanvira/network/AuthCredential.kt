package io.lanvira.network

/**
 * Describes what credentials a request requires.
 */
sealed interface AuthCredential {
    /** No authentication required */
    data object None : AuthCredential

    /** Access token authentication */
    data class Authorization(val accessToken: String) : AuthCredential
}
