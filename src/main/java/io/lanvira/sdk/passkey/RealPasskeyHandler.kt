/*
 * Connects passkey registration and sign-in to Android's Credential Manager. Each operation takes
 * a WebAuthn options JSON string, runs the platform call on the main dispatcher and returns the
 * response JSON wrapped in a Result. Both methods catch every Throwable and turn it into an
 * AuthenticationException whose message depends on the exception type. One lazily created
 * Credential Manager is shared by both operations.
 */
package io.lanvira.sdk.passkey

import android.app.Application
import androidx.credentials.CreatePublicKeyCredentialRequest
import androidx.credentials.CreatePublicKeyCredentialResponse
import androidx.credentials.CredentialManager
import androidx.credentials.GetPublicKeyCredentialOption
import androidx.credentials.PublicKeyCredential
import androidx.credentials.exceptions.CreateCredentialCancellationException
import androidx.credentials.exceptions.CreateCredentialException
import androidx.credentials.exceptions.CreateCredentialInterruptedException
import androidx.credentials.exceptions.GetCredentialCancellationException
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.exceptions.GetCredentialInterruptedException
import androidx.credentials.exceptions.NoCredentialException
import io.lanvira.auth.AuthenticationException
import io.lanvira.auth.passkey.PasskeyOperations
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RealPasskeyHandler(
    val application: Application,
) : PasskeyOperations {

    /**
     * The manager is built on the first create or get call, not when the handler is constructed.
     */
    private val credentialManager by lazy { CredentialManager.create(application) }

    override suspend fun createCredential(optionsJson: String): Result<String> =
        try {
            val request = CreatePublicKeyCredentialRequest(optionsJson)
            // The platform call, which shows the system passkey sheet, runs on the main
            // dispatcher, and the caller suspends until the user finishes.
            val response = withContext(Dispatchers.Main) {
                credentialManager.createCredential(application, request)
            }
            // A response of any other type throws ClassCastException. The catch below maps it
            // through the else branch, using that exception's message.
            val publicKeyResponse = response as CreatePublicKeyCredentialResponse
            Result.success(publicKeyResponse.registrationResponseJson)
        } catch (t: Throwable) {
            t.printStackTrace()
            Result.failure(mapToAuthenticationException(t))
        }

    override suspend fun getCredential(optionsJson: String): Result<String> =
        try {
            val getPublicKeyCredentialOption = GetPublicKeyCredentialOption(
                requestJson = optionsJson,
                clientDataHash = null
            )

            val getCredRequest = androidx.credentials.GetCredentialRequest(
                listOf(getPublicKeyCredentialOption)
            )

            val result = withContext(Dispatchers.Main) {
                credentialManager.getCredential(
                    application,
                    getCredRequest
                )
            }
            // A credential that is not a passkey, for example a password, fails this cast and ends
            // up in the generic error message.
            val credential = result.credential as PublicKeyCredential
            val json = credential.authenticationResponseJson
            Result.success(
                json
            )
        } catch (t: Throwable) {
            Result.failure(mapToAuthenticationException(t))
        }

    private fun mapToAuthenticationException(t: Throwable): AuthenticationException {
        // Order matters because `when` takes the first match. NoCredentialException is a
        // GetCredentialException, so listing it later would give "Failed to get passkey: …"
        // instead.
        val message = when (t) {
            is CreateCredentialCancellationException,
            is GetCredentialCancellationException,
            is CreateCredentialInterruptedException,
            is GetCredentialInterruptedException,
                -> "User cancelled passkey operation"

            is NoCredentialException -> "No passkey credentials found for this relying party"

            is CreateCredentialException -> "Passkey creation failed: ${t.message ?: "Unknown creation error"}"

            is GetCredentialException -> "Failed to get passkey: ${t.message ?: "Unknown retrieval error"}"

            else -> t.message ?: "Unknown passkey error"
        }
        return AuthenticationException(message)
    }
}
